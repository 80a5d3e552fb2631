// Stand-in for media3's TrackSelectionParameters.Builder (media3 UI internals, AAR only; no job reaches them).
package requests;

import java.util.ArrayList;
import java.util.List;

import playback.ChoiceValue;

public final class RequestConfigBuilder {
    final List<ChoiceValue> choices = new ArrayList<>();
    int target = -1;

    public RequestConfigBuilder(RequestConfig config) {
        if (config != null) {
            choices.addAll(config.choices);
            target = config.target;
        }
    }

    public RequestConfigBuilder addChoice(ChoiceValue choice) {
        choices.add(choice);
        return this;
    }

    public RequestConfigBuilder setTarget(int type) {
        target = type;
        return this;
    }
}
