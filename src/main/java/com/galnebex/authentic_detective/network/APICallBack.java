/*
 * Turns a Retrofit callback for ApiResponse bodies into five outcome hooks that subclasses
 * implement, and each path through the two final methods calls one of them. onResponse sends a 2xx
 * reply with a body to onSuccess, onSessionError or onError depending on the body's status fields.
 * Any other reply has its error body parsed by Gson into the Type given at construction and goes
 * to onError, or to onFail when there is nothing to parse or parsing throws. onFailure searches
 * the throwable's lowercased message for connectivity keywords and picks onInternetError or
 * onFail.
 */
package com.galnebex.authentic_detective.network;

import checks.NullChecks;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import text.StringUtils;

import androidx.annotation.Keep;

import com.galnebex.authentic_detective.model.ApiResponse;

import network.NetworkUtils;

import java.lang.reflect.Type;
import java.util.Locale;

import com.google.gson.Gson;

import okhttp3.ResponseBody;

@Keep
public abstract class APICallBack<T> implements Callback<ApiResponse<T>> {

    /**
     * Gson target for error bodies; the parsed value is cast to ApiResponse, so this Type must
     * describe ApiResponse<T> or the cast fails inside the try and ends in onFail.
     */
    private final Type type;

    public APICallBack(Type type) {
        NullChecks.checkNotNullParameter(type, "type");
        this.type = type;
    }

    /**
     * The code here is the HTTP status for a parsed error body, but for a 2xx reply with a
     * non-true status it is the body's statusCode passed through NetworkUtils.parseIntOrDefault
     * with 0.
     */
    public abstract void onError(ApiResponse<T> apiResponse, int code);

    public abstract void onFail(Call<ApiResponse<T>> apiCall, Throwable t);

    public abstract void onInternetError();

    public abstract void onSessionError();

    public abstract void onSuccess(ApiResponse<T> apiResponse, int code);

    @Override
    public final void onFailure(Call<ApiResponse<T>> apiCall, Throwable t) {
        NullChecks.checkNotNullParameter(apiCall, "call");
        NullChecks.checkNotNullParameter(t, "t");

        // Keywords are tested in a fixed order and the first match calls onInternetError; for
        // example "Read timed out" fails the first three checks and matches "timed out", while
        // "Socket closed" matches none and goes to onFail.
        String message = t.getMessage();
        Boolean valueOf;

        if (message != null) {
            // Locale.ROOT keeps lowercasing independent of the device locale, so a locale such as
            // Turkish cannot turn "I" into a dotless i and break a keyword match.
            String lowerCase = message.toLowerCase(Locale.ROOT);
            NullChecks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            valueOf = StringUtils.contains(lowerCase, "network", false);
        } else {
            // A throwable with no message matches no keyword, so it goes to onFail.
            onFail(apiCall, t);
            return;
        }
        NullChecks.checkNotNull(valueOf);
        if (!valueOf) {
            String message2 = t.getMessage();
            Boolean valueOf2;

            if (message2 != null) {
                String lowerCase2 = message2.toLowerCase(Locale.ROOT);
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
                    String lowerCase3 = message3.toLowerCase(Locale.ROOT);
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
                        String lowerCase4 = message4.toLowerCase(Locale.ROOT);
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
                            String lowerCase5 = message5.toLowerCase(Locale.ROOT);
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
                                String lowerCase6 = message6.toLowerCase(Locale.ROOT);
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
        // Reached only when one of the six keyword checks matched.
        onInternetError();
    }

    @Override
    public final void onResponse(Call<ApiResponse<T>> apiCall, Response<ApiResponse<T>> response) {
        NullChecks.checkNotNullParameter(apiCall, "call");
        NullChecks.checkNotNullParameter(response, "response");

        // Success is judged from the raw OkHttp response, which counts only codes 200 to 299.
        okhttp3.Response rawResponse = response.raw();
        boolean isSuccessful = rawResponse.isSuccessful();
        int code = rawResponse.code();
        ApiResponse apiResponse;
        // A 2xx reply without a body takes the error-body path below rather than onSuccess.
        if (isSuccessful && response.body() != null) {
            apiResponse = response.body();

            // Comparing against Boolean.TRUE lets a null status fall through instead of being
            // treated as success.
            if (NullChecks.areEqual(apiResponse.getStatus(), Boolean.TRUE)) {
                onSuccess(apiResponse, code);
                return;
            }

            Integer statusCode = apiResponse.getStatusCode();
            // The null check comes first because unboxing a null Integer for the comparison would
            // throw.
            if (statusCode != null && statusCode == 300) {
                onSessionError();
                return;
            }

            onError(apiResponse, NetworkUtils.parseIntOrDefault(0, apiResponse.getStatusCode()));
            return;
        }

        ApiResponse parsed;
        Exception error;
        // Reached for non-2xx replies and for 2xx replies whose body is null.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // string() reads the whole error body, and an OkHttp body can be read only once.
                String errorJson = errorBody.string();
                parsed = (ApiResponse) new Gson().fromJson(errorJson, type);
                NullChecks.checkNotNullExpressionValue(parsed, "fromJson(...)");
                // onError runs inside the try, so an exception it throws is also caught and
                // reported once more through onFail.
                onError(parsed, code);
                return;
            } catch (Exception e) {
                error = e;
            }
        } else {
            // With neither a body nor an error body there is nothing to parse, so a synthetic
            // exception is passed to onFail.
            error = new Exception("Unknown error (both \"body\" and \"errorBody\" are null)");
        }

        onFail(apiCall, error);
    }
}
