/*
 * Click handling for GroupFilterActivity, with action choosing the button's behaviour. Action 0
 * navigates back; 1 to 3 open selection dialogs for brands, countries and categories, each wired
 * to a FilterResultListener with the matching index so the choice flows back into the activity.
 * Action 4 returns the first chosen brand, country and category as result extras and finishes. Any
 * other action finishes with an OK result and no filter extras.
 */
package app.forum.groupsearch;

import kotlin.jvm.internal.Intrinsics;

import helpers.ImageLoader;

import collections.CollectionJoiner;

import android.os.Bundle;
import android.view.View;

import app.forum.addpost.TagSelectionAdapter;

import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.GroupFilterActivity;
import com.galnebex.authentic_detective.model.authenticate.Category;

import java.io.Serializable;
import java.util.ArrayList;

public final class GroupFilterClickListener implements View.OnClickListener {
    public final int action;
    public final GroupFilterActivity activity;

    public GroupFilterClickListener(final GroupFilterActivity activity, final int action) {
        // action is fixed at construction; every view gets its own instance carrying its action.
        this.action=action;

        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {

        switch (action){

            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateBack();
                return;


            case 1:


                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog gets the full brandList and the current selectedBrands; listener
                // index 0 writes the choice back into selectedBrands and brandsAdapter.
                ImageLoader.showSelectionDialog(activity, activity.brandList, activity.selectedBrands, false, null, new FilterResultListener(activity, 0));
                return;








            case 2:

                Intrinsics.checkNotNullParameter(activity, "this$0");
                final FilterResultListener filterResultListener1 = new FilterResultListener(activity, 1);
                // Index 1 routes the chosen countries to selectedCountries and countriesAdapter.
                ImageLoader.showSelectionDialogWithFlag(activity, activity.countryList, activity.selectedCountries, false, true, filterResultListener1);
                return;















            case 3:


                Intrinsics.checkNotNullParameter(activity, "this$0");
                final GroupFilterActivity activity3 = activity;
                final ArrayList<Category> categories = activity3.categoryList;
                // Index 2 falls to the listener's default branch, which targets categories.
                ImageLoader.showSimpleSelection(activity3, categories, activity3.selectedCategories, new FilterResultListener(activity, 2));
                return;






            case 4:







                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Extras are filled step by step, but setResult runs only after all three adapters
                // are found, so a missing adapter throws before any result is sent.
                final Bundle extras = new Bundle();
                final TagSelectionAdapter brandsAdapter = activity.brandsAdapter;
                if (brandsAdapter != null) {
                    // The first chosen brand, country and category go back, each one item or null,
                    // as the search screen reads them.
                    extras.putSerializable("FILTERED_BRANDS_EXTRAS", (Serializable)CollectionJoiner.firstOrNull(brandsAdapter.items));
                    final TagSelectionAdapter countriesAdapter = activity.countriesAdapter;
                    if (countriesAdapter != null) {
                        extras.putSerializable("FILTERED_COUNTRIES_EXTRAS", (Serializable)CollectionJoiner.firstOrNull(countriesAdapter.items));
                        final TagSelectionAdapter categoriesAdapter = activity.categoriesAdapter;
                        if (categoriesAdapter != null) {
                            extras.putSerializable("FILTERED_CATEGORIES_EXTRAS", (Serializable)CollectionJoiner.firstOrNull(categoriesAdapter.items));
                            // The extras are added to the activity's own launching intent, which
                            // is then returned as the result data, so extras it already had go
                            // back as well.
                            activity.getIntent().putExtras(extras);
                            // -1 equals Activity.RESULT_OK.
                            activity.setResult(-1, activity.getIntent());
                            activity.finish();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("adapterFilterCategories");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapterFilterCountries");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterFilterBrands");
                throw null;


            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Unlike action 4, the result carries no intent, so none of the filter extras
                // reach the caller.
                activity.setResult(-1);
                activity.finish();
                return;

        }

    }
}
