/*
 * Runs the action code fixed at construction and reads and writes the add-review screen's own
 * fields. Sending validates the text and rating, checks the network, then builds either a reply
 * call or a multipart review call and enqueues it. The request runs asynchronously, and its
 * callback either reports an error or ends the screen. Dropping the image clears the same image
 * fields that sending reads, so a later send posts an empty old_image and no file.
 */
package click;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import app.download.AlertStyle;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;

import com.galnebex.authentic_detective.activity.reviews.addReview.AddReviewActivity;
import com.galnebex.authentic_detective.customUI.AEditText;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import java.io.File;

import network.NetworkUtils;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import session.SessionHelper;

/**
 * The add-review screen's buttons: 0 picks an image, 1 sends the review (or the reply), 2 goes
 * back, 3 drops the picked image. A sent review or reply closes the screen with RESULT_OK and the
 * saved review in REVIEW_RESULT.
 */
public final class ClickListener implements View.OnClickListener {
    public final AddReviewActivity activity;
    public final int action;

    public ClickListener(AddReviewActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                BaseImagePickerActivity.showPickerDialog$default(activity, false, 0, 0, 15);
                return;
            case 1:
                submit();
                return;
            case 2:
                activity.onBackNavigation();
                return;
            // Any action code other than 0 to 2 takes this branch.
            default:
                activity.selectedImageUri = null;
                // This is set to an empty string, not null, so a later send posts old_image as an
                // empty value.
                activity.existingImage = "";
                activity.binding.rootDelete.setVisibility(View.GONE);
                ((android.widget.ImageView) activity.binding.ivImage).setImageDrawable(null);
        }
    }

    private void submit() {
        // The text is trimmed, so text made only of spaces counts as empty.
        String text = String.valueOf(((AEditText) activity.binding.etReview).getText()).trim();
        float rating = ((RatingBar) activity.binding.ratingbar).getRating();
        if (text.isEmpty()) {
            activity.showMessage(activity.isForReply ? "Please enter your reply" : "Please enter your review", AlertStyle.ERROR);
            return;
        }
        // The rating is checked only for a review, since a reply sends none. A rating of 0 is
        // rejected.
        if (!activity.isForReply && rating <= 0f) {
            activity.showMessage("Please give a rating", AlertStyle.ERROR);
            return;
        }
        // This check runs before showLoading2, so a tap while offline shows only the warning.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            activity.showMessage(2131951918, AlertStyle.WARNING);
            return;
        }
        // Both callback paths call dismissLoading, so the loader never stays up after the request
        // ends.
        activity.showLoading2();
        String session = SessionHelper.getSessionKey(activity);
        Call<ApiResponse<Review>> call;
        if (activity.isForReply) {
            call = ModalDispatcher.getCurrentAdapter().submitReviewReply(session, activity.reviewId, text);
        } else {
            // The rating is sent as its float text; for example, 4.5f becomes "4.5".
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", activity.userId)
                    .addFormDataPart("review", text)
                    .addFormDataPart("rating", String.valueOf(rating))
                    .addFormDataPart("old_image", activity.existingImage == null ? "" : activity.existingImage);
            // The file part is added only when the picked Uri has a path. Its file name is the
            // last segment of that path.
            if (activity.selectedImageUri != null && activity.selectedImageUri.getPath() != null) {
                File image = new File(activity.selectedImageUri.getPath());
                body.addFormDataPart("image", image.getName(), RequestBody.create(MediaType.parse("image/*"), image));
            }
            call = ModalDispatcher.getCurrentAdapter().submitReview(session, body.build());
        }
        call.enqueue(new Callback<ApiResponse<Review>>() {
            @Override
            public void onResponse(Call<ApiResponse<Review>> call, Response<ApiResponse<Review>> response) {
                activity.dismissLoading();
                ApiResponse<Review> answer = response.body();
                // A non-2xx HTTP response leaves body() null, and a null or false status also
                // counts as failure. Either way the server's message is shown when there is one.
                if (answer == null || !Boolean.TRUE.equals(answer.getStatus())) {
                    activity.showMessage(answer == null || answer.getMessage() == null ? "Something went wrong" : answer.getMessage(), AlertStyle.ERROR);
                    return;
                }
                Intent result = new Intent();
                result.putExtra("REVIEW_RESULT", answer.getData());
                // -1 is Activity.RESULT_OK.
                activity.setResult(-1, result);
                activity.finish();
            }

            @Override
            public void onFailure(Call<ApiResponse<Review>> call, Throwable t) {
                activity.dismissLoading();
                // Network or parsing failures end here with a generic message, and the screen
                // stays open so the user can retry.
                activity.showMessage("Something went wrong", AlertStyle.ERROR);
            }
        });
    }
}
