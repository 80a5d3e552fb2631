package network;

import android.os.Handler;
import android.os.Looper;

import api.ApiService;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit client of the backend API. The base URL is the setting api.base.url;
 * callbacks run on the main looper, as Retrofit does on Android.
 */
public final class ApiClient {
    public static final String DEFAULT_BASE_URL = "https://api.app-backend.example/";
    private static ApiService service;
    private static String serviceBaseUrl;

    private ApiClient() {
    }

    /** A changed setting builds a new client, so each start can point at its own server. */
    public static synchronized ApiService getService() {
        String baseUrl = System.getProperty("api.base.url", DEFAULT_BASE_URL);
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Because the method is synchronized, two threads cannot both see a stale client and each
        // build one.
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build();
            service = retrofit.create(ApiService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    public static ApiService getApiService() {
        return getService();
    }
}
