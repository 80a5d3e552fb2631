/*
 * RecyclerView adapter that shows selected tags of one kind, set by type: 0 for Brand, 1 for
 * Category and any other value for Country. Each row shows the item's name and a visible cross
 * icon. A click on the cross goes to TagClickListener with the row position and a mode of 1, 2 or
 * 3 matching the type. setItems replaces the whole list and refreshes every row.
 */
package app.forum.addpost;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.network.callback.ItemViewHolder;
import app.storage.BrandItemBinding;
import app.ui.adapter.TagClickListener;
import checks.NullChecks;

import com.google.crypto.tink.shaded.protobuf.b0_2;
import com.galnebex.authentic_detective.customUI.AImageView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.authenticate.Brand;
import com.galnebex.authentic_detective.model.authenticate.Category;
import com.galnebex.authentic_detective.model.country.Country;

import java.util.ArrayList;

public final class TagSelectionAdapter extends Adapter<ViewHolder> {
  /**
   * Elements must be of the class that matches type, because binding casts each one.
   */
  public ArrayList items;
  public final int type;

  public TagSelectionAdapter(int type) {
    this.type = type;
    // Starts empty, so the count is 0 until setItems is called.
    this.items = new ArrayList<Brand>();
  }

  @Override
  public final int getItemCount() {
    // All three branches return the list size.
    switch (this.type) {
      case 0:
        return this.items.size();
      case 1:
        return this.items.size();
      default:
        return this.items.size();
    }
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    switch (this.type) {
      case 0:
        {
          // Each row is drawn as selected, with the cross shown (0 is View.VISIBLE), and the cross
          // listener keeps this bind's position.
          BrandItemBinding binding = BrandItemBinding.bind(holder.itemView);
          ((LinearLayout) binding.itemLayout).setSelected(true);
          ((AImageView) binding.btnCross).setVisibility(0);
          ((ATextView) binding.textName).setSelected(true);
          ((ATextView) binding.textName).setText(((Brand) this.items.get(position)).getBrandName());
          ((AImageView) binding.btnCross).setOnClickListener(new TagClickListener(this, position, 1));
          break;
        }
      case 1:
        {
          // The same row setup as for brands, but with the category name and cross mode 2.
          BrandItemBinding binding = BrandItemBinding.bind(holder.itemView);
          ((LinearLayout) binding.itemLayout).setSelected(true);
          ((AImageView) binding.btnCross).setVisibility(0);
          ((ATextView) binding.textName).setSelected(true);
          ((ATextView) binding.textName).setText(((Category) this.items.get(position)).getCategoryName());
          ((AImageView) binding.btnCross).setOnClickListener(new TagClickListener(this, position, 2));
          break;
        }
      default:
        {
          // Country rows show getBusinessCountry and use cross mode 3.
          BrandItemBinding binding = BrandItemBinding.bind(holder.itemView);
          ((LinearLayout) binding.itemLayout).setSelected(true);
          ((AImageView) binding.btnCross).setVisibility(0);
          ((ATextView) binding.textName).setSelected(true);
          ((ATextView) binding.textName).setText(((Country) this.items.get(position)).getBusinessCountry());
          ((AImageView) binding.btnCross).setOnClickListener(new TagClickListener(this, position, 3));
          break;
        }
    }
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The three branches are identical, and each wraps the returned row view in an ItemViewHolder.
    switch (this.type) {
      case 0:
        {
          View row = b0_2.d(parent, "parent", 2131558603, parent, false);
          return new ItemViewHolder(row);
        }
      case 1:
        {
          View row = b0_2.d(parent, "parent", 2131558603, parent, false);
          return new ItemViewHolder(row);
        }
      default:
        {
          View row = b0_2.d(parent, "parent", 2131558603, parent, false);
          return new ItemViewHolder(row);
        }
    }
  }

  /**
   * The list must be non-null and is stored by reference, so later changes made by the caller
   * appear on the next bind. notifyDataSetChanged redraws all rows because the size may differ.
   */
  public final void setItems(ArrayList list) {
    switch (this.type) {
      case 0:
        NullChecks.checkNotNullParameter(list, "list");
        this.items = list;
        this.notifyDataSetChanged();
        break;
      case 1:
        NullChecks.checkNotNullParameter(list, "list");
        this.items = list;
        this.notifyDataSetChanged();
        break;
      default:
        NullChecks.checkNotNullParameter(list, "list");
        this.items = list;
        this.notifyDataSetChanged();
        break;
    }
  }
}
