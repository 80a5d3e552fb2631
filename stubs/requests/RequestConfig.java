// Stand-in for media3's TrackSelectionParameters (media3 UI internals, AAR only; no job reaches them): track overrides and the track type enabled.
package requests;

import java.util.ArrayList;
import java.util.List;

import playback.ChoiceValue;

public final class RequestConfig {
    public final List<ChoiceValue> choices;
    public final int target;

    public RequestConfig(RequestConfigBuilder builder) {
        this.choices = new ArrayList<>(builder.choices);
        this.target = builder.target;
    }
}
