/*
 * Runs one of many unrelated click actions through a single listener class. The constructor stores
 * a binding, a holder and an item as plain Objects along with an action code. onClick switches on
 * that code, casts the three objects to the types that branch expects, and carries out one action.
 * The actions are: open an image viewer for chat, certificate or contact images; toggle a feed
 * post's heart reaction; retry a failed page load; hand selected brands, categories, countries or
 * typed text to a callback and close the dialog; open a brand picker; or save a brand whose popup
 * should not appear again. Callers must pass objects that match the code, or the casts throw
 * ClassCastException.
 */
package app.chat;

import checks.NullChecks;

import watchers.TextChangeListener;

import app.adapters.BrandAdapter;
import app.adapters.CountryAdapter;
import app.adapters.LoadErrorController;
import app.adapters.PaginatedAdapter;
import app.download.FilterState;
import app.feed.FeedAdapter;
import app.feed.PostViewHolder;
import app.holder.BaseDialog;
import app.sellers.ui.BrandCountryAdapter;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ScreenBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.v0_2;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACheckBox;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.certificates.CertificateFilter;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.conversations.Messages;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.feed.FeedItem;
import com.galnebex.authentic_detective.model.forum.post.Post;

import utils.ArrayUtils;
import network.NetworkUtils;

import helpers.ImageLoader;
import collections.CollectionJoiner;
import collections.EmptyList;
import text.StringUtils;
import listeners.CommentActionListener;
import listeners.ItemSelectionListener;
import app.navigation.CategoryAdapter;
import bindings.AllSellersBinding;
import kotlin.jvm.functions.Function1;
import contact.ContactUsBinding;
import frames.CountryItemBinding;
import databinding.DialogBottomSheetBinding;

