package coroutines;

import A9.m_2;

import H8.e_2;

import J8.g_2;

public final class ResultCheckingContinuation extends g_2 {
    public ResultCheckingContinuation(e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object n(Object obj) {
        // obj is returned unchanged. If m_2.j0 throws, the exception replaces the return.
        m_2.j0(obj);
        return obj;
    }
}
