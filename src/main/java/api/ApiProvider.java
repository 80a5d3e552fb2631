package api;

import network.ApiClient;

/**
 * Holds the shared ApiService; callers create it on first use and call init before reading
 * service.
 */
public final class ApiProvider {
    /**
     * Nothing here creates instance. service stays null until init() runs.
     */
    public static ApiProvider instance;
    public ApiService service;

    public final void init() {
        this.service = ApiClient.getService();
    }
}
