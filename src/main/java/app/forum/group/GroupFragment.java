/*
 * Hosts a group screen with a two-page pager (feed first, info second), a row of custom tab views
 * and join/leave controls driven by a GroupProfile. onCreateView inflates and stores the binding.
 * onViewCreated then builds the presenter with a weak reference back to this fragment, reads the
 * group and post ids from the arguments, wires the pager, tabs and click listeners, and finally
 * calls loadProfile. loadProfile either shows a no-network alert or sends a profile request whose
 * callback goes through the presenter. The join state in groupProfile is what updateMembers
 * changes and updateJoinUi renders, and onJoinClick reads the rendered label to pick its action.
 */
package app.forum.group;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.F_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;

import api.ApiService;

import app.ui.binding.HomeScreenBinding;

import forum.group.ui.ResponseGroupProfileType;
import forum.group.ui.JoinGroupCallBack;

import com.galnebex.authentic_detective.customUI.ALinearLayout;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.customUI.AView;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.forum.group.profile.GroupProfile;
import com.galnebex.authentic_detective.model.forum.group.profile.ResponseGroupProfile;

import compat.ColorResources;

import contract.StartForResultContract;

import app.download.AlertStyle;
import app.download.DialogUtils;

import app.forum.adapter.GroupProfileFragment;

import app.ui.feedback.BaseFragment;

import app.forum2.GroupForumPresenter;

import retrofit2.Call;

import app.groupprofile.GroupInfoFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import network.NetworkUtils;

import app.adapters2.FragmentTabAdapter;

import androidx.activity.result.ActivityResultLauncher;

import app.rpc.ModalDispatcher;

import s6.a_2;

public final class GroupFragment extends BaseFragment implements GroupView {
    public static final int DEFAULT_TAB = 0;
    public HomeScreenBinding binding;
    public FragmentTabAdapter pagerAdapter;
    public GroupForumPresenter presenter;
    public ActivityResultLauncher resultLauncher;
    public boolean shouldFinishOnBack;
    public boolean showRecentPosts;
    public final ArrayList fragments = new ArrayList<>();
    public final GroupProfileFragment feedFragment = new GroupProfileFragment();
    public final GroupInfoFragment infoFragment = new GroupInfoFragment();
    /**
     * Read by updateMembers and updateJoinUi and passed to the feed page; until it is updated, the
     * join and private checks run against a freshly constructed profile.
     */
    public GroupProfile groupProfile = new GroupProfile();
    public final int initialTab = 1;
    /**
     * Empty string rather than null when no argument is given, so it can be passed straight to the
     * child pages and to the request.
     */
    public String groupId = "";
    public String postId = "";

