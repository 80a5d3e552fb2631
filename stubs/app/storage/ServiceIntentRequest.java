// Stand-in for Firebase Messaging's bound-service intent request (library internals, no job reaches them): the intent and what waits on it.
package app.storage;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class ServiceIntentRequest {
    public final Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();

    public ServiceIntentRequest(Intent intent) {
        this.intent = intent;
    }
}
