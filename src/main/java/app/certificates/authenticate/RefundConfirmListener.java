/*
 * Confirm handler for the mark-as dialog. It closes the dialog, then asks the server to mark the
 * certificate sold, passing the position and refund flag on to the response callback. Without a
 * network connection it shows a warning through the presenter's view and sends nothing.
 */
package app.certificates.authenticate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import api.ApiService;

import app.certificates.paging.CertificatesPresenter;
import app.certificates.paging.MarkSoldCallback;
import app.certificates.paging.VoidResponseType;
import app.download.AlertStyle;
import app.ui.feedback.BaseFragment;

import network.ApiClient;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.certificates.Certificate;

import retrofit2.Call;

import network.NetworkUtils;

import s6.a_2;

public final class RefundConfirmListener implements DialogInterface.OnClickListener {

    public final CertificatesFragment fragment;
    public final Certificate certificate;
    public final int position;
    public final boolean refund;

    public RefundConfirmListener(
            int position,
            CertificatesFragment fragment,
            Certificate certificate,
            boolean refund) {
        this.fragment = fragment;
        this.certificate = certificate;
        this.position = position;
        this.refund = refund;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // Confirm button of the mark-as dialog
        CertificatesFragment fragment = this.fragment;
        Certificate certificate = this.certificate;

        // Dismissed before the network check, so the dialog closes in both branches.
        dialog.dismiss();

        CertificatesPresenter presenter = fragment.presenter;
        Context ctx = fragment.r0();
        String id = certificate.certificateID();
        if (!NetworkUtils.isNetworkAvailable(ctx)) {
            ((BaseFragment) presenter.view).showErrorMessage(2131951918, AlertStyle.WARNING, false);
        } else {
            // The presenter's view must be a BaseFragment here, or the cast throws.
            BaseFragment view = (BaseFragment) presenter.view;
            view.u0();
            view.showProgress();
            ApiService service = ApiClient.getService();
            // The session key comes from private preferences; a missing or null value is sent as
            // an empty string.
            SharedPreferences sharedPreferences = ctx.getSharedPreferences("authentic_detective", 0);
            String session = sharedPreferences.getString("SESSION_KEY", "");
            Call<ApiResponse<Object>> call = service.markCertificateSold(session != null ? session : "", id);
            a_2 responseType = new VoidResponseType();
            // enqueue runs the call asynchronously, so the result is handled only in
            // MarkSoldCallback, which gets the presenter, refund flag and position.
            call.enqueue(new MarkSoldCallback(presenter, refund, position, responseType.b));
        }
    }
}
