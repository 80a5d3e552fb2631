// Stand-in for media3's Subtitle interface (library internals, no job reaches them): cue times and cues.
package subtitle;

import java.util.List;

public interface CueTimeline {
    int seekIndex(long timeUs);

    long seekTimeUs(int index);

    List getCues(long timeUs);

    int getTrackCount();
}
