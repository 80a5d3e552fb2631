/*
 * Holds the CartPresenter that ApiCallbackHandler casts to its screen types for messages and
 * results.
 */
package app.addbusiness.listeners;

import navigation.ActivityNavigator;

public final class ViewDelegate extends ActivityNavigator {
    public final CartPresenter view;

    public ViewDelegate(CartPresenter view) {
        this.view = view;
    }
}
