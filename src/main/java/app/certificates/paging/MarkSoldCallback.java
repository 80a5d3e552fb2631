/*
 * Handles the response to a request that marks one certificate as sold or unsold. Every outcome
 * first hides the progress dialog on the presenter's view and then shows an alert or session
 * handling. Only success also updates the view, using the stored ID and choosing
 * markCertificateUnsold or markCertificateSold by the unsold flag.
 */
package app.certificates.paging;

import checks.NullChecks;

import retrofit2.Call;

import app.download.AlertStyle;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

public final class MarkSoldCallback extends APICallBack {
    public final CertificatesPresenter presenter;
    /**
     * Passed unchanged to the view's mark method on success.
     */
    public final int certificateId;

    // true when the certificate is being marked as unsold
    public final boolean unsold;

    public MarkSoldCallback(CertificatesPresenter p, boolean unsold, int certId, Type type) {
        super(type);
        this.presenter = p;
        this.unsold = unsold;
        this.certificateId = certId;
        NullChecks.checkNotNull(type);
    }

    @Override
    public final void onError(ApiResponse resp, int code) {
        NullChecks.checkNotNullParameter(resp, "response");
        CertificatesPresenter p0 = this.presenter;
        ((BaseFragment) p0.view).hideProgressDialog();
        CertificatesView view0 = p0.view;
        String msg0 = resp.getAdditionalMsg();
        // The message falls back from the additional message to the message and then to a fixed
        // text. For example, a null additional message and a message of "Denied" shows "Denied".
        String msg1 = msg0 != null ? msg0 : resp.getMessage();
        String toShow = msg1 != null ? msg1 : "Something went wrong";
        AlertStyle st0 = AlertStyle.ERROR;
        ((BaseFragment) view0).showAlert(toShow, st0, false);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(ApiResponse response, int code) {
        NullChecks.checkNotNullParameter(response, "response");
        CertificatesPresenter p0 = this.presenter;
        ((BaseFragment) p0.view).hideProgressDialog();
        CertificatesView view0 = p0.view;
        // The same flag picks both the alert text and the view method below, so the two always
        // agree.
        String toShow = unsold ? "Certificate marked as unsold" : "Certificate marked as sold";
        AlertStyle st0 = AlertStyle.SUCCESS;
        ((BaseFragment) view0).showAlert(toShow, st0, false);
        int certId0 = this.certificateId;
        if (unsold) {
            view0.markCertificateUnsold(certId0);
        } else {
            view0.markCertificateSold(certId0);
        }
    }

    @Override
    public final void onFail(Call call, Throwable t) {
        NullChecks.checkNotNullParameter(call, "all");
        NullChecks.checkNotNullParameter(t, "t");
        // Call failure: an ERROR alert from a string resource, with no change to the certificate's
        // state.
        CertificatesPresenter p0 = this.presenter;
        ((BaseFragment) p0.view).hideProgressDialog();
        CertificatesView view0 = p0.view;
        AlertStyle st0 = AlertStyle.ERROR;
        ((BaseFragment) view0).showAlertRes(2131952112, st0, false);
    }

    @Override
    public final void onInternetError() {
        CertificatesPresenter p0 = this.presenter;
        ((BaseFragment) p0.view).hideProgressDialog();
        // Uses the same resource as the presenter's offline check, but in ERROR style instead of
        // WARNING.
        CertificatesView view0 = p0.view;
        AlertStyle st0 = AlertStyle.ERROR;
        ((BaseFragment) view0).showAlertRes(2131951918, st0, false);
    }

    @Override
    public final void onSessionError() {
        // The dialog is hidden before control passes to the fragment's session-expired handling.
        CertificatesPresenter p0 = this.presenter;
        ((BaseFragment) p0.view).hideProgressDialog();
        ((BaseFragment) p0.view).onSessionExpired();
    }
}
