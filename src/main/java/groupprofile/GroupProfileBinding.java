/*
 * Keeps the login form's widgets under one LinearLayout root so the screen can read the email and
 * password fields and the remember box, and wire its three text buttons. The constructor only
 * copies its seven arguments, so any null passed in stays null.
 */
package groupprofile;

import android.widget.LinearLayout;

import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Holds the views of the login screen: the two fields, the remember-me box, the login button and
 * the links to sign-up and forgot-password.
 */
public final class GroupProfileBinding {
    public final LinearLayout rootView;
    public final AEditText emailInput;
    public final AEditText passwordInput;
    public final ACheckBox rememberCheckBox;
    public final ATextView loginButton;
    public final ATextView signUpButton;
    public final ATextView forgotPasswordButton;

    /**
     * The three ATextView arguments come last, in the order login, sign-up, forgot-password;
     * swapping them compiles but wires the wrong buttons.
     */
    public GroupProfileBinding(LinearLayout rootView, AEditText emailInput, AEditText passwordInput,
            ACheckBox rememberCheckBox, ATextView loginButton, ATextView signUpButton,
            ATextView forgotPasswordButton) {
        this.rootView = rootView;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.rememberCheckBox = rememberCheckBox;
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.forgotPasswordButton = forgotPasswordButton;
    }
}
