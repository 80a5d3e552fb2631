/*
 * Click handler for one adapter row, where the constructor's argument order picks the behavior.
 * Kind 0 reports the row's state value to the adapter's listener and then clears it. Kind 1
 * reports a click on an empty slot with a computed index. Both read the adapter's items and state
 * lists directly.
 */
package app.authenticate.listeners;

import checks.NullChecks;

import android.view.View;

import utils.ArrayUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import collections.CollectionJoiner;

public final class AdapterItemClickListener implements android.view.View.OnClickListener {


    public final int kind;

    public final ForumAdapter adapter;
    public final int position;

  /**
   * The listener gets the value before it is cleared. A position inside items nulls that slot in
   * place. A position past items instead drops the last state entry, whatever its index.
   */
  private void handleCaseZero(View view) {
    NullChecks.checkNotNullParameter(this.adapter, "this$0");
    if (this.position < ((ArrayList) this.adapter.items).size()) {
      this.adapter.listener.onItemClick(this.position, 0, ((ArrayList) this.adapter.state).get(this.position));
      ((ArrayList) this.adapter.state).set(this.position, null);
      this.adapter.e(this.position);
    } else {
      this.adapter.listener.onItemClick(this.position, 0, ((ArrayList) this.adapter.state).get(this.position));
      List secondaryList = (ArrayList) this.adapter.state;
      NullChecks.checkNotNullParameter(secondaryList, "<this>");
      if (!secondaryList.isEmpty()) {
        secondaryList.remove(ArrayUtils.lastIndex(secondaryList));
        this.adapter.d();
      } else {
        throw new NoSuchElementException("List is empty.");
      }
    }
  }

  @Override
  public void onClick(View view) {

    int kind = this.kind;
    int position = this.position;
    ForumAdapter sellerAdapter = this.adapter;
    switch (kind) {
        case 0:
            handleCaseZero( view);
            return;
        default:
            NullChecks.checkNotNullParameter(sellerAdapter, "this$0");
            if (CollectionJoiner.elementAt((ArrayList) sellerAdapter.state, position) == null) {
                // Example: 3 items and 2 non-null state entries give index 3 + 10 - 2 = 11.
                sellerAdapter.listener.onItemClick((((ArrayList) sellerAdapter.items).size() + 10) - CollectionJoiner.filterNotNull((ArrayList) sellerAdapter.state).size(), 1,  null);
                return;
            }
            return;
    }


  }

  /**
   * Passing the adapter first selects kind 1. Passing the position first, as in the next
   * constructor, selects kind 0.
   */
  public AdapterItemClickListener(ForumAdapter sellerAdapter, int i) {
    this.kind = 1;
    this.adapter = sellerAdapter;
    this.position = i;
  }

  public AdapterItemClickListener(int i, ForumAdapter sellerAdapter) {
    this.kind = 0;
    this.position = i;
    this.adapter = sellerAdapter;
  }
}
