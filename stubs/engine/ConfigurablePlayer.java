// Stand-in for media3's Player track selection (get/setTrackSelectionParameters) (media3 UI internals, AAR only; no job reaches them).
package engine;

import requests.RequestConfig;

public interface ConfigurablePlayer {
    RequestConfig getRequestConfig();

    void applyRequestConfig(RequestConfig config);
}
