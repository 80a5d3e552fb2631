/*
 * Starts a subscription query for the view it wraps. checkSubscription checks connectivity, reads
 * the session token from preferences and enqueues getSubscription, handing the response to an
 * InformationApiCallback built with this presenter. The view must be a BaseImagePickerActivity,
 * because both this class and ApiResponseCallback cast it to one.
 */
package app.presenter;

import checks.NullChecks;

import navigation.ActivityNavigator;

import text.FieldText;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.R;
import com.galnebex.authentic_detective.model.ApiResponse;
import com.galnebex.authentic_detective.model.subscription.ResponseUserSubscription;

import network.NetworkUtils;

import retrofit2.Call;

import app.download.AlertStyle;

import app.ui.launchers.BaseImagePickerActivity;

import api.ApiService;

import s6.a_2;

public final class SubscriptionPresenter extends ActivityNavigator {

    public final GroupBinding view;

    public SubscriptionPresenter(GroupBinding view) {
        super();

        NullChecks.checkNotNullParameter(view,  "view");

        this.view = view;
    }

    public final void checkSubscription(Context context) {
        NullChecks.checkNotNullParameter(context, "context");

        // When offline, a WARNING-style message is shown and no request is made.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ((BaseImagePickerActivity) this.view).showMessage(R.string.no_connectivity, AlertStyle.WARNING);
        } else {
            ApiService it0 = FieldText.getApiService((BaseImagePickerActivity) this.view);
            SharedPreferences prefs = context.getSharedPreferences("authentic_detective", 0);
            NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");

            String sessionToken = prefs.getString("SESSION_KEY", "");
            // An absent key and a null value both yield an empty token, so getSubscription never
            // receives null.
            String token0 ="";
            if (sessionToken!=null)
            {
                token0 = sessionToken;
            }


            Call<ApiResponse<ResponseUserSubscription>> configHtmlString =  it0.getSubscription(token0);
            a_2<ApiResponse<ResponseUserSubscription>> typeToken0 = new UserSubscriptionType();
            // The response is handled by the InformationApiCallback, which receives this presenter
            // and the selector 1, not by this method.
            configHtmlString.enqueue(new InformationApiCallback(this, typeToken0.b, 1));
        }
    }
}
