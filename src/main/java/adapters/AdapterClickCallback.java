package adapters;

/**
 * Receives one result object; CallbackForwarder implements it to hand the result on to a function.
 */
public interface AdapterClickCallback {
    /**
     * The sender chooses the result's type; implementers cast it.
     */
    void onResult(Object result);
}
