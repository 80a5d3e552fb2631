// Stand-in for the AWS SDK's TransferObserver (aws-android-sdk-s3, AAR only): one upload; a(listener)
// is setTransferListener, and the listener then hears every state and progress change on the main thread.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.os.Handler;
import android.os.Looper;

public final class TransferObserver {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TransferListener listener;
    private TransferState state = TransferState.WAITING;
    private long bytesCurrent;
    private long bytesTotal;
    private Exception error;

    public synchronized void a(TransferListener listener) {
        this.listener = listener;
        // Whatever happened before the listener was set is reported to it now.
        if (state != TransferState.WAITING) {
            TransferState current = state;
            long done = bytesCurrent;
            long total = bytesTotal;
            Exception failure = error;
            mainHandler.post(() -> {
                listener.b(done, total);
                if (failure != null) {
                    listener.c(failure);
                }
                listener.a(current);
            });
        }
    }

    synchronized void progress(long current, long total) {
        bytesCurrent = current;
        bytesTotal = total;
        TransferListener target = listener;
        if (target != null) {
            mainHandler.post(() -> target.b(current, total));
        }
    }

    synchronized void state(TransferState newState, Exception failure) {
        state = newState;
        error = failure;
        TransferListener target = listener;
        if (target != null) {
            mainHandler.post(() -> {
                if (failure != null) {
                    target.c(failure);
                }
                target.a(newState);
            });
        }
    }
}
