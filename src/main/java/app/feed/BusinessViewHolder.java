/*
 * Row holder built from an AllSellersBinding: its root view becomes the item view, and the binding
 * and owning FeedAdapter stay reachable as fields.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AllSellersBinding;

public final class BusinessViewHolder extends RecyclerView.ViewHolder {

   public final FeedAdapter adapter;

   public final AllSellersBinding binding;

   public BusinessViewHolder(FeedAdapter adapter, AllSellersBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
