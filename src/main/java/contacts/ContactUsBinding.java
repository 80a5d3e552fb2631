/*
 * Wraps the views of one list row found by id under a root ALinearLayout. Only bind() can build
 * one, and it checks every child before building, so each field is non-null once bind returns.
 */
package contacts;

import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;

/**
 * Views of one row of the post-as list (layout contact_us_recycleritem): the business logo badge,
 * the profile image, the verified badge, the name and the check mark.
 */
public final class ContactUsBinding {
    public final ALinearLayout root;
    public final AImageView businessLogo;
    public final AImageView profileImage;
    public final AImageView ivVerified;
    public final ATextView title;
    public final AImageView checkButton;

    /**
     * Private, so callers must go through bind and can never hold a half-filled binding.
     */
    private ContactUsBinding(ALinearLayout root, AImageView businessLogo, AImageView profileImage, AImageView ivVerified,
                             ATextView title, AImageView checkButton) {
        this.root = root;
        this.businessLogo = businessLogo;
        this.profileImage = profileImage;
        this.ivVerified = ivVerified;
        this.title = title;
        this.checkButton = checkButton;
    }

    public static ContactUsBinding bind(View view) {
        // The order of these ids fixes the index each view lands at in found, and the casts below
        // rely on it: index 3 is the title text, and every other index is an image.
        int[] ids = {R.id.businessLogo, R.id.profileImage, R.id.ivVerified, R.id.title, R.id.checkButton};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            if (found[i] == null) {
                // The first id that is not found stops the bind, and the message names its
                // resource.
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        return new ContactUsBinding((ALinearLayout) view, (AImageView) found[0], (AImageView) found[1], (AImageView) found[2],
                (ATextView) found[3], (AImageView) found[4]);
    }
}
