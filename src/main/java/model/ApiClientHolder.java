/*
 * Holds a Context, a static instance slot and a shared ModalDispatcher constant.
 */
package model;

import android.content.Context;

import app.rpc.ModalDispatcher;

public final class ApiClientHolder {
    public static final ModalDispatcher DEFAULT_OPTIONS = new ModalDispatcher(13, 0);
    /**
     * This class does not assign instance.
     */
    public static ApiClientHolder instance;
    public final Context context;

    public ApiClientHolder(Context context) {
        this.context = context;
    }
}
