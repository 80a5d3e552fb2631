package app.binding;

import android.widget.LinearLayout;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Holds the views of the change-password screen: back button, the new password and its
 * confirmation, and the submit button.
 */
public final class ChangePasswordBinding {
    public final LinearLayout rootView;
    public final AImageView backButton;
    public final AEditText newPasswordInput;
    public final AEditText confirmPasswordInput;
    public final ATextView submitButton;

    /**
     * Views are stored as passed. This class compares nothing; the two password fields are only
     * held.
     */
    public ChangePasswordBinding(LinearLayout rootView, AImageView backButton,
            AEditText newPasswordInput, AEditText confirmPasswordInput, ATextView submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitButton = submitButton;
    }
}
