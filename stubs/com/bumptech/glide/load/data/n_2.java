// Stand-in for Glide's rewinders (AAR only), minified name load.data.n_2: wraps a stream (field b) or
// a file descriptor that b() rewinds to its start and returns.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import android.system.Os;
import android.system.OsConstants;

public final class n_2 {
    public final Object b;
    private final ParcelFileDescriptor descriptor;

    public n_2(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
        this.b = null;
    }

    /**
     * Ignores arrayPool; Glide buffers the stream with it.
     */
    public n_2(Object stream, Object arrayPool) {
        this.descriptor = null;
        this.b = stream;
    }

    /** rewindAndGet(). */
    public ParcelFileDescriptor b() {
        try {
            Os.lseek(descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return descriptor;
    }
}