    @Override
    public final void onViewCreated(View view) {
        // The presenter holds this fragment only weakly, so code that reads viewRef must handle
        // get() returning null, as loadProfile does.
        WeakReference reference = new WeakReference<>(this);
        GroupForumPresenter groupForumPresenter = new GroupForumPresenter();
        groupForumPresenter.viewRef = reference;
        presenter = groupForumPresenter;

        // Arguments may be absent; each value then falls back to an empty string or false.
        Bundle arguments = getArguments();
        String groupIdExtra = arguments != null ? arguments.getString("GROUP_ID_EXTRAS") : null;
        this.groupId = groupIdExtra == null ? "" : groupIdExtra;
        this.shouldFinishOnBack = arguments != null ? arguments.getBoolean("SHOULD_FINISH_ACTIVITY_ON_BACK") : false;
        String postIdExtra = arguments != null ? arguments.getString("POST_ID_EXTRAS") : null;
        this.postId = postIdExtra != null ? postIdExtra : "";
        this.showRecentPosts = arguments != null ? arguments.getBoolean("SHOW_RECENT_POST_EXTRAS", false) : false;

        // Registered here, before the fragment reaches the started state, as the activity result
        // API requires; registering later throws.
        resultLauncher = this.registerForActivityResult(new StartForResultContract(), new MemberCountResultListener(this));

        // Tint every tab and its children
        ViewGroup rootTabView = this.binding.panelBottom;
        // Each child of panelBottom is cast to ALinearLayout, so the layout must hold only such
        // tabs or this throws ClassCastException. Text children get one colour state list and
        // AView children a background tint; any other child type is left as it is.
        int childCount = rootTabView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View tab = rootTabView.getChildAt(i);
            tab.setBackgroundTintList(ColorResources.getColorStateList(this.requireContext(), 2131100568));
            // SRC mode draws the tint in place of the background instead of blending with it.
            tab.setBackgroundTintMode(PorterDuff.Mode.SRC);

            ViewGroup tabGroup = (ALinearLayout) tab;
            int tabChildCount = tabGroup.getChildCount();
            for (int j = 0; j < tabChildCount; ++j) {
                View child = tabGroup.getChildAt(j);
                if (child instanceof ATextView) {
                    ((ATextView) child).setTextColor(ColorResources.getColorStateList(this.requireContext(), 2131100571));
                } else if (child instanceof AView) {
                    View indicator = (AView) child;
                    indicator.setBackgroundTintList(ColorResources.getColorStateList(this.requireContext(), 2131100570));
                    indicator.setBackgroundTintMode(PorterDuff.Mode.SRC);
                }
            }
        }
        // Cleared first because the fragment instance, and with it this list, outlives its view,
        // so a recreated view would otherwise append duplicate pages.
        this.fragments.clear();
        // Both pages share the group id; the feed page also gets the recent-posts flag and the
        // post id to scroll to, all set before the pages reach the adapter.
        this.infoFragment.groupId = this.groupId;
        this.feedFragment.groupId = this.groupId;
        this.feedFragment.hasScrolled = this.showRecentPosts;
        this.feedFragment.scrollToPostId = this.postId;
        this.fragments.add(this.feedFragment);
        this.fragments.add(this.infoFragment);
        FragmentActivity activity = this.requireActivity();
        // A new adapter is built for each view, holding the two pages in display order.
        this.pagerAdapter = new FragmentTabAdapter(activity, 0);
        this.pagerAdapter.fragments.addAll(this.fragments);

        this.binding.viewPagerHome.setAdapter(this.pagerAdapter);
        // Swiping is disabled, and the offscreen limit of 2 keeps both pages alive, so the page
        // only changes through code.
        this.binding.viewPagerHome.setUserInputEnabled(false);
        this.binding.viewPagerHome.setOffscreenPageLimit(2);
        this.binding.viewPagerHome.registerOnPageChangeCallback(new androidx.viewpager2.adapter.b_2(2, this));
        this.binding.appBar.addOnOffsetChangedListener(new ActionClickListener(0, this));
        // Starts with the first tab marked selected, matching the pager's initial page 0.
        this.selectTab(0);
        // Tied to the view lifecycle owner, so the back callback is removed when this view is
        // destroyed.
        this.requireActivity().getOnBackPressedDispatcher().addCallback(this.getViewLifecycleOwner(), new F_2(7, this));

