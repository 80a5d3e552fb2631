/*
 * Network callback that works in one of two modes, chosen by which constructor is used. In mode 0
 * it serves CertificateDownloader: a 2xx response body goes as text to a result function, while
 * failures and other status codes close the downloader's dialog and report a localized message
 * through its static error listener. In mode 1 it connects the network layer to ApiCall and
 * ApiCallback, parsing the response and forwarding either the parsed result or the error.
 */
package app.download;

import calls.NetworkCall;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import net.HttpCallback;
import net.HttpResponse;
import net.ResponseBody;
import rest.ApiCall;
import rest.ApiCallback;
import com.galnebex.authentic_detective.model.ApiResponse;
import rest.ApiUtils;

import android.content.Context;

import java.io.IOException;

public final class PostDetailPresenter implements HttpCallback {
    public final int kind;
    /**
     * Both fields are typed Object and their meaning depends on kind: in mode 1 they hold the
     * ApiCall and ApiCallback, while in mode 0 call holds the result function and callback holds
     * the downloader.
     */
    public final Object call;
    public final Object callback;

    public PostDetailPresenter(ApiCall apiCall, ApiCallback apiCallback) {
        this.kind = 1;
        this.call = apiCall;
        this.callback = apiCallback;
    }

    /**
     * Exceptions thrown by the callback's onFailure are not propagated; after throwIfFatal they
     * are only printed.
     */
    public final void fail(Throwable th) {
        try {
            ((ApiCallback) this.callback).onFailure((ApiCall) this.call, th);
        } catch (Throwable th2) {
            ApiUtils.throwIfFatal(th2);
            th2.printStackTrace();
        }
    }

    @Override
    public final void onFailure(NetworkCall activeCall, IOException e) {
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter((Object) activeCall, "call");
                ((CertificateDownloader) callback).dismissDialog();
                Function1 errorListener = CertificateDownloader.errorListener;
                if (errorListener != null) {
                    Context context = CertificateDownloader.context;
                    if (context == null) {
                        NullChecks.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    String string = context.getString(2131952112);
                    NullChecks.checkNotNullExpressionValue(string, "getString(...)");
                    errorListener.invoke(string);
                    return;
                }
                return;
            default:
                fail(e);
                return;
        }
    }

    @Override
    public final void onResponse(NetworkCall activeCall, HttpResponse response) {
        int kind = this.kind;
        Object callValue = this.call;
        switch (kind) {
            case 0:
                NullChecks.checkNotNullParameter((Object) activeCall, "call");
                Function1 resultListener = (Function1) callValue;
                // Any code outside 200 to 299 becomes a failure: a 404 goes to onFailure with
                // Unexpected response code 404, though mode 0 shows its own string resource rather
                // than that message.
                if (response.code < 200 || response.code >= 300) {
                    onFailure(activeCall, new IOException("Unexpected response code " + response.code));
                    return;
                }
                ResponseBody body = response.body;
                // A response without a body passes null to the result function.
                resultListener.invoke(body != null ? body.source().readUtf8() : null);
                return;
            default:
                ApiResponse parsed;
                try {
                    // A parse error goes to the callback's onFailure, while an error thrown by the
                    // callback's own onResponse is only printed, so it is never reported twice.
                    parsed = ((ApiCall) callValue).parseResponse(response);
                } catch (Throwable th) {
                    ApiUtils.throwIfFatal(th);
                    fail(th);
                    return;
                }
                try {
                    ((ApiCallback) callback).onResponse((ApiCall) callValue, parsed);
                    return;
                } catch (Throwable th2) {
                    ApiUtils.throwIfFatal(th2);
                    th2.printStackTrace();
                    return;
                }
        }
    }

    public PostDetailPresenter(CertificateDownloader resolveSSID, Function1 errorListener) {
        this.kind = 0;
        this.callback = resolveSSID;
        this.call = errorListener;
    }
}
