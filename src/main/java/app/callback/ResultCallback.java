package app.callback;

/**
 * Callback that receives a single CallbackResult result.
 */
public interface ResultCallback {
    void onResult(CallbackResult result);
}
