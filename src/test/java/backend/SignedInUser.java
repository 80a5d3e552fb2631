/*
 * Signs a test user in against the local backend server and writes the session into the app's
 * shared preferences, so screens built afterwards start signed in. signIn starts the server and
 * reads its base URL from the call. It registers the name and email with a fixed password and logs
 * in with the same pair. It then stores the access token, the user JSON and the logged-in flag,
 * and returns the user object. post sends a form through OkHttp and parses the reply body as a
 * JSON object.
 */
package backend;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Test helper: registers an account on the backend stand-in and stores its session as the app's login does. */
public final class SignedInUser {
    private SignedInUser() {
    }

    /** Returns the signed-in user's JSON. */
    public static JsonObject signIn(Context context, String name, String email) throws IOException {
        String base = BackendServer.start();
        // The register reply is ignored; only the login that follows, with the same password, has
        // to succeed.
        post(base + "register-user", new FormBody.Builder().add("name", name).add("email", email).add("password", "secret12").build());
        JsonObject data = post(base + "login-user", new FormBody.Builder().add("email", email).add("password", "secret12").build())
                .getAsJsonObject("data");
        // commit writes synchronously, so the session is already stored when the caller builds its
        // first activity.
        context.getSharedPreferences("authentic_detective", 0).edit()
                .putString("SESSION_KEY", data.get("accessToken").getAsString())
                .putString("CURRENT_USER", data.get("user").toString())
                .putBoolean("IS_USER_LOGGED_IN", true)
                .commit();
        return data.getAsJsonObject("user");
    }

    private static JsonObject post(String url, FormBody body) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
