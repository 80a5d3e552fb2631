package actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.forum2.CouponAppliedListener;
import app.forum2.ValuationFragment;
import app.settings.SettingsPresenter;

import com.galnebex.authentic_detective.activity.auth.login.LoginActivity;
import com.galnebex.authentic_detective.activity.authenticate.bulk.CartActivity;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.authenticate.single.AuthenticateActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners;

import navigation.ActivityNavigator;
import session.SessionHelper;

/**
 * Dialog buttons chosen by kind: 1 and 2 close a request screen after its success dialog, 3 opens
 * support for a blocked user, 4 picks a single or bulk test (positive or negative button), 5 signs
 * in again after the session expired, 7 and 8 reload the dashboard and the profile after the
 * account switcher changed the profile, 9 goes to login after the account was deleted, 10 goes to
 * login after the account was activated, 11 applies a coupon worth the whole price.
 */
public final class SessionRetryAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    /**
     * The owner's type depends on kind. Kinds 1 to 3 and 10 take an Activity, and 4 an
     * InformationActivity. Kind 5 takes a Fragment, 7 and 8 a ProfileWhistlerListeners, 9 a
     * SettingsPresenter and 11 a ValuationFragment. Any other type throws ClassCastException.
     */
    public SessionRetryAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Every open screen closes and login starts afresh. */
    private static void toLogin(Activity activity) {
        // finishAffinity runs first, so back from the login screen cannot return to the screens
        // left behind.
        activity.finishAffinity();
        ActivityNavigator.navigateTo(activity, LoginActivity.class, true);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 1:
            case 2:
                // The dialog is dismissed before its activity finishes, so it does not outlive the
                // activity's window.
                dialog.dismiss();
                ((Activity) this.owner).finish();
                return;
            case 3:
                // A blocked user has no session: the contact form opens without a token, as from
                // the about screen.
                dialog.dismiss();
                ActivityNavigator.start((Activity) this.owner, ContactUsActivity.class, false);
                return;
            case 4: {
                Activity activity = (Activity) this.owner;
                dialog.dismiss();
                // The negative button is the bulk test, held in the cart; the positive one a
                // single test. Either gets the subscription the information screen loaded.
                Bundle extras = new Bundle();
                extras.putSerializable("USER_ACTIVE_SUBS_EXTRAS", ((InformationActivity) activity).subscription);
                // BUTTON_NEGATIVE picks the cart. Any other which value, the positive button
                // included, picks a single test.
                ActivityNavigator.start(activity, which == DialogInterface.BUTTON_NEGATIVE ? CartActivity.class : AuthenticateActivity.class, false, extras);
                return;
            }
            case 5: {
                Activity activity = ((Fragment) this.owner).requireActivity();
                // The stored session is cleared before the screens close and login opens.
                SessionHelper.clearSession(activity);
                toLogin(activity);
                return;
            }
            case 7:
            case 8:
                // The dashboard (7) and the profile (8) each reload for the profile now chosen.
                dialog.dismiss();
                ((ProfileWhistlerListeners) this.owner).switchProfile();
                return;
            case 9:
                dialog.dismiss();
                toLogin((Activity) ((SettingsPresenter) this.owner).view);
                return;
            case 10:
                dialog.dismiss();
                // Unlike kind 9, this opens login without calling finishAffinity first.
                ActivityNavigator.openActivity((Activity) this.owner, LoginActivity.class, true);
                return;
            case 11: {
                // A 100 % coupon: the new price is 0 and the discount is the whole price.
                ValuationFragment fragment = (ValuationFragment) this.owner;
                // The listener is built and run at once with the same dialog and button; a base
                // price of 40.0 gives a new price of 0.0 and a discount of 40.0.
                new CouponAppliedListener(fragment, fragment.getBasePrice(), 0.0).onClick(dialog, which);
                return;
            }
            default:
                // Unlisted kinds, 6 among them, only dismiss the dialog.
                dialog.dismiss();
        }
    }
}