import java.util.ArrayList;
import java.util.Collection;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. MessagesAdapter passes 0 for the other user's messages and 1
     * for the current user's own.
     */
    public final int $actionType;
    public final Object $holder;
    public final Object $item;
    /**
     * Holds the first constructor argument. It is a view binding for codes 0 to 5, but a
     * Function1, Context, CommentActionListener or Dialog for the others, so it has no fixed type,
     * just like $holder and $item.
     */
    public final Object $this_with;

    /**
     * The argument order differs from the field order: binding goes into $this_with, then holder
     * and item, with the action code last.
     */
    public ActionClickListener(Object binding, Object holder, Object item, int actionType) {
        this.$actionType = actionType;
        this.$this_with = binding;
        this.$holder = holder;
        this.$item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.$actionType;
        Object binding = this.$this_with;
        Object holder = this.$holder;
        Object item = this.$item;
        // Codes 0 to 10 each have their own branch, and every other value, negatives included,
        // takes the default branch.
        switch (type) {
            case 0: {
                ImageCardBinding imageCardBinding = (ImageCardBinding) binding;
                v0_2 viewHolder = (v0_2) holder;
                Messages messages = (Messages) item;
                NullChecks.checkNotNullParameter(imageCardBinding, "$this_with");
                NullChecks.checkNotNullParameter(viewHolder, "$holder");
                NullChecks.checkNotNullParameter(messages, "$this_with$1");
                AImageView aImageView = imageCardBinding.imageView;
                NullChecks.checkNotNullExpressionValue(aImageView, "ivMessageMedia");
                Context context = viewHolder.a.getContext();
                NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                // Wraps the single media URL in a one-element list, so the viewer opens only this
                // message's image from chat media storage. Every image-opening branch here passes
                // the same trailing 0 and 24.
                String[] urls = new String[]{messages.getMediaUrl()};
                NetworkUtils.openImages(aImageView, context, ArrayUtils.toArrayList(urls), StorageTypes.CHAT_MEDIA, 0, 24);
                return;
            }
            // Identical to case 0. The separate code only records which side of the chat the row
            // belongs to.
            case 1: {
                ImageCardBinding imageCardBinding2 = (ImageCardBinding) binding;
                v0_2 viewHolder2 = (v0_2) holder;
                Messages messages2 = (Messages) item;
                NullChecks.checkNotNullParameter(imageCardBinding2, "$this_with");
                NullChecks.checkNotNullParameter(viewHolder2, "$holder");
                NullChecks.checkNotNullParameter(messages2, "$this_with$1");
                AImageView aImageView2 = imageCardBinding2.imageView;
                NullChecks.checkNotNullExpressionValue(aImageView2, "ivMessageMedia");
                Context context2 = viewHolder2.a.getContext();
                NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
                String[] urls2 = new String[]{messages2.getMediaUrl()};
                NetworkUtils.openImages(aImageView2, context2, ArrayUtils.toArrayList(urls2), StorageTypes.CHAT_MEDIA, 0, 24);
                return;
            }
            case 2: {
                ScreenBinding screenBinding = (ScreenBinding) binding;
                FeedAdapter feedAdapter = (FeedAdapter) holder;
                PostViewHolder postViewHolder = (PostViewHolder) item;
                NullChecks.checkNotNullParameter(screenBinding, "$this_with");
                NullChecks.checkNotNullParameter(feedAdapter, "this$0");
                NullChecks.checkNotNullParameter(postViewHolder, "this$1");
                View reactionView = screenBinding.tvReactionEmoji;
                NullChecks.checkNotNullExpressionValue(reactionView, "tvReactionEmoji");
                // A value of 0 is View.VISIBLE. INVISIBLE or GONE both lead to the else branch,
                // which adds a heart.
                int visibility = reactionView.getVisibility();
                CommentActionListener postClickListener = feedAdapter.postClickListener;
                Post post;
                int position;
                ReactionsTypes reaction;
                // A visible reaction emoji means the post is already liked, so the click removes the reaction
                if (visibility == 0) {
                    // The int from postViewHolder.c() is the index into items and is also the
                    // position passed on. A FeedItem without a post is replaced by an empty Post,
                    // so onReactionClick always gets a non-null post.
                    post = ((FeedItem) feedAdapter.items.get(postViewHolder.c())).getPost();
                    if (post == null) {
                        post = new Post();
                    }
                    position = postViewHolder.c();
                    reaction = ReactionsTypes.NO_REACTION;
                } else {
                    post = ((FeedItem) feedAdapter.items.get(postViewHolder.c())).getPost();
                    if (post == null) {
                        post = new Post();
                    }
                    position = postViewHolder.c();
                    reaction = ReactionsTypes.HEART;
                }
                postClickListener.onReactionClick(post, position, reaction);
                return;
            }
            case 3: {
                AllSellersBinding allSellersBinding = (AllSellersBinding) binding;
                v0_2 viewHolder3 = (v0_2) holder;
                CertificateQuery certificateQuery = (CertificateQuery) item;
                NullChecks.checkNotNullParameter(allSellersBinding, "$this_with");
                NullChecks.checkNotNullParameter(viewHolder3, "$holder");
                NullChecks.checkNotNullParameter(certificateQuery, "$item");
                AImageView aImageView3 = (AImageView) allSellersBinding.imageView;
                NullChecks.checkNotNullExpressionValue(aImageView3, "ivImage");
                Context context3 = viewHolder3.a.getContext();
                NullChecks.checkNotNullExpressionValue(context3, "getContext(...)");
                // Copies the query's image collection into a new ArrayList, so the viewer is
                // offered all of its images, read from authenticate storage.
                Collection images = (Collection) certificateQuery.images();
                NetworkUtils.openImages(aImageView3, context3, new ArrayList(images), StorageTypes.AUTHENTICATE, 0, 24);
                return;
            }
            case 4: {
                CountryItemBinding countryItemBinding = (CountryItemBinding) binding;
                PaginatedAdapter paginatedAdapter = (PaginatedAdapter) holder;
                LoadErrorController loadErrorController = (LoadErrorController) item;
                NullChecks.checkNotNullParameter(countryItemBinding, "$bindingProgressBar");
                NullChecks.checkNotNullParameter(paginatedAdapter, "this$0");
                NullChecks.checkNotNullParameter(loadErrorController, "$paginationError");
                ALinearLayout aLinearLayout = (ALinearLayout) countryItemBinding.rootError;
                NullChecks.checkNotNullExpressionValue(aLinearLayout, "rootError");
                // 8 is View.GONE and 0 is View.VISIBLE: the error row is hidden and the progress
                // bar shown before the next page is requested.
                aLinearLayout.setVisibility(8);
                ProgressBar progressBar = (ProgressBar) countryItemBinding.progressBar;
                NullChecks.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(0);
                ItemSelectionListener itemSelectionListener = paginatedAdapter.pageLoader;
                if (itemSelectionListener != null) {
                    // Requests the page after currentPage (for example, currentPage 2 asks for
                    // page 3) and passes the error controller along. When pageLoader is null, no
                    // page is requested.
                    itemSelectionListener.loadPage(paginatedAdapter.currentPage + 1, loadErrorController);
                    return;
                }
                return;
            }
            case 5: {
                ContactUsBinding contactUsBinding = (ContactUsBinding) binding;
                Context context4 = (Context) holder;
                ArrayList arrayList = (ArrayList) item;
                NullChecks.checkNotNullParameter(contactUsBinding, "$this_setUpImages");
                NullChecks.checkNotNullParameter(context4, "$context");
                NullChecks.checkNotNullParameter(arrayList, "$images");
                // Takes the image view from the nested sheet binding and passes the caller's image
                // list itself, not a copy, with post media storage.
                AImageView aImageView4 = (AImageView) ((DialogBottomSheetBinding) contactUsBinding.sheetBinding).imageView;
                NullChecks.checkNotNullExpressionValue(aImageView4, "ivImage");
                NetworkUtils.openImages(aImageView4, context4, arrayList, StorageTypes.POST_MEDIA, 0, 24);
                return;
            }
            case 6: {
                Function1 function1 = (Function1) binding;
                BrandAdapter brandAdapter = (BrandAdapter) holder;
                BaseDialog baseDialog = (BaseDialog) item;
                NullChecks.checkNotNullParameter(function1, "$listener");
                NullChecks.checkNotNullParameter(brandAdapter, "$adapter");
                NullChecks.checkNotNullParameter(baseDialog, "$alertDialog");
                // dismiss runs only after invoke returns, so if the listener throws, the dialog
                // stays open.
                function1.invoke(brandAdapter.getSelectedBrands());
                baseDialog.dismiss();
                return;
            }
            case 7: {
                Function1 function12 = (Function1) binding;
                CategoryAdapter categoryAdapter = (CategoryAdapter) holder;
                BaseDialog baseDialog2 = (BaseDialog) item;
                NullChecks.checkNotNullParameter(function12, "$listener");
                NullChecks.checkNotNullParameter(categoryAdapter, "$adapter");
                NullChecks.checkNotNullParameter(baseDialog2, "$alertDialog");
                Iterable categories = categoryAdapter.items;
                ArrayList selectedCategories = new ArrayList();
                // Keeps the categories whose isSelected is true, in adapter order. If none are
                // selected, the listener gets an empty list.
                for (Object category : categories) {
                    if (((Category) category).isSelected()) {
                        selectedCategories.add(category);
                    }
                }
                function12.invoke(new ArrayList(selectedCategories));
                baseDialog2.dismiss();
                return;
            }
            case 8: {
                Context context5 = (Context) binding;
                CertificateFilter certificateFilter = (CertificateFilter) holder;
                BrandCountryAdapter brandCountryAdapter = (BrandCountryAdapter) item;
                NullChecks.checkNotNullParameter(context5, "$context");
                NullChecks.checkNotNullParameter(certificateFilter, "$filter");
                NullChecks.checkNotNullParameter(brandCountryAdapter, "$adapterFilterBrands");
                // Opens the brand picker pre-filled with the brands already selected in the
                // filter. The last argument wraps brandCountryAdapter with code 8.
                ImageLoader.showBrandPicker(context5, FilterState.BRAND_FILTER, certificateFilter.getSelectedBrands(), true, null, new TextChangeListener(8, brandCountryAdapter));
                return;
            }
            case 9: {
                CommentActionListener commentActionListener = (CommentActionListener) binding;
                AEditText aEditText = (AEditText) holder;
                BaseDialog baseDialog3 = (BaseDialog) item;
                NullChecks.checkNotNullParameter(commentActionListener, "$clickListener");
                NullChecks.checkNotNullParameter(aEditText, "$etReason");
                NullChecks.checkNotNullParameter(baseDialog3, "$bottomSheetDialog");
                // Sends the typed text as a String with both int arguments set to 0, then closes
                // the bottom sheet.
                commentActionListener.onItemClick(0, 0, String.valueOf(aEditText.getText()));
                baseDialog3.dismiss();
                return;
            }
            case 10: {
                Function1 function13 = (Function1) binding;
                CountryAdapter countryAdapter = (CountryAdapter) holder;
                BaseDialog baseDialog4 = (BaseDialog) item;
                NullChecks.checkNotNullParameter(function13, "$listener");
                NullChecks.checkNotNullParameter(countryAdapter, "$adapter");
                NullChecks.checkNotNullParameter(baseDialog4, "$alertDialog");
                Iterable countries = countryAdapter.countries;
                ArrayList selectedCountries = new ArrayList();
                // Same selection rule as case 7, applied to the adapter's countries.
                for (Object country : countries) {
                    if (((Country) country).isSelected()) {
                        selectedCountries.add(country);
                    }
                }
                function13.invoke(new ArrayList(selectedCountries));
                baseDialog4.dismiss();
                return;
            }
            default: {
                Dialog dialog = (Dialog) binding;
                Context context6 = (Context) holder;
                String str = (String) item;
                NullChecks.checkNotNullParameter(dialog, "$alertDialog");
                NullChecks.checkNotNullParameter(context6, "$context");
                NullChecks.checkNotNullParameter(str, "$brandName");
                // Looks up the checkbox in the dialog's own layout. If it is missing or unchecked,
                // nothing is saved, but the dialog is still dismissed below.
                ACheckBox aCheckBox = (ACheckBox) dialog.findViewById(R.id.checkBox);
                if (aCheckBox != null && aCheckBox.isChecked()) {
                    // Brands whose popup is muted are stored as one string joined by "@{,}@"
                    SharedPreferences sharedPreferences = context6.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                    String string = sharedPreferences.getString("DO_NOT_SHOW_POPUP_AGAIN_FOR_BRANDS", "");
                    // The saved string is split back into a list and the brand is appended without
                    // a membership check, so choosing an already muted brand again stores it
                    // twice.
                    Collection savedBrands = (Collection) (string != null ? StringUtils.split(string, new String[]{"@{,}@"}) : EmptyList.INSTANCE);
                    ArrayList arrayList2 = new ArrayList(savedBrands);
                    arrayList2.add(str);
                    // Reopens the same preference file with mode 0 (Context.MODE_PRIVATE) so the
                    // write goes where the read came from.
                    SharedPreferences sharedPreferences2 = context6.getSharedPreferences("authentic_detective", 0);
                    NullChecks.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
                    // Writes the whole list back with the delimiter used for splitting: saved
                    // brands A and B plus C become three names in one string. apply() commits the
                    // write in the background.
                    sharedPreferences2.edit().putString("DO_NOT_SHOW_POPUP_AGAIN_FOR_BRANDS", CollectionJoiner.joinToString(arrayList2, "@{,}@", null, null, null, 62)).apply();
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
