/*
 * Kotlin one-argument callback handed to the selection dialogs of GroupFilterActivity, which
 * passes back the user's chosen items. The index picks the target: 0 brands, 1 countries and any
 * other value categories. invoke casts the argument to an ArrayList, hands it to applyFilter and
 * returns Unit. applyFilter stores the selection on the activity, pushes it into the matching
 * adapter, and then enables the Apply view when at least one of the three selections is non-empty.
 */
package app.forum.groupsearch;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.braintreepayments.api.GroupFilterBinding;
import com.galnebex.authentic_detective.activity.forum.groupProfile.groupSearch.GroupFilterActivity;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import app.forum.addpost.TagSelectionAdapter;

import java.util.ArrayList;

public final class FilterResultListener extends Lambda implements Function1 {
    public final int index;

    public final GroupFilterActivity activity;

    public FilterResultListener(GroupFilterActivity groupFilterActivity, int index) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.index=index;

        this.activity = groupFilterActivity;
    }



    @Override
    public final Object invoke(Object it) {


        Unit unit;
        // All three branches do the same thing; the generic casts are unchecked, so the element
        // type is not verified here and applyFilter picks the target list by index alone.
        switch (this.index){

            case 0:

                unit = Unit.INSTANCE;
                this.applyFilter((ArrayList) it);
                return unit;



            case 1:
                // Passes the selected countries to applyFilter
                unit = Unit.INSTANCE;
                this.applyFilter((ArrayList<Country>) it);
                return unit;













            default:

                unit = Unit.INSTANCE;
                this.applyFilter((ArrayList<Category>)it);
                return unit;






        }




    }

    public final void applyFilter(ArrayList ts) {



        switch (this.index){

            case 0:


                // A null selection throws here before anything on the activity changes.
                Intrinsics.checkNotNullParameter(ts, "it");
                // The selection is stored before the adapter check, so it stays on the activity
                // even when the missing adapter throws below.
                activity.selectedBrands = ts;
                TagSelectionAdapter tagSelectionAdapter = activity.brandsAdapter;
                if (tagSelectionAdapter != null) {
                    tagSelectionAdapter.setItems(ts);
                    GroupFilterBinding d2 = activity.binding;
                    if (d2 != null) {
                        // Enabled while any filter is selected
                        ATextView dView = (ATextView) d2.tvApply;
                        // Reads all three selected lists, so none may be null; e.g. no brands, one
                        // country and no categories still enables Apply, while all three empty
                        // disables it.
                        dView.setEnabled(!activity.selectedCountries.isEmpty() || !activity.selectedBrands.isEmpty() || !activity.selectedCategories.isEmpty());
                    } else {
                        // This call always throws; throw null is never reached and exists only so
                        // the compiler sees the branch end.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterFilterBrands");
                    throw null;
                }

                return;


            case 1:


                Intrinsics.checkNotNullParameter(ts, "it");
                // Countries follow the brand steps exactly, with countriesAdapter and
                // selectedCountries.
                activity.selectedCountries = ts;
                TagSelectionAdapter tagSelectionAdapter2 = activity.countriesAdapter;
                if (tagSelectionAdapter2 != null) {
                    tagSelectionAdapter2.setItems(ts);
                    GroupFilterBinding d2 = activity.binding;
                    if (d2 != null) {
                        ATextView d = (ATextView) d2.tvApply;
                        d.setEnabled(!activity.selectedCountries.isEmpty() || !activity.selectedBrands.isEmpty() || !activity.selectedCategories.isEmpty());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterFilterCountries");
                    throw null;
                }

                return;






            default:


                Intrinsics.checkNotNullParameter(ts, "it");
                // Categories are the fallback for any index other than 0 or 1;
                // GroupFilterClickListener passes 2 here.
                activity.selectedCategories = ts;
                TagSelectionAdapter tagSelectionAdapter3 = activity.categoriesAdapter;
                if (tagSelectionAdapter3 != null) {
                    tagSelectionAdapter3.setItems(ts);
                    GroupFilterBinding d2 = activity.binding;
                    if (d2 != null) {
                        ATextView d = (ATextView) d2.tvApply;
                        d.setEnabled(!activity.selectedCountries.isEmpty() || !activity.selectedBrands.isEmpty() || !activity.selectedCategories.isEmpty());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterFilterCategories");
                    throw null;
                }






        }





    }


}
