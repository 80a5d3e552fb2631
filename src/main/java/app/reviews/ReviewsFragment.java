/*
 * Shows a list of reviews in a RecyclerView and updates a row when a launched screen returns a
 * result. createContentView inflates and binds the layout. g0 then builds the
 * CertificatesPresenter, the adapter and two result launchers, and updateReviews replaces the list
 * and toggles the empty and progress views. e0 registers the fragment with the UserProfileWhistler
 * singleton and f0 removes it. Most profile and certificate callbacks are empty or forward to
 * ProfileWhistlerListeners.DefaultImpls.
 */
package app.reviews;

import checks.NullChecks;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.certificates.paging.CertificatesPresenter;
import app.certificates.paging.CertificatesView;
import app.dispatch.CallbackDispatcher;
import app.http.PostRequest;
import app.authenticate.listeners.ForumAdapter;
import app.ui.feedback.BaseFragment;

import c.h_2;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.customUI.ATextView;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.ProfileWhistlerListeners;
import com.galnebex.authentic_detective.dataRack.whistler.userProfile.UserProfileWhistler;
import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;

import d.i_2;

import java.util.ArrayList;

public final class ReviewsFragment extends BaseFragment implements CertificatesView, ProfileWhistlerListeners {
    public static final int INITIAL_OFFSET;
    /**
     * binding is assigned in createContentView. Each later read checks it and calls
     * throwUninitialized if that has not run, so g0 and updateReviews depend on that order.
     */
    public PostRequest binding;
    public ForumAdapter reviewsAdapter;
    public CertificatesPresenter paginationListener;
    public h_2 reviewResultLauncher;
    public h_2 replyResultLauncher;
    /**
     * updateReviews replaces the page counters and the list wholesale. ReviewReplyResultCallback
     * reads selectedPosition to pick the row to update, so it must be a valid index in reviews
     * when a result arrives.
     */
    public int currentPage;
    public int totalPages;
    public ArrayList reviews = new ArrayList<>();
    public int selectedPosition;

    static {
        INITIAL_OFFSET = 0;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, CoordinatorLayout container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, keeps the bind result in binding, and
        // returns its sslSocketFactory view as the root FrameLayout.
        FrameLayout frameLayout = (FrameLayout) (this.binding = PostRequest.bind(inflater.inflate(R.layout.fragment_reviews_new, container, false))).sslSocketFactory;
        NullChecks.checkNotNullValue(frameLayout, "getRoot(...)");
        return frameLayout;
    }

    @Override
    public final void g0(View view) {
        // Needs binding from createContentView. The adapter must exist before setAdapter below and
        // before any result arrives, since ReviewReplyResultCallback reads reviewsAdapter.
        NullChecks.checkNotNullParameter(view, "view");
        this.paginationListener = new CertificatesPresenter(this);
        this.reviewsAdapter = new ForumAdapter(new CallbackDispatcher(12, this), 10);
        PostRequest binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        // The bound headers view is the review RecyclerView; it is read twice, once for the layout
        // manager and once for the adapter.
        RecyclerView rvReviews = (RecyclerView) binding.headers;
        rvReviews.setLayoutManager(new LinearLayoutManager(r0()));
        PostRequest binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding2.headers;
        ForumAdapter forumAdapter = this.reviewsAdapter;
        if (forumAdapter == null) {
            NullChecks.throwUninitialized("adapterReviews");
            throw null;
        }
        recyclerView.setAdapter(forumAdapter);

        // Two launchers, each with its own contract instance. Both results update the review at
        // the tapped row, selectedPosition.
        i_2 reviewContract = new i_2();
        this.reviewResultLauncher = j0(new ReviewReplyResultCallback(this, 0), reviewContract);
        i_2 replyContract = new i_2();
        this.replyResultLauncher = j0(new ReviewReplyResultCallback(this, 1), replyContract);
    }

