/*
 * Auth token provider that registers an AuthTokenListener when constructed, stores the token given
 * to onTokenChanged and refreshes it, and fails every getToken request. The token and the version
 * counter are shared with the listener, and both sides change them under this object's monitor.
 */
package app.auth;

import taskutil.GroupView;

import errors.AvailabilityException;

import tokens.AuthToken;

import tasks.SuccessTaskResult;

import registry.AppCheckRegistry;

import app.callback.ComponentProvider;

import app.rpc.BaseTokenProvider;

public final class AuthProvider extends BaseTokenProvider {
    public AuthToken token;
    public int version;

    public AuthProvider(ComponentProvider componentProvider) {
        AuthTokenListener authTokenListener = new AuthTokenListener(this);
        ((AppCheckRegistry) componentProvider).addListener(authTokenListener);
    }

    @Override // app.rpc.BaseTokenProvider
    public final synchronized SuccessTaskResult getToken() {
        return GroupView.failed(new AvailabilityException("auth is not available", 1));
    }

    @Override // app.rpc.BaseTokenProvider
    public final void onTokenChanged(AuthToken authToken) {
        synchronized (this) {
            // The token is stored before it is refreshed, so any later listener callback finds it
            // and can refresh it again.
            this.token = authToken;
            synchronized (this) {
            }
            authToken.refresh();
        }
    }

    @Override // app.rpc.BaseTokenProvider
    public final synchronized void clear() {
    }
}
