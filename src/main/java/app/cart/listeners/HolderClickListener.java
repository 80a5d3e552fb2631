/*
 * Routes row clicks from many list adapters through one View.OnClickListener, with kind deciding
 * which adapter type owner holds and what payload holds. Most kinds cast owner and payload, check
 * them for null, then forward a position, a result code and the clicked item to a
 * CommentActionListener taken from the adapter; a few also update selection state or show a dialog
 * first. Kind 14 and the default branch swap the roles, with owner holding the reaction and
 * payload the adapter. Creators must pair kind with matching types, since a mismatch fails only as
 * a ClassCastException at click time.
 */
package app.cart.listeners;

import checks.NullChecks;
import text.FieldText;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import com.braintreepayments.api.z1_2;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.enums.OptionType;
import com.galnebex.authentic_detective.model.enums.ReactionsTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.comment.reaction.CommentReaction;
import com.galnebex.authentic_detective.model.forum.group.moderator.Admin;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.model.subscription.AdditionFeatures;
import com.galnebex.authentic_detective.model.user.MentionableUser;

import app.adapters2.ItemAdapter;
import app.authenticate.listeners.ForumAdapter;
import app.download.DialogUtils;
import app.sellers.ui.BrandCountryAdapter;
import listeners.CommentActionListener;
import app.ui2.MentionsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.OptionListAdapter;
import app.ui.adapter.LikeUsersAdapter;

