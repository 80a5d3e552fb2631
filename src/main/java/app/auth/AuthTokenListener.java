/*
 * Registry callback that, under the provider's monitor, verifies the result's value, increments
 * the provider's version and refreshes the provider's stored token if there is one.
 */
package app.auth;

import text.FieldText;

import tokens.AuthToken;

import app.callback.CallbackResult;
import app.callback.ResultCallback;

public final class AuthTokenListener implements ResultCallback {
    public final AuthProvider provider;

    public AuthTokenListener(AuthProvider authProvider) {
        this.provider = authProvider;
    }

    @Override // app.callback.ResultCallback
    public final void onResult(CallbackResult callbackResult) {
        AuthProvider authProvider = this.provider;
        synchronized (authProvider) {
            FieldText.verify(callbackResult.get());
            synchronized (authProvider) {
                authProvider.version++;
                AuthToken authToken = authProvider.token;
                // The token stays null until onTokenChanged first runs, so earlier results only
                // increase the version.
                if (authToken != null) {
                    synchronized (authProvider) {
                    }
                    authToken.refresh();
                }
            }
        }
    }
}
