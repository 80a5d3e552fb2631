/*
 * Receives the page response for any of the presenter's five loads and routes it by pageKind.
 * onSuccess replaces missing parts with defaults: an empty list, page 0 and freshly constructed
 * additional data. It then calls the view method for the kind: 0 showCertificates, 1
 * showBusinessReviews, 2 showCertificatePage, 3 showFilteredCertificates, and any other value
 * showUserReviews. The error, failure, offline and session handlers act the same for every kind.
 * The casts in onSuccess assume that the kind agrees with the Type the presenter passed, and each
 * load method pairs the two.
 */
package app.certificates.paging;

import checks.NullChecks;

import retrofit2.Call;

import app.download.AlertStyle;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PaginationCallback extends APICallBackForPagination {
    /**
     * Holds the view that every handler writes to.
     */
    public final CertificatesPresenter presenter;
    // Selects which view method receives a loaded page.
    public final int pageKind;

    public PaginationCallback(CertificatesPresenter p, Type type, int kind) {
        super(type);
        this.pageKind = kind;
        // Every branch does the same two steps, so any int is accepted as the kind without
        // validation.
        switch (kind) {
            case 1: this.presenter = p; NullChecks.checkNotNull(type); break;
            case 2: this.presenter = p; NullChecks.checkNotNull(type); break;
            case 3: this.presenter = p; NullChecks.checkNotNull(type); break;
            case 4: this.presenter = p; NullChecks.checkNotNull(type); break;
            default: this.presenter = p; NullChecks.checkNotNull(type); break;
        }
    }

    @Override
    public final void onError(ApiResponseWithPagination response, int code) {
        // Each kind shows the server's message as an ERROR alert and leaves the view's lists
        // untouched.
        switch (this.pageKind) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                // The additional message wins over the message, and a fixed text is used when both
                // are null. For example, an additional message of "Page out of range" is shown
                // even when a message is present.
                String msg0 = response.getAdditionalMessage();
                String msg1 = msg0 != null ? msg0 : response.getMessage();
                String toShow = msg1 != null ? msg1 : "Something went wrong";
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlert(toShow, st0, false);
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                String msg0 = response.getAdditionalMessage();
                String msg1 = msg0 != null ? msg0 : response.getMessage();
                String toShow = msg1 != null ? msg1 : "Something went wrong";
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlert(toShow, st0, false);
                break;
            }
            case 2: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                String msg0 = response.getAdditionalMessage();
                String msg1 = msg0 != null ? msg0 : response.getMessage();
                String toShow = msg1 != null ? msg1 : "Something went wrong";
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlert(toShow, st0, false);
                break;
            }
            case 3: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                String msg0 = response.getAdditionalMessage();
                String msg1 = msg0 != null ? msg0 : response.getMessage();
                String toShow = msg1 != null ? msg1 : "Something went wrong";
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlert(toShow, st0, false);
                break;
            }
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                String msg0 = response.getAdditionalMessage();
                String msg1 = msg0 != null ? msg0 : response.getMessage();
                String toShow = msg1 != null ? msg1 : "Something went wrong";
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlert(toShow, st0, false);
                break;
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(ApiResponseWithPagination response, int code) {
        // Builds the view arguments from the response with null-safe defaults, so the view methods
        // never receive a null list, page number or additional data.
        switch (this.pageKind) {
            case 0: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                // The data is cast to ArrayList without checking its element type. A null list
                // becomes an empty one, so a page with no items still reaches the view.
                ArrayList data0 = (ArrayList) response.getData();
                if (data0 == null) { data0 = new ArrayList(); }
                Integer cp = response.getCurrentPage();
                // A missing page number becomes 0. For example, currentPage 3 with lastPage null
                // gives showCertificates(list, 3, 0, counts).
                int cp0 = cp != null ? cp.intValue() : 0;
                Integer lp = response.getLastPage();
                int lp0 = lp != null ? lp.intValue() : 0;
                CertificateCount add0 = (CertificateCount) response.getAdditionalData();
                // Missing counts become a new CertificateCount rather than null.
                if (add0 == null) add0 = new CertificateCount();
                view0.showCertificates(data0, cp0, lp0, add0);
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                ArrayList data0 = (ArrayList) response.getData();
                if (data0 == null) { data0 = new ArrayList(); }
                // This cast to BusinessProfileAdditionalData matches the business-review load,
                // which pairs kind 1 with BusinessReviewPageType.
                BusinessProfileAdditionalData add0 = (BusinessProfileAdditionalData) response.getAdditionalData();
                if (add0 == null) add0 = new BusinessProfileAdditionalData();
                Integer cp = response.getCurrentPage();
                int cp0 = cp != null ? cp.intValue() : 0;
                Integer lp = response.getLastPage();
                int lp0 = lp != null ? lp.intValue() : 0;
                // The additional data is passed second, before the page numbers, unlike the
                // certificate show methods.
                view0.showBusinessReviews(data0, add0, cp0, lp0);
                break;
            }
            case 2: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                ArrayList data0 = (ArrayList) response.getData();
                if (data0 == null) { data0 = new ArrayList(); }
                Integer cp = response.getCurrentPage();
                int cp0 = cp != null ? cp.intValue() : 0;
                Integer lp = response.getLastPage();
                int lp0 = lp != null ? lp.intValue() : 0;
                // This kind reads no additional data, so any counts in the response are ignored.
                view0.showCertificatePage(data0, cp0, lp0);
                break;
            }
            case 3: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                ArrayList data0 = (ArrayList) response.getData();
                if (data0 == null) { data0 = new ArrayList(); }
                Integer cp = response.getCurrentPage();
                int cp0 = cp != null ? cp.intValue() : 0;
                Integer lp = response.getLastPage();
                int lp0 = lp != null ? lp.intValue() : 0;
                CertificateCount add0 = (CertificateCount) response.getAdditionalData();
                if (add0 == null) add0 = new CertificateCount();
                // Same arguments as kind 0, sent to a different view method.
                view0.showFilteredCertificates(data0, cp0, lp0, add0);
                break;
            }
            // Serves the presenter's kind 4 and any other unmatched value, treating the response
            // as a user-review page.
            default: {
                NullChecks.checkNotNullParameter(response, "response");
                CertificatesView view0 = this.presenter.view;
                ArrayList data0 = (ArrayList) response.getData();
                if (data0 == null) { data0 = new ArrayList(); }
                // A cast to UserProfileAdditionalData that matches only the UserReviewPageType
                // response from refreshUserReviews.
                UserProfileAdditionalData add0 = (UserProfileAdditionalData) response.getAdditionalData();
                if (add0 == null) add0 = new UserProfileAdditionalData();
                Integer cp = response.getCurrentPage();
                int cp0 = cp != null ? cp.intValue() : 0;
                Integer lp = response.getLastPage();
                int lp0 = lp != null ? lp.intValue() : 0;
                view0.showUserReviews(data0, add0, cp0, lp0);
                break;
            }
        }
    }

    @Override
    public final void onFail(Call call, Throwable t) {
        // A call failure with no response produces an ERROR alert from a string resource,
        // identical for every kind, after both arguments are null-checked.
        switch (this.pageKind) {
            case 0: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131952112, st0, false);
                break;
            }
            case 1: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131952112, st0, false);
                break;
            }
            case 2: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131952112, st0, false);
                break;
            }
            case 3: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131952112, st0, false);
                break;
            }
            default: {
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(t, "t");
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131952112, st0, false);
                break;
            }
        }
    }

    @Override
    public final void onInternetError() {
        // Offline reported by the base class: the same resource as the presenter's offline check,
        // but in ERROR style instead of WARNING, for every kind.
        switch (this.pageKind) {
            case 0: {
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131951918, st0, false);
                break;
            }
            case 1: {
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131951918, st0, false);
                break;
            }
            case 2: {
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131951918, st0, false);
                break;
            }
            case 3: {
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131951918, st0, false);
                break;
            }
            default: {
                CertificatesView view0 = this.presenter.view;
                AlertStyle st0 = AlertStyle.ERROR;
                ((BaseFragment) view0).showAlertRes(2131951918, st0, false);
                break;
            }
        }
    }

    @Override
    public final void onSessionError() {
        // Every kind passes control straight to the fragment's onSessionExpired, with no alert
        // shown first.
        switch (this.pageKind) {
            case 0: ((BaseFragment) this.presenter.view).onSessionExpired(); break;
            case 1: ((BaseFragment) this.presenter.view).onSessionExpired(); break;
            case 2: ((BaseFragment) this.presenter.view).onSessionExpired(); break;
            case 3: ((BaseFragment) this.presenter.view).onSessionExpired(); break;
            default: ((BaseFragment) this.presenter.view).onSessionExpired(); break;
        }
    }
}
