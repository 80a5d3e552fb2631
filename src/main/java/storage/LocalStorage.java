package storage;

import android.content.Context;

/** The app's local storage, made once for the application context by ModalDispatcher.localStorage(). */
public final class LocalStorage {
    public static LocalStorage instance;
    /**
     * The storage keeps this context for as long as it lives.
     */
    public final Context context;

    public LocalStorage(Context context) {
        this.context = context;
    }
}
