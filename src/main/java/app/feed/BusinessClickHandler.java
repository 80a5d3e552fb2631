/*
 * Forwards a tap on a business row to the adapter's business listener, sending the holder's c()
 * value, a code picked by action (0 sends 10, any other value sends 11) and the bound Business.
 * The adapter, business and holder are fixed at construction, so one instance serves one bound
 * row.
 */
package app.feed;

import android.view.View;

import checks.NullChecks;

import com.galnebex.authentic_detective.model.business.Business;

public final class BusinessClickHandler implements View.OnClickListener {

   public final FeedAdapter adapter;

   public final Business business;

   public final BusinessViewHolder holder;

   /**
    * Picks the code sent on click; only 0 is handled on its own, and every other value falls to
    * the default branch.
    */
   public final int action;

   public BusinessClickHandler(FeedAdapter adapter, Business business, BusinessViewHolder holder, int action) {
      super();
      this.adapter = adapter;
      this.business = business;
      this.holder = holder;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0: {
            FeedAdapter feedAdapter = this.adapter;
            Business item = this.business;
            BusinessViewHolder viewHolder = this.holder;
            NullChecks.checkNotNullParameter(feedAdapter, "this$0");
            NullChecks.checkNotNullParameter(item, "$this_with");
            NullChecks.checkNotNullParameter(viewHolder, "this$1");
            // c() is read when the tap happens, not when the handler is built.
            feedAdapter.businessClickListener.onItemClick(viewHolder.c(), 10, item);
            break;
         }
         default: {
            FeedAdapter feedAdapter = this.adapter;
            Business item = this.business;
            BusinessViewHolder viewHolder = this.holder;
            NullChecks.checkNotNullParameter(feedAdapter, "this$0");
            NullChecks.checkNotNullParameter(item, "$this_with");
            NullChecks.checkNotNullParameter(viewHolder, "this$1");
            feedAdapter.businessClickListener.onItemClick(viewHolder.c(), 11, item);
            break;
         }
      }

   }
}
