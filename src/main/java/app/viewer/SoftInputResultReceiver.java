/*
 * ResultReceiver that toggles the soft keyboard when the result code is 1 or 3
 * (InputMethodManager's two hidden results) and a context has been set.
 */
package app.viewer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.inputmethod.InputMethodManager;

public final class SoftInputResultReceiver extends ResultReceiver {
    public Context context;

    public SoftInputResultReceiver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        super.onReceiveResult(resultCode, bundle);
        if ((resultCode == 1 || resultCode == 3) && this.context != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.context.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.toggleSoftInput(0, 0);
            }
        }
        // The context is cleared after every result, so it has to be set again before each request
        // that uses this receiver.
        this.context = null;
    }
}
