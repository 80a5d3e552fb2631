// Stand-in for media3's Tracks (media3 UI internals, AAR only; no job reaches them): the track groups of the current media.
package playback;

import java.util.List;

public interface OptionSource {
    List<?> getOptions();
}
