/*
 * Token provider that registers an AppCheckTokenListener with the component registry when
 * constructed. Every getToken call returns a failed task carrying an AvailabilityException, and
 * token changes and clearing do nothing.
 */
package app.auth;

import taskutil.GroupView;

import errors.AvailabilityException;

import tokens.AuthToken;

import tasks.SuccessTaskResult;

import registry.AppCheckRegistry;

import app.callback.ComponentProvider;

import app.rpc.BaseTokenProvider;

public final class AppCheckProvider extends BaseTokenProvider {
    public AppCheckProvider(ComponentProvider componentProvider) {
        // The listener keeps a reference to this provider so its callbacks can lock on it.
        AppCheckTokenListener appCheckTokenListener = new AppCheckTokenListener(this);
        ((AppCheckRegistry) componentProvider).addListener(appCheckTokenListener);
    }

    @Override // app.rpc.BaseTokenProvider
    public final synchronized SuccessTaskResult getToken() {
        // The failure comes back inside the task rather than as a thrown exception, so callers
        // handle it through the task result.
        return GroupView.failed(new AvailabilityException("AppCheck is not available", 1));
    }

    @Override // app.rpc.BaseTokenProvider
    public final synchronized void onTokenChanged(AuthToken authToken) {
    }

    @Override // app.rpc.BaseTokenProvider
    public final synchronized void clear() {
    }
}
