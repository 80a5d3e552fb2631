package app.chat;

import android.util.Log;

import com.galnebex.authentic_detective.model.ApiResponse;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request whose answer nobody waits for; kind 1 is the FCM token update. The outcome is only
 * logged.
 */
public final class ApiCallback implements Callback<ApiResponse<Object>> {
    public final int kind;
    public final Type type;

    public ApiCallback(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
        // Any HTTP code counts as answered, error codes included. The result is only logged;
        // nothing is retried or shown.
        Log.d("ApiCallback", "request " + kind + " answered " + response.code());
    }

    @Override
    public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
        // Network and parsing failures land here and are logged with the throwable.
        Log.w("ApiCallback", "request " + kind + " failed", t);
    }
}
