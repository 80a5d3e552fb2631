/*
 * Handles item events from the sellers screen of AllSellersActivity; variant 0 handles Country
 * items and any other variant handles Sellers items. For a country, onItemClick sets the
 * activity's country filter from the country's business country when type is 0, sets it to an
 * empty string otherwise, and then calls loadSellers(1). For a seller, type 10 opens
 * GuestProfileActivity with the seller's business and user IDs, and type 11 opens the seller's
 * website through a VIEW intent. The other callbacks do the same thing for both variants: they
 * cast the item, pass it to ImageLoader, or do nothing.
 */
package app.sellers.ui;

import checks.NullChecks;
import navigation.ActivityNavigator;
import helpers.ImageLoader;
import text.StringUtils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.activity.sellers.allSellers.AllSellersActivity;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import listeners.CommentActionListener;

public final class SellerActionListener implements CommentActionListener {
    /**
     * Picks how items are cast and handled: 0 for Country, and any other value for Sellers.
     */
    public final int variant;
    public final AllSellersActivity activity;

    public SellerActionListener(AllSellersActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, int type, Object item) {
        AllSellersActivity activity;
        switch (this.variant) {
            case 0:
                activity = this.activity;
                Country country = (Country) item;
                NullChecks.checkNotNullParameter(country, "t");

                // Only type 0 applies a country; any other type, e.g. 1, sets the filter to an
                // empty string before the reload.
                activity.countryFilter = type == 0 ? country.getBusinessCountry() : "";
                activity.loadSellers(1);
                return;

            default:
                activity = this.activity;
                Sellers seller = (Sellers) item;
                NullChecks.checkNotNullParameter(seller, "t");

                // A Sellers item with any type other than 10 or 11 is ignored.
                if (type != 10) {
                    if (type == 11) {
                        String website = seller.getWebsite();
                        NullChecks.checkNotNullParameter(activity, "context");
                        NullChecks.checkNotNullParameter(website, "url");
                        boolean startsWithHttp = StringUtils.startsWith(website, "http://", false);
                        boolean startsWithHttps = StringUtils.startsWith(website, "https://", false);
                        String url;
                        if (!startsWithHttp && !startsWithHttps) {
                            url = "http://" + website;
                        } else {
                            url = website;
                        }

                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // This extra carries the app's package name to the app that opens the
                        // link.
                        intent.putExtra("com.android.browser.application_id", activity.getPackageName());

                        try {
                            activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No app can open the link; ignore.
                        }
                    }
                } else {
                    // The profile is opened with the seller's business ID, its user ID and a
                    // business flag that is always true here.
                    Bundle bundle = new Bundle();
                    bundle.putString("BUSINESS_ID_EXTRAS", seller.getBusinessID());
                    bundle.putString("USER_ID_EXTRAS", seller.getUserID());
                    bundle.putBoolean("IS_BUSINESS_EXTRAS", true);
                    ActivityNavigator.openActivity(activity, GuestProfileActivity.class, false, bundle);
                }
                return;
        }
    }

    @Override
    public final void onItemEvent(Object item, int first, int second, int third, int fourth) {
        switch (this.variant) {
            case 0:
                Country country = (Country) item;
                return;
            default:
                Sellers seller = (Sellers) item;
                return;
        }
    }

    @Override
    public final void onItemViewClick(View view, Object item) {
        switch (this.variant) {
            case 0:
                Country country = (Country) item;
                ImageLoader.handleItemView(view);
                return;
            default:
                Sellers seller = (Sellers) item;
                ImageLoader.handleItemView(view);
                return;
        }
    }

    @Override
    public final void onMentionClick(MentionableUser user) {
        switch (this.variant) {
            case 0:
                ImageLoader.handleMention(user);
                return;
            default:
                ImageLoader.handleMention(user);
                return;
        }
    }

    @Override
    public final void onPostClick(Post post, int first, int second) {
        switch (this.variant) {
            case 0:
                ImageLoader.handlePostOpen(post);
                return;
            default:
                ImageLoader.handlePostOpen(post);
                return;
        }
    }

    @Override
    public final void onReactionClick(Post post, int position, ReactionsTypes reactionType) {
        switch (this.variant) {
            case 0:
                ImageLoader.handleReaction(post, reactionType);
                return;
            default:
                ImageLoader.handleReaction(post, reactionType);
                return;
        }
    }
}
