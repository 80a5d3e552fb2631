package accounts;

import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * View binding of an account picker row (layout business_layout): logo, verified mark, name,
 * picture and the check mark of the account in use; the row itself takes the click.
 */
public final class ContactUsBinding {
    public final ALinearLayout container;
    /**
     * buisnessLogo keeps the layout id's spelling; renaming the field means renaming
     * R.id.buisnessLogo too.
     */
    public final AImageView buisnessLogo;
    public final AImageView ivVerified;
    public final ATextView businessName;
    public final AImageView profileImage;
    public final AImageView checkButton;

    public ContactUsBinding(ALinearLayout container, AImageView buisnessLogo, AImageView ivVerified, ATextView businessName,
                            AImageView profileImage, AImageView checkButton) {
        this.container = container;
        this.buisnessLogo = buisnessLogo;
        this.ivVerified = ivVerified;
        this.businessName = businessName;
        this.profileImage = profileImage;
        this.checkButton = checkButton;
    }

    public static ContactUsBinding bind(View view) {
        // The root must itself be an ALinearLayout. Children found by id are cast to the
        // constructor's types, so an id on another view type throws ClassCastException. A missing
        // id gives null, not an exception.
        return new ContactUsBinding((ALinearLayout) view, view.findViewById(R.id.buisnessLogo), view.findViewById(R.id.ivVerified),
                view.findViewById(R.id.businessName), view.findViewById(R.id.profileImage), view.findViewById(R.id.checkButton));
    }

    public ALinearLayout getRoot() {
        return container;
    }
}
