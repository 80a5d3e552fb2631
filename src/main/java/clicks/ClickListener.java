package clicks;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import app.nfc.NfcDialog;
import app.review.ReviewsFragment;
import app.ui.launchers.BaseActivity;
import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import com.galnebex.authentic_detective.activity.reviews.addReview.AddReviewActivity;

import mentions.ContactUsBinding;

import notification.CreateReceiptFragment;

/**
 * Clicks chosen by kind: 7 opens the side menu, 9 is a tap in a mention field (the mention at the
 * cursor is looked up again), 8, 10, 12 and 16 to 20 are a screen's back button
 * (its title or back arrow), 13 opens the add-review screen for the business shown, 14 switches to
 * the personal account, 21 closes a dialog and 24 closes the NFC dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // The owner's type depends on the kind. A kind paired with the wrong owner fails the cast
        // with ClassCastException when tapped.
        switch (this.kind) {
            case 7:
                ((BaseActivity) this.owner).openMyDrawer();
                return;
            case 8:
            case 10:
            case 12:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                // Back takes the screen's own chain, the same one the system back press runs.
                ((BaseImagePickerActivity) this.owner).onBackNavigation();
                return;
            case 9: {
                ContactUsBinding mentionHelper = (ContactUsBinding) this.owner;
                mentionHelper.setSelection(((EditText) mentionHelper.editText).getSelectionStart());
                return;
            }
            case 13: {
                ReviewsFragment fragment = (ReviewsFragment) this.owner;
                Bundle bundle = new Bundle();
                // The fragment's business data and its business must be set by now; a null in
                // either throws before anything is launched.
                bundle.putString("USER_ID_EXTRAS", fragment.businessAdditionalData.getBusiness().getBusinessID());
                // The launcher is registered in onViewCreated, before the button has a listener.
                NullChecks.launchForResult(fragment, AddReviewActivity.class, fragment.addReviewLauncher, bundle);
                return;
            }
            case 14: {
                CreateReceiptFragment fragment = (CreateReceiptFragment) this.owner;
                fragment.presenter.markAllRead(fragment.r0());
                return;
            }
            case 21:
                ((Dialog) this.owner).dismiss();
                return;
            case 24:
                ((NfcDialog) this.owner).dialog.dismiss();
                return;
            // Any other kind ignores the click.
            default:
                return;
        }
    }
}
