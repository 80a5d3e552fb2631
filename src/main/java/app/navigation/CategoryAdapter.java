/*
 * Serves four different scrolling lists from one adapter, its behaviour fixed by mode in the
 * constructor: a navigation menu flattened from NavigationConfig.menu, reviews, subscription plans
 * and selectable categories. Each overridden method switches on mode: a() gives the row count, c()
 * a view type per position, j() builds a holder for a view type and h() fills it, so the types c()
 * returns must be ones j() handles. The fields state, checkedItem and updating hold different
 * things per mode, and their casts hold only for the mode chosen. In mode 0, updateItems rebuilds
 * items and setCheckedItem keeps at most one item checked.
 */
package app.navigation;

import app.ui.adapter.TagClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v4.media.d_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import bindings.GroupProfileBinding;
import app.network.callback.ItemViewHolder;
import checks.NullChecks;
import listeners.CommentActionListener;
import app.dashboard.ReviewClickListener;
import app.dispatch.CallbackDispatcher;
import app.download.FilterChoiceAction;
import app.photos.holder.ListItemViewHolder;
import app.photos.holder.MediaItemViewHolder;
import helpers.ImageLoader;
import app.ui.binding.MenuItemBinding;
import view.ViewSupport;

import com.braintreepayments.api.y1_2;
import com.braintreepayments.api.z1_2;
import com.bumptech.glide.m_2;
import com.solretix.http.g0_2;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.model.subscription.AdditionFeatures;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;
import com.galnebex.authentic_detective.model.subscription.Subscription;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class CategoryAdapter extends S_2 {
    /**
     * Mode 0 keeps the NavigationConfig here. Modes 1 and 3 overwrite it with the binding of the
     * row bound most recently. Mode 2 holds the ResponseUserSubscription that the single
     * membership card reads.
     */
    public Object state;

    /**
     * In mode 0 this is the currently checked menu item, managed by setCheckedItem; in the other
     * modes it is the listener passed to the constructor.
     */
    public Object checkedItem;
    /**
     * Mode 0 uses it as a guard so updateItems cannot start a rebuild while one is running. Mode 1
     * reads it when binding the last review. In mode 2, true collapses the list to one card of
     * view type 0.
     */
    public boolean updating;
    /**
     * Rows in display order: AdapterItem entries in mode 0, Review objects in mode 1, Subscription
     * objects in mode 2 and Category objects in mode 3.
     */
    public ArrayList items;

    // Selects the list this adapter serves: 0 navigation menu, 1 reviews, 2 subscriptions, 3 categories.
    public final int mode;

    /**
     * The menu rows are built at once, so config.menu must already be populated when this
     * constructor runs.
     */
    public CategoryAdapter(NavigationConfig config) {
        this.mode = 0;
        this.state = config;
        this.items = new ArrayList();
        updateItems();
    }

    /**
     * Starts with no reviews. The listener is later cast to CommentActionListener when the last
     * row is bound, so that call needs it to implement that interface.
     */
    public CategoryAdapter(CallbackDispatcher listener) {
        this.mode = 1;
        this.checkedItem = listener;
        this.updating = false;
        this.items = new ArrayList();
    }

    /**
     * An empty ResponseUserSubscription is stored in state, and the view-type-0 card reads it
     * through its holder.
     */
    public CategoryAdapter(g0_2 listener) {
        this.mode = 2;
        this.checkedItem = listener;
        this.items = new ArrayList();
        this.state = new ResponseUserSubscription();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changes the caller makes to categories
     * change the rows.
     */
    public CategoryAdapter(ArrayList categories, FilterChoiceAction listener) {
        this.mode = 3;
        NullChecks.checkNotNullParameter(categories, "categories");
        this.items = categories;
        this.updating = false;
        this.checkedItem = listener;
    }

    /**
     * Row count: the size of items, except in mode 2 while updating, where exactly one row is
     * reported whatever items holds.
     */
    @Override
    public final int a() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.updating ? 1 : this.items.size();
            default:
                return this.items.size();
        }
    }

    /**
     * Mode 0 returns the position itself as the row's id; every other mode returns -1.
     */
    @Override
    public final long b(int position) {
        switch (this.mode) {
            case 0:
                return position;
            default:
                return -1L;
        }
    }

    /**
     * Mode 0 derives the type from the item class: 2 for a separator, 3 for the subheader, 1 for a
     * menu item with a submenu and 0 for any other menu item; any other AdapterItem throws. Mode 2
     * gives 0 for the single membership card while updating and 1 for every plan row otherwise.
     * Modes 1 and 3 always return 0.
     */
    @Override
    public final int c(int position) {
        switch (this.mode) {
            case 0:
                AdapterItem item = (AdapterItem) this.items.get(position);
                if (item instanceof SeparatorItem) return 2;
                else if (item instanceof SubheaderItem) return 3;
                else if (item instanceof MenuItemEntry)
                    return ((MenuItemEntry) item).menuItem.hasSubMenu() ? 1 : 0;
                else throw new RuntimeException("Unknown item type.");
            case 2:
                return this.updating ? 0 : 1;
            default:
                return 0;
        }
    }

    @Override
    public final void h(v0_2 holder, int position) {
        View view = holder.a;
        switch (this.mode) {
            case 0: {
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                View view2;
                MenuItemAccessibilityDelegate delegate;
                // The layout is chosen from c(position) again, so the holder j created for that
                // same type is expected in each case.
                switch (c(position)) {
                    case 0:
                        NavigationMenuItemView menuItemView = (NavigationMenuItemView) view;
                        view2 = menuItemView;
                        menuItemView.setIconTintList(((NavigationConfig) this.state).iconTintList);
                        menuItemView.setTextAppearance(((NavigationConfig) this.state).itemTextAppearance);
                        ColorStateList colorStateList = ((NavigationConfig) this.state).itemTextColor;
                        if (colorStateList != null) {
                            menuItemView.setTextColor(colorStateList);
                        }
                        Drawable drawable = ((NavigationConfig) this.state).itemBackground;
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        // Each row gets a new drawable from the shared constant state, so the
                        // per-instance state of one row's background or foreground is not shared
                        // with other rows.
                        view2.setBackground(drawable != null ? drawable.getConstantState().newDrawable() : null);
                        RippleDrawable rippleDrawable = ((NavigationConfig) this.state).itemForeground;
                        if (rippleDrawable != null) {
                            menuItemView.setForeground(rippleDrawable.getConstantState().newDrawable());
                        }
                        MenuItemEntry item = (MenuItemEntry) this.items.get(position);
                        // needsEmptyIcon was computed in updateItems from the icons of the item's
                        // group or submenu.
                        menuItemView.setNeedsEmptyIcon(item.needsEmptyIcon);
                        int i2 = ((NavigationConfig) this.state).itemHorizontalPadding;
                        int i3 = ((NavigationConfig) this.state).itemVerticalPadding;
                        view2.setPadding(i2, i3, i2, i3);
                        menuItemView.setIconPadding(((NavigationConfig) this.state).itemIconPadding);
                        // The icon size is forced only when the config has a custom size;
                        // otherwise the view keeps its own size.
                        if (((NavigationConfig) this.state).hasCustomItemIconSize) {
                            menuItemView.setIconSize(((NavigationConfig) this.state).itemIconSize);
                        }
                        menuItemView.setMaxLines(((NavigationConfig) this.state).itemMaxLines);
                        menuItemView.j = ((NavigationConfig) this.state).itemTextBold;
                        menuItemView.a(item.menuItem);
                        delegate = new MenuItemAccessibilityDelegate(this, position, false);
                        break;
                    case 1:
                        TextView subheaderView = (TextView) view;
                        view2 = subheaderView;
                        subheaderView.setText(((MenuItemEntry) this.items.get(position)).menuItem.e);
                        subheaderView.setTextAppearance(((NavigationConfig) this.state).subheaderTextAppearance);
                        subheaderView.setPadding(((NavigationConfig) this.state).subheaderInsetStart, view2.getPaddingTop(), ((NavigationConfig) this.state).subheaderInsetEnd, view2.getPaddingBottom());
                        ColorStateList colorStateList2 = ((NavigationConfig) this.state).subheaderTextColor;
                        if (colorStateList2 != null) {
                            subheaderView.setTextColor(colorStateList2);
                        }
                        delegate = new MenuItemAccessibilityDelegate(this, position, true);
                        break;
                    // Separators only get padding and return before the accessibility delegate is
                    // set; the subheader type 3 is not bound at all.
                    case 2:
                        SeparatorItem item2 = (SeparatorItem) this.items.get(position);
                        view.setPadding(((NavigationConfig) this.state).dividerInsetStart, item2.paddingTop, ((NavigationConfig) this.state).dividerInsetEnd, item2.paddingBottom);
                        return;
                    default:
                        return;
                }
                // Only types 0 and 1 reach this step, each with a delegate built from this adapter
                // and the position.
                ViewSupport.setAccessibilityDelegate(view2, delegate);
                return;
            }
            // Every child of the review row is looked up in turn. The first missing id is stored
            // in i2, and the NullPointerException after the nested checks names its resource.
            case 1:
                View inflate = view;
                int i2;
                ATextView inflate2 = (ATextView) NullChecks.findChildViewById(R.id.btnAcceptReviewResult, inflate);
                if (inflate2 != null) {
                    AImageView aImageView = (AImageView) NullChecks.findChildViewById(R.id.businessLogo, inflate);
                    if (aImageView != null) {
                        RatingBar ratingBar = (RatingBar) NullChecks.findChildViewById(R.id.businessRating, inflate);
                        if (ratingBar != null) {
                            ATextView aTextView = (ATextView) NullChecks.findChildViewById(R.id.businessUserName, inflate);
                            if (aTextView != null) {
                                ATextView aTextView2 = (ATextView) NullChecks.findChildViewById(R.id.businessUserStatus, inflate);
                                if (aTextView2 != null) {
                                    ATextView aTextView3 = (ATextView) NullChecks.findChildViewById(R.id.businessUserText, inflate);
                                    if (aTextView3 != null) {
                                        AView findViewById = (AView) NullChecks.findChildViewById(R.id.resultSeparator, inflate);
                                        if (findViewById != null) {
                                            // The new binding replaces state, so state always
                                            // describes the row bound most recently, not a fixed
                                            // row.
                                            d_2 reviewBinding = new d_2((ALinearLayout) inflate, inflate2, aImageView, ratingBar, aTextView, aTextView2, aTextView3, findViewById, 9);
                                            this.state = reviewBinding;
                                            // 0 shows and 8 hides (View.VISIBLE and View.GONE):
                                            // btnAcceptReviewResult appears only on the last row,
                                            // and only while updating is true.
                                            inflate2.setVisibility(position == this.items.size() - 1 && this.updating ? 0 : 8);
                                            AView aView = (AView) reviewBinding.i;
                                            NullChecks.checkNotNullExpressionValue(aView, "view");
                                            // The separator is hidden only on the last row; e.g.
                                            // with 3 reviews, rows 0 and 1 show it and row 2 hides
                                            // it.
                                            aView.setVisibility(position != this.items.size() - 1 ? 0 : 8);
                                            Review review = (Review) this.items.get(position);
                                            Context context = view.getContext();
                                            NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
                                            // If ImageLoader.load returns null, the logo view is
                                            // left as it was.
                                            m_2 request = ImageLoader.load(context, StorageTypes.USER_PROFILE, review.getUser().getUserPicture(), 2131231184);
                                            if (request != null) {
                                                request.E((AImageView) reviewBinding.d);
                                            }
                                            ((ATextView) reviewBinding.g).setText(review.getUser().getUserName());
                                            ((ATextView) reviewBinding.f).setText(review.getBusiness().getBusinessName());
                                            ((RatingBar) reviewBinding.e).setRating(review.getRating());
                                            ((ATextView) reviewBinding.h).setText(review.getReview());
                                            ((ATextView) reviewBinding.c).setOnClickListener(new ReviewClickListener(this, position, 0));
                                            d_2 logoBinding = (d_2) this.state;
                                            if (logoBinding == null) {
                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((AImageView) logoBinding.d).setOnClickListener(new ReviewClickListener(this, position, 1));
                                            d_2 nameBinding = (d_2) this.state;
                                            if (nameBinding == null) {
                                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((ATextView) nameBinding.g).setOnClickListener(new ReviewClickListener(this, position, 2));
                                            ((ATextView) reviewBinding.f).setOnClickListener(new ReviewClickListener(this, position, 3));
                                            // Binding the last row while updating is false
                                            // notifies the listener on every such bind; with 10
                                            // reviews this fires when position 9 is bound, and
                                            // again each time that row is rebound.
                                            if (this.updating || position != this.items.size() - 1) {
                                                return;
                                            }
                                            ((CommentActionListener) this.checkedItem).onItemClick(position, 5, "");
                                            return;
                                        }
                                        i2 = R.id.resultSeparator;
                                    } else {
                                        i2 = R.id.businessUserText;
                                    }
                                } else {
                                    i2 = R.id.businessUserStatus;
                                }
                            } else {
                                i2 = R.id.businessUserName;
                            }
                        } else {
                            i2 = R.id.businessRating;
                        }
                    } else {
                        i2 = R.id.businessLogo;
                    }
                } else {
                    i2 = R.id.btnAcceptReviewResult;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            // Mode 2 dispatches on the holder class that j created: ListItemViewHolder for a plan
            // row (type 1) and MediaItemViewHolder for the membership card (type 0); any other
            // holder is left untouched.
            case 2:
                v0_2 viewHolder = holder;
                if (viewHolder instanceof ListItemViewHolder) {
                    ListItemViewHolder holder3 = (ListItemViewHolder) viewHolder;
                    Object obj = this.items.get(position);
                    NullChecks.checkNotNullExpressionValue(obj, "get(...)");
                    final Subscription subscription = (Subscription) obj;
                    final GroupProfileBinding groupProfileBinding = holder3.item;
                    ((ATextView) groupProfileBinding.titleText).setText(subscription.getTitle());
                    ((ATextView) groupProfileBinding.priceText).setText(subscription.getPrice() + "/");
                    ((ATextView) groupProfileBinding.descriptionText).setText(subscription.description());
                    ((CardView) groupProfileBinding.card).setCardBackgroundColor(Color.parseColor(subscription.colorCode()));
                    // A new nested adapter is created on each bind and receives this plan's
                    // feature list before d() is called on it.
                    z1_2 featuresAdapter = new z1_2(5);
                    ((ARecyclerView) groupProfileBinding.featureList).setAdapter(featuresAdapter);
                    List<AdditionFeatures> features = subscription.getFeatures();
                    NullChecks.checkNotNullParameter(features, "list");
                    featuresAdapter.e = features;
                    featuresAdapter.d();
                    ((MaterialCardView) groupProfileBinding.upgradeButton).setOnClickListener(new y1_2(holder3.binding, 7, subscription));
                    return;
                }
                if (viewHolder instanceof MediaItemViewHolder) {
                    MediaItemViewHolder category2 = (MediaItemViewHolder) viewHolder;
                    // binding is the adapter that created the holder, so the card reads the
                    // ResponseUserSubscription in its state rather than anything in items.
                    final CategoryAdapter binding = category2.binding;
                    final d_2 memberBinding = category2.item;
                    ((ATextView) memberBinding.i).setText(((ResponseUserSubscription) binding.state).getPackage().getTitle());
                    ((ATextView) memberBinding.e).setText(((ResponseUserSubscription) binding.state).getPackage().description());
                    ((CardView) memberBinding.c).setCardBackgroundColor(Color.parseColor(((ResponseUserSubscription) binding.state).getPackage().colorCode()));
                    z1_2 featuresAdapter = new z1_2(5);
                    ((ARecyclerView) memberBinding.d).setAdapter(featuresAdapter);
                    List<AdditionFeatures> features2 = ((ResponseUserSubscription) binding.state).getPackage().getFeatures();
                    NullChecks.checkNotNullParameter(features2, "list");
                    featuresAdapter.e = features2;
                    featuresAdapter.d();
                    ((ATextView) memberBinding.g).setText(((ResponseUserSubscription) binding.state).getActivePackage().getEndingDate());
                    ((ATextView) memberBinding.h).setText(String.valueOf(((ResponseUserSubscription) binding.state).getActivePackage().getRemainingCertificates()));
                    ((ATextView) memberBinding.f).setText(((ResponseUserSubscription) binding.state).getActivePackage().memberSince());
                    return;
                }
                return;
            // Mode 3 stores the row binding in state, shows the tick only for a selected category
            // and attaches a click listener that carries this adapter and the position.
            default:
                CategoryAdapter viewHolder4 = this;
                MenuItemBinding root = MenuItemBinding.bindFirst(view);
                viewHolder4.state = root;
                String categoryName = ((Category) viewHolder4.items.get(position)).getCategoryName();
                root.label.setText(categoryName);
                View btnTick = root.icon;
                NullChecks.checkNotNullExpressionValue(btnTick, "btnTick");
                btnTick.setVisibility(((Category) viewHolder4.items.get(position)).isSelected() ? View.VISIBLE : View.GONE);
                root.rootView.setOnClickListener(new TagClickListener(viewHolder4, position, 12));
        }
    }

    /**
     * Builds the holder for viewType, which comes from c(), so the cases here must cover every
     * value c() returns for the same mode.
     */
    @Override
    public final v0_2 j(RecyclerView parent, int viewType) {
        switch (this.mode) {
            // A viewType outside 0 to 3 leaves baseHolder null, and null is returned.
            case 0: NavigationConfig config = (NavigationConfig) this.state;
                BaseViewHolder baseHolder = null;
                switch (viewType) {
                    case 0:
                        LayoutInflater layoutInflater = config.layoutInflater;
                        int requiredView = 2131558546;
                        View inflate = layoutInflater.inflate(requiredView, parent, false);
                        baseHolder = new MenuItemViewHolder(inflate);
                        // Only plain menu items of type 0 get the config's click listener; submenu
                        // headings, separators and the header row do not.
                        inflate.setOnClickListener(config.onClickListener);
                        break;
                    case 1:
                        baseHolder = new HeaderViewHolder(2, config.layoutInflater, parent);
                        break;
                    case 2:
                        baseHolder = new HeaderViewHolder(1, config.layoutInflater, parent);
                        break;
                    case 3:
                        // Type 3 wraps config.headerLayout instead of inflating a layout.
                        baseHolder = new HeaderViewHolder(config.headerLayout);
                        break;
                }
                return baseHolder;
            // Modes 1 and 3 (the default case below) wrap an inflated row in ItemViewHolder, and h
            // looks up the child views on each bind.
            case 1: View inflate = b0_2.d(parent, "parent", 2131558634, parent, false);
                return new ItemViewHolder(inflate);
            case 2: NullChecks.checkNotNullParameter(parent, "parent");
                LayoutInflater from = LayoutInflater.from(parent.getContext());
                // viewType 0 is the single membership card shown while updating. It checks seven
                // child views and throws with the name of the first one missing.
                if (viewType == 0) {
                    View inflate2 = from.inflate(R.layout.member_profile_item, parent, false);
                    int i2 = R.id.cardProfile;
                    CardView cardView = (CardView) NullChecks.findChildViewById(R.id.cardProfile, inflate2);
                    if (cardView != null) {
                        i2 = R.id.faqRecyclerView;
                        ARecyclerView aRecyclerView = (ARecyclerView) NullChecks.findChildViewById(R.id.faqRecyclerView, inflate2);
                        if (aRecyclerView != null) {
                            i2 = R.id.tvMemberShipName;
                            ATextView aTextView = (ATextView) NullChecks.findChildViewById(R.id.tvMemberShipName, inflate2);
                            if (aTextView != null) {
                                i2 = R.id.tvMemberShipOverView;
                                ATextView aTextView2 = (ATextView) NullChecks.findChildViewById(R.id.tvMemberShipOverView, inflate2);
                                if (aTextView2 != null) {
                                    i2 = R.id.tvMembershipPrice;
                                    ATextView aTextView3 = (ATextView) NullChecks.findChildViewById(R.id.tvMembershipPrice, inflate2);
                                    if (aTextView3 != null) {
                                        i2 = R.id.tvMembershipRemainingsDays;
                                        ATextView aTextView4 = (ATextView) NullChecks.findChildViewById(R.id.tvMembershipRemainingsDays, inflate2);
                                        if (aTextView4 != null) {
                                            i2 = R.id.tvMembershipSins;
                                            ATextView aTextView5 = (ATextView) NullChecks.findChildViewById(R.id.tvMembershipSins, inflate2);
                                            if (aTextView5 != null) {
                                                d_2 memberBinding = new d_2((LinearLayout) inflate2, cardView, aRecyclerView, aTextView, aTextView2, aTextView3, aTextView4, aTextView5, 7);
                                                return new MediaItemViewHolder(this, memberBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i2)));
                }
                // Any other viewType builds a plan row from member_profile_item_list with its own
                // required child views, checked in the same way through i3.
                View inflate3 = from.inflate(R.layout.member_profile_item_list, parent, false);
                int i3 = R.id.btnUpgradePlan;
                MaterialCardView materialCardView = (MaterialCardView) NullChecks.findChildViewById(R.id.btnUpgradePlan, inflate3);
                if (materialCardView != null) {
                    i3 = R.id.cardProfile;
                    CardView cardView2 = (CardView) NullChecks.findChildViewById(R.id.cardProfile, inflate3);
                    if (cardView2 != null) {
                        i3 = R.id.faqRecyclerView;
                        ARecyclerView aRecyclerView2 = (ARecyclerView) NullChecks.findChildViewById(R.id.faqRecyclerView, inflate3);
                        if (aRecyclerView2 != null) {
                            i3 = R.id.tvMemberShipName;
                            ATextView aTextView6 = (ATextView) NullChecks.findChildViewById(R.id.tvMemberShipName, inflate3);
                            if (aTextView6 != null) {
                                i3 = 2131363100;
                                ATextView aTextView7 = (ATextView) NullChecks.findChildViewById(2131363100, inflate3);
                                if (aTextView7 != null) {
                                    i3 = R.id.tvMembershipSins;
                                    ATextView aTextView8 = (ATextView) NullChecks.findChildViewById(R.id.tvMembershipSins, inflate3);
                                    if (aTextView8 != null) {
                                        GroupProfileBinding groupProfileBinding = new GroupProfileBinding((LinearLayout) inflate3, materialCardView, cardView2, aRecyclerView2, aTextView6, aTextView7, aTextView8, 13);
                                        return new ListItemViewHolder(this, groupProfileBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i3)));
            default: View inflate4 = b0_2.d(parent, "parent", 2131558590, parent, false);
                return new ItemViewHolder(inflate4);
        }
    }

    /**
     * Only mode 0 with a plain menu row does anything here. It empties the l group when present
     * and removes every compound drawable from k.
     */
    @Override
    public final void n(v0_2 holder) {
        switch (this.mode) {
            case 0:
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                if (baseHolder instanceof MenuItemViewHolder) {
                    NavigationMenuItemView menuItemView = (NavigationMenuItemView) baseHolder.a;
                    ViewGroup viewGroup = menuItemView.l;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                    menuItemView.k.setCompoundDrawables(null, null, null, null);
                    return;
                }
                return;
        }
    }

    /**
     * Rebuilds items from config.menu: the subheader row first, then each top-level item in order,
     * with each submenu expanded into a heading plus its visible children and separators between
     * groups. It returns at once if a rebuild is already running. Because items is cleared first,
     * an empty menu leaves only the subheader row.
     */
    public final void updateItems() {
        if (this.updating) {
            return;
        }
        this.updating = true;
        this.items.clear();
        // Index 0 is always the SubheaderItem, so c(0) is 3 and the first menu row sits at index
        // 1.
        this.items.add(new SubheaderItem());
        int size0 = ((NavigationConfig) this.state).menu.l().size();
        int i = -1;
        boolean z2 = false;
        int i2 = 0;
        for (int i3 = 0; i3 < size0; i3++) {
            androidx.appcompat.view.menu.r_2 menuItem = (androidx.appcompat.view.menu.r_2) ((NavigationConfig) this.state).menu.l().get(i3);
            if (menuItem.isChecked()) {
                // A checked item found during the scan becomes the single checked item through
                // setCheckedItem.
                setCheckedItem(menuItem);
            }
            if (menuItem.isCheckable()) {
                menuItem.g(false);
            }
            // A submenu with no visible items adds no rows at all, not even its heading.
            if (menuItem.hasSubMenu()) {
                androidx.appcompat.view.menu.p_2 subMenu = menuItem.o;
                if (subMenu.hasVisibleItems()) {
                    // The first top-level item gets no separator, so the list never shows a
                    // divider directly after the subheader.
                    if (i3 != 0) {
                        this.items.add(new SeparatorItem(((NavigationConfig) this.state).separatorPadding, 0));
                    }
                    this.items.add(new MenuItemEntry(menuItem));
                    // size marks where the submenu's children begin, so the icon back-fill below
                    // touches only the children and not the heading.
                    int size = this.items.size();
                    int size2 = subMenu.f.size();
                    boolean subMenuHasIcon = false;
                    for (int i4 = 0; i4 < size2; i4++) {
                        androidx.appcompat.view.menu.r_2 item = (androidx.appcompat.view.menu.r_2) subMenu.getItem(i4);
                        if (item.isVisible()) {
                            if (!subMenuHasIcon && item.getIcon() != null) {
                                subMenuHasIcon = true;
                            }
                            if (item.isCheckable()) {
                                item.g(false);
                            }
                            if (menuItem.isChecked()) {
                                setCheckedItem(menuItem);
                            }
                            this.items.add(new MenuItemEntry(item));
                        }
                    }
                    // If even one visible child has an icon, every child added gets
                    // needsEmptyIcon; e.g. children X without an icon and Y with one both end up
                    // true.
                    if (subMenuHasIcon) {
                        for (int i5 = size; i5 < this.items.size(); i5++) {
                            ((MenuItemEntry) this.items.get(i5)).needsEmptyIcon = true;
                        }
                    }
                }
            } else {
                // Items without a submenu are grouped by b. A value different from the previous
                // top-level item's value starts a new group, and i keeps the last value seen.
                int i6 = menuItem.b;
                if (i6 != i) {
                    // i2 is the index where the new group's entries begin. It is moved past the
                    // separator so the back-fill loop casts only MenuItemEntry rows.
                    i2 = this.items.size();
                    boolean z3 = menuItem.getIcon() != null;
                    if (i3 != 0) {
                        i2++;
                        this.items.add(new SeparatorItem(((NavigationConfig) this.state).separatorPadding, ((NavigationConfig) this.state).separatorPadding));
                    }
                    // z2 records whether the current group already has an icon; the first item of
                    // a group sets it from its own icon.
                    z2 = z3;
                } else if (!z2 && menuItem.getIcon() != null) {
                    // When a later item is the first in its group with an icon, the earlier
                    // entries from i2 are marked too. Example: A and B share b, A has no icon and
                    // B has one; A is added with false, then at B this loop sets A to true and B
                    // is added with true.
                    for (int i7 = i2; i7 < this.items.size(); i7++) {
                        ((MenuItemEntry) this.items.get(i7)).needsEmptyIcon = true;
                    }
                    z2 = true;
                }
                MenuItemEntry navigationMenuItem = new MenuItemEntry(menuItem);
                navigationMenuItem.needsEmptyIcon = z2;
                this.items.add(navigationMenuItem);
                i = i6;
            }
        }
        // The guard is released only here, so if an exception is thrown while building, updating
        // stays true and later calls return without rebuilding.
        this.updating = false;
    }

    /**
     * Keeps at most one checked item: a different, checkable item unchecks the previous one if
     * there is one and becomes checkedItem. Passing the current item or a non-checkable one
     * changes nothing. newChecked must not be null, because isCheckable is called on it whenever
     * it differs from checkedItem.
     */
    public final void setCheckedItem(androidx.appcompat.view.menu.r_2 newChecked) {
        if (
        	((androidx.appcompat.view.menu.r_2) this.checkedItem) != newChecked && newChecked.isCheckable()) {
            androidx.appcompat.view.menu.r_2 previousChecked = (androidx.appcompat.view.menu.r_2) this.checkedItem;
            if (previousChecked != null) {
                previousChecked.setChecked(false);
            }
            this.checkedItem = newChecked;
            newChecked.setChecked(true);
        }
    }

}
