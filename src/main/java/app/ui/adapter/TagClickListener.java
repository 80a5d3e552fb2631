/*
 * Dispatches a row click to one of several list adapters, chosen by kind, with the adapter stored
 * as owner and the row position captured at construction. Kinds 1 to 3 first re-read the position
 * from the live view holder and drop the click if it has none; other kinds use the captured
 * position. A click then either toggles or clears selection flags and refreshes rows, or forwards
 * the item to the adapter's listener or callback. Kind 0 closes OptionListAdapter's price popup,
 * and the business constructor's kind 14 falls to the default branch.
 */
package app.ui.adapter;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.S_2;
import androidx.recyclerview.widget.v0_2;

import app.adapters.BrandAdapter;
import app.adapters.BusinessAdapter;
import app.adapters.CountryAdapter;
import app.authenticate.listeners.ForumAdapter;
import kotlin.jvm.functions.Function1;
import app.forum.addpost.TagSelectionAdapter;
import groups.GroupListAdapter;
import listeners.CommentActionListener;
import app.navigation.CategoryAdapter;
import app.sellers.ui.BrandCountryAdapter;
import checks.NullChecks;

import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.business.Business;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;

import java.util.ArrayList;

public final class TagClickListener implements View.OnClickListener {
    // Selects which adapter type owns the click and how it is handled
    public final int kind;
    /**
     * The adapter the click acts on; each branch casts it to the adapter class its kind belongs
     * to.
     */
    public final S_2 owner;
    /**
     * Row position when the listener was built. It can go stale after inserts or removals, which
     * is why kinds 1 to 3 look it up again.
     */
    public final int position;

    /**
     * Kind 14 matches no numbered case, so these clicks take the default BusinessAdapter branch.
     */
    public TagClickListener(int position, BusinessAdapter owner) {
        this.kind = 14;
        this.position = position;
        this.owner = owner;
    }

