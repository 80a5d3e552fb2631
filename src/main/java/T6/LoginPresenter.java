/*
 * Carries the login view through which the login click handler shows messages and gets its API
 * service.
 */
package T6;

import navigation.ActivityNavigator;

public final class LoginPresenter extends ActivityNavigator {
    public LoginView view;
}
