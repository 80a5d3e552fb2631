/*
 * Row holder built from a DialogBottomSheetBinding: its root view becomes the item view, and the
 * binding and owning FeedAdapter stay reachable as fields.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import databinding.DialogBottomSheetBinding;

public final class PinnedPostsHolder extends RecyclerView.ViewHolder {

   public final FeedAdapter adapter;

   public final DialogBottomSheetBinding binding;

   public PinnedPostsHolder(FeedAdapter adapter, DialogBottomSheetBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
