/*
 * Holds the title, subtitle and icon views of one list row, plus the host passed in. A row click
 * goes to a ClickListener built with code 1 and this holder, which can reach the host through the
 * adapter field. Below API 26 the row is also made focusable.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import platform.MediaUtil;

import clicks.ClickListener;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
    public final HostFragment adapter;
    public final TextView title;
    public static final int DEFAULT_VALUE = 0;
    public final TextView subtitle;
    public final ImageView icon;

    public IconTextViewHolder(HostFragment adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Below API 26 the row has to be made focusable explicitly
        if (MediaUtil.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.title = (TextView) view.findViewById(2131362286);
        this.subtitle = (TextView) view.findViewById(2131362308);
        this.icon = (ImageView) view.findViewById(2131362285);
        view.setOnClickListener(new ClickListener(1, this));
    }
}
