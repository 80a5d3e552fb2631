/*
 * A RecyclerView adapter whose variant picks one of six row types: an icon, title and subtitle
 * option list (0), a media grid of stored paths, local URIs and an add tile (1), seller cards (2),
 * an account switcher with the user row followed by businesses (3), comment reaction users (4),
 * and post reaction users (any other value). The Object fields change meaning with the variant.
 * Each constructor fills them for its variants, and getItemCount, onCreateViewHolder and
 * onBindViewHolder must cast them the same way. Row clicks go to listener objects that receive
 * this adapter and the row position.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import accounts.ContactUsBinding;
import app.cart.listeners.HolderClickListener;
import app.forum.adapter.ItemClickListener;
import app.forum.post.DashboardClickListener;
import app.forum.post.RemoveAdapterItemListener;
import app.storage.BrandItemBinding;
import app.ui.binding.MenuItemBinding;
import checks.NullChecks;
import gallery.GroupProfileBinding;
import app.network.callback.ItemViewHolder;
import helpers.ImageLoader;
import listeners.CommentActionListener;
import playback.FeatureSet;
import playback.FeatureSupport;
import popup.PopupClickListener;
import session.SessionHelper;

import com.braintreepayments.api.y1_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.comment.reaction.CommentReaction;
import com.galnebex.authentic_detective.model.forum.post.UserReaction;
import com.galnebex.authentic_detective.model.seller.Sellers;
import com.galnebex.authentic_detective.model.user.User;

import java.util.ArrayList;

public final class LikeUsersAdapter extends RecyclerView.Adapter {
  // Selects which of the merged adapter behaviours this instance has.
  public final int variant;
  /**
   * Variant 0 keeps per-row subtitle strings here. Variants 1 to 3 overwrite it with the binding
   * of the row bound most recently. Variants 4 and the default keep the removal listener from the
   * four-argument constructor.
   */
  public Object binding;
  /**
   * Variant 0 holds row titles here and variants 4 and the default hold the reaction list. The
   * listener and context constructors store their listener in it.
   */
  public final Object items;
  /**
   * Variant 0 keeps the host fragment here, variant 1 the stored media paths and variant 3 the
   * businesses. Variants 4 and the default overwrite it with the binding of the last bound row.
   */
  public Object primaryItems;
  /**
   * Variant 0 keeps icons here, variant 1 local media URIs, variant 2 sellers and variant 3 the
   * signed-in user. Variants 4 and the default keep the click listener.
   */
  public final Object secondaryItems;
  // The diff that ReviewDiffUpdate applies after replacing secondaryItems.
  public androidx.recyclerview.widget.m_2 diffResult;

  @Override
  public final int getItemCount() {
    switch (this.variant) {
      case 0:
        return ((String[]) this.items).length;
      case 1:
        // Paths come first, then URIs, then one slot for the add tile. For example, 2 paths and 3
        // URIs give 6 rows, and the add tile sits at position 5.
        return ((ArrayList) this.primaryItems).size()
            + ((ArrayList) this.secondaryItems).size()
            + 1;
      case 2:
        return ((ArrayList) this.secondaryItems).size();
      case 3:
        // One extra row at position 0 holds the user account, ahead of the businesses.
        return ((ArrayList) this.primaryItems).size() + 1;
      case 4:
        return ((ArrayList) this.items).size();
      default:
        return ((ArrayList) this.items).size();
    }
  }

  @Override
  public final long getItemId(int position) {
    // Only variant 0 reports its position as a stable id; the others return -1, which equals
    // RecyclerView.NO_ID.
    switch (this.variant) {
      case 0:
        return position;
      default:
        return -1L;
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    View itemView = holder.itemView;
    int classId = this.variant;
    String empty = "";

    // This holds the check button visibility for variant 3. It starts as View.GONE and is set to
    // VISIBLE only for the row of the account in use.
    int mentionName = 8;
    // VISIBLE is used for the website text in variant 2 when the website is not empty.
    int visible = 0;

    switch (classId) {
      case 0:
        {
          IconTextViewHolder itemViewHolder = (IconTextViewHolder) holder;
          boolean optionAvailable = isOptionAvailable(position);
          // Unavailable options are collapsed to a zero-size layout instead of being removed, so
          // positions keep matching the title, subtitle and icon arrays. Available rows use
          // match-parent width and wrap-content height.
          itemViewHolder.itemView.setLayoutParams(
              optionAvailable
                  ? new RecyclerView.LayoutParams(-1, -2)
                  : new RecyclerView.LayoutParams(0, 0));
          String title = ((String[]) this.items)[position];
          itemViewHolder.title.setText(title);
          // Subtitles come from the array that setLabel fills; a null entry hides the subtitle
          // view.
          String str = ((String[]) this.binding)[position];
          TextView textView = itemViewHolder.subtitle;
          if (str == null) {
            textView.setVisibility(8);
          } else {
            textView.setVisibility(0);
            textView.setText(str);
          }
          Drawable drawable = ((Drawable[]) this.secondaryItems)[position];
          ImageView imageView = itemViewHolder.icon;
          // A null icon hides the image view, and a recycled row becomes visible again once it has
          // an icon.
          if (drawable == null) {
            imageView.setVisibility(8);
          } else {
            imageView.setVisibility(0);
            imageView.setImageDrawable(drawable);
          }
          return;
        }
      case 1:
        {
          GroupProfileBinding bind =
              GroupProfileBinding.bind(itemView);
          // The new binding is kept in the field, and each later step reads it back from there
          // after a null check.
          this.binding = bind;
          NullChecks.checkNotNullExpressionValue(
              (AImageView) bind.btnAdd, "btnAdd");
          // The add button shows only on the last row, where position equals the path count plus
          // the URI count.
          int visibility = position != ((ArrayList) this.primaryItems).size() + ((ArrayList) this.secondaryItems).size() ? 8 : 0;
          ((AImageView) bind.btnAdd).setVisibility(visibility);
          if (position != ((ArrayList) this.primaryItems).size() + ((ArrayList) this.secondaryItems).size()) {
            // Positions below the path count show stored media through ImageLoader. Later
            // positions index the URIs after subtracting the path count, so with 2 paths, position
            // 3 reads URI 1.
            if (position < ((ArrayList) this.primaryItems).size()) {

              Context context = itemView.getContext();
              NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
              StorageTypes storageTypes = StorageTypes.POST_MEDIA;
              Object obj2 = ((ArrayList) this.primaryItems).get(position);
              NullChecks.checkNotNullExpressionValue(obj2, "get(...)");
              RequestBuilder load = ImageLoader.load(context, storageTypes, (String) obj2, 2131231065);
              // A null request skips the load, and the image view keeps whatever it showed before.
              if (load != null) {
                load.into((AImageView) bind.image);
              }
              GroupProfileBinding strokeBinding = (GroupProfileBinding) this.binding;
              if (strokeBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              View bgStroke = (AImageView) strokeBinding.bgStroke;
              NullChecks.checkNotNullExpressionValue(bgStroke, "bgStroke");
              // Stroke and delete are set visible on every media bind because a recycled view may
              // last have been the add tile, which hides them.
              bgStroke.setVisibility(0);
              GroupProfileBinding deleteBinding = (GroupProfileBinding) this.binding;
              if (deleteBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              View rootDelete = (ACardView) deleteBinding.rootDelete;
              NullChecks.checkNotNullExpressionValue(rootDelete, "rootDelete");
              rootDelete.setVisibility(0);
            } else {
              RequestBuilder request = Glide.with(itemView).load((Uri) ((ArrayList) this.secondaryItems).get(position - ((ArrayList) this.primaryItems).size())).l(2131231065);

              RequestBuilder decorated = request.g(2131231065);

              RequestBuilder prepared = decorated.c();
              prepared.into((AImageView) bind.image);
              GroupProfileBinding strokeBinding = (GroupProfileBinding) this.binding;
              if (strokeBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              NullChecks.checkNotNullExpressionValue(
                  (AImageView) strokeBinding.bgStroke, "bgStroke");
              ((AImageView) strokeBinding.bgStroke).setVisibility(0);
              GroupProfileBinding deleteBinding = (GroupProfileBinding) this.binding;
              if (deleteBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
              }

              View rootDelete = (ACardView) deleteBinding.rootDelete;

              NullChecks.checkNotNullExpressionValue(rootDelete, "rootDelete");
              rootDelete.setVisibility(0);
              GroupProfileBinding listenerBinding = (GroupProfileBinding) this.binding;
              if (listenerBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
              ((ACardView) listenerBinding.rootDelete).setOnClickListener(new DashboardClickListener(0));
            }
            GroupProfileBinding clickBinding = (GroupProfileBinding) this.binding;
            if (clickBinding == null) {
              NullChecks.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            View view = (ACardView) clickBinding.rootDelete;
            // Both kinds of media row get a mode 0 removal listener for this position on the
            // delete card.
            final RemoveAdapterItemListener removeAdapterItemListener = new RemoveAdapterItemListener(position, this, 0);
            view.setOnClickListener(removeAdapterItemListener);
            // The root listener is cleared because a recycled view may have been the add tile,
            // whose root has a click listener.
            clickBinding.getRoot().setOnClickListener(null);
            return;
          }
          // The add tile hides the stroke and delete card and shows the placeholder drawable, and
          // its root gets a mode 1 listener instead.
          GroupProfileBinding hiddenStrokeBinding = (GroupProfileBinding) this.binding;
          if (hiddenStrokeBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View bgStroke = (AImageView) hiddenStrokeBinding.bgStroke;
          NullChecks.checkNotNullExpressionValue(bgStroke, "bgStroke");
          bgStroke.setVisibility(8);
          GroupProfileBinding hiddenDeleteBinding = (GroupProfileBinding) this.binding;
          if (hiddenDeleteBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View rootDelete2 = (ACardView) hiddenDeleteBinding.rootDelete;
          NullChecks.checkNotNullExpressionValue(rootDelete2, "rootDelete");
          rootDelete2.setVisibility(8);
          RequestBuilder iconRequest = Glide.with(itemView)
                  .as(Drawable.class)
                  .load(2131231065).l(2131231065);
          RequestBuilder decoratedIcon = iconRequest.g(2131231065);
          RequestBuilder preparedIcon = decoratedIcon.c();
          preparedIcon.into((AImageView) bind.image);
          GroupProfileBinding rootBinding = (GroupProfileBinding) this.binding;
          if (rootBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          View root = rootBinding.getRoot();
          final RemoveAdapterItemListener removeAdapterItemListener2 = new RemoveAdapterItemListener(position, this, 1);
          root.setOnClickListener(removeAdapterItemListener2);
          return;
        }
      case 2:
        {
          // missingId follows each lookup in turn, so a failure names the first child view that is
          // absent.
          int missingId = R.id.logo;
          AImageView logo = (AImageView) NullChecks.findChildViewById(R.id.logo, itemView);
          if (logo != null) {
            missingId = R.id.ratingBar;
            RatingBar ratingBar = (RatingBar) NullChecks.findChildViewById(R.id.ratingBar, itemView);
            if (ratingBar != null) {
              missingId = R.id.countryView;
              ATextView countryView = (ATextView) NullChecks.findChildViewById(R.id.countryView, itemView);
              if (countryView != null) {
                missingId = R.id.websiteView;
                ATextView websiteView = (ATextView) NullChecks.findChildViewById(R.id.websiteView, itemView);
                if (websiteView != null) {
                  missingId = R.id.nameView;
                  ATextView nameView = (ATextView) NullChecks.findChildViewById(R.id.nameView, itemView);
                  if (nameView != null) {
                    missingId = R.id.ratingText;
                    ATextView ratingText = (ATextView) NullChecks.findChildViewById(R.id.ratingText, itemView);
                    if (ratingText != null) {
                      missingId = R.id.reviewsView;
                      ATextView reviewsView = (ATextView) NullChecks.findChildViewById(R.id.reviewsView, itemView);
                      if (reviewsView != null) {
                        d_2 localBinding = new d_2((LinearLayout) itemView, logo, ratingBar, countryView, websiteView, nameView, ratingText, reviewsView, 10);
                        this.binding = localBinding;
                        Context sellerContext = itemView.getContext();
                        NullChecks.checkNotNullExpressionValue(sellerContext, "getContext(...)");
                        // Every seller field is read at the index holder.c() returns, while the
                        // row click listener gets position. An empty website is set to INVISIBLE
                        // (4) rather than GONE, so it keeps its space.
                        RequestBuilder logoRequest = ImageLoader.load(sellerContext,
                                StorageTypes.BUSINESS_PROFILE,
                                ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getPicture(),
                                2131231184);
                        if (logoRequest != null) {
                          logoRequest.into((AImageView) localBinding.c);
                        }
                        ((ATextView) localBinding.g).setText(
                                ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getBusinessName());
                        ((ATextView) localBinding.e).setText(
                                ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getBusinessCountryName());
                        ((ATextView) localBinding.h).setText(String.valueOf(
                                ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getRating()));
                        ((ATextView) localBinding.f).setText(
                                ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getWebsite());
                        ((RatingBar) localBinding.d).setRating(
                                ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getRating());
                        ((ATextView) localBinding.i).setText("(" + ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getReviewsCount() + ")");
                        ((ATextView) localBinding.f).setVisibility(
                                ((Sellers) ((ArrayList) this.secondaryItems).get(holder.c())).getWebsite().length() <= 0 ? 4 : visible
                        );
                        localBinding.c().setOnClickListener(new HolderClickListener(position, this, holder));
                        ((ATextView) localBinding.f).setOnClickListener(new y1_2(this, 6, holder));
                        return;
                      }
                    }
                  }
                }
              }
            }
          }
          // This is reached only when one lookup returned null; the resource name of that id goes
          // into the exception message.
          String resourceName = itemView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
      case 3:
        // Position 0 is the signed-in user and has no business logo. Later positions map to
        // businesses at position - 1, so position 3 shows business 2.
        ContactUsBinding bindView = ContactUsBinding.bind(itemView);
        this.binding = bindView;
        NullChecks.checkNotNullExpressionValue((AImageView) bindView.buisnessLogo, "buisnessLogo");
        ((AImageView) bindView.buisnessLogo).setVisibility(position != 0 ? 0 : 8);

        if (position == 0) {
          NullChecks.checkNotNullExpressionValue((AImageView) bindView.ivVerified, "ivVerified");
          ((AImageView) bindView.ivVerified).setVisibility(8);
          ((ATextView) bindView.businessName).setText(((User) this.secondaryItems).getUserName());
          Context userContext = itemView.getContext();
          NullChecks.checkNotNullExpressionValue(userContext, "getContext(...)");
          RequestBuilder userRequest = ImageLoader.load(userContext, StorageTypes.USER_PROFILE,
                  ((User) this.secondaryItems).getUserPicture(), 2131231184);
          if (userRequest != null) {
            userRequest.into((AImageView) bindView.profileImage);
          }
          NullChecks.checkNotNullExpressionValue((AImageView) bindView.checkButton, "checkButton");
          Context prefsContext = itemView.getContext();
          NullChecks.checkNotNullExpressionValue(prefsContext, "getContext(...)");
          SharedPreferences pref = prefsContext.getSharedPreferences("authentic_detective", 0);
          NullChecks.checkNotNullExpressionValue(pref, "getSharedPreferences(...)");
          // On the user row the check shows only when the stored IS_BUSINESS flag is false or
          // absent, which is the default.
          if (!pref.getBoolean("IS_BUSINESS", false)) {
            mentionName = 0;
          }
        } else {
          ((ATextView) bindView.businessName).setText(((Business) ((ArrayList) this.primaryItems).get(position - 1)).getBusinessName());
          NullChecks.checkNotNullExpressionValue((AImageView) bindView.ivVerified, "ivVerified");
          ((AImageView) bindView.ivVerified).setVisibility(((Business) ((ArrayList) this.primaryItems).get(position - 1)).isVerifiedSeller() ? 0 : 8);
          Context businessContext = itemView.getContext();
          NullChecks.checkNotNullExpressionValue(businessContext, "getContext(...)");
          RequestBuilder businessRequest = ImageLoader.load(businessContext,
                  StorageTypes.BUSINESS_PROFILE,
                  ((Business) ((ArrayList) this.primaryItems).get(position - 1)).getBusinessProfile(),
                  2131231184);
          if (businessRequest != null) {
            businessRequest.into((AImageView) bindView.profileImage);
          }
          NullChecks.checkNotNullExpressionValue((AImageView) bindView.checkButton, "checkButton");
          Context sessionContext = itemView.getContext();
          NullChecks.checkNotNullExpressionValue(sessionContext, "getContext(...)");
          // A business row shows the check only when the session is a business account and this
          // business's ID equals the selected business's ID.
          if (SessionHelper.isBusinessAccount(sessionContext) && NullChecks.areEqual(
                  ((Business) ((ArrayList) this.primaryItems).get(position - 1)).getBusinessID(),
                  SessionHelper.getSelectedBusiness(itemView.getContext()).getBusinessID())) {
            mentionName = 0;
          }
        }

        ((AImageView) bindView.checkButton).setVisibility(mentionName);
        ((ALinearLayout) bindView.container).setOnClickListener(new ItemClickListener(bindView, this, position, holder));
        return;
      case 4:
        // The binding is kept in primaryItems, which this variant does not use for data.
        MenuItemBinding it = MenuItemBinding.bindThird(itemView);
        this.primaryItems = it;
        CommentReaction reactions = (CommentReaction) ((ArrayList) this.items).get(position);
        Context context = itemView.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        // A reaction from a business uses the business profile and name; otherwise the user's
        // profile and mention name are used. A null picture path is replaced by an empty string
        // before the load.
        StorageTypes storageTypes = reactions.getLikeBusiness() == null ? StorageTypes.USER_PROFILE : StorageTypes.BUSINESS_PROFILE;
        String profile = reactions.getLikeBusiness() == null
                ? reactions.getLikeUser().getProfile()
                : (reactions.getLikeBusiness() != null ? reactions.getLikeBusiness().getBusinessProfile() : null);
        String displayName = reactions.getLikeBusiness() == null
                ? reactions.getLikeUser().getMentionName()
                : (reactions.getLikeBusiness() != null ? reactions.getLikeBusiness().getBusinessName() : null);


        RequestBuilder load = ImageLoader.load(context, storageTypes, profile != null ? profile : empty, 2131231184);
        if (load != null) {
          load.into(it.icon);
        }
        it.label.setText(displayName);
        // Each row gets a listener carrying its reaction and position.
        HolderClickListener clickListener = new HolderClickListener(reactions, this, position, 14);
        it.rootView.setOnClickListener(clickListener);
        return;
      default:
        {
          // Like the seller card, missingId names the first of the three child views that is
          // absent.
          int missingId = 2131362211;
          ATextView reactionView = (ATextView) NullChecks.findChildViewById(2131362211, itemView);
          if (reactionView != null) {
            missingId = 2131362458;
            AImageView avatarView = (AImageView) NullChecks.findChildViewById(2131362458, itemView);
            if (avatarView != null) {
              missingId = 2131363140;
              ATextView nameView = (ATextView) NullChecks.findChildViewById(2131363140, itemView);
              if (nameView != null) {
                BrandItemBinding binding = new BrandItemBinding((LinearLayout) itemView, reactionView, avatarView, nameView, 21);
                // The binding is kept in primaryItems, as in variant 4.
                this.primaryItems = binding;
                UserReaction likeUser = (UserReaction) ((ArrayList) this.items).get(position);
                TextView textView4 = (ATextView) binding.reactionEmoji;
                // The reaction code is a Unicode code point, and Character.toChars gives one or
                // two chars, so emoji outside the basic plane still render.
                char[] reactionChars = Character.toChars(likeUser.getReaction().getCode());
                NullChecks.checkNotNullExpressionValue(reactionChars, "toChars(...)");
                textView4.setText(new String(reactionChars));
                Context context2 = itemView.getContext();
                NullChecks.checkNotNullExpressionValue(context2, "getContext(...)");
                // A business reactor uses the business profile and name, otherwise the user's; a
                // null picture path becomes an empty string before the load.
                StorageTypes st = likeUser.getBusiness() == null ? StorageTypes.USER_PROFILE : StorageTypes.BUSINESS_PROFILE;
                String picture = likeUser.getBusiness() == null
                        ? likeUser.getUser().getProfile()
                        : (likeUser.getBusiness() != null ? likeUser.getBusiness().getBusinessProfile() : null);
                String name = likeUser.getBusiness() == null
                        ? likeUser.getUser().getMentionName()
                        : (likeUser.getBusiness() != null ? likeUser.getBusiness().getBusinessName() : null);
                RequestBuilder load2 = ImageLoader.load(context2, st, picture != null ? picture : empty, 2131231184);
                if (load2 != null) {
                  load2.into((AImageView) binding.avatar);
                }
                ((ATextView) binding.nameView).setText(name);
                binding.getRoot().setOnClickListener(
                        new HolderClickListener(
                                likeUser, this, position, 15));
                return;
              }
            }
          }
          String resourceName = itemView.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
    // Variant 0 inflates its layout with the host fragment's context and wraps it in an
    // IconTextViewHolder. Each other variant passes its own layout resource to b0_2.d and wraps
    // the returned view in an ItemViewHolder.
    switch (this.variant) {
      case 0:
        {
          View view = LayoutInflater.from(((HostFragment) this.primaryItems).getContext()).inflate(2131558564, parent, false);
          return new IconTextViewHolder((HostFragment) this.primaryItems, view);
        }
      case 1:

        View inflate = b0_2.d(parent, "parent", R.layout.group_profile, parent, false);
        return new ItemViewHolder(inflate);
      case 2:
        View parent2 = b0_2.d(parent, "parent", R.layout.seller_item, parent, false);
        return new ItemViewHolder(parent2);
      case 3:
        View businessLayout = b0_2.d(parent, "parent", R.layout.business_layout, parent, false);
        return new ItemViewHolder(businessLayout);
      case 4:
        View reactionBg = b0_2.d(parent, "parent", R.layout.menu_reaction_bg, parent, false);
        return new ItemViewHolder(reactionBg);
      default:
        View root = b0_2.d(parent, "parent", R.layout.reaction, parent, false);
        return new ItemViewHolder(root);
    }
  }

  /**
   * This writes only into the variant 0 subtitle array; other variants throw ClassCastException.
   * The new text shows when that row is next bound.
   */
  public final void setLabel(int position, String label) {
    ((String[]) this.binding)[position] = label;
  }

  /**
   * With no feature support every option reports unavailable. Index 0 needs feature 13, index 1
   * needs both 30 and 29, and any other index is always available.
   */
  public final boolean isOptionAvailable(int index) {
    HostFragment hostFragment = (HostFragment) this.primaryItems;
    FeatureSupport featureSupport = hostFragment.featureSupport;

    if (featureSupport == null) {
      return false;
    }
    boolean isEnabled = true;
    if (index == 0) {
      isEnabled = ((FeatureSet) hostFragment.featureSupport).isEnabled(13);
    } else if (index == 1) {
      isEnabled = ((FeatureSet) hostFragment.featureSupport).isEnabled(30) && ((FeatureSet) hostFragment.featureSupport).isEnabled(29);
    }
    return isEnabled;
  }

  public LikeUsersAdapter(HostFragment hostFragment, String[] strArr, Drawable[] drawableArr) {
    super();
    this.variant = 0;
    this.primaryItems = hostFragment;
    this.items = strArr;
    // The subtitle array starts with every entry null, so every subtitle stays hidden until
    // setLabel fills it.
    this.binding = new String[strArr.length];
    this.secondaryItems = drawableArr;
  }

  public LikeUsersAdapter(CommentActionListener dialogueListener, int i) {
    super();
    this.variant = i;
    // Both branches keep the listener in items. Variants other than 2 also get empty path and URI
    // lists, while variant 2 gets only an empty seller list.
    if (i != 2) {
      ArrayList arrayList = new ArrayList();

      ArrayList arrayList2 = new ArrayList();
      this.items = dialogueListener;
      this.secondaryItems = arrayList;
      this.primaryItems = arrayList2;
      return;
    }
    this.items = dialogueListener;
    this.secondaryItems = new ArrayList();
  }

  public LikeUsersAdapter(ArrayList demoMembersSample, CommentActionListener removeClickListener, CommentActionListener clickListener, int i) {
    super();
    this.variant = i;
    if (i != 5) {
      // The reaction list must be non-null; both branches fill the same three fields.
      NullChecks.checkNotNullParameter(demoMembersSample, "reactions");
      this.items = demoMembersSample;
      this.binding = removeClickListener;
      this.secondaryItems = clickListener;
      return;
    }
    NullChecks.checkNotNullParameter(demoMembersSample, "reactions");
    this.items = demoMembersSample;
    this.binding = removeClickListener;
    this.secondaryItems = clickListener;
  }

  public LikeUsersAdapter(Context context, PopupClickListener popupClickListener) {
    super();
    this.variant = 3;
    this.items = popupClickListener;
    // The user and businesses are read from the session once, when the adapter is built, and later
    // session changes do not reach it.
    this.secondaryItems = SessionHelper.getUser(context);
    this.primaryItems = SessionHelper.getBusinesses(context);
  }
}
