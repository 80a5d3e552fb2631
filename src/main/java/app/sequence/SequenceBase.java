package app.sequence;

import builders.CoroutineBuilders;

/**
 * Declares nothing; subclasses get only what CoroutineBuilders provides.
 */
public abstract class SequenceBase extends CoroutineBuilders {
}
