/*
 * Registry callback created by AppCheckProvider that passes each result's value to
 * FieldText.verify while holding the provider's monitor, so it never runs alongside the provider's
 * synchronized methods.
 */
package app.auth;

import text.FieldText;

import app.callback.CallbackResult;
import app.callback.ResultCallback;

public final class AppCheckTokenListener implements ResultCallback {
    public final AppCheckProvider provider;

    public AppCheckTokenListener(AppCheckProvider appCheckProvider) {
        this.provider = appCheckProvider;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(CallbackResult callbackResult) {
        synchronized (this.provider) {
            FieldText.verify(callbackResult.get());
        }
    }
}
