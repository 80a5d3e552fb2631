/*
 * Lists the user's recent conversations. onCreate binds the layout, builds a ForumAdapter around a
 * CallbackDispatcher for this activity and sets a click listener on the responseBody text view.
 * updateRecent, the RecentWhistler callback, sorts DataRack's recent conversations with
 * RecentConversationFilter and reverses them into the adapter, and shows the no-data text when the
 * list is empty. The activity takes part in WhistlerRegistry only between onStart and onStop.
 */
package com.galnebex.authentic_detective.activity.chat;

import app.authenticate.listeners.ForumAdapter;

import app.ui.launchers.BaseImagePickerActivity;

import checks.NullChecks;

import clicks.ClickListener;

import collections.CollectionJoiner;

import comparators.RecentConversationFilter;

import app.dispatch.CallbackDispatcher;

import navigation.ActivityNavigator;

import api.WhistlerRegistry;

import app.http.GetRequest;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.DataRack;
import com.galnebex.authentic_detective.dataRack.whistler.chat.RecentWhistler;
import com.galnebex.authentic_detective.model.conversations.RecentConversations;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class RecentChatsActivity extends BaseImagePickerActivity implements RecentWhistler {
    public static final int INIT_MARKER;
    /**
     * Layout binding held in a GetRequest: headers is the list, responseBody the clickable text
     * and url the no-data text. It is null until onCreate.
     */
    public GetRequest binding;
    /**
     * Adapter built in onCreate; updateRecent replaces its state list, so onCreate must have run
     * first.
     */
    public ForumAdapter adapter;

    static {
        INIT_MARKER = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558490, null, false);
        // missingId follows each of the four lookups, so the exception below names the first view
        // that was not found.
        int missingId = 2131361990;
        ATextView aTextView = (ATextView) NullChecks.findChildViewById(2131361990, inflate);
        if (aTextView != null) {
            missingId = 2131362145;
            ATextView aTextView2 = (ATextView) NullChecks.findChildViewById(2131362145, inflate);
            if (aTextView2 != null) {
                missingId = 2131362577;
                ATextView aTextView3 = (ATextView) NullChecks.findChildViewById(2131362577, inflate);
                if (aTextView3 != null) {
                    missingId = 2131362828;
                    ARecyclerView aRecyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362828, inflate);
                    if (aRecyclerView != null) {
                        FrameLayout frameLayout = (FrameLayout) inflate;
                        this.binding = new GetRequest(frameLayout, aTextView, aTextView2, aTextView3, aRecyclerView, 11);
                        setContentView(frameLayout);
                        Resources resources = getResources();
                        NullChecks.checkNotNullExpressionValue(resources, "getResources(...)");
                        ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, null));
                        // The adapter's callbacks go through a CallbackDispatcher that holds this
                        // activity.
                        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(2, this);
                        this.adapter = new ForumAdapter(callbackDispatcher, 1);
                        GetRequest getRequest = this.binding;
                        if (getRequest == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ARecyclerView) getRequest.headers).setLayoutManager(new LinearLayoutManager(this));
                        GetRequest getRequest2 = this.binding;
                        if (getRequest2 == null) {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView = (ARecyclerView) getRequest2.headers;
                        ForumAdapter forumAdapter = this.adapter;
                        if (forumAdapter == null) {
                            NullChecks.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        recyclerView.setAdapter(forumAdapter);
                        GetRequest getRequest3 = this.binding;
                        if (getRequest3 != null) {
                            ((ATextView) getRequest3.responseBody).setOnClickListener(new ClickListener(8, this));
                            return;
                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Rebuilds the list from DataRack. If the comparator orders three conversations a, b, c, the
     * adapter receives c, b, a. notifyDataSetChanged rebinds every row, since the whole list is
     * swapped at once.
     */
    @Override
    public final void updateRecent() {
        ForumAdapter forumAdapter = this.adapter;
        if (forumAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        DataRack rack = DataRack.INSTANCE;
        ArrayList<RecentConversations> recentConversations = rack.getRecentConversations();
        // Sorted with the comparator, then reversed
        Iterable sorted = (Iterable) CollectionJoiner.sortedWith(recentConversations, new RecentConversationFilter(11));
        List list;
        // Reversing zero or one element changes nothing, so only larger collections are copied
        // into a mutable list and reversed.
        if (sorted instanceof Collection && ((Collection) sorted).size() <= 1) {
            list = CollectionJoiner.toList(sorted);
        } else {
            list = CollectionJoiner.toMutableList(sorted);
            Collections.reverse(list);
        }
        forumAdapter.state = list;
        forumAdapter.notifyDataSetChanged();
        GetRequest getRequest = this.binding;
        if (getRequest == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View noData = (ATextView) getRequest.url;
        // 0 shows the no-data text and 8 hides it, depending on whether DataRack's list is empty.
        noData.setVisibility(rack.getRecentConversations().isEmpty() ? 0 : 8);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration ties updates to visibility and shows the conversations held so far, so
        // updates that arrived while the screen was stopped show on restart.
        WhistlerRegistry.register(this);
    }

    /**
     * Undoes onStart's registration, so a stopped screen is not left in WhistlerRegistry.
     */
    @Override
    public final void onStop() {
        super.onStop();
        WhistlerRegistry.unregister(this);
    }
}
