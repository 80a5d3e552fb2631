/*
 * Starts paged network loads for certificate lists and for user and business reviews, and hands
 * the results to a CertificatesView. Each load method checks connectivity first. It then builds a
 * Retrofit call through the API service from ModalDispatcher and reads the b field of a paging
 * type object as the response Type. Finally it enqueues a PaginationCallback whose page kind picks
 * the view method for the result. The view is also cast to BaseFragment for alerts, so it must
 * extend it. Apart from the view the presenter keeps no state, so the loads can run in any order,
 * and each returns before its response arrives.
 */
package app.certificates.paging;

import checks.NullChecks;

import collections.CollectionJoiner;

import retrofit2.Call;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import api.ApiService;
import app.download.AlertStyle;
import app.rpc.ModalDispatcher;
import app.ui.feedback.BaseFragment;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;
import com.galnebex.authentic_detective.model.certificates.CertificateCount;
import com.galnebex.authentic_detective.model.certificates.CertificateFilter;
import com.galnebex.authentic_detective.model.certificates.CertificateQuery;
import com.galnebex.authentic_detective.model.profile.BusinessProfileAdditionalData;
import com.galnebex.authentic_detective.model.profile.UserProfileAdditionalData;
import com.galnebex.authentic_detective.model.recentReviews.Review;
import com.galnebex.authentic_detective.network.APICallBackForPagination;

import utils.ArrayUtils;
import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import s6.a_2;

import session.SessionHelper;

/**
 * Presenter for the certificate and review lists.
 */
public final class CertificatesPresenter extends ArrayUtils {
    /**
     * Set once in the constructor. The callbacks read it as presenter.view for every result and
     * alert.
     */
    public final CertificatesView view;


