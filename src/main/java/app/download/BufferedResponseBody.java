/*
 * Wrapper around another L_2 that forwards a() and b() unchanged and answers c() with an r_2 built
 * over a wrapping source. The mode field is fixed by the constructor used. It chooses between a
 * z_2 source wrapped at construction and a ProgressSource tied to a listener, and it also decides
 * how close() behaves.
 */
package app.download;

import checks.NullChecks;
import E9.h_2;
import E9.r_2;
import G9.z_2;
import s9.L_2;
import s9.v_2;

public final class BufferedResponseBody extends L_2 {
    public final int mode;
    public final L_2 body;
    public r_2 bufferedSource;
    public Object owner; // ProgressListener, set in mode 0

    /**
     * Mode 1: the source is wrapped here, so body.c() is called right away.
     */
    public BufferedResponseBody(L_2 body) {
        this.mode = 1;
        this.body = body;
        z_2 wrappedSource = new z_2(this, body.c());
        this.bufferedSource = new r_2(wrappedSource);
    }

    /**
     * Mode 0: bufferedSource stays null until the first c() call.
     */
    public BufferedResponseBody(L_2 body, ProgressListener owner) {
        this.mode = 0;
        this.body = body;
        this.owner = owner;
    }

    @Override public long a() {
        switch (mode) {
            case 0:
                NullChecks.checkNotNull(body);
                return body.a();
            default:
                return body.a();
        }
    }
    @Override public v_2 b() {
        switch (mode) {
            case 0:
                NullChecks.checkNotNull(body);
                return body.b();
            default:
                return body.b();
        }
    }

    @Override public h_2 c() {
        switch (mode) {
            case 0:
                // the progress-tracking source is created on first use
                if (bufferedSource == null) {
                    NullChecks.checkNotNull(body);
                    bufferedSource = new r_2(new ProgressSource(this, body.c()));
                }
                NullChecks.checkNotNull(bufferedSource);
                return bufferedSource;
            default:
                return bufferedSource;
        }
    }

    /**
     * Mode 1 closes the wrapped body directly; mode 0 goes to the superclass close().
     */
    @Override public void close() {
        switch (mode) {
            case 1:
                body.close();
                break;
            default:
                super.close();
                break;
        }
    }
}
