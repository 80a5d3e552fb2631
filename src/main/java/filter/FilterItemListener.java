/*
 * Item listener for the brand and country lists on the filter screen, with index choosing which
 * list it serves. An item click with action 1 removes that item from the activity's selection and
 * pushes the shortened list to the matching adapter. Every item click then recomputes whether the
 * apply button is enabled. The other CommentActionListener callbacks only cast the item or hand
 * off to ImageLoader defaults.
 */
package filter;

import checks.NullChecks;

import helpers.ImageLoader;

import android.view.View;

import bindings.AddPhotosBinding;

import app.sellers.ui.BrandCountryAdapter;

import com.galnebex.authentic_detective.activity.sellers.filterSellers.FilterActivity;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

public final class FilterItemListener implements CommentActionListener {

    // 0 handles brand items, otherwise country items
    public final int index;
    public final FilterActivity activity;

    public FilterItemListener(FilterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, int action, Object obj) {
        int kind = index;
        FilterActivity activity = this.activity;

        switch (kind) {
            case 0:
                // The cast throws ClassCastException for anything other than a Brand; a null item
                // passes the cast and fails the check below.
                Brand brand = (Brand) obj;
                NullChecks.checkParameterNotNull(brand, "t");

                // action 1 removes the item from the selection
                if (action == 1) {
                    // Removal matches by equals(), so the Brand passed in by the adapter must
                    // compare equal to the entry held in selectedBrands.
                    activity.selectedBrands.remove(brand);

                    BrandCountryAdapter brandAdapter = activity.brandAdapter;
                    // A missing adapter ends in an exception here, not a silent skip of the
                    // refresh.
                    if (brandAdapter == null) {
                        NullChecks.throwUninitializedProperty("adapterFilterBrands");
                        throw null;
                    }

                    // The adapter gets the same list object, so it shows the selection after the
                    // removal.
                    brandAdapter.setItems(activity.selectedBrands);
                }

                AddPhotosBinding binding = activity.binding;
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                // Apply stays enabled while any brand or country is selected: removing the last
                // brand with two countries still selected leaves it enabled, but removing it with
                // no countries selected disables it.
                boolean hasCountriesSelected =
                        !activity.selectedCountries.isEmpty();

                boolean hasBrandsSelected =
                        !activity.selectedBrands.isEmpty();

                ((ATextView) binding.applyButton).setEnabled(
                        (hasCountriesSelected) || (hasBrandsSelected)
                );
                break;

            // Country version of the brand case, using the country adapter and selectedCountries.
            default:
                Country country = (Country) obj;
                NullChecks.checkParameterNotNull(country, "t");

                if (action == 1) {
                    activity.selectedCountries.remove(country);

                    BrandCountryAdapter countryAdapter = activity.countryAdapter;
                    if (countryAdapter == null) {
                        NullChecks.throwUninitializedProperty("adapterFilterCountries");
                        throw null;
                    }

                    countryAdapter.setItems(activity.selectedCountries);
                }

                AddPhotosBinding binding2 = activity.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                boolean hasCountriesSelected2 =
                        !activity.selectedCountries.isEmpty();

                boolean hasBrandsSelected2 =
                        !activity.selectedBrands.isEmpty();

                ((ATextView) binding2.applyButton).setEnabled(
                        hasCountriesSelected2 || hasBrandsSelected2
                );
                break;
        }
    }

    /**
     * Nothing happens here apart from the casts, which still throw if the object has the wrong
     * type.
     */
    @Override
    public final void onItemEvent(Object obj, int first, int second, int third, int fourth) {
        switch (index) {
            case 0:
                Brand brand = (Brand) obj;
                break;
            default:
                Country country = (Country) obj;
                break;
        }
    }

    /**
     * The item is cast, then ImageLoader's default view-click handling is used.
     */
    @Override
    public final void onItemViewClick(View view, Object obj) {
        switch (index) {
            case 0:
                Brand brand = (Brand) obj;
                ImageLoader.defaultItemViewClick(view);
                break;
            default:
                Country country = (Country) obj;
                ImageLoader.defaultItemViewClick(view);
                break;
        }
    }

    /**
     * Mentions, posts and reactions ignore index and go straight to ImageLoader defaults.
     */
    @Override
    public final void onMentionClick(MentionableUser mentionableUser) {
        MentionableUser user = mentionableUser;
        ImageLoader.defaultUserMention(user);
    }

    @Override
    public final void onPostClick(Post post, int position, int action) {
        Post targetPost = post;
        ImageLoader.defaultPostAction(targetPost);
    }

    @Override
    public final void onReactionClick(Post post, int position, ReactionsTypes reactionsTypes) {
        Post targetPost = post;
        ImageLoader.defaultPostReaction(targetPost, reactionsTypes);
    }
}
