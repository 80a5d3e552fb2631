/*
 * Routes every click on the guest profile screen through one listener class, whose action number,
 * fixed at construction, picks a branch in onClick. Every branch acts on the activity given at
 * construction. Most branches hand off to activity methods or its presenter. The report branch
 * builds its own bottom sheet and passes the typed text to a CallbackDispatcher, and the link
 * branches build a view intent themselves through openLink.
 */
package guestprofile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.dispatch.CallbackDispatcher;
import app.download.DialogUtils;
import com.galnebex.authentic_detective.model.enums.DeepLinkSource;

/**
 * Clicks of the guest profile screen, by action: 0 and 1 go back, 2 opens the chat with the
 * profile, 3 reports the profile with a typed reason, 4 shares the profile's link, 5 and 6 show
 * the reviews and the first tab, 7 to 10 open the facebook, twitter, instagram and marketplace
 * links, 11 explains rep, and 12 claims the business.
 */
public final class GuestClickListener implements View.OnClickListener {
    public final GuestProfileActivity activity;
    public final int action;

    public GuestClickListener(GuestProfileActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        GuestProfileActivity activity = this.activity;
        // Every action number above 11, not only 12, falls to the default branch.
        switch (action) {
            case 0:
            case 1:
                activity.onBackNavigation();
                return;
            case 2:
                activity.startConversation();
                return;
            case 3: {
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                dialog.setContentView(R.layout.dialog_report_reason);
                AEditText reason = (AEditText) dialog.findViewById(R.id.txtReason);
                ATextView report = (ATextView) dialog.findViewById(R.id.tvReport);
                report.setOnClickListener(view -> {
                    String text = String.valueOf(reason.getText()).trim();
                    // A blank or whitespace-only reason leaves the sheet open and sends nothing.
                    if (text.isEmpty()) {
                        return;
                    }
                    dialog.dismiss();
                    // The trimmed text goes to a dispatcher of kind 9 for this activity as string
                    // action 0, after the sheet is dismissed.
                    new CallbackDispatcher(9, activity).onStringAction(0, text);
                });
                dialog.show();
                return;
            }
            case 4:
                // For a business profile the id passed is the loaded user's id, otherwise the
                // activity's userId. The source param follows the same choice.
                DialogUtils.openReport(activity, activity.isBusiness ? activity.user.getUserId() : activity.userId,
                        activity.isBusiness ? DeepLinkSource.BUSINESS_PROFILE.getParam() : DeepLinkSource.USER_PROFILE.getParam(),
                        activity.businessId);
                return;
            case 5:
                // Action 5 selects page 1 of the review pager, and action 6 selects page 0.
                activity.binding.viewPagerReview.setCurrentItem(1);
                return;
            case 6:
                activity.binding.viewPagerReview.setCurrentItem(0);
                return;
            // Actions 7 to 10 open the activity's fields unusedText1 to unusedText4, in that
            // order.
            case 7:
                openLink(activity, activity.unusedText1);
                return;
            case 8:
                openLink(activity, activity.unusedText2);
                return;
            case 9:
                openLink(activity, activity.unusedText3);
                return;
            case 10:
                openLink(activity, activity.unusedText4);
                return;
            case 11:
                DialogUtils.showConfirmDialog(activity, activity.getString(2131952086), activity.getString(2131952087),
                        activity.getString(2131951803), null, true, null);
                return;
            default:
                String businessId = activity.businessId;
                // A null businessId is sent as an empty string.
                activity.presenter.submitActionById(activity, businessId == null ? "" : businessId);
                return;
        }
    }

    // A link without a scheme gets http://, as on the own profile screen.
    private static void openLink(Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Adds this app's package name as the browser application id extra, so a browser can tell
        // which app sent the link.
        intent.putExtra("com.android.browser.application_id", context.getPackageName());
        try {
            // When no app can open the link, the exception is caught and the click does nothing.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
