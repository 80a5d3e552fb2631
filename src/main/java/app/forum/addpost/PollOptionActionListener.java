/*
 * Click handler for one poll-option row, holding the position the row had when it was bound. Mode
 * 0 asks the adapter's listener for a photo when the row has none, mode 1 clears the row's photo,
 * and any other mode deletes the whole option and reports it.
 */
package app.forum.addpost;

import android.view.View;

import java.util.ArrayList;

import checks.NullChecks;

public final class PollOptionActionListener implements View.OnClickListener {
  public final int mode;
  public final int position;
  public final PollOptionsAdapter adapter;

  public PollOptionActionListener(PollOptionsAdapter adapter, int position, int mode) {
    this.mode = mode;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    switch (this.mode) {
      case 0:
        NullChecks.checkNotNullParameter(this.adapter, "this$0");
        // If a photo is already present, the click does nothing. Otherwise the listener gets the
        // position, 19 and an empty list.
        if (this.adapter.photoUris.get(this.position) == null) {
          ArrayList list = new ArrayList<>();
          this.adapter.listener.onItemClick(this.position, 19, list);
        }
        break;
      case 1:
        NullChecks.checkNotNullParameter(this.adapter, "this$0");
        this.adapter.photoUris.set(this.position, null);
        // Only this row changes, so refreshing that single row is enough.
        this.adapter.notifyItemChanged(this.position);
        break;
      default:
        NullChecks.checkNotNullParameter(this.adapter, "this$0");
        // optionCount, photoUris and optionTexts must shrink together, since getItemCount uses
        // optionCount while binding reads both lists at each position.
        this.adapter.optionCount = this.adapter.optionCount - 1;
        this.adapter.photoUris.remove(this.position);
        this.adapter.optionTexts.remove(this.position);
        // A full refresh rebinds the later rows so their listeners get the shifted positions. A
        // stale position would remove the wrong entry.
        this.adapter.notifyDataSetChanged();
        ArrayList list = new ArrayList<>();
        this.adapter.listener.onItemClick(this.position, 20, list);
        break;
    }
  }
}
