/*
 * RecyclerView adapter that draws either Brand rows or Country rows, fixed by variant at
 * construction; any non-zero variant is treated as Country. When multiSelect is true, each item's
 * own isSelected flag marks its row. Otherwise only the row equal to selectedPosition is marked,
 * and the -1 start marks none. A marked row is set selected and shows its cross button. Card or
 * root clicks go to HolderClickListener and cross clicks to TagClickListener, each built with this
 * adapter and the row position. setItems swaps the whole list and redraws every row.
 */
package app.sellers.ui;

import checks.NullChecks;
import binding.CountryItemBinding;
import text.StringUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.listeners.HolderClickListener;
import app.download.FilterState;
import app.network.callback.ItemViewHolder;
import app.storage.BrandItemBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.customUI.ACardView;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.country.Country;
import com.galnebex.authentic_detective.model.country.Flags;

import java.util.ArrayList;
import java.util.Iterator;

import listeners.CommentActionListener;
import app.ui.adapter.TagClickListener;

// Variant 0 binds Brand items, variant 1 binds Country items.
public final class BrandCountryAdapter extends RecyclerView.Adapter {
   /**
    * Also picks the layout in onCreateViewHolder, so it must agree with the type of the objects in
    * items.
    */
   public int variant;
   public CommentActionListener listener;
   public final boolean multiSelect;
   /**
    * Used only when multiSelect is false; -1 matches no row.
    */
   public int selectedPosition;
   /**
    * Untyped list, cast to Brand or Country on each bind according to variant; it is replaced as a
    * whole by setItems.
    */
   public ArrayList items;

