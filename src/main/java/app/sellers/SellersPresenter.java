/*
 * Requests one page of verified sellers, with optional keyword, brand and country filters.
 * fetchSellers checks connectivity, shows loading only for the first page, and reads the session
 * key from shared preferences. It then enqueues the request with MultiScreenPaginationCallback
 * bound to this presenter. The view must also be a BaseImagePickerActivity, because messages and
 * loading are shown through that cast.
 */
package app.sellers;

import api.ApiService;
import retrofit2.Call;
import app.download.AlertStyle;
import app.forum.comment.MultiScreenPaginationCallback;
import navigation.ActivityNavigator;
import network.NetworkUtils;
import app.rpc.ModalDispatcher;
import app.ui.launchers.BaseImagePickerActivity;
import checks.NullChecks;
import s6.a_2;

import android.content.Context;
import android.content.SharedPreferences;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.seller.Sellers;

import java.util.ArrayList;

public final class SellersPresenter extends ActivityNavigator {
   public final SellersView view;

   public SellersPresenter(SellersView view) {
      super();
      NullChecks.checkNotNullParameter(view, "view");
      this.view = view;
   }

   public final void fetchSellers(Context context, String keyword, String brands, String countries, int page) {
      NullChecks.checkNotNullParameter(context, "context");
      NullChecks.checkNotNullParameter(keyword, "keyword");
      NullChecks.checkNotNullParameter(brands, "brands");
      NullChecks.checkNotNullParameter(countries, "countries");
      SellersView view = this.view;
      // When offline, a warning is shown and nothing is requested.
      if (!NetworkUtils.isNetworkAvailable(context)) {
         ((BaseImagePickerActivity)view).showMessage(2131951918, AlertStyle.WARNING);
      } else {
         // Only page 1 shows the loading indicator; later pages are fetched without it.
         if (page == 1) {
            ((BaseImagePickerActivity)view).showLoading2();
         }

         int noFilters;
         // noFilters is 1 only when isEmptyString holds for keyword, brands and countries alike;
         // if any one of them fails it, the flag is 0.
         if (ActivityNavigator.isEmptyString(keyword) && ActivityNavigator.isEmptyString(brands) && ActivityNavigator.isEmptyString(countries)) {
            noFilters = 1;
         } else {
            noFilters = 0;
         }

         ApiService api = ModalDispatcher.getCurrentAdapter();
         SharedPreferences sharedPreferences = context.getSharedPreferences("authentic_detective", 0);
         NullChecks.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
         String sessionKey = sharedPreferences.getString("SESSION_KEY", "");
         // Each filter of length 0 is passed as null, so brands "" becomes null while "x" is sent
         // as is. A null stored session key is sent as "".
         Call<ApiResponseWithPagination<ArrayList<Sellers>, Object>> call = api.getVerifiedSellers(sessionKey == null ? "" : sessionKey, noFilters, keyword.length() == 0 ? null : keyword, brands.length() == 0 ? null : brands, countries.length() == 0 ? null : countries, page);
         a_2 responseType = new SellersPageType();
         // The response goes asynchronously to MultiScreenPaginationCallback with this presenter
         // and the type value taken from SellersPageType.
         call.enqueue(new MultiScreenPaginationCallback(this, responseType.b));
      }
   }
}
