/*
 * One click handler for three controls of AllSellersActivity, chosen by variant. Variant 0 opens
 * FilterActivity through the activity's result launcher. Variant 1 sets the name and country
 * filters to empty strings and calls loadSellers(1). Any other variant calls goBack on the
 * activity.
 */
package app.sellers.ui;

import checks.NullChecks;
import navigation.ActivityNavigator;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;
import com.galnebex.authentic_detective.activity.sellers.filterSellers.FilterActivity;

public final class AllSellersClickListener implements View.OnClickListener {

    /**
     * 0 opens the filter screen, 1 resets the filters, and any other value goes back.
     */
    public final int variant;
    public final AllSellersActivity activity;

    public AllSellersClickListener(AllSellersActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AllSellersActivity activity;
        switch(this.variant) {
            case 0:
                activity = this.activity;

                {
                    // this$0 is only the name reported by the null check; a null activity throws
                    // before any action is taken.
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    ActivityResultLauncher launcher = activity.launcher;
                    // The launcher must be set before clicks arrive, or this throws the
                    // uninitialized property error.
                    if(launcher != null) {
                        ActivityNavigator.launchForResult(activity, FilterActivity.class, launcher, null);
                        return;
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("launcher");
                        throw null;
                    }
                }
            case 1:
                activity = this.activity;

                {
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    // Both filters are reset before loadSellers(1) is called, so that call runs
                    // with both fields already empty.
                    activity.nameFilter = "";
                    activity.countryFilter = "";
                    activity.loadSellers(1);
                    return;
                }
            default:
                activity = this.activity;

                {
                    NullChecks.checkNotNullParameter(activity, "this$0");
                    // Unlike the other branches, this one needs no state on the activity besides
                    // the activity itself.
                    activity.goBack();
                }
        }
    }
}
