/*
 * Reacts to transfer events for one upload. A COMPLETED state passes the key to the callback, an
 * exception reports failure, and every other state and each progress update is only logged.
 */
package app.upload;

import refs.UploadKey;

import android.util.Log;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class UploadListener implements TransferListener {
    public final UploadCallback callback;
    public final UploadKey request;

    public UploadListener(UploadCallback callback, UploadKey request) {
        this.callback = callback;
        this.request = request;
    }

    @Override
    public final void a(TransferState state) {
        // For any other state the log line is written, but the callback hears nothing.
        if (state == TransferState.COMPLETED) {
            // Only the bare key value is passed here, without the storage-type prefix that forms
            // the full object path.
            this.callback.onUploaded((String) this.request.value);
        } else {
            Log.e("TAG", "UPLOAD - - ID: , onStateChanged done = ");
        }
    }

    @Override
    public final void b(long bytesCurrent, long bytesTotal) {
        Log.e("TAG", "UPLOAD - - ID: , percent done = ");
    }

    @Override
    public final void c(Exception ex) {
        // The callback is notified before the log line is written.
        this.callback.onFailure();
        Log.e("TAG", "UPLOAD ERROR - - ID: - - EX");
    }
}
