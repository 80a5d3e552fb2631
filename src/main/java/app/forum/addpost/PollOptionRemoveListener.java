/*
 * Click handler over a ForumAdapter whose mode depends on constructor argument order. The
 * (adapter, position) form removes the item at position, and the (position, adapter) form reports
 * a click only when position equals the item count.
 */
package app.forum.addpost;

import android.view.View;

import app.authenticate.listeners.ForumAdapter;
import checks.NullChecks;

import java.util.ArrayList;

public final class PollOptionRemoveListener implements View.OnClickListener {
  public final int mode;
  public final int position;
  public final ForumAdapter adapter;

  public PollOptionRemoveListener(ForumAdapter adapter, int position) {
    this.mode = 0;
    this.adapter = adapter;
    this.position = position;
  }

  public PollOptionRemoveListener(int position, ForumAdapter adapter) {
    this.mode = 1;
    this.position = position;
    this.adapter = adapter;
  }

  @Override
  public final void onClick(View v) {
    switch (this.mode) {
      case 0:
        {
          NullChecks.checkNotNullParameter(this.adapter, "this$0");
          ((ArrayList) this.adapter.items).remove(position);
          // A full refresh lets the later rows rebind with their new positions.
          this.adapter.notifyDataSetChanged();
          return;
        }
      default:
        {
          NullChecks.checkNotNullParameter(this.adapter, "this$0");
          // Only when position equals the current item count, for example position 4 with 4 items,
          // does the listener get onItemClick(0, 0, ""). Any other position does nothing.
          if (this.position == ((ArrayList) this.adapter.items).size()) {
            this.adapter.listener.onItemClick(0, 0, "");
          }
          return;
        }
    }
  }
}
