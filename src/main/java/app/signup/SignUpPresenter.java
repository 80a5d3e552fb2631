/*
 * Holds the SignUpView that SignUpCallback casts to reach the screen.
 */
package app.signup;

import navigation.ActivityNavigator;

public final class SignUpPresenter extends ActivityNavigator {
    public SignUpView view;
}