    public CertificatesPresenter(CertificatesView view) {
        NullChecks.checkNotNullParameter(view, "view");
        this.view = view;
    }
    /**
     * Loads one page of reviews for the business profile stored in the session, and page kind 1
     * routes the result to showBusinessReviews. page is sent as given, with no range check.
     */
    public final void refreshBusinessReviews(Context context, int page) {
        // When offline, a WARNING alert from a string resource is shown and the method returns
        // without enqueuing, so no callback ever fires for this request.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AlertStyle st = AlertStyle.WARNING;
            ((BaseFragment) this.view).showAlertRes(2131951918, st, false);
            return;
        }
        // Both the session key and the business ID come from SessionHelper here, while the
        // certificate loads read the session key from shared preferences instead.
        Call<ApiResponseWithPagination<ArrayList<Review>,
                BusinessProfileAdditionalData>> call = ModalDispatcher.getApiService().getBusinessProfile(SessionHelper.getSessionKey(context), SessionHelper.getBusinessProfile(context).getBusinessID(), page);
        a_2 tt = new BusinessReviewPageType();
        // The paging type must agree with the page kind passed below, because PaginationCallback
        // casts the additional data according to the kind.
        Type t = tt.b;
        APICallBackForPagination cb = new PaginationCallback(this, t, 1);
        // Enqueued asynchronously, so the page reaches the view later through the callback.
        call.enqueue(cb);
    }
    /**
     * Fetches a page of certificates with the given filter.
     *
     * API call shape:
     *   apiService.getUserQueries(sessionKey, search, brands, sortOrder, "1", "0", page, 1)
     *
     * On success the page goes to showCertificates.
     */
    public final void loadCertificates(Context context, CertificateFilter filter, int page) {
        // filter supplies the search text, the selected brand names and the sort order as query
        // parameters.
        NullChecks.checkNotNullParameter(filter, "filter");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AlertStyle st = AlertStyle.WARNING;
            ((BaseFragment) this.view).showAlertRes(2131951918, st, false);
            return;
        }
        ApiService apiService = ModalDispatcher.getApiService();
        // getString returns the empty default when no key is stored. The null check in the call
        // adds a second fallback, so the API always receives a non-null string.
        SharedPreferences prefs = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String sessionKey = prefs.getString("SESSION_KEY", "");

        String search = filter.getSearch();
        List<String> brands = filter.getSelectedBrandNames();
        // Brand names are joined into one string with "," as the separator.
        String brandStr = CollectionJoiner.joinToString((Iterable) brands, ",", null, null, null, 62);
        String sortOrder = filter.getSortOrderName();
        // type, soldFilter and status are fixed arguments. The three certificate loads differ only
        // in type, soldFilter and the page kind.
        String type = "1";
        String soldFilter = "0";
        int status = 1;

        Call<ApiResponseWithPagination<ArrayList<CertificateQuery>, CertificateCount>> call = apiService.getUserQueries(sessionKey != null ? sessionKey : "", search, brandStr, sortOrder, type, soldFilter, page, status);
        a_2 tt = new CertificatePageSearchType();
        Type t = tt.b;
        // Kind 0 sends the page and its CertificateCount to showCertificates.
        APICallBackForPagination cb = new PaginationCallback(this, t, 0);
        call.enqueue(cb);
    }

    /**
     * Fetches a page of certificates with the given filter, passing "0", "0" as flags.
     * On success the page goes to showCertificatePage.
     */
    public final void loadCertificatesUnfiltered(Context context, CertificateFilter filter, int page) {
        NullChecks.checkNotNullParameter(filter, "filter");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AlertStyle st = AlertStyle.WARNING;
            ((BaseFragment) this.view).showAlertRes(2131951918, st, false);
            return;
        }
        ApiService apiService = ModalDispatcher.getApiService();
        SharedPreferences prefs = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String sessionKey = prefs.getString("SESSION_KEY", "");

        String search = filter.getSearch();
        List<String> brands = filter.getSelectedBrandNames();
        String brandStr = CollectionJoiner.joinToString((Iterable) brands, ",", null, null, null, 62);
        String sortOrder = filter.getSortOrderName();
        // Only type differs from loadCertificates, "0" instead of "1".
        String type = "0";
        String soldFilter = "0";
        int status = 1;

        Call<ApiResponseWithPagination<ArrayList<CertificateQuery>, CertificateCount>> call = apiService.getUserQueries(sessionKey != null ? sessionKey : "", search, brandStr, sortOrder, type, soldFilter, page, status);
        a_2 tt = new CertificatePageFilterType();
        Type t = tt.b;
        // Kind 2 routes the page to showCertificatePage, which takes no counts, so the
        // CertificateCount in the response is dropped.
        APICallBackForPagination cb = new PaginationCallback(this, t, 2);
        call.enqueue(cb);
    }

    /**
     * Fetches a page of certificates with the given filter, passing "1", "1" as flags.
     * On success the page goes to showFilteredCertificates.
     */
    public final void loadCertificatesBothFlags(Context context, CertificateFilter filter, int page) {
        NullChecks.checkNotNullParameter(filter, "filter");
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AlertStyle st = AlertStyle.WARNING;
            ((BaseFragment) this.view).showAlertRes(2131951918, st, false);
            return;
        }
        ApiService apiService = ModalDispatcher.getApiService();
        SharedPreferences prefs = context.getSharedPreferences("authentic_detective", 0);
        NullChecks.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
        String sessionKey = prefs.getString("SESSION_KEY", "");

        String search = filter.getSearch();
        List<String> brands = filter.getSelectedBrandNames();
        String brandStr = CollectionJoiner.joinToString((Iterable) brands, ",", null, null, null, 62);
        String sortOrder = filter.getSortOrderName();
        // soldFilter is "1" here, while the other two certificate loads send "0".
        String type = "1";
        String soldFilter = "1";
        int status = 1;

        Call<ApiResponseWithPagination<ArrayList<CertificateQuery>, CertificateCount>> call = apiService.getUserQueries(sessionKey != null ? sessionKey : "", search, brandStr, sortOrder, type, soldFilter, page, status);
        a_2 tt = new CertificatePageBothType();
        Type t = tt.b;
        // Kind 3 delivers the same arguments as kind 0 but to showFilteredCertificates.
        APICallBackForPagination cb = new PaginationCallback(this, t, 3);
        call.enqueue(cb);
    }

    /**
     * Loads a page of the current user's reviews.
     */
    public final void refreshUserReviews(Context context, int page) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AlertStyle st = AlertStyle.WARNING;
            ((BaseFragment) this.view).showAlertRes(2131951918, st, false);
            return;
        }
        // Debug log only; it does not affect the request.
        Log.d("REFRESH", "refreshing: ");
        // The user ID comes from the stored user profile.
        Call<ApiResponseWithPagination<ArrayList<Review>, UserProfileAdditionalData>> call = ModalDispatcher.getApiService().getUserProfile(SessionHelper.getSessionKey(context), SessionHelper.getUserProfile(context).getUserId(), page);
        a_2 tt = new UserReviewPageType();
        Type t = tt.b;
        // Kind 4 has no case of its own in PaginationCallback, so it takes the default branch,
        // which calls showUserReviews.
        APICallBackForPagination cb = new PaginationCallback(this, t, 4);
        call.enqueue(cb);
    }

}
