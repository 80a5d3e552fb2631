/*
 * Starts the network requests behind the guest profile screen: claiming a business by id, and
 * loading one page of a business's or a user's profile with its reviews. Each method first checks
 * connectivity and, when offline, shows no_internet as a WARNING on the view instead of calling
 * the API. Otherwise it reads the session key from the authentic_detective preferences, passes it
 * with the id to an ApiService call, and enqueues that call with a callback built from a type
 * token's Type. The view must be a BaseImagePickerActivity, because the offline paths, the claim
 * request and the callbacks all cast it.
 */
package app.guestprofile;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.FieldText;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.activity.guestProfile.GuestProfileActivity;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;

import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.rpc.ModalDispatcher;

import app.download.AlertStyle;

import api.ApiService;

import app.ui.launchers.BaseImagePickerActivity;

import retrofit2.Call;

import s6.a_2;

public final class GuestProfilePresenter extends ActivityNavigator {
    /**
     * ProfileReviewsCallback reads this again when a response arrives, so it must still be set at
     * that point.
     */
    public ViewContract view;

    /**
     * Unlike the two load methods, this one builds its ApiService from the view instead of taking
     * it from ModalDispatcher.
     */
    public final void submitActionById(GuestProfileActivity context, String id) {
        NullChecks.checkNotNullParameter(id, "id");
        boolean isConnected = NetworkUtils.isConnected(context);
        ViewContract viewContract = this.view;
        if (isConnected) {
            ApiService api = FieldText.createApiService((BaseImagePickerActivity) viewContract);
            // Mode 0 is Context.MODE_PRIVATE. A missing SESSION_KEY gives "", and the null check
            // turns any null into "" too, so the request always carries a non-null key.
            SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
            NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            String string = sharedPreferences.getString("SESSION_KEY", "");
            if (string == null) {
                string = "";
            }
            Call<ApiResponse<Object>> all = api.claimBusiness(string, id);
            // Field b of the token supplies the response Type for ActionCallback, which is built
            // with this presenter and mode 0.
            a_2 typeToken = new ActionResponseTypeToken();
            Type type = typeToken.b;
            all.enqueue(new ActionCallback(this, type, 0));
            return;
        }
        ((BaseImagePickerActivity) viewContract).showMessage((int) R.string.no_internet, AlertStyle.WARNING);
    }

    /**
     * Unlike loadUserReviews, this method does not null-check id.
     */
    public final void loadBusinessReviews(int page, Context context, String id) {
        NullChecks.checkNotNullParameter(context, "context");
        if (!NetworkUtils.isConnected(context)) {
            ((BaseImagePickerActivity) this.view).showMessage((int) R.string.no_internet, AlertStyle.WARNING);
            return;
        }
        ApiService api = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("SESSION_KEY", "");
        if (string == null) {
            string = "";
        }
        // page is passed through unchanged. ProfileReviewsCallback appends when the returned page
        // is above 1 and replaces the list otherwise.
        Call<ApiResponseWithPagination<ArrayList<Review>, BusinessProfileAdditionalData>> all = api.getBusinessProfile(string, id, page);
        a_2 typeToken = new BusinessReviewsTypeToken();
        Type type = typeToken.b;
        // Mode 0 selects the business branch of ProfileReviewsCallback.
        all.enqueue(new ProfileReviewsCallback(this, type, 0));
    }

    public final void loadUserReviews(int page, Context context, String id) {
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(id, "id");
        if (!NetworkUtils.isConnected(context)) {
            ((BaseImagePickerActivity) this.view).showMessage((int) R.string.no_internet, AlertStyle.WARNING);
            return;
        }
        ApiService api = ModalDispatcher.getCurrentAdapter();
        SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        String string = sharedPreferences.getString("SESSION_KEY", "");
        if (string == null) {
            string = "";
        }
        Call<ApiResponseWithPagination<ArrayList<Review>, UserProfileAdditionalData>> all = api.getUserProfile(string, id, page);
        a_2 typeToken = new UserReviewsTypeToken();
        Type type = typeToken.b;
        // Mode 1 selects the user branch, because the callback switches on 0 versus default.
        all.enqueue(new ProfileReviewsCallback(this, type, 1));
    }
}
