package M7;

import android.content.Intent;

import com.galnebex.authentic_detective.activity.reviews.addReview.AddReviewActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.network.APICallBack;

import java.lang.reflect.Type;

import app.download.AlertStyle;
import retrofit2.Call;

/**
 * Reply to a review sent with its uploaded image (kind 1). The saved review goes back to the
 * calling screen under "REVIEW_RESULT" and the add-review screen closes; a failure keeps it open
 * with the message.
 */
public final class ReviewApiCallback extends APICallBack {
    public final AddReviewActivity activity;
    public final int kind;

    public ReviewApiCallback(AddReviewActivity activity, Type type, int kind) {
        super(type);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(ApiResponse response, int code) {
        activity.dismissLoading();
        Intent result = new Intent();
        // The data is cast to Serializable to go in the Intent; reply data of another type throws
        // ClassCastException here.
        result.putExtra("REVIEW_RESULT", (java.io.Serializable) response.getData());
        // -1 is Activity.RESULT_OK, and setResult must come before finish() or the calling screen
        // never receives the review.
        activity.setResult(-1, result);
        activity.finish();
    }

    @Override
    public void onError(ApiResponse response, int code) {
        activity.dismissLoading();
        // The additional message wins over the main one; with both null the fixed text is shown,
        // so the alert never reads null.
        String message = response.getAdditionalMsg();
        if (message == null) {
            message = response.getMessage() == null ? "Something went wrong" : response.getMessage();
        }
        activity.showDefaultMessage(message, AlertStyle.ERROR);
    }

    @Override
    public void onFail(Call call, Throwable t) {
        activity.dismissLoading();
        // No reply was received, so only a fixed message can be shown here.
        activity.showMessage(2131952112, AlertStyle.ERROR);
    }

    @Override
    public void onInternetError() {
        activity.dismissLoading();
        activity.showMessage(2131951918, AlertStyle.ERROR);
    }

    @Override
    public void onSessionError() {
        activity.dismissLoading();
        activity.showAppInfo();
    }
}
