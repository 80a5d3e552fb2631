/*
 * Inflates the activity's layout and confirms that seven child views are present: four ATextView,
 * two ALinearLayout and one ARecyclerView. Only when every lookup succeeds does it set the layout
 * as the content view and pass a resource color to ActivityNavigator.p. Otherwise it throws a
 * NullPointerException that names the first missing view. The looked-up views are only tested for
 * null and are not stored.
 */
package com.galnebex.authentic_detective.activity.subscription;

import checks.NullChecks;

import navigation.ActivityNavigator;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;

public final class ActivitySubscription extends BaseImagePickerActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with no parent and attachToRoot false. Its root must be a
        // LinearLayout because it is cast to one before setContentView.
        View view = getLayoutInflater().inflate(2131558500, null, false);
        // Every required child view must be present; otherwise the missing ID is reported
        int missingViewId = 2131361990;
        // Each nested level stores the next ID before its lookup, so a failed lookup leaves
        // missingViewId holding that exact ID. For example, if the first three lookups succeed and
        // the fourth returns null, it holds 2131362689.
        if ((ATextView) NullChecks.q(2131361990, view) != null) {
            missingViewId = 2131361997;
            if ((ATextView) NullChecks.q(2131361997, view) != null) {
                missingViewId = 2131362089;
                if ((ATextView) NullChecks.q(2131362089, view) != null) {
                    missingViewId = 2131362689;
                    if ((ALinearLayout) NullChecks.q(2131362689, view) != null) {
                        missingViewId = 2131362725;
                        if ((ALinearLayout) NullChecks.q(2131362725, view) != null) {
                            missingViewId = 2131362862;
                            if ((ARecyclerView) NullChecks.q(2131362862, view) != null) {
                                missingViewId = 2131363055;
                                if ((ATextView) NullChecks.q(2131363055, view) != null) {
                                    setContentView((LinearLayout) view);
                                    Resources resources = getResources();
                                    // This runs only after the content view is set, and it reads
                                    // the color with a null theme.
                                    ActivityNavigator.p(this, resources.getColor(2131099693, null));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only through a failed lookup, and getResourceName turns the stored ID
        // into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingViewId)));
    }
}
