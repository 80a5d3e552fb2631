/*
 * Shows the session user's posts in a recycler view and listens to the shared UserProfileWhistler.
 * createContentView inflates the layout and keeps binding. g0 then creates a GroupForumPresenter
 * that holds this fragment weakly, and a feed controller bound to rvPosts. refreshData asks the
 * presenter for page 1 of the user's posts. showUserPosts takes a page of posts, hands it to the
 * controller and updates the progress and empty views. binding must be set before g0 and
 * showUserPosts, and g0 must finish before refreshData or showUserPosts, or a NullChecks exception
 * is thrown.
 */
package app.profile.ui;

import checks.NullChecks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ARecyclerView;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.forum.post.PostAdditionalData;

import databinding.ContactUsBinding;

import app.forum.PostDialogState;
import app.forum.FeedSection;

import factory.FeedControllerFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.forum.adapter.FeedLoadCallback;
import app.forum.adapter.PostListView;

import app.forum2.GroupForumPresenter;

import session.SessionHelper;

public final class AboutFragment extends BaseFragment implements PostListView, ProfileWhistlerListeners {
    /**
     * Set by createContentView; g0 and showUserPosts throw through NullChecks while it is still
     * null.
     */
    public ContactUsBinding binding;
    /**
     * Assigned last in g0, so if g0 throws earlier, showUserPosts fails on its null check for this
     * field.
     */
    public PostDialogState feedHelper;
    /**
     * Created in g0; refreshData throws through NullChecks if g0 has not run.
     */
    public GroupForumPresenter presenter;

    /**
     * Sets the inherited C_3 flag and registers this fragment on the UserProfileWhistler
     * singleton; f0 unregisters it again.
     */
    @Override
    public final void e0() {
        C_3 = true;
        UserProfileWhistler.INSTANCE.registerProfileWhistlerListener((ProfileWhistlerListeners) this);
    }

    @Override
    public final void f0() {
        C_3 = true;
        UserProfileWhistler.INSTANCE.unregisterProfileWhistlerListener((ProfileWhistlerListeners) this);
    }

    @Override
    public final void showGroupPosts(ArrayList arrayList, PostAdditionalData postAdditionalData, int i, int i2) {
    }

    /**
     * Needs binding from createContentView; without it, g0 throws after presenter is set but
     * before feedHelper is.
     */
    @Override
    public final void g0(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        // A weak reference lets the presenter reach the fragment without keeping the fragment
        // reachable on its own.
        WeakReference weakReference = new WeakReference(this);
        GroupForumPresenter groupForumPresenter = new GroupForumPresenter();
        groupForumPresenter.viewRef = weakReference;
        this.presenter = groupForumPresenter;
        PostDialogState feedController = FeedControllerFactory.create(this);
        ContactUsBinding contactUsBinding = this.binding;
        if (contactUsBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ARecyclerView rvPosts = (ARecyclerView) contactUsBinding.rvPosts;
        NullChecks.checkNotNullExpressionValue(rvPosts, "rvPosts");
        // Binds the controller to rvPosts with the USER_PROFILE feed section.
        feedController.setFeedType(rvPosts, FeedSection.USER_PROFILE);
        feedController.attachPresenter(new FeedLoadCallback(4, this));
        // ProfileOpenAction becomes the controller's layoutHelper; called with an id string, it
        // opens that group profile through UserProfileWhistler.
        feedController.layoutHelper = ProfileOpenAction.INSTANCE;
        this.feedHelper = feedController;
    }

    /**
     * Like the other callbacks annotated with the interface name, this adds no behaviour and
     * forwards to ProfileWhistlerListeners.DefaultImpls.
     */
    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void getProfileNextPage() {
        ProfileWhistlerListeners.DefaultImpls.getProfileNextPage(this);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void onCertificateCount(int i) {
        ProfileWhistlerListeners.DefaultImpls.onCertificateCount(this, i);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void onRenderState(int i) {
        ProfileWhistlerListeners.DefaultImpls.onRenderState(this, i);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void onRepCount(int i) {
        ProfileWhistlerListeners.DefaultImpls.onRepCount(this, i);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void openGroupProfile(int i) {
        ProfileWhistlerListeners.DefaultImpls.openGroupProfile(this, i);
    }

    @Override
    public final void showUserPosts(ArrayList arrayList, int i, int i2) {
        PostDialogState feedController = this.feedHelper;
        if (feedController == null) {
            NullChecks.throwUninitializedPropertyAccessException("feedHelper");
            throw null;
        }
        feedController.addPosts(arrayList, i, i2);
        ContactUsBinding contactUsBinding = this.binding;
        if (contactUsBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout paginationProgressBar = (FrameLayout) contactUsBinding.paginationProgressBar;
        NullChecks.checkNotNullExpressionValue(paginationProgressBar, "paginationProgressBar");
        // 8 is View.GONE, so the pagination spinner is hidden whenever a page arrives, empty or
        // not.
        paginationProgressBar.setVisibility(8);
        ContactUsBinding contactUsBinding2 = this.binding;
        if (contactUsBinding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ATextView noData = (ATextView) contactUsBinding2.noData;
        NullChecks.checkNotNullExpressionValue(noData, "noData");
        // 0 is View.VISIBLE. The empty text shows only for an empty list with i == 1; an empty
        // list with i = 3, or a non-empty list with i = 1, leaves it hidden.
        noData.setVisibility(arrayList.isEmpty() && i == 1 ? 0 : 8);
    }

    /**
     * Reloads from page 1 for the session user. businessID stays null unless
     * SessionHelper.isBusiness is true, and then it carries the business's ID.
     */
    @Override
    public final void refreshData() {
        String businessID = null;
        GroupForumPresenter groupForumPresenter = this.presenter;
        if (groupForumPresenter == null) {
            NullChecks.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // r0() is called again for each session lookup; the value from this first call is what
        // loadUserPosts receives as its context.
        Context appContext = r0();
        String userId = SessionHelper.getUser(r0()).getUserId();
        if (SessionHelper.isBusiness(r0())) {
            businessID = SessionHelper.getBusiness(r0()).getBusinessID();
        }
        groupForumPresenter.loadUserPosts(1, appContext, userId, businessID);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void requestToUpdateProfile() {
        ProfileWhistlerListeners.DefaultImpls.requestToUpdateProfile(this);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void switchProfile() {
        ProfileWhistlerListeners.DefaultImpls.switchProfile(this);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void updateCertificates(ArrayList arrayList) {
        ProfileWhistlerListeners.DefaultImpls.updateCertificates(this, arrayList);
    }

    @Override // com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners
    public final void updateReviews(ArrayList arrayList, int i, int i2) {
        ProfileWhistlerListeners.DefaultImpls.updateReviews(this, arrayList, i, i2);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, CoordinatorLayout parent) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        ContactUsBinding inflatedBinding = ContactUsBinding.bind(inflater.inflate(R.layout.fragment_profile_group_aboout, parent, false));
        this.binding = inflatedBinding;
        LinearLayout root = inflatedBinding.getRoot();
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
