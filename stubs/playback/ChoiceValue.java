// Stand-in for media3's TrackSelectionOverride (media3 UI internals, AAR only; no job reaches them): a track group and the chosen track indexes.
package playback;

import java.util.List;

public final class ChoiceValue {
    public final Choice group;
    public final List<Integer> indexes;

    public ChoiceValue(Choice group, List<Integer> indexes) {
        this.group = group;
        this.indexes = indexes;
    }
}