    @Override
    public final void e0() {
        // Registration with the UserProfileWhistler singleton happens here, and f0 undoes it with
        // the matching unregister call.
        C_3 = true;
        UserProfileWhistler.INSTANCE.registerProfileWhistlerListener(this);
    }

    @Override
    public final void f0() {
        C_3 = true;
        UserProfileWhistler.INSTANCE.unregisterProfileWhistlerListener(this);
    }

    @Override
    public final void hideLoading() {
        // Hiding the loader here asks UserProfileWhistler for a profile update and changes no
        // view.
        UserProfileWhistler.INSTANCE.updateMyProfileRequest();
    }

    @Override
    public final void updateReviews(ArrayList reviews, int currentPage, int totalPages) {
        NullChecks.checkNotNullParameter(reviews, "reviews");
        this.reviews = reviews;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
        PostRequest binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View noData = (ATextView) binding.correlationId;
        NullChecks.checkNotNullValue(noData, "noData");
        noData.setVisibility(reviews.isEmpty() ? View.VISIBLE : View.GONE);
        PostRequest binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        View paginationProgressBar = (FrameLayout) binding2.url;
        NullChecks.checkNotNullValue(paginationProgressBar, "paginationProgressBar");
        paginationProgressBar.setVisibility(View.GONE);
        ForumAdapter forumAdapter = this.reviewsAdapter;
        if (forumAdapter == null) {
            NullChecks.throwUninitialized("adapterReviews");
            throw null;
        }
        forumAdapter.setItems(reviews);
    }

    /**
     * The certificate and profile-review callbacks from both interfaces do nothing here; this
     * fragment renders reviews only through updateReviews.
     */
    @Override
    public final void showFilteredCertificates(ArrayList arrayList, int i, int i2, CertificateCount certificateCount) {
    }

    @Override
    public final void showCertificatePage(ArrayList arrayList, int i, int i2) {
    }

    @Override
    public final void showUserReviews(ArrayList reviews, UserProfileAdditionalData additionalData, int page, int totalPages) {
    }

    @Override
    public final void showCertificates(ArrayList certificates, int currentPage, int totalPages, CertificateCount certificateCount) {
    }

    @Override
    public final void showBusinessReviews(ArrayList businessReviews, BusinessProfileAdditionalData additionalData, int page, int totalPages) {
    }

    @Override
    public final void markCertificateSold(int index) {
    }

    /**
     * The overrides below that have bodies forward to ProfileWhistlerListeners.DefaultImpls,
     * keeping the interface's default behaviour.
     */
    @Override
    public final void updateCertificates(ArrayList certificates) {
        ProfileWhistlerListeners.DefaultImpls.updateCertificates(this, certificates);
    }

    @Override
    public final void getProfileNextPage() {
        ProfileWhistlerListeners.DefaultImpls.getProfileNextPage(this);
    }

    @Override
    public final void markCertificateUnsold(int index) {
    }

    @Override
    public final void refreshData() {
        ProfileWhistlerListeners.DefaultImpls.refreshData(this);
    }

    @Override
    public final void requestToUpdateProfile() {
        ProfileWhistlerListeners.DefaultImpls.requestToUpdateProfile(this);
    }

    @Override
    public final void onRenderState(int i) {
        ProfileWhistlerListeners.DefaultImpls.onRenderState(this, i);
    }

    @Override
    public final void onRepCount(int i) {
        ProfileWhistlerListeners.DefaultImpls.onRepCount(this, i);
    }

    @Override
    public final void onCertificateCount(int i) {
        ProfileWhistlerListeners.DefaultImpls.onCertificateCount(this, i);
    }

    @Override
    public final void switchProfile() {
        ProfileWhistlerListeners.DefaultImpls.switchProfile(this);
    }

    @Override
    public final void openGroupProfile(int i) {
        ProfileWhistlerListeners.DefaultImpls.openGroupProfile(this, i);
    }
}
