/*
 * Click handling for SearchInGroupActivity, with action choosing the button's behaviour. Actions 0
 * and 1 switch tabs, 0 showing tab 1 and 1 showing tab 0, and 2 navigates back. Any other action
 * opens GroupFilterActivity for a result, passing the current brand, country and category plus the
 * group's premium flag. The three filter keys are the same ones GroupFilterClickListener writes
 * when the filter screen returns, so selections make a round trip under one set of names.
 */
package app.forum.groupsearch;

import kotlin.jvm.internal.Intrinsics;

import navigation.ActivityNavigator;

import android.os.Bundle;
import android.view.View;

import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.GroupFilterActivity;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.SearchInGroupActivity;

import androidx.activity.result.ActivityResultLauncher;

public final class SearchInGroupClickListener implements View.OnClickListener {
    public final int action;
    public final SearchInGroupActivity activity;

    public SearchInGroupClickListener(final SearchInGroupActivity activity,int action) {
        this.action=action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        switch (action){

            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showTab(1);
                return;




            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showTab(0);
                return;








            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateBack();
                return;













            default:

                Intrinsics.checkNotNullParameter(activity, "this$0");
                final Bundle extras = new Bundle();
                // Each extra holds one selected item rather than a list, matching the
                // first-item-only values the filter screen sends back.
                extras.putSerializable("FILTERED_BRANDS_EXTRAS", activity.selectedBrand);
                extras.putSerializable("FILTERED_COUNTRIES_EXTRAS", activity.selectedCountry);
                extras.putSerializable("FILTERED_CATEGORIES_EXTRAS", activity.selectedCategory);
                // groupProfile is dereferenced without a check, so it must already be loaded
                // before the filter button is clicked.
                extras.putBoolean("IS_PREMIUM_EXTRAS", activity.groupProfile.isPremium());
                // The launcher must be registered beforehand; if it is null this throws before
                // GroupFilterActivity is started.
                final ActivityResultLauncher filterLauncher = activity.resultLauncher;
                if (filterLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterLauncher");
                    throw null;
                }
                ActivityNavigator.launchForResult(activity, GroupFilterActivity.class, filterLauncher, extras);


        }

    }
}