public final class HolderClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every value the switch does not name, including negatives, goes to
     * the default UserReaction branch.
     */
    public final int kind;
    /**
     * The row position captured at construction; kinds 4, 5, 6, 8 and 9 also read the holder's c()
     * value, which need not match it.
     */
    public final int position;
    public final Object owner;
    public final Object payload;

    /**
     * Always builds a kind 6 listener with a LikeUsersAdapter owner.
     */
    public HolderClickListener(int position, LikeUsersAdapter owner, v0_2 payload) {
        kind = 6;
        this.position = position;
        this.owner = owner;
        this.payload = payload;
    }

    public HolderClickListener(S_2 owner, int position, v0_2 payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
        this.payload = payload;
    }

    /**
     * Fills the same fields as the constructor above but takes payload before position, so callers
     * must mind the argument order.
     */
    public HolderClickListener(Object owner, Object payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        Object localOwner;
        Object localPayload;
        int localPosition;
        int localKind;
        localKind = kind;
        localPosition = position;
        localPayload = payload;
        localOwner = owner;
        // Every branch ends in break, so exactly one action runs per click.
        switch (localKind) {
            case 0:
                OptionListAdapter categoryAdapter = (OptionListAdapter) localOwner;
                AuthenticateNowBuilder builder = (AuthenticateNowBuilder) localPayload;
                NullChecks.requireParameter(categoryAdapter, "this$0");
                NullChecks.requireParameter(builder, "$this_with");
                ((CommentActionListener) categoryAdapter.source).onItemClick(localPosition, 0, builder);
                break;
            case 1:
                MentionsAdapter mentionsAdapter = (MentionsAdapter) localOwner;
                MentionableUser mentionedUser = (MentionableUser) localPayload;
                NullChecks.requireParameter(mentionsAdapter, "this$0");
                NullChecks.requireParameter(mentionedUser, "$item");
                mentionsAdapter.listener.onItemClick(localPosition, 0, mentionedUser);
                break;
            case 2:
                // ItemAdapter keeps its listener in the extra field, which must hold a
                // CommentActionListener.
                ItemAdapter itemAdapter = (ItemAdapter) localOwner;
                MentionableUser itemUser = (MentionableUser) localPayload;
                NullChecks.requireParameter(itemAdapter, "this$0");
                NullChecks.requireParameter(itemUser, "$item");
                ((CommentActionListener) itemAdapter.extra)
                  .onItemClick(localPosition, 0, itemUser);
                break;
            case 3:
                // Kind 3 forwards the bound Admin, while kind 4 looks its item up from the
                // adapter's items; both use the same ForumAdapter listener.
                ForumAdapter adminAdapter = (ForumAdapter) localOwner;
                Admin admin = (Admin) localPayload;
                NullChecks.requireParameter(adminAdapter, "this$0");
                NullChecks.requireParameter(admin, "$this_with");
                adminAdapter.listener.onItemClick(localPosition, 0, admin);
                break;
            case 4:
                ForumAdapter forumAdapter = (ForumAdapter) localOwner;
                v0_2 forumHolder = (v0_2) localPayload;
                NullChecks.requireParameter(forumAdapter, "this$0");
                NullChecks.requireParameter(forumHolder, "$holder");
                CommentActionListener forumListener = forumAdapter.listener;
                // The forwarded item is looked up by the holder's c() value, while the position
                // argument is the captured one, and result code 51 is sent.
                Object forumItem = ((ArrayList) forumAdapter.items)
                  .get(
                    forumHolder
                      .c());
                NullChecks.requireExpression(forumItem, "get(...)");
                forumListener.onItemClick(localPosition, 51, forumItem);
                break;
            case 5:
                OptionListAdapter selectedCategoryAdapter = (OptionListAdapter) localOwner;
                v0_2 categoryHolder = (v0_2) localPayload;
                NullChecks.requireParameter(selectedCategoryAdapter, "this$0");
                NullChecks.requireParameter(categoryHolder, "$holder");
                // Selection changes in this order: clear the old selection, record the holder's
                // c() value as selectedPosition, mark the captured row selected and redraw only
                // that row, then notify the listener.
                selectedCategoryAdapter.clearSelection();
                selectedCategoryAdapter.selectedPosition =
                  categoryHolder
                    .c();
                ((ForumCategories) ((ArrayList) selectedCategoryAdapter.items).get(localPosition)).setSelected(true);
                selectedCategoryAdapter.notifyItemChanged(localPosition);
                CommentActionListener categoryListener = (CommentActionListener) selectedCategoryAdapter.source;
                Object category = ((ArrayList) selectedCategoryAdapter.items).get(localPosition);
                NullChecks.requireExpression(category, "get(...)");
                categoryListener.onItemClick(localPosition, 0, category);
                break;
            case 6:
                // Seller data lives in secondaryItems, while the listener is read from the items
                // field.
                LikeUsersAdapter sellersAdapter = (LikeUsersAdapter) localOwner;
                v0_2 sellerHolder = (v0_2) localPayload;
                NullChecks.requireParameter(sellersAdapter, "this$0");
                NullChecks.requireParameter(sellerHolder, "$holder");
                // These log lines compare the captured position with the holder's c() value and
                // the business names found at each.
                Log.d("DIFF", "POSITION:  " + localPosition);
                Log.d(
                  "DIFF", "SELLERS " + ((Sellers) ((ArrayList) sellersAdapter.secondaryItems).get(localPosition)).getBusinessName());
                Log.d("DIFF", "ABS POSITION:  " + sellerHolder.c() + ".");
                FieldText.logJoined(
                  "SELLERS ", ((Sellers) ((ArrayList) sellersAdapter.secondaryItems).get(sellerHolder.c()))
                    .getBusinessName(), "DIFF");
                CommentActionListener sellerListener = (CommentActionListener) sellersAdapter.items;
                Object seller = ((ArrayList) sellersAdapter.secondaryItems).get(
                  sellerHolder
                    .c());
                NullChecks.requireExpression(seller, "get(...)");
                // Unlike the first log lines, the forwarded position and seller both come from the
                // holder's c() value, and result code 10 is sent.
                sellerListener.onItemClick(sellerHolder.c(), 10, seller);
                break;
            case 7:
                // Kinds 1 and 7 share MentionsAdapter as owner but carry different payloads, a
                // MentionableUser and a CertificateQuery, to the same listener.
                MentionsAdapter certificateAdapter = (MentionsAdapter) localOwner;
                CertificateQuery query = (CertificateQuery) localPayload;
                NullChecks.requireParameter(certificateAdapter, "this$0");
                NullChecks.requireParameter(query, "$item");
                certificateAdapter.listener.onItemClick(localPosition, 0, query);
                break;
            case 8:
                BrandCountryAdapter brandAdapter = (BrandCountryAdapter) localOwner;
                v0_2 brandHolder = (v0_2) localPayload;
                NullChecks.requireParameter(brandAdapter, "this$0");
                NullChecks.requireParameter(brandHolder, "$holder");
                // In multi-select mode a click only sets the brand selected and never calls the
                // listener; in single mode the listener is optional and selectedPosition follows
                // the holder's c() value. Both modes redraw the whole list.
                if (brandAdapter.multiSelect) ((Brand) brandAdapter.items
                  .get(localPosition)).setSelected(true);
                else {
                    CommentActionListener brandListener = brandAdapter.listener;
                    if (brandListener != null) {
                        // The brand handed to the listener is found by the captured position,
                        // while selectedPosition records the holder's c() value.
                        Object brand = brandAdapter.items
                          .get(localPosition);
                        NullChecks.requireExpression(brand, "get(...)");
                        brandListener.onItemClick(localPosition, 0, brand);
                    }
                    brandAdapter.selectedPosition =
                      brandHolder
                        .c();
                }
                brandAdapter.notifyDataSetChanged();
                break;
            case 9:
                BrandCountryAdapter countryAdapter = (BrandCountryAdapter) localOwner;
                v0_2 countryHolder = (v0_2) localPayload;
                NullChecks.requireParameter(countryAdapter, "this$0");
                NullChecks.requireParameter(countryHolder, "$holder");
                if (countryAdapter.multiSelect) ((Country) countryAdapter.items
                  .get(localPosition)).setSelected(true);
                else {
                    // Unlike the brand case, this listener is not null-checked, so single-select
                    // country lists must have one set.
                    CommentActionListener countryListener = countryAdapter.listener;
                    Object country = countryAdapter.items
                      .get(
                        localPosition);
                    NullChecks.requireExpression(country, "get(...)");
                    countryListener.onItemClick(
                      localPosition, 0, country);
                    countryAdapter.selectedPosition =
                      countryHolder
                        .c();
                }
                countryAdapter.notifyDataSetChanged();
                break;
            case 10:
                z1_2 featuresOwner = (z1_2) localOwner;
                v0_2 featureHolder = (v0_2) localPayload;
                NullChecks.requireParameter(featuresOwner, "this$0");
                NullChecks.requireParameter(featureHolder, "$holder");
                // A dialog opens only for a feature with a non-empty description, showing the
                // title and description of the entry at the captured position; an empty
                // description leaves the click with no effect.
                if (((AdditionFeatures) ((List) featuresOwner.e)
                  .get(localPosition)).description()
                  .length() >
                  0) {
                    Context featureContext = featureHolder.a.getContext();
                    NullChecks.requireExpression(featureContext, "getContext(...)");
                    DialogUtils.showDialog(
                      featureContext, ((AdditionFeatures) ((List) featuresOwner.e).get(localPosition)).title(),
                      ((AdditionFeatures) ((List) featuresOwner.e)
                        .get(localPosition)).description(), "OK", null, true, null);
                }
                break;
            case 11:
                ForumAdapter optionAdapter = (ForumAdapter) localOwner;
                OptionType optionType = (OptionType) localPayload;
                NullChecks.requireParameter(optionAdapter, "this$0");
                NullChecks.requireParameter(optionType, "$this_with");
                // Kinds 11 and 12 run the same forwarding with an OptionType payload.
                optionAdapter.listener.onItemClick(localPosition, 0, optionType);
                break;
            case 12:
                ForumAdapter otherOptionAdapter = (ForumAdapter) localOwner;
                OptionType otherOptionType = (OptionType) localPayload;
                NullChecks.requireParameter(otherOptionAdapter, "this$0");
                NullChecks.requireParameter(otherOptionType, "$this_with");
                otherOptionAdapter.listener.onItemClick(localPosition, 0, otherOptionType);
                break;
            case 13:
                ForumAdapter reactionAdapter = (ForumAdapter) localOwner;
                ReactionsTypes reactionType = (ReactionsTypes) localPayload;
                NullChecks.requireParameter(reactionAdapter, "this$0");
                NullChecks.requireParameter(reactionType, "$this_with");
                reactionAdapter.listener.onItemClick(localPosition, 0, reactionType);
                break;
            case 14:
                CommentReaction commentReaction = (CommentReaction) localOwner;
                // Here the roles swap: owner is the reaction and payload the adapter, matching the
                // constructor that takes two Object parameters.
                LikeUsersAdapter likeAdapter = (LikeUsersAdapter) localPayload;
                NullChecks.requireParameter(commentReaction, "$this_with");
                NullChecks.requireParameter(likeAdapter, "this$0");
                CommentActionListener likeListener;
                Object likeTarget;
                // A reaction with no business goes to the user listener with its user. Otherwise
                // it goes to the business listener.
                if (commentReaction.getLikeBusiness() == null) {
                    // The adapter's binding field serves as the user listener and secondaryItems
                    // as the business listener; each must hold a CommentActionListener.
                    likeListener = (CommentActionListener) likeAdapter.binding;
                    likeTarget = commentReaction.getLikeUser();
                } else {
                    likeListener = (CommentActionListener) likeAdapter.secondaryItems;
                    likeTarget = commentReaction.getLikeBusiness();
                    if (likeTarget == null) likeTarget = new Business();
                }
                likeListener.onItemClick(localPosition, 0, likeTarget);
                break;
            default:
                UserReaction userReaction = (UserReaction) localOwner;
                LikeUsersAdapter reactionUsersAdapter = (LikeUsersAdapter) localPayload;
                NullChecks.requireParameter(userReaction, "$this_with");
                NullChecks.requireParameter(reactionUsersAdapter, "this$0");
                CommentActionListener reactionListener;
                Object reactionTarget;
                // Same routing as kind 14 but for a UserReaction: without a business the user goes
                // to the listener in binding, otherwise the business goes to the one in
                // secondaryItems.
                if (userReaction.getBusiness() == null) {
                    reactionListener = (CommentActionListener) reactionUsersAdapter.binding;
                    reactionTarget = userReaction.getUser();
                } else {
                    reactionListener = (CommentActionListener) reactionUsersAdapter.secondaryItems;
                    reactionTarget = userReaction.getBusiness();
                    if (reactionTarget == null) reactionTarget = new Business();
                }
                reactionListener.onItemClick(localPosition, 0, reactionTarget);
                break;
        }
    }
}