    public TagClickListener(S_2 owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        S_2 owner = this.owner;

        // Each removal shifts later tags, so the live position is used instead. NO_POSITION means
        // the holder has no current adapter position, and the click is dropped.
        if (kind >= 1 && kind <= 3) {
            position = currentPosition(view, position);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
        }

        switch (kind) {
            case 0:
                OptionListAdapter presenter = (OptionListAdapter) owner;
                // Re-tapping the label that is already selected skips selectValue, but the popup
                // is dismissed either way. The price comes from the prices array at the label's
                // index.
                if (position != presenter.selectedPosition) {
                    float[] g = (float[]) presenter.binding;
                    HostFragment.selectValue((HostFragment) presenter.items, g[position]);
                }
                ((HostFragment) presenter.items).popup.dismiss();
                break;

            // Kinds 1 to 3 each remove the tapped tag. Position is read from the row's view holder
            // at click time, falling back to the position given when the listener was built.
            case 1:
                TagSelectionAdapter adapter1 = (TagSelectionAdapter) owner;
                NullChecks.requireParam(adapter1, "this$0");
                adapter1.items.remove(position);
                adapter1.notifyItemRemoved(position);
                break;

            case 2:
                TagSelectionAdapter adapter2 = (TagSelectionAdapter) owner;
                NullChecks.requireParam(adapter2, "this$0");
                adapter2.items.remove(position);
                adapter2.notifyItemRemoved(position);
                break;

            case 3:
                TagSelectionAdapter adapter3 = (TagSelectionAdapter) owner;
                NullChecks.requireParam(adapter3, "this$0");
                adapter3.items.remove(position);
                adapter3.notifyItemRemoved(position);
                break;

            case 4:
                GroupListAdapter jAdapter1 = (GroupListAdapter) owner;
                NullChecks.requireParam(jAdapter1, "this$0");
                // Passes the Group inside the JoinedGroup, not the JoinedGroup itself.
                jAdapter1.listener.onItemClick(position, 0, ((JoinedGroup) jAdapter1.items.get(position)).getGroup());
                break;

            // Kinds 5 to 8 differ only in adapter class: each hands the item at position to the
            // adapter's listener with action 0.
            case 5:
                GroupListAdapter jAdapter2 = (GroupListAdapter) owner;
                NullChecks.requireParam(jAdapter2, "this$0");
                CommentActionListener c1 = jAdapter2.listener;
                Object item1 = jAdapter2.items.get(position);
                NullChecks.requireValue(item1, "get(...)");
                c1.onItemClick(position, 0, item1);
                break;

            case 6:
                ForumAdapter fAdapter1 = (ForumAdapter) owner;
                NullChecks.requireParam(fAdapter1, "this$0");
                CommentActionListener c2 = fAdapter1.listener;
                Object fItem1 = ((ArrayList) fAdapter1.items).get(position);
                NullChecks.requireValue(fItem1, "get(...)");
                c2.onItemClick(position, 0, fItem1);
                break;

            case 7:
                ForumAdapter fAdapter2 = (ForumAdapter) owner;
                NullChecks.requireParam(fAdapter2, "this$0");
                CommentActionListener c3 = fAdapter2.listener;
                Object fItem2 = ((ArrayList) fAdapter2.items).get(position);
                NullChecks.requireValue(fItem2, "get(...)");
                c3.onItemClick(position, 0, fItem2);
                break;

            case 8:
                ForumAdapter fAdapter3 = (ForumAdapter) owner;
                NullChecks.requireParam(fAdapter3, "this$0");
                CommentActionListener c4 = fAdapter3.listener;
                Object fItem3 = ((ArrayList) fAdapter3.items).get(position);
                NullChecks.requireValue(fItem3, "get(...)");
                c4.onItemClick(position, 0, fItem3);
                break;

            case 9:
                BrandCountryAdapter brandAdapter = (BrandCountryAdapter) owner;
                NullChecks.requireParam(brandAdapter, "this$0");

                // Multi-select clears this brand's own flag; single select clears the adapter-wide
                // selectedPosition instead.
                if (brandAdapter.multiSelect) {
                    ((Brand) brandAdapter.items.get(position)).setSelected(false);
                } else {
                    brandAdapter.selectedPosition = -1;
                }

                CommentActionListener listener = brandAdapter.listener;
                // A null listener is skipped. The listener receives 0 as its first argument, not
                // the position.
                if (listener != null) {
                    Object brandItem = brandAdapter.items.get(position);
                    NullChecks.requireValue(brandItem, "get(...)");
                    listener.onItemClick(0, 1, brandItem);
                }
                brandAdapter.notifyItemChanged(position);
                break;

            case 10:
                BrandCountryAdapter countryAdapter = (BrandCountryAdapter) owner;
                NullChecks.requireParam(countryAdapter, "this$0");

                // Unlike kind 9, the listener is called in both modes and receives the position.
                // In single select it runs before selectedPosition is reset to -1.
                if (countryAdapter.multiSelect) {
                    ((Country) countryAdapter.items.get(position)).setSelected(false);
                    CommentActionListener l1 = countryAdapter.listener;
                    Object cItem = countryAdapter.items.get(position);
                    NullChecks.requireValue(cItem, "get(...)");
                    l1.onItemClick(position, 1, cItem);
                } else {
                    CommentActionListener l2 = countryAdapter.listener;
                    Object cItem = countryAdapter.items.get(position);
                    NullChecks.requireValue(cItem, "get(...)");
                    l2.onItemClick(position, 1, cItem);
                    countryAdapter.selectedPosition = -1;
                }
                countryAdapter.notifyItemChanged(position);
                break;

            case 11:
                BrandAdapter brandAdapter2 = (BrandAdapter) owner;
                NullChecks.requireParam(brandAdapter2, "this$0");
                // When enabled is false, a tap forwards the brand to clickListener; when true, it
                // toggles the brand's selection.
                if (!brandAdapter2.enabled) {
                    Function1 clickListener = brandAdapter2.clickListener;
                    if (clickListener != null) {
                        Object brand = brandAdapter2.brands.get(position);
                        NullChecks.requireValue(brand, "get(...)");
                        clickListener.invoke(brand);
                    }
                } else {
                    Integer selectedBrandId = brandAdapter2.selectedBrandId;
                    // selectedBrandId caps the selected brands. With it at 3 and three brands
                    // selected, tapping an unselected brand does nothing, while tapping a selected
                    // one still unselects it. A null cap always allows the toggle.
                    if (selectedBrandId == null || brandAdapter2.getSelectedBrands().size() != selectedBrandId || ((Brand) brandAdapter2.brands.get(position)).isSelected()) {
                        ((Brand) brandAdapter2.brands.get(position)).setSelected(!((Brand) brandAdapter2.brands.get(position)).isSelected());
                        brandAdapter2.notifyDataSetChanged();
                    }
                }
                break;

            case 12:
                CategoryAdapter categoryAdapter = (CategoryAdapter) owner;
                NullChecks.requireParam(categoryAdapter, "this$0");
                // updating chooses between toggling the category's selection and forwarding the
                // category to the checkedItem callback.
                if (categoryAdapter.updating) {
                    ((Category) categoryAdapter.items.get(position)).setSelected(!((Category) categoryAdapter.items.get(position)).isSelected());
                    categoryAdapter.notifyDataSetChanged();
                } else {
                    Function1 clickListener2 = (Function1) categoryAdapter.checkedItem;
                    if (clickListener2 != null) {
                        Object catItem = categoryAdapter.items.get(position);
                        NullChecks.requireValue(catItem, "get(...)");
                        clickListener2.invoke(catItem);
                    }
                }
                break;

            case 13:
                CountryAdapter countryAdapter2 = (CountryAdapter) owner;
                NullChecks.requireParam(countryAdapter2, "this$0");
                // showFlags chooses between toggle and forward in the same way for countries.
                if (countryAdapter2.showFlags) {
                    ((Country) countryAdapter2.countries.get(position)).setSelected(!((Country) countryAdapter2.countries.get(position)).isSelected());
                    countryAdapter2.notifyDataSetChanged();
                } else {
                    Function1 countryListener = countryAdapter2.clickListener;
                    if (countryListener != null) {
                        Object cItem2 = countryAdapter2.countries.get(position);
                        NullChecks.requireValue(cItem2, "get(...)");
                        countryListener.invoke(cItem2);
                    }
                }
                break;

            default:
                BusinessAdapter businessAdapter = (BusinessAdapter) owner;
                NullChecks.requireParam(businessAdapter, "this$0");
                // Position 0 is a leading row with no business behind it, so it sets
                // hasCheckedUser and clears the business id. Other rows map to businesses at
                // position - 1; position 3, for example, reads businesses.get(2).
                if (position == 0) {
                    businessAdapter.hasCheckedUser = true;
                    businessAdapter.selectedBusinessId = "";
                } else {
                    businessAdapter.selectedBusinessId = ((Business) businessAdapter.businesses.get(position - 1)).getBusinessID();
                    businessAdapter.hasCheckedUser = false;
                }
                // A whole-list refresh, so the previously chosen row is rebound as well.
                businessAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Walks up from the clicked view to the nearest RecyclerView ancestor and asks it for the
     * holder that contains the view. That holder's adapter position may itself be NO_POSITION,
     * which onClick ignores. With no such ancestor or no holder, the given fallback is returned.
     */
    private static int currentPosition(View view, int fallback) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p instanceof RecyclerView) {
                v0_2 holder = ((RecyclerView) p).findContainingViewHolder(view);
                return holder != null ? holder.getAdapterPosition() : fallback;
            }
        }
        return fallback;
    }
}
