package app.sequence;

import kotlin.sequences.SequenceScope;

/**
 * Declares nothing; subclasses get only what SequenceScope provides.
 */
public abstract class SequenceBase extends SequenceScope {
}
