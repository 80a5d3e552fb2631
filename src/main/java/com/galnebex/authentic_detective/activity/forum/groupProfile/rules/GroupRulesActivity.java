/*
 * Displays a forum group's rules screen. onCreate inflates the layout and checks both required
 * child views, colors the status bar, and creates the presenter. If the network is up, it requests
 * the group's about data using the group ID from the intent and the session key from shared
 * preferences, passing the reply to a MultiTargetApiCallback with the presenter. It then attaches
 * an adapter to the list. navigateBack goes to the dashboard when this activity is the root of its
 * task and otherwise just finishes.
 */
package com.galnebex.authentic_detective.activity.forum.groupProfile.rules;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.FieldText;

import app.network.callback.MultiTargetApiCallback;

import app.ui.binding.ListItemBinding;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.launchers.BaseImagePickerActivity;

import com.braintreepayments.api.z1_2;
import com.galnebex.authentic_detective.activity.home.DashBoardActivity;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;

import network.NetworkUtils;

import api.ApiService;

import app.download.AlertStyle;

import clicks.ClickListener;

import forum.group.ui.GroupRulesPresenter;
import forum.group.ui.GroupRulesView;
import forum.group.ui.GroupProfileResponseType;

import retrofit2.Call;

import s6.a_2;

public final class GroupRulesActivity extends BaseImagePickerActivity implements GroupRulesView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate after the request is enqueued and set on the list.
     */
    public z1_2 adapter;
    public GroupRulesPresenter presenter;

    public ListItemBinding binding;


    /**
     * When this is the task's root activity, the user is sent to DashBoardActivity instead of
     * closing the task.
     */
    @Override
    public final void navigateBack() {
        if (isTaskRoot()) {
            ActivityNavigator.navigateTo(this, DashBoardActivity.class, true);
        } else {
            finish();
        }
    }





    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558471, null, false);
        // Holds the ID being checked so a failed lookup names the missing view's resource in the
        // exception.
        int missingId = 2131361990;
        ATextView titleText = (ATextView) NullChecks.findChildViewById(2131361990, view);
        if (titleText != null) {
            missingId = 2131362861;
            ARecyclerView recyclerView = (ARecyclerView) NullChecks.findChildViewById(2131362861, view);
            if (recyclerView != null) {
                LinearLayout root = (LinearLayout) view;
                this.binding = new ListItemBinding(root, titleText, recyclerView, 2);
                setContentView(root);


                Resources resources = getResources();
                ActivityNavigator.setStatusBarColor(this, resources.getColor(2131099693, null));

                this.presenter = new GroupRulesPresenter(this);
                String stringExtra = getIntent().getStringExtra("GROUP_ID_EXTRAS");
                // A missing group ID extra becomes an empty string; the request is still sent with
                // it.
                if (stringExtra == null) {
                    stringExtra = "";
                }
                GroupRulesPresenter groupRulesPresenter = this.presenter;
                if (groupRulesPresenter == null) {
                    NullChecks.throwUninitializedProperty("presenter");
                    throw null;
                }

                // When offline, only a warning is shown and no request is made, but the adapter
                // and click listener below are still set up.
                if (!NetworkUtils.isNetworkAvailable(this)) {
                    ((BaseImagePickerActivity) ((GroupRulesView) groupRulesPresenter.view)).showMessage(2131951918, AlertStyle.WARNING);
                } else {
                    ApiService apiService = FieldText.getApiService((BaseImagePickerActivity) ((GroupRulesView) groupRulesPresenter.view));
                    // Mode 0 is Context.MODE_PRIVATE; the session key defaults to an empty string
                    // when absent.
                    SharedPreferences sharedPreferences = getSharedPreferences("authentic_detective", 0);

                    String string = sharedPreferences.getString("SESSION_KEY", "");
                    if (string == null) {
                        string = "";
                    }
                    Call<ApiResponse<GroupProfile>> call = apiService.getGroupAbout(string, stringExtra);
                    a_2 typeToken = new GroupProfileResponseType();
                    call.enqueue(new MultiTargetApiCallback(groupRulesPresenter, typeToken.b));
                }
                // enqueue delivers its callback later, so this adapter is already on the list when
                // the response is handled.
                z1_2 z1_2Var = this.adapter = new z1_2(4);
                ListItemBinding listItemBinding3 = this.binding;
                if (listItemBinding3 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                listItemBinding3.recyclerView.setAdapter(z1_2Var);

                ListItemBinding listItemBinding4 = this.binding;
                if (listItemBinding4 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }

                listItemBinding4.titleText.setOnClickListener(new ClickListener(12, this));
                return;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
