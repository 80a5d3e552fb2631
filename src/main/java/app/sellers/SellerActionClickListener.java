package app.sellers;

import app.adapters2.ItemAdapter;
import listeners.CommentActionListener;
import checks.NullChecks;

import android.view.View;

import com.galnebex.authentic_detective.model.seller.Sellers;

/**
 * Forwards a click on one seller row to the adapter's extra listener. It passes the row position
 * and seller captured at construction, together with an event code derived from the action.
 */
public final class SellerActionClickListener implements View.OnClickListener {
   public final int action;
   public final ItemAdapter adapter;
   public final Sellers seller;
   public final int position;

   public SellerActionClickListener(ItemAdapter adapter, Sellers seller, int position, int action) {
      this.action = action;
      this.adapter = adapter;
      this.seller = seller;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int action = this.action;
      int position = this.position;
      Sellers seller = this.seller;
      ItemAdapter adapter = this.adapter;
      // Action 0 sends code 10 and any other action value sends code 11. The adapter's extra must
      // be a CommentActionListener, or the cast throws ClassCastException.
      switch (action) {
         case 0:
            NullChecks.checkNotNullParameter(adapter, "");
            NullChecks.checkNotNullParameter(seller, "");
            ((CommentActionListener)adapter.extra).onItemClick(position, 10, seller);
            return;
         default:
            NullChecks.checkNotNullParameter(adapter, "");
            NullChecks.checkNotNullParameter(seller, "");
            ((CommentActionListener)adapter.extra).onItemClick(position, 11, seller);
      }
   }
}
