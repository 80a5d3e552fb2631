/*
 * Lists the groups the user has joined so one can be picked. onCreate inflates the layout, binds
 * five required views into a ContactUsBinding and attaches a GroupListAdapter to the RecyclerView.
 * A PostToPresenterHolder, whose view points back at this activity, then either shows a warning
 * when there is no network or sends getJoinedGroups with the stored session key and passes the
 * asynchronous reply to a MultiTargetApiCallback targeting that presenter. Last, the search field
 * gets a text watcher and the two text buttons get click listeners, each built with this activity.
 */
package com.galnebex.authentic_detective.activity.forum.postTo;

import checks.NullChecks;

import text.FieldText;

import retrofit2.Call;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiService;

import app.addbusiness.listeners.ActivityTextWatcher;
import app.dispatch.CallbackDispatcher;
import app.download.AlertStyle;
import app.network.callback.MultiTargetApiCallback;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.joinedGroup.JoinedGroup;

import network.NetworkUtils;

import java.util.ArrayList;

import bindings.ContactUsBinding;

import s6.a_2;

import groups.GroupListAdapter;
import groups.JoinedGroupListType;
import groups.PostToClickListener;
import app.forum.postto.PostToPresenterHolder;
import app.forum.postto.PostToView;

public final class PostToActivity extends BaseImagePickerActivity implements PostToView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * binding, adapter and presenter stay null until onCreate assigns them; every read of them
     * below goes through a NullChecks.throwUninitialized guard.
     */
    public ContactUsBinding binding;
    public GroupListAdapter adapter;
    public PostToPresenterHolder presenter;
    public boolean initialized;
    public ArrayList joinedGroups = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned root is the layout's own
        // top view and can be cast to LinearLayout for the binding.
        View rootView = getLayoutInflater().inflate(2131558489, null, false);
        // Each required view is looked up in turn; the first missing one is reported below
        int id = 2131361990;
        ATextView binding$1 = (ATextView) NullChecks.requireViewById(2131361990, rootView);
        if (binding$1 != null) {
            id = 2131362061;
            ATextView binding$2 = (ATextView) NullChecks.requireViewById(2131362061, rootView);
            if (binding$2 != null) {
                id = 2131362250;
                AEditText binding$3 = (AEditText) NullChecks.requireViewById(2131362250, rootView);
                if (binding$3 != null) {
                    id = 2131362577;
                    ATextView binding$4 = (ATextView) NullChecks.requireViewById(2131362577, rootView);
                    if (binding$4 != null) {
                        id = 2131362836;
                        ARecyclerView binding$5 = (ARecyclerView) NullChecks.requireViewById(2131362836, rootView);
                        if (binding$5 != null) {
                            // The binding is assigned inside this expression before setContentView
                            // runs, so the binding field is already set for the guards that
                            // follow; 7 is passed to the constructor as given.
                            setContentView((binding = new ContactUsBinding((LinearLayout) rootView, binding$1, binding$2,
                                    binding$3, binding$4, binding$5, 7)).getRoot());
                            PostToPresenterHolder presenter = new PostToPresenterHolder();
                            // presenter.view must be set before the network step below, which
                            // casts it back to BaseImagePickerActivity to show a message or to
                            // obtain the ApiService.
                            presenter.view = this;
                            this.presenter = presenter;
                            // The adapter's click callback is a CallbackDispatcher built with 8
                            // and this activity; 0 is passed to the adapter as given.
                            adapter = new GroupListAdapter(new CallbackDispatcher(8, this), 0);
                            ContactUsBinding binding$7 = binding;
                            if (binding$7 == null) {
                                NullChecks.throwUninitialized("binding");
                                // throw null ends this branch even if throwUninitialized were to
                                // return; with binding assigned just above, this branch is not
                                // reached here.
                                throw null;
                            }
                            ((ARecyclerView) binding$7.recyclerView).setLayoutManager(new LinearLayoutManager(this));
                            ContactUsBinding binding$8 = binding;
                            if (binding$8 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            RecyclerView listView$1 = (ARecyclerView) binding$8.recyclerView;
                            GroupListAdapter adapter = this.adapter;
                            if (adapter == null) {
                                NullChecks.throwUninitialized("adapter");
                                throw null;
                            }
                            listView$1.setAdapter(adapter);
                            PostToPresenterHolder presenter$1 = this.presenter;
                            if (presenter$1 == null) {
                                NullChecks.throwUninitialized("presenter");
                                throw null;
                            }
                            // Connectivity is checked once, at creation; when offline no request
                            // is sent and only the warning message is shown.
                            boolean connected = NetworkUtils.isConnected(this);
                            PostToView view2 = presenter$1.view;
                            if (!connected) {
                                AlertStyle style = AlertStyle.WARNING;
                                ((BaseImagePickerActivity) view2).showMessage(2131951918, style);
                            } else {
                                ApiService apiService = FieldText.apiService((BaseImagePickerActivity) view2);
                                SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);
                                NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                                // An absent key yields the empty default, and the null check in
                                // the call keeps a stored null from reaching getJoinedGroups.
                                String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
                                Call<ApiResponse<ArrayList<JoinedGroup>>> call = apiService.getJoinedGroups(
                                        sessionKey != null ? sessionKey : "");
                                a_2 token = new JoinedGroupListType();
                                // enqueue runs the request asynchronously, so onCreate goes on
                                // wiring listeners before any reply arrives.
                                call.enqueue(new MultiTargetApiCallback(presenter$1, token.b));
                            }
                            ContactUsBinding binding$9 = binding;
                            if (binding$9 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            TextView etSearch = (AEditText) binding$9.etSearch;
                            NullChecks.checkNotNullExpressionValue(etSearch, "etSearch");
                            // ActivityTextWatcher is built with 11 and this activity and is
                            // notified on every change to the search text.
                            etSearch.addTextChangedListener(new ActivityTextWatcher(11, this));
                            ContactUsBinding binding$10 = binding;
                            if (binding$10 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ATextView) binding$10.btnFirst).setOnClickListener(new PostToClickListener(this, 0));
                            ContactUsBinding binding$11 = binding;
                            if (binding$11 == null) {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((ATextView) binding$11.btnSecond).setOnClickListener(new PostToClickListener(this, 1));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; id then holds that view's identifier,
        // which getResourceName turns into a readable name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