        this.binding.swipeRefresh.setOnRefreshListener(new MemberCountResultListener(this));
        // Each view gets its own listener instance, told apart by the integer passed with it.
        this.binding.panelMiddle.setOnClickListener(new ProfileClickListener(this, 2));
        this.binding.panelTop.setOnClickListener(new ProfileClickListener(this, 3));
        this.binding.titleText.setOnClickListener(new ProfileClickListener(this, 4));
        this.binding.leftPanel.setOnClickListener(new ProfileClickListener(this, 5));
        this.binding.rightPanel.setOnClickListener(new ProfileClickListener(this, 6));
        this.binding.iconTopRight.setOnClickListener(new ProfileClickListener(this, 7));
        this.binding.ivClose.setOnClickListener(new ProfileClickListener(this, 8));
        this.binding.tvRichGamma.setOnClickListener(new ProfileClickListener(this, 9));
        this.binding.dashBeta.setOnClickListener(new ProfileClickListener(this, 10));
        this.binding.tvRichAlpha.setOnClickListener(new ProfileClickListener(this, 0));
        this.binding.fab.setOnClickListener(new ProfileClickListener(this, 1));
        // Called last, after the presenter and all views are wired; true selects the full loading
        // view instead of the refresh spinner.
        this.loadProfile(true);
    }

    /**
     * Shows the given count, then moves the join state one step. Joined becomes not joined, the
     * feed page is rebound and the lock icon is shown only for a private group. For a private
     * group that is not joined, no pending request becomes pending and pending becomes not
     * pending. A public group that is not joined becomes joined. updateJoinUi then redraws the
     * controls from the new state.
     */
    public final void updateMembers(String count) {
        this.binding.tvRichGamma.setText(count);
        if (this.groupProfile.isJoined()) {
            this.groupProfile.setJoined(false);
            this.feedFragment.bindGroupProfile(this.groupProfile);
            View icLock = this.binding.icon;
            // 0 is View.VISIBLE and 8 is View.GONE.
            icLock.setVisibility(this.groupProfile.isPrivateGroup() ? 0 : 8);
        } else {
            if (this.groupProfile.isPrivateGroup() && !this.groupProfile.isJoinRequestPending())
                this.groupProfile.setJoinRequestPending(true);
            else if (this.groupProfile.isPrivateGroup() && this.groupProfile.isJoinRequestPending()) {
                this.groupProfile.setJoinRequestPending(false);
            }
            else {
                this.groupProfile.setJoined(true);
            }
        }

        this.updateJoinUi();
    }

    /**
     * Renders groupProfile into the controls: both panels are selected when joined, and two icons
     * show only when joined.
     */
    public final void updateJoinUi() {
        int i;

        boolean joined = this.groupProfile.isJoined();
        this.binding.leftPanel.setSelected(joined);

        joined = this.groupProfile.isJoined();
        this.binding.rightPanel.setSelected(joined);

        View icon = this.binding.iconBottomLeft;

        if (this.groupProfile.isJoined()) {
            i = 0;    // View.VISIBLE
        }
        else {
            i = 8;    // View.GONE
        }

        icon.setVisibility(i);

        icon = this.binding.iconCenter;

        if (this.groupProfile.isJoined()) {
            i = 0;
        } else {
            i = 8;
        }

        icon.setVisibility(i);

        icon = this.binding.dashBeta;

        // Hidden only for a private group the user has not joined
        if (!this.groupProfile.isJoined() && this.groupProfile.isPrivateGroup()) {
            i = 8;
        } else {
            i = 0;
        }

        icon.setVisibility(i);
        String text;

        // Both labels get the same text, chosen in priority order: joined first, then a pending
        // request on a private group, else the third string. onJoinClick compares against these
        // same resources, so the two methods must stay in step.
        if (this.groupProfile.isJoined()) {
            text = this.getString(2131951925);
            this.binding.tvRichBeta.setText(text);

            text = this.getString(2131951925);
            this.binding.tvRichDelta.setText(text);
        }
        else if (this.groupProfile.isJoinRequestPending() && this.groupProfile.isPrivateGroup()) {
            text = this.getString(2131952069);
            this.binding.tvRichBeta.setText(text);

            text = this.getString(2131952069);
            this.binding.tvRichDelta.setText(text);
        }
        else {
            text = this.getString(2131951922);
            this.binding.tvRichBeta.setText(text);

            text = this.getString(2131951922);
            this.binding.tvRichDelta.setText(text);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, CoordinatorLayout container) {
        // The binding is stored before returning because onViewCreated and every other method
        // reach views through it.
        HomeScreenBinding inflated = HomeScreenBinding.bind(inflater.inflate(2131558470, container, false));
        this.binding = inflated;
        FrameLayout root = inflated.rootView;
        return root;
    }

    /**
     * showProgressBar true means a load with the full loading view; false means a pull-to-refresh,
     * so the swipe spinner is turned on instead.
     */
    public final void loadProfile(boolean showProgressBar) {
        this.binding.swipeRefresh.setRefreshing(!showProgressBar);
        GroupForumPresenter groupPresenter = this.presenter;

        Context context = this.requireContext();
        String groupId = this.groupId;

        boolean networkAvailable = NetworkUtils.isNetworkAvailable(context);
        // The view is only weakly held; if it has been collected, the alert or loading view is
        // skipped silently while the request is still sent.
        Reference viewRef = groupPresenter.viewRef;
        // With no network, only an alert is shown and no request is sent, so the refresh spinner
        // is turned off here.
        if (!networkAvailable) {
            this.binding.swipeRefresh.setRefreshing(false);
            GroupView view = (GroupView) viewRef.get();
            if (view != null) {
                ((BaseFragment) view).showAlert(2131951918, AlertStyle.WARNING, false);
            }
        } else {
            if (showProgressBar) {
                GroupView view = (GroupView) viewRef.get();
                if (view != null) {
                    ((BaseFragment) view).showLoading();
                }
            }

            ApiService apiService = ModalDispatcher.getCurrentAdapter();
            SharedPreferences preferences = context.getSharedPreferences("authentic_detective", 0);
            // An absent key yields an empty session key, and a null result is also mapped to empty
            // before the request.
            String sessionKey = preferences.getString("SESSION_KEY", "");
            if (sessionKey == null) sessionKey = "";
            Call<ApiResponse<ResponseGroupProfile>> call = apiService.getGroupProfile(sessionKey, groupId);
            a_2 type = new ResponseGroupProfileType();
            // The request runs asynchronously; its callback gets the presenter, the type from
            // ResponseGroupProfileType and the code 0, and this method returns before any response
            // arrives.
            call.enqueue(new JoinGroupCallBack(groupPresenter, type.b, 0));
        }
    }

    /**
     * Marks the tab at index and all its children selected and every other tab and its children
     * unselected. For example, index 1 with two tabs clears tab 0 and selects tab 1. An index
     * outside the range clears every tab. Children must be ALinearLayout, as in the tint loop.
     */
    public final void selectTab(int index) {
        ViewGroup rootTabView = this.binding.panelBottom;
        int childCount = rootTabView.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = rootTabView.getChildAt(i);
            if (i == index) {
                child.setSelected(true);
                ViewGroup tab = (ALinearLayout) child;
                int tabChildCount = tab.getChildCount();

                for (int j = 0; j < tabChildCount; ++j) {
                    tab.getChildAt(j).setSelected(true);
                }
            } else {
                child.setSelected(false);
                ViewGroup tab = (ALinearLayout) child;
                int tabChildCount = tab.getChildCount();

                for (int j = 0; j < tabChildCount; ++j) {
                    tab.getChildAt(j).setSelected(false);
                }
            }
        }

    }

    /**
     * Chooses an action from the label updateJoinUi last set, so it depends on that method having
     * run after the latest state change.
     */
    public final void onJoinClick() {
        // Not a member yet: start the join flow
        if (this.binding.tvRichBeta.getText().toString().equals(this.getString(2131951922))) {
            Context context = this.requireContext();
            this.presenter.loadGroupQuestions(context, this.groupId);
        } else {
            DialogUtils dialog;
            Context context;
            if (this.binding.tvRichBeta.getText().toString().equals(this.getString(2131952069))) {
                // Pending request: confirm cancelling it
                dialog = DialogUtils.INSTANCE;
                context = this.requireContext();
                String title = this.getString(2131951758);
                String msg = this.getString(2131951757);
                ConfirmDialogClickListener callback = new ConfirmDialogClickListener(this, 0);
                // Listener codes 0 and 1 tell the cancel-request and leave-group confirmations
                // apart.
                DialogUtils.show(dialog, context, title, msg, "Yes", "No", callback, null, true, 64);
            } else {
                // Member: confirm leaving the group
                dialog = DialogUtils.INSTANCE;
                context = this.requireContext();
                String text = this.getString(2131951930);
                String txt = this.getString(2131951929);
                ConfirmDialogClickListener callback = new ConfirmDialogClickListener(this, 1);
                DialogUtils.show(dialog, context, text, txt, "Yes", "No", callback, null, true, 64);
            }
        }

    }
}
