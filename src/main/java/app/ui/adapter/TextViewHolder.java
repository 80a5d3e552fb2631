/*
 * Looks up a row's title text and separator view by id once per holder, and makes the row
 * focusable when MediaUtil.sdkVersion is below 26.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.R;

import platform.MediaUtil;

public final class TextViewHolder extends RecyclerView.ViewHolder {
  public final View separator;
  public final TextView title;

  public TextViewHolder(View itemView) {
    super(itemView);
    if (MediaUtil.sdkVersion < 26) {
      itemView.setFocusable(true);
    }
    this.title = (TextView) itemView.findViewById(R.id.title);
    this.separator = itemView.findViewById(R.id.separator);
  }
}
