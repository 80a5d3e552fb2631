package app.readonly;

import checks.NullChecks;

import W8.f_2;

import java.util.Iterator;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * Iteration depends on kind: 0 wraps an Iterable, 1 builds a sequence iterator from a Function2 block,
 * and any other kind holds an Iterator.
 */
public final class SwitchableIterable implements Sequence {
    public final int kind;

    public final Object source;

    public SwitchableIterable(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((Iterable) this.source).iterator();
            case 1:
                Function2 block = (Function2) this.source;
                NullChecks.checkNotNullParameter(block, "block");
                f_2 sequenceIterator = new f_2();
                sequenceIterator.d = IntrinsicsKt.createCoroutineUnintercepted(block, sequenceIterator, sequenceIterator);
                return sequenceIterator;
            default:
                // The same Iterator object is returned on every call, so this kind can only be
                // traversed once in total.
                return (Iterator) this.source;
        }
    }
}
