// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, AAR only): the device
// token is made in process (a random id kept in the app's Firebase preferences) instead of being
// fetched from Google's servers.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseMessaging {
    /** The shared token store of the real library; nothing is kept in it here. */
    public static Object k;

    private final Context context;

    /** The messaging executor: token requests run here, one at a time, off the main thread. */
    public final Executor f;

    private FirebaseMessaging(Context context) {
        this.context = context;
        this.f = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "Firebase-Messaging-Init");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static FirebaseMessaging getInstance(FirebaseApp app) {
        return app.get(FirebaseMessaging.class, () -> new FirebaseMessaging(app.getApplicationContext()));
    }

    /** Blocking token fetch: returns the stored token, or makes and stores a new one. */
    public String a() {
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        synchronized (this) {
            // The stored token is never rotated or deleted here, unlike Firebase, which refreshes
            // tokens and reports them through onNewToken.
            String token = prefs.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("token", token).commit();
            }
            return token;
        }
    }
}
