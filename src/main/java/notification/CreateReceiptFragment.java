/*
 * Lists the user's notifications in a swipe-to-refresh list and reacts to taps on them.
 * createContentView inflates the layout and fills binding. onViewCreated then wires the adapter,
 * creates the PresenterHolder and requests page 1; the presenter shows offline errors through this
 * fragment. e0 and V add and remove the fragment as a NotificationWhistler listener. The static
 * helpers open a post's detail screen, or store the personal account mode and call the profile and
 * dashboard whistlers.
 */
package notification;

import checks.NullChecks;

import navigation.ActivityNavigator;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.authenticate.listeners.ForumAdapter;
import app.dispatch.CallbackDispatcher;
import clicks.ClickListener;
import app.ui.feedback.BaseFragment;

import callbacks.ResultCallback;

import com.galnebex.authentic_detective.activity.forum.postDetail.PostDetailActivity;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.dashboard.DashboardWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.notification.NotificationWhistler;
import com.galnebex.authentic_detective.dataRack.whistler.notification.NotificationWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.notification.Notification;

import java.util.ArrayList;

public final class CreateReceiptFragment extends BaseFragment implements PresenterView, NotificationWhistlerListeners {
    /**
     * Assigned only by createContentView; hideRefreshing and onViewCreated throw if it is still
     * null, so both must run after the view exists.
     */
    public android.support.v4.media.d_2 binding;
    /**
     * Created in onViewCreated, so loadNotifications throws if it is called before then.
     */
    public PresenterHolder presenter;
    /**
     * Built in onViewCreated around a CallbackDispatcher that is given this fragment.
     */
    public ForumAdapter adapter;
    public ArrayList notifications = new ArrayList<>();
    public int currentPage;
    public int totalPages;
    public static final int DEFAULT_FILTER;