   /**
    * Builds a single-select Country adapter, variant 1, around the given listener.
    */
   public BrandCountryAdapter(SellerActionListener listener) {
      this(listener, false, 1);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      View itemView = holder.itemView;
      boolean selected = true;
      // 0 is View.VISIBLE; selected and crossVisibility start at their shown values and are
      // cleared only for unmarked rows.
      int crossVisibility = 0;
      switch (this.variant) {
      case 0: {
         BrandItemBinding binding = BrandItemBinding.bind(itemView);
         View container = (LinearLayout)binding.container;
         View text;
         if (!this.multiSelect) {
            container.setSelected(this.selectedPosition == position);
            View btnCross = (AImageView)binding.btnCross;
            NullChecks.checkNotNullExpressionValue(btnCross, "btnCross");
            // 8 is View.GONE, so only the row at selectedPosition shows its cross, e.g. with
            // selectedPosition 2 only row 2 does.
            btnCross.setVisibility(this.selectedPosition == position ? 0 : 8);
            text = (ATextView)binding.textName;
            if (this.selectedPosition != position) {
               selected = false;
            }
         } else {
            container.setSelected(((Brand)this.items.get(position)).isSelected());
            View btnCross = (AImageView)binding.btnCross;
            NullChecks.checkNotNullExpressionValue(btnCross, "btnCross");
            // crossVisibility is still 0 here, so a selected brand shows its cross.
            btnCross.setVisibility(!((Brand)this.items.get(position)).isSelected() ? 8 : crossVisibility);
            text = (ATextView)binding.textName;
            selected = ((Brand)this.items.get(position)).isSelected();
         }

         text.setSelected(selected);
         ((ATextView)binding.textName).setText(((Brand)this.items.get(position)).getBrandName());
         ((CardView)binding.card).setOnClickListener(new HolderClickListener(this, position, holder, 8));
         ((AImageView)binding.btnCross).setOnClickListener(new TagClickListener(this, position, 9));
         return;
      }
      default: {
         // Holds the ID of the next child view to look up; each successful lookup moves it on, so
         // the exception below names the first one that is missing.
         int missingId = 2131362004;
         ACardView btnCross = (ACardView)NullChecks.findChildViewById(2131362004, itemView);
         if (btnCross != null) {
            missingId = 2131362443;
            AImageView imageFlag = (AImageView)NullChecks.findChildViewById(2131362443, itemView);
            if (imageFlag != null) {
               missingId = 2131363136;
               ATextView textName = (ATextView)NullChecks.findChildViewById(2131363136, itemView);
               if (textName != null) {
                  CountryItemBinding binding = new CountryItemBinding((FrameLayout)itemView, btnCross, imageFlag, textName, 18);
                  View cross;
                  if (this.multiSelect) {
                     binding.getRoot().setSelected(((Country)this.items.get(position)).isSelected());
                     cross = (ACardView)binding.btnCross;
                     NullChecks.checkNotNullExpressionValue(cross, "btnCross");
                     if (!((Country)this.items.get(position)).isSelected()) {
                        crossVisibility = 8;
                     }
                  } else {
                     binding.getRoot().setSelected(this.selectedPosition == position);
                     cross = (ACardView)binding.btnCross;
                     NullChecks.checkNotNullExpressionValue(cross, "btnCross");
                     if (this.selectedPosition != position) {
                        crossVisibility = 8;
                     }
                  }

                  cross.setVisibility(crossVisibility);
                  RequestManager requestManager = Glide.with(itemView);
                  // Look up the flag of the country matching the item's business country.
                  Iterator iterator = FilterState.countries.iterator();
                  Object found;
                  do {
                     if (!iterator.hasNext()) {
                        found = null;
                        break;
                     }
                     found = iterator.next();
                  } while (!StringUtils.equals(((Country)found).getName(), ((Country)this.items.get(position)).getBusinessCountry(), true));

                  Country country = (Country)found;
                  Flags flags;
                  String png;
                  // A missing country, flag set or png value falls back to the string "no", so
                  // load always receives a non-null string.
                  if (country == null || (flags = country.getFlags()) == null || (png = flags.getPng()) == null) {
                     png = "no";
                  }

                  ((RequestBuilder)((RequestBuilder)requestManager.load(png).c()).l(2131231184)).into((AImageView)binding.imageFlag);
                  // Show short labels for the two long official country names.
                  ((ATextView)binding.textName).setText(
                        StringUtils.equals(((Country)this.items.get(position)).getBusinessCountry(), "United States of America", true)
                              ? "United States"
                              : StringUtils.equals(((Country)this.items.get(position)).getBusinessCountry(), "United Kingdom of Great Britain and Northern Ireland", true)
                                    ? "United Kingdom"
                                    : ((Country)this.items.get(position)).getBusinessCountry());
                  // Country rows put the click listener on the root view, while brand rows put it
                  // on the card.
                  binding.getRoot().setOnClickListener(new HolderClickListener(this, position, holder, 9));
                  ((ACardView)binding.btnCross).setOnClickListener(new TagClickListener(this, position, 10));
                  return;
               }
            }
         }

         // Reached only when one of the three child views is absent; the message carries that
         // view's resource name.
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch (this.variant) {
      case 0: {
         // Both layouts are wrapped in the same ItemViewHolder type; only the layout resource
         // differs by variant.
         View view = b0_2.d(parent, "parent", 2131558603, parent, false);
         return new ItemViewHolder(view);
      }
      default: {
         View view = b0_2.d(parent, "parent", 2131558604, parent, false);
         return new ItemViewHolder(view);
      }
      }
   }

   public final void setItems(ArrayList list) {
      NullChecks.checkNotNullParameter(list, "list");
      this.items = list;
      // Redraws every row, because the old and new lists are not compared.
      this.notifyDataSetChanged();
   }

   public BrandCountryAdapter(CommentActionListener listener, boolean multiSelect, int variant) {
      this.variant = variant;
      // Only variant 1 rejects a null listener; variant 0 accepts null.
      if (variant == 1) {
         NullChecks.checkNotNullParameter(listener, "listener");
      }
      this.listener = listener;
      this.multiSelect = multiSelect;
      this.items = new ArrayList();
      // Starts with no row selected in single-select mode.
      this.selectedPosition = -1;
   }
}
