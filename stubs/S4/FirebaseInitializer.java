// Stand-in for Firebase's start-up initializer (firebase-common, AAR only), minified name
// S4.FirebaseInitializer: makes the default FirebaseApp for this process.
package S4;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseInitializer {
    public static FirebaseApp initialize(Context context) {
        return FirebaseApp.initializeApp(context);
    }
}
