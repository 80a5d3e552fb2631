/*
 * Handles taps on InformationActivity controls, choosing the behaviour from the action code given
 * at construction. Codes 0 to 3 go back or open the subscription, contact-us or microchip screens,
 * and the contact-us screen receives the stored session key as an extra. Any other code opens a
 * bulk test dialog whose two buttons share one SessionRetryAction.
 */
package app.presenter;

import checks.NullChecks;

import navigation.ActivityNavigator;

import actions.SessionRetryAction;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.TextView;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.authenticate.information.InformationActivity;
import com.galnebex.authentic_detective.activity.authenticate.microChip.MicroChipActivity;
import com.galnebex.authentic_detective.activity.settings.contactUs.ContactUsActivity;
import com.galnebex.authentic_detective.activity.subscription.ActivitySubscription;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;

import app.download.DialogButtonListener;

public final class InformationClickListener implements View.OnClickListener {
    /**
     * 0 goes back, 1 opens subscription, 2 opens contact us, 3 opens microchip, and anything else
     * opens the bulk test dialog.
     */
    public final int action;
    public final InformationActivity activity;
    public InformationClickListener(InformationActivity informationActivity, int i2) {
        action = i2;
        activity = informationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                NullChecks.checkParameter(activity, "this$0");
                activity.onBackNavigation();
                break;
            }
            case 1: {
                NullChecks.checkParameter(activity, "this$0");
                ActivityNavigator.start(activity, ActivitySubscription.class, false);
                break;
            }
            case 2: {
                NullChecks.checkParameter(activity, "this$0");
                Bundle bundle = new Bundle();
                SharedPreferences sharedPreferences = activity.getSharedPreferences("authentic_detective", Context.MODE_PRIVATE);
                NullChecks.checkExpression(sharedPreferences, "getSharedPreferences(...)");
                // A missing or null session key is passed on as an empty string under
                // SESSION_TOKEN_EXTRAS.
                String string = sharedPreferences.getString("SESSION_KEY", "");
                string = (string == null) ? "" : string;
                bundle.putString("SESSION_TOKEN_EXTRAS", string);
                ActivityNavigator.startWithExtras(activity, ContactUsActivity.class, false, bundle);
                break;
            }
            case 3: {
                NullChecks.checkParameter(activity, "this$0");
                ActivityNavigator.start(activity, MicroChipActivity.class, false);
                break;
            }
            default: {
                NullChecks.checkParameter(activity, "this$0");
                // Both dialog buttons share this one action object. Each DialogButtonListener gets
                // it together with the dialog and its own code: 4 for the positive button and 5
                // for the negative one.
                final SessionRetryAction retryAction = new SessionRetryAction(4, activity);
                final Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.bulk_test_dialog);
                Window window = dialog.getWindow();
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The window can be
                    // null, so each setting is guarded.
                    window.setLayout(-1, -2);
                }
                if (window != null) {
                    // A colour of 0 is fully transparent, so only the layout's own background
                    // shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
                dialog.setCancelable(true);
                TextView textView = (ATextView) dialog.findViewById(R.id.price);
                if (textView != null) {
                    // Shows the bulk item limit from DataRack's price management; for example, a
                    // count of 5 gives "Max up to 5".
                    textView.setText("Max up to " + DataRack.INSTANCE.getPriceManagement().getBulkItemCount());
                }
                ((RadioButton) dialog.findViewById(R.id.positiveButton)).setOnClickListener(new DialogButtonListener(retryAction, dialog, 4));
                ((RadioButton) dialog.findViewById(R.id.negativeButton)).setOnClickListener(new DialogButtonListener(retryAction, dialog, 5));
                // The dialog is cancelable, so the back key can dismiss it without either button's
                // listener running.
                dialog.show();
            }
        }
    }
}