    @Override
    public final View createContentView(LayoutInflater inflater, CoordinatorLayout container) {

        // attachToRoot is false, so the root is returned here rather than added to container.
        View view = inflater.inflate(2131558574, container, false);
        View called = view;

            // Each required child is looked up under the root in turn. A null result throws a
            // NullPointerException that names the missing id's resource name, so a layout lacking
            // any of these views fails at inflation instead of later.
            called = NullChecks.findChildViewById(2131361990, called);
        if (called == null) {
            String resourceName = view.getResources().getResourceName(2131361990);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            ATextView noReceiptsText = (ATextView) called;
            called = view;

                called = NullChecks.findChildViewById(2131362038, called);
            if (called == null) {
                String resourceName = view.getResources().getResourceName(2131362038);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                ATextView noReceiptsCountText = (ATextView) called;
                called = view;

                    called = NullChecks.findChildViewById(2131362577, called);
                if (called == null) {
                    String resourceName = view.getResources().getResourceName(2131362577);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                } else {
                    ATextView receiptsText = (ATextView) called;
                    called = view;

                        called = NullChecks.findChildViewById(2131362619, called);
                    if (called == null) {
                        String resourceName = view.getResources().getResourceName(2131362619);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {
                        ProgressBar progressBar = (ProgressBar) called;
                        // The root itself is cast; a layout whose root is not a FrameLayout fails
                        // here with ClassCastException.
                        FrameLayout rootView = (FrameLayout) view;
                        called = view;

                            called = NullChecks.findChildViewById(2131362844, called);
                        if (called == null) {
                            String resourceName = view.getResources().getResourceName(2131362844);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        } else {
                            ARecyclerView noReceiptsRecyclerView = (ARecyclerView) called;
                            called = view;

                                called = NullChecks.findChildViewById(2131362958, called);
                            if (called == null) {
                                String resourceName = view.getResources().getResourceName(2131362958);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            } else {
                                SwipeRefreshLayout noReceiptsSwipeContainer = (SwipeRefreshLayout) called;
                                this.binding = new android.support.v4.media.d_2(rootView, noReceiptsText, noReceiptsCountText, receiptsText, progressBar, rootView, noReceiptsRecyclerView, noReceiptsSwipeContainer, 6);
                                NullChecks.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                return rootView;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Counterpart to the setRefreshing(true) in onViewCreated; throws if binding was never set.
     */
    public final void hideRefreshing() {
        android.support.v4.media.d_2 currentBinding = this.binding;
        if (currentBinding != null) {
            ((SwipeRefreshLayout) currentBinding.i).setRefreshing(false);
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Always reloads from page 1, not the next page; the response arrives asynchronously through
     * the presenter's enqueued callback.
     */
    @Override
    public final void loadNotifications() {
        PresenterHolder currentPresenter = this.presenter;
        if (currentPresenter != null) {
            currentPresenter.fetchNotifications(this.r0(), 1);
        } else {
            NullChecks.throwUninitialized("presenter");
            throw null;
        }
    }

    /**
     * Reverses e0 by removing this fragment from NotificationWhistler's listeners; both methods
     * set C_3 first.
     */
    @Override
    public final void V() {
        C_3 = true;
        NotificationWhistler.INSTANCE.unregisterNotificationWhistlerListener(this);
    }

    /**
     * Adds this fragment to NotificationWhistler's listeners until V removes it.
     */
    @Override
    public final void e0() {
        C_3 = true;
        NotificationWhistler.INSTANCE.registerNotificationWhistlerListener(this);
    }

    /**
     * Order matters here. The layout manager and adapter go on the list first. The presenter is
     * created before it fetches page 1, and the spinner is turned on before the request. Each
     * binding read is checked again, and any null ends in throwUninitialized followed by a thrown
     * NullPointerException.
     */
    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        CallbackDispatcher listener = new CallbackDispatcher(11, this);
        this.adapter = new ForumAdapter(listener, 9);
        android.support.v4.media.d_2 currentBinding = this.binding;
        if (currentBinding != null) {
            ARecyclerView recyclerView = (ARecyclerView) currentBinding.h;
            // A LinearLayoutManager in its default vertical orientation is needed before the
            // RecyclerView can lay out any items.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.r0()));
            currentBinding = this.binding;
            if (currentBinding != null) {
                RecyclerView listView = (ARecyclerView) currentBinding.h;
                ForumAdapter currentAdapter = this.adapter;
                // Leaving this labeled block when binding is null at the last check lands on the
                // shared binding error below.
                bindingMissing: {
                    if (currentAdapter != null) {
                        listView.setAdapter(currentAdapter);
                        // The presenter keeps this fragment as its PresenterView and casts it to
                        // BaseFragment to show offline errors.
                        this.presenter = new PresenterHolder(this);
                        currentBinding = this.binding;
                        if (currentBinding != null) {
                            ((SwipeRefreshLayout) currentBinding.i).setRefreshing(true);
                            PresenterHolder currentPresenter = this.presenter;
                            if (currentPresenter != null) {
                                // If the device is offline, the presenter shows an error and sends
                                // no request.
                                currentPresenter.fetchNotifications(this.r0(), 1);
                                currentBinding = this.binding;
                                if (currentBinding != null) {
                                    ((SwipeRefreshLayout) currentBinding.i).setOnRefreshListener(new ResultCallback(20, this));
                                    currentBinding = this.binding;
                                    if (currentBinding != null) {
                                        ((ATextView) currentBinding.d).setOnClickListener(new ClickListener(14, this));
                                        return;
                                    }
                                    break bindingMissing;
                                }
                            } else {
                                NullChecks.throwUninitialized("presenter");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("adapter");
                        throw null;
                    }
                }

                NullChecks.throwUninitialized("binding");
                throw null;
            } else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * notification.getPostID() is read directly, so a null notification throws; the id is put in
     * the bundle under POST_ID_EXTRAS for PostDetailActivity.
     */
    public static final void openPostDetail(CreateReceiptFragment fragment, Notification notification) {
        // getClass() throws NullPointerException for a null fragment before any other work.
        fragment.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("POST_ID_EXTRAS", notification.getPostID());
        ActivityNavigator.openActivity(fragment.q0(), PostDetailActivity.class, false, bundle);
    }

    /**
     * Writes IS_BUSINESS as false to the authentic_detective preferences (mode 0, private to the
     * app). It then calls renderState(3) on UserProfileWhistler and loadFragment(4) on
     * DashboardWhistler.
     */
    public static final void switchToPersonalAccount(CreateReceiptFragment fragment) {
        SharedPreferences sp = fragment.r0().getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sp, "getSharedPreferences(...)");
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        sp.edit().putBoolean("IS_BUSINESS", false).apply();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOULD_OPEN_PROFILE", true);
        UserProfileWhistler.INSTANCE.renderState(3);
        DashboardWhistler.INSTANCE.loadFragment(4);
    }

    static {
        // Because it is assigned in a static initializer, DEFAULT_FILTER is not a compile-time
        // constant, and every read loads the field.
        DEFAULT_FILTER = 0;
    }
}
