package views;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Views of the contact form (activity_contact_us). The fields are typed View, and callers cast
 * them to the widget that the layout holds. kind tells which form built it; the contact form
 * passes 6.
 */
public final class ContactUsBinding {
    public final LinearLayout layout;
    /** The title bar text (titleText); a tap goes back. */
    public final View submitButton;
    /** The Submit text (btnSubmit); a tap sends the form, and it is enabled once all three are filled. */
    public final View cancelButton;
    public final View nameInput;
    public final View emailInput;
    public final View messageInput;
    public final int kind;

    /**
     * titleText is stored in submitButton and submitText in cancelButton, as the field comments
     * say. The arguments are positional.
     */
    public ContactUsBinding(LinearLayout layout, View titleText, View submitText, View nameInput,
            View emailInput, View messageInput, int kind) {
        this.layout = layout;
        this.submitButton = titleText;
        this.cancelButton = submitText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.messageInput = messageInput;
        this.kind = kind;
    }

    /**
     * Returns the same LinearLayout as the layout field.
     */
    public LinearLayout getLayout() {
        return layout;
    }
}
