package app.readonly;

import A5.y_2;

import A9.m_2;

import P8.p_2;

import W8.e_2;
import W8.f_2;

import java.util.Iterator;

/**
 * Iteration depends on kind: 0 wraps an Iterable, 1 builds a sequence iterator from a p_2 block,
 * and any other kind holds an Iterator.
 */
public final class SwitchableIterable implements e_2 {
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
                p_2 block = (p_2) this.source;
                y_2.i(block, "block");
                f_2 sequenceIterator = new f_2();
                sequenceIterator.d = m_2.t(block, sequenceIterator, sequenceIterator);
                return sequenceIterator;
            default:
                // The same Iterator object is returned on every call, so this kind can only be
                // traversed once in total.
                return (Iterator) this.source;
        }
    }
}
