/*
 * An XPopup AttachPopupView that shows OptionType entries in a vertical RecyclerView. Callers fill
 * list and click through the setters; p reads list, pairs it with a CallbackDispatcher built with
 * this popup, and hands both to a ForumAdapter. getImplLayoutId supplies the layout resource, and
 * q and r are empty overrides.
 */
package com.galnebex.authentic_detective.popup;

import checks.NullChecks;

import app.dispatch.CallbackDispatcher;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.authenticate.listeners.ForumAdapter;

import com.lxj.xpopup.core.AttachPopupView;
import com.galnebex.authentic_detective.model.enums.OptionType;

import listeners.CommentActionListener;

import java.util.ArrayList;

public final class CustomOptionMenu extends AttachPopupView {

    /**
     * Must be set before p runs, since p passes it straight to the adapter.
     */
    public ArrayList<OptionType> list;

    /**
     * Stored for callers; the setter rejects null.
     */
    public CommentActionListener click;

    public CustomOptionMenu(Context context) {
        super(context);
    }

    public final CommentActionListener getClick() {
        return this.click;
    }

    public final ArrayList<OptionType> getList() {
        return this.list;
    }

    /**
     * Finds the RecyclerView in the inflated layout, stacks rows vertically (orientation 1, not
     * reversed) and installs an adapter over list with a dispatcher created with 15 and this
     * popup.
     */
    @Override
    public final void p() {
        RecyclerView recyclerView = this.findViewById(2131362845);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
        ArrayList<OptionType> list = this.list;
        CallbackDispatcher dispatcher = new CallbackDispatcher(15, this);
        recyclerView.setAdapter(new ForumAdapter(list, dispatcher, 12));
    }

    @Override
    public final void q() {
    }

    @Override
    public final void r() {
    }

    public final void setClick(CommentActionListener click) {
        NullChecks.checkNotNullParameter(click, "<set-?>");
        this.click = click;
    }

    public final void setList(ArrayList<OptionType> list) {
        NullChecks.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }

    /**
     * Layout resource the base popup inflates; p looks up its RecyclerView inside it.
     */
    @Override
    public int getImplLayoutId() {
        return 2131558658;
    }
}
