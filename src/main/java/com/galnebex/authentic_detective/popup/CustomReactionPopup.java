/*
 * An XPopup AttachPopupView whose p lays out a horizontal RecyclerView and fills it with a
 * ForumAdapter built from a CallbackDispatcher tied to this popup. Unlike the option menu, no item
 * list is passed in; click is only stored for callers through the setter.
 */
package com.galnebex.authentic_detective.popup;

import checks.NullChecks;

import app.dispatch.CallbackDispatcher;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authenticate.listeners.ForumAdapter;

import com.lxj.xpopup.core.AttachPopupView;
import com.galnebex.authentic_detective.R;

import listeners.CommentActionListener;

public final class CustomReactionPopup extends AttachPopupView {

    /**
     * Set through setClick, which rejects null; nothing in p reads it directly.
     */
    public CommentActionListener click;

    public CustomReactionPopup(Context context) {
        super(context);
    }

    public final CommentActionListener getClick() {
        return this.click;
    }

    /**
     * Orientation 0 lays the items out in a single horizontal row, and the adapter gets only the
     * dispatcher and 13, no list.
     */
    @Override
    public final void p() {
        RecyclerView rv = this.findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
        CallbackDispatcher dispatcher = new CallbackDispatcher(16, this);
        rv.setAdapter(new ForumAdapter(dispatcher, 13));
    }

    public final void setClick(CommentActionListener click) {
        NullChecks.checkNotNullParameter(click, "<set-?>");
        this.click = click;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558679;
    }
}
