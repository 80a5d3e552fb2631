// Stand-in for Lottie's single-keyframe reader (library internals, no job reaches them).
package animation;

import java.util.List;

public final class StaticSampleReader implements SampleReader {
    public final List keyframes;
    public final int count;

    public StaticSampleReader(List keyframes, int count) {
        this.keyframes = keyframes;
        this.count = count;
    }

    @Override
    public List keyframes() {
        return keyframes.subList(0, Math.min(count, keyframes.size()));
    }
}
