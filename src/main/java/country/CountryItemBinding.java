/*
 * Plain holder for a screen whose root is a LinearLayout with a back image, an email field and a
 * submit text. The caller finds the views and passes them in, and nothing here checks them for
 * null.
 */
package country;

import android.widget.LinearLayout;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Holds the views of the forgot-password screen: back button, email field and submit button.
 */
public final class CountryItemBinding {
    public final LinearLayout rootView;
    public final AImageView backButton;
    public final AEditText emailInput;
    public final ATextView submitButton;

    public CountryItemBinding(LinearLayout rootView, AImageView backButton, AEditText emailInput,
            ATextView submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emailInput = emailInput;
        this.submitButton = submitButton;
    }
}
