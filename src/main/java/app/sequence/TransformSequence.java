/*
 * A sequence with two forms chosen by constructor. Kind 0 keeps a seed function and a next
 * function and hands both to a GeneratorIterator. Kind 1 keeps a SourceSequence and a transformer
 * and iterates through TransformIterator. Each iterator() call builds a new iterator object.
 */
package app.sequence;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import watchers.TextChangeListener;

import sources.SourceSequence;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class TransformSequence implements Sequence {
    public final int kind;
    public final Object source;
    public final Function1 transform;

    public TransformSequence(Function0 seedFunction, Function1 nextFunction) {
        this.kind = 0;
        this.source = seedFunction;
        this.transform = nextFunction;
    }

    @Override // app.sequence.Sequence
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratorIterator((Function0) source, transform);
            default:
                return new TransformIterator(this);
        }
    }



    public TransformSequence(SourceSequence predicate, TextChangeListener transformer) {
        this.kind = 1;
        this.source = predicate;
        this.transform = transformer;
    }
}
