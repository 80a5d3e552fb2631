package coroutines;

import A9.m_2;

import H8.e_2;
import H8.j_2;

import J8.c_2;

public final class ContextContinuationImpl extends c_2 {
    public ContextContinuationImpl(e_2 continuation, j_2 context) {
        super(continuation, context);
    }

    @Override
    public final Object n(Object obj) {
        // obj is returned unchanged. If m_2.j0 throws, the exception replaces the return.
        m_2.j0(obj);
        return obj;
    }
}
