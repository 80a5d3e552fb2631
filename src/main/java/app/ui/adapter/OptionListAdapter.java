/*
 * Backs one RecyclerView in one of four modes, fixed by type at construction. Mode 0 lists
 * category strings with a parallel price array, mode 1 lists AuthenticateNowBuilder entries, mode
 * 2 lists the poll options of a Post, and any other value lists ForumCategories. The untyped
 * fields source, items and binding hold different objects in each mode, so every read casts them
 * back to the type that mode stored. onCreateViewHolder inflates the row layout for the mode and
 * onBindViewHolder fills it. Row clicks go to TagClickListener or HolderClickListener along with
 * this adapter, so they can read these fields back.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.cart.listeners.HolderClickListener;
import helpers.ImageLoader;
import listeners.CommentActionListener;
import app.network.callback.ItemViewHolder;
import app.storage.BrandItemBinding;
import app.ui.binding.HeaderBinding;
import app.ui.binding.MenuItemBinding;
import checks.NullChecks;
import app.views.ContactUsBinding;
import com.galnebex.authentic_detective.customUI.AFrameLayout;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.model.builders.AuthenticateNowBuilder;
import com.galnebex.authentic_detective.model.enums.StorageTypes;
import com.galnebex.authentic_detective.model.forum.category.ForumCategories;
import com.galnebex.authentic_detective.model.forum.post.Post;
import com.galnebex.authentic_detective.model.forum.post.poll.PollOptions;

import java.util.ArrayList;

public final class OptionListAdapter extends RecyclerView.Adapter {
    /**
     * Mode chosen by the constructor; getItemCount, onCreateViewHolder and onBindViewHolder all
     * switch on it, and being final it cannot change afterwards.
     */
    public final int type;

    /**
     * Mode 0: the category labels. Mode 2: replaced on each bind by that row's HeaderBinding.
     * Other modes: the CommentActionListener given to the constructor.
     */
    public Object source;
    /**
     * Mode 0: the HostFragment used for inflation and for the click result. Mode 2: the Post whose
     * poll options are listed. Otherwise: the ArrayList of row items, empty at construction.
     */
    public Object items;
    /**
     * Mode 0: the prices, parallel to the labels and read by TagClickListener kind 0. Other modes
     * overwrite it on each bind with the binding of the row just bound.
     */
    public Object binding;
    /**
     * Mode 0: the highlighted row, 0 at start. Mode 1: the valuation price placed in the price
     * text. Mode 2: picks the header layout (0) or the image layout (1). clearSelection treats it
     * as an index into items.
     */
    public int selectedPosition;

    /**
     * Mode 0 setup. categories and prices are read at the same index, so they must line up.
     * selectedPosition starts at 0, so the first label is highlighted until it changes.
     */
    public OptionListAdapter(HostFragment hostContext, String[] categories, float[] prices) {
        super();
        this.type = 0;
        this.items = hostContext;
        this.source = categories;
        this.binding = prices;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts labels rather than items, since items holds the host there; mode 2 counts
        // the Post's poll options.
        switch (type) {
            case 0:
                return ((String[]) source).length;
            case 1:
                return ((ArrayList) items).size();
            case 2:
                return ((Post) items).getPollOptions().size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        switch (type) {
            case 0: {
                TextViewHolder textHolder = (TextViewHolder) holder;
                String[] categoryArray = (String[]) source;
                // The bounds check keeps a position past the labels from throwing; the row is
                // still styled below.
                if (position < categoryArray.length) {
                    textHolder.title.setText(categoryArray[position]);
                }
                int selected = selectedPosition;
                View separator = textHolder.separator;
                View root = textHolder.itemView;
                // Only the selected row is marked selected and shows its separator; INVISIBLE
                // rather than GONE keeps the separator's space in the layout.
                if (position == selected) {
                    root.setSelected(true);
                    separator.setVisibility(View.VISIBLE);
                } else {
                    root.setSelected(false);
                    separator.setVisibility(View.INVISIBLE);
                }
                // Kind 0 hands the tapped position and this adapter to TagClickListener, which
                // applies the price at that index and dismisses the host's popup.
                root.setOnClickListener(new TagClickListener(this, position, 0));
                break;
            }
            case 1: {
                View itemView = view;
                // id always holds the view currently being looked up, so when a lookup returns
                // null the exception below names the missing view.
                int id = 2131362005;
                AFrameLayout frame = (AFrameLayout) NullChecks.findView(2131362005, itemView);
                if (frame != null) {
                    id = 2131362443;
                    AImageView image = (AImageView) NullChecks.findView(2131362443, itemView);
                    if (image != null) {
                        id = 2131363037;
                        ATextView title = (ATextView) NullChecks.findView(2131363037, itemView);
                        if (title != null) {
                            id = 2131363081;
                            ATextView model = (ATextView) NullChecks.findView(2131363081, itemView);
                            if (model != null) {
                                id = 2131363100;
                                ATextView price = (ATextView) NullChecks.findView(2131363100, itemView);
                                if (price != null) {
                                    ContactUsBinding binding = new ContactUsBinding((LinearLayout) itemView, frame, image, title, model, price, 9);
                                    this.binding = binding;
                                    AuthenticateNowBuilder builder = (AuthenticateNowBuilder) ((ArrayList) items).get(position);
                                    title.setText(builder.getBrand().getBrandName());
                                    model.setText(builder.getModel());
                                    String priceText = "";
                                    // Traced with selectedPosition holding a valuation price of
                                    // 25: charge 0.0 and valuation 0 gives an empty string; charge
                                    // 0.0 and valuation 1 gives "$ 25(Valuation)"; valuation 0 and
                                    // charge 49.5 gives "$ 49.5"; charge 49.5 and valuation 1
                                    // gives "$ 49.5 + $ 25(Valuation)".
                                    if (builder.getQueryPriceToCharge() != 0.0 || builder.getValuation() != 0) {
                                        if (builder.getQueryPriceToCharge() == 0.0 && builder.getValuation() == 1) {
                                            priceText = "$ " + selectedPosition + "(Valuation)";
                                        } else if (builder.getValuation() == 0) {
                                            priceText = "$ " + builder.getQueryPriceToCharge();
                                        } else {
                                            priceText = "$ " + builder.getQueryPriceToCharge() + " + $ " + selectedPosition + "(Valuation)";
                                        }
                                    }
                                    price.setText(priceText);
                                    // Only the first attribute image is shown, loaded through
                                    // ImageLoader for the AUTHENTICATE storage type; a null
                                    // request builder leaves the image view unchanged.
                                    if (!builder.getAttributeImages().isEmpty()) {
                                        Context context = itemView.getContext();
                                        NullChecks.requireValue(context, "getContext(...)");
                                        StorageTypes type = StorageTypes.AUTHENTICATE;
                                        Object imagePath = builder.getAttributeImages().get(0);
                                        NullChecks.requireValue(imagePath, "get(...)");
                                        com.bumptech.glide.RequestBuilder requestBuilder = ImageLoader.load(context, type, (String) imagePath, 2131231184);
                                        if (requestBuilder != null) {
                                            requestBuilder.into((AImageView) ((ContactUsBinding) binding).imageView);
                                        }
                                    }
                                    ((AFrameLayout) ((ContactUsBinding) binding).frameLayout).setOnClickListener(new HolderClickListener(this, builder, position, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null, since a complete bind
                // returns early.
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                int option = selectedPosition;
                // Must agree with the layout chosen in onCreateViewHolder. 0 binds only the label;
                // 1 binds the label plus an image loaded from POST_MEDIA; any other value leaves
                // the row unbound.
                if (option == 0) {
                    View optionView = view;
                    HeaderBinding headerBinding = HeaderBinding.bind(optionView);
                    this.source = headerBinding;
                    String optionText = ((PollOptions) ((Post) items).getPollOptions().get(position)).getOptionText();
                    headerBinding.label.setText(optionText);
                } else if (option == 1) {
                    View optionView2 = view;
                    MenuItemBinding menuBinding = MenuItemBinding.bindSecond(optionView2);
                    this.binding = menuBinding;
                    String optionText2 = ((PollOptions) ((Post) items).getPollOptions().get(position)).getOptionText();
                    menuBinding.label.setText(optionText2);
                    Context context = optionView2.getContext();
                    NullChecks.requireValue(context, "getContext(...)");
                    com.bumptech.glide.RequestBuilder requestBuilder = ImageLoader.load(context, StorageTypes.POST_MEDIA, ((PollOptions) ((Post) items).getPollOptions().get(position)).getOptionImage(), 2131231184);
                    if (requestBuilder != null) {
                        requestBuilder.into(menuBinding.icon);
                    }
                }
                break;
            }
            default: {
                View categoryView = view;
                int id = 2131362004;
                // Same missing-view pattern as mode 1: id tracks the lookup in progress for the
                // exception message.
                AImageView icon = (AImageView) NullChecks.findView(2131362004, categoryView);
                if (icon != null) {
                    LinearLayout root = (LinearLayout) categoryView;
                    id = 2131363133;
                    ATextView categoryName = (ATextView) NullChecks.findView(2131363133, categoryView);
                    if (categoryName != null) {
                        BrandItemBinding brandBinding = new BrandItemBinding(root, icon, root, categoryName, 18);
                        this.binding = brandBinding;
                        categoryName.setText(((ForumCategories) ((ArrayList) items).get(position)).getCategoryName());
                        AImageView cross = (AImageView) ((BrandItemBinding) binding).btnCross;
                        NullChecks.requireValue(cross, "btnCross");
                        // 8 is View.GONE, so the cross button is hidden and takes no space. The
                        // row's selected state then mirrors the ForumCategories item.
                        cross.setVisibility(8);
                        ((LinearLayout) ((BrandItemBinding) binding).itemLayout).setSelected(((ForumCategories) ((ArrayList) items).get(position)).isSelected());
                        ((BrandItemBinding) binding).getRoot().setOnClickListener(new HolderClickListener(this, holder, position, 5));
                        return;
                    }
                }
                String resourceName = categoryView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (type) {
            case 0: {
                // Mode 0 inflates with the host fragment's context, not the parent's.
                LayoutInflater inflater = LayoutInflater.from(((HostFragment) items).getContext());
                View view = inflater.inflate(2131558565, parent, false);
                return new TextViewHolder(view);
            }
            case 1: {
                NullChecks.requireParam(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(2131558591, parent, false);
                NullChecks.requireValue(view, "inflate(...)");
                return new ItemViewHolder(view);
            }
            case 2: {
                NullChecks.requireParam(parent, "parent");
                // Must match the branch in onBindViewHolder; values other than 0 and 1 reuse the
                // same layout as 0.
                int option = selectedPosition;
                if (option == 0) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558642, parent, false);
                    return new ItemViewHolder(view);
                }
                if (option == 1) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(2131558612, parent, false);
                    return new ItemViewHolder(view);
                }
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558642, parent, false);
                return new ItemViewHolder(view);
            }
            default: {
                NullChecks.requireParam(parent, "parent");
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(2131558605, parent, false);
                NullChecks.requireValue(view, "inflate(...)");
                return new ItemViewHolder(view);
            }
        }
    }

    /**
     * Mode 2 with a fresh Post. selectedPosition stays 0, so rows use the header layout until a
     * caller sets it.
     */
    public OptionListAdapter() {
        super();
        this.type = 2;
        this.items = new Post();
    }

    public final void clearSelection() {
        // Unmarks the ForumCategories item at selectedPosition and refreshes that row; an index at
        // or past the list size makes this a no-op.
        if (selectedPosition < ((ArrayList) items).size()) {
            ((ForumCategories) ((ArrayList) items).get(selectedPosition)).setSelected(false);
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * flag becomes the mode, and items starts as an empty list. Unless flag is 3, selectedPosition
     * is loaded from the valuation price held by DataRack, which mode 1 prints in its price text.
     */
    public OptionListAdapter(CommentActionListener listener, int flag) {
        super();
        this.type = flag;
        this.source = listener;
        this.items = new ArrayList();
        if (flag != 3) {
            this.selectedPosition = DataRack.INSTANCE.getPriceManagement().getValuationPrice();
        }
    }
}
