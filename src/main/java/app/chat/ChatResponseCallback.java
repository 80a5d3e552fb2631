/*
 * Receives the outcome of an API call but takes no action on it. Each result or failure override
 * only checks its arguments for null, and the internet and session error hooks are empty. The mode
 * chosen at construction picks a switch branch, and every branch runs the same checks.
 */
package app.chat;

import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import retrofit2.Call;

import java.lang.reflect.Type;

import checks.NullChecks;

public final class ChatResponseCallback extends APICallBack {
    /**
     * Selects the switch branch in the handlers; 0 and every other value lead to identical checks.
     */
    public final int mode;

    public ChatResponseCallback(int mode, Type type) {
        super(type);
        this.mode = mode;
        // A null type is rejected here, after super(type) has already received it.
        NullChecks.checkNotNull(type);
    }

    @Override
    public final void onError(ApiResponse apiResponse, int responseCode) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                break;
            default:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                break;
        }
    }

    @Override
    public final void onFail(Call call, Throwable error) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(error, "t");
                return;
            default:
                NullChecks.checkNotNullParameter(call, "all");
                NullChecks.checkNotNullParameter(error, "t");
                break;
        }
    }

    @Override
    public final void onInternetError() {
    }

    @Override
    public final void onSessionError() {
    }

    @Override
    public final void onSuccess(ApiResponse apiResponse, int responseCode) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                return;
            default:
                NullChecks.checkNotNullParameter(apiResponse, "response");
                break;
        }
    }
}
