/*
 * Routes Retrofit results for paginated ApiResponseWithPagination bodies to five abstract hooks,
 * logging along the way through android.util.Log. onResponse logs each body, then sends a 2xx
 * reply with a body to onSuccess, onSessionError or onError according to its status fields. Other
 * replies are parsed from the error body with Gson using the Type given at construction, reaching
 * onError, or onFail if parsing throws or no error body exists. onFailure logs the message and
 * calls onInternetError when it contains a connectivity keyword, otherwise onFail.
 */
package com.galnebex.authentic_detective.network;

import checks.NullChecks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.StringUtils;

import android.util.Log;

import androidx.annotation.Keep;

import com.galnebex.authentic_detective.model.ApiResponseWithPagination;

import network.NetworkUtils;

import java.lang.reflect.Type;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

@Keep
public abstract class APICallBackForPagination<T, T2> implements Callback<ApiResponseWithPagination<T, T2>> {

    /**
     * Gson target for error bodies; it must describe ApiResponseWithPagination<T, T2> because the
     * parsed result is cast to that class.
     */
    private final Type type;

    public APICallBackForPagination(Type type) {
        NullChecks.checkNotNullParameter(type, "type");
        this.type = type;
    }

    public abstract void onError(ApiResponseWithPagination<T, T2> apiResponseWithPagination, int code);

    public abstract void onFail(Call<ApiResponseWithPagination<T, T2>> apiCall, Throwable t);

    public abstract void onInternetError();

    public abstract void onSessionError();

    public abstract void onSuccess(ApiResponseWithPagination<T, T2> apiResponseWithPagination, int code);

    @Override
    public final void onFailure(Call<ApiResponseWithPagination<T, T2>> apiCall, Throwable t) {
        NullChecks.checkNotNullParameter(apiCall, "call");
        NullChecks.checkNotNullParameter(t, "t");

        String message = t.getMessage();
        // This logs the message before any keyword check; a null message matches no keyword, so
        // it is delivered as a plain failure.
        Log.e("ERROR: HTTP: ", String.valueOf(message));
        if (message == null) {
            onFail(apiCall, t);
            return;
        }
        // Checks run in the order network, connection, unreachable, timed out, internet, unable to
        // resolve host; "Unable to resolve host" lowercases to a match on the last one and calls
        // onInternetError.
        String message1 = t.getMessage();
        Boolean valueOf;

        if (message1 != null) {
            // toLowerCase() with no argument uses the device's default locale, so the result can
            // vary with the locale setting.
            String lowerCase = message1.toLowerCase();
            NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            valueOf = StringUtils.contains(lowerCase, "network", false);
        } else {
            valueOf = null;
        }
        NullChecks.checkNotNull(valueOf);
        if (!valueOf) {
            String message2 = t.getMessage();
            Boolean valueOf2;

            if (message2 != null) {
                String lowerCase2 = message2.toLowerCase();
                NullChecks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                valueOf2 = StringUtils.contains(lowerCase2, "connection", false);
            } else {
                valueOf2 = null;
            }
            NullChecks.checkNotNull(valueOf2);
            if (!valueOf2) {
                String message3 = t.getMessage();
                Boolean valueOf3;

                if (message3 != null) {
                    String lowerCase3 = message3.toLowerCase();
                    NullChecks.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    valueOf3 = StringUtils.contains(lowerCase3, "unreachable", false);
                } else {
                    valueOf3 = null;
                }
                NullChecks.checkNotNull(valueOf3);
                if (!valueOf3) {
                    String message4 = t.getMessage();
                    Boolean valueOf4;
                    if (message4 != null) {
                        String lowerCase4 = message4.toLowerCase();
                        NullChecks.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                        valueOf4 = StringUtils.contains(lowerCase4, "timed out", false);
                    } else {
                        valueOf4 = null;
                    }
                    NullChecks.checkNotNull(valueOf4);
                    if (!valueOf4) {
                        String message5 = t.getMessage();
                        Boolean valueOf5;
                        if (message5 != null) {
                            String lowerCase5 = message5.toLowerCase();
                            NullChecks.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                            valueOf5 = StringUtils.contains(lowerCase5, "internet", false);
                        } else {
                            valueOf5 = null;
                        }
                        NullChecks.checkNotNull(valueOf5);
                        if (!valueOf5) {
                            String message6 = t.getMessage();
                            Boolean valueOf6;
                            if (message6 != null) {
                                String lowerCase6 = message6.toLowerCase();
                                NullChecks.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                                valueOf6 = StringUtils.contains(lowerCase6, "unable to resolve host", false);
                            } else {
                                valueOf6 = null;
                            }
                            NullChecks.checkNotNull(valueOf6);
                            if (!valueOf6) {
                                onFail(apiCall, t);
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some keyword matched.
        onInternetError();
    }

    @Override
    public final void onResponse(Call<ApiResponseWithPagination<T, T2>> apiCall, Response<ApiResponseWithPagination<T, T2>> response) {
        NullChecks.checkNotNullParameter(apiCall, "call");
        NullChecks.checkNotNullParameter(response, "response");

        // The body is read before the success check so that it is logged for every reply, printing
        // "null" for error replies.
        ApiResponseWithPagination<T, T2> body = response.body();
        // Logged at error level under a success tag for every response, whatever its outcome.
        Log.e("SUCCESS_HTTP: LOG: ", String.valueOf(body));
        okhttp3.Response rawResponse = response.raw();
        boolean isSuccessful = rawResponse.isSuccessful();
        int code = rawResponse.code();
        ApiResponseWithPagination pagination;
        // A 2xx reply whose body is null falls to the error-body branch.
        if (isSuccessful && body != null) {
            pagination = (ApiResponseWithPagination) body;

            if (NullChecks.areEqual(pagination.getStatus(), Boolean.TRUE)) {
                onSuccess(pagination, code);
            } else if (NullChecks.areEqual(pagination.getStatusCode(), "300")) {
                onSessionError();
            } else {
                // The code passed on is derived from the body's statusCode with 0 given to
                // NetworkUtils.parseIntOrDefault, not the HTTP code.
                onError(pagination, NetworkUtils.parseIntOrDefault(0, pagination.getStatusCode()));
            }
        } else {
            Exception error;
            ResponseBody errorBody = response.errorBody();
            // Covers non-2xx replies and 2xx replies with no body.
            if (errorBody != null) {
                try {
                    String errorJson = errorBody.string();
                    // errorBody.string() consumes the one-shot body stream before Gson parses it
                    // into the configured Type.
                    pagination = (ApiResponseWithPagination) new Gson().fromJson(errorJson, type);

                    NullChecks.checkNotNullExpressionValue(pagination, "fromJson(...)");
                    // Because onError is called inside the try, an exception it throws is caught
                    // and also delivered to onFail.
                    onError(pagination, code);
                } catch (Exception e) {
                    error = e;
                    onFail(apiCall, error);
                }
            } else {
                // Neither body nor error body exists, so onFail gets a synthetic exception
                // describing that.
                error = new Exception("Unknown error (both \"body\" and \"errorBody\" are null)");
                onFail(apiCall, error);
            }
        }
    }
}
