package about;

import android.view.View;

import navigation.ActivityNavigator;

import com.galnebex.authentic_detective.activity.settings.aboutUs.AboutUsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.SupportCenterActivity;
import com.galnebex.authentic_detective.activity.settings.sustainibility.SustainabilityActivity;

/**
 * The about-us cards: 0 opens the contact form, 1 the support center, 2 the sustainability page;
 * any other code is the back button.
 */
public final class AboutUsClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;
    public final int action;

    public AboutUsClickListener(AboutUsActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Codes 0 to 2 open a screen without finishing this one. Any other code, negative ones
        // included, closes the about screen.
        switch (action) {
            case 0:
                ActivityNavigator.start(activity, ContactUsActivity.class, false);
                break;
            case 1:
                ActivityNavigator.start(activity, SupportCenterActivity.class, false);
                break;
            case 2:
                ActivityNavigator.start(activity, SustainabilityActivity.class, false);
                break;
            // A new card needs its own case, or its code falls here and acts as back.
            default:
                activity.finish();
                break;
        }
    }
}
