package app.callback;

/**
 * Callback that receives a single ClickListener result.
 */
public interface ResultCallback {
    void onResult(ClickListener result);
}
