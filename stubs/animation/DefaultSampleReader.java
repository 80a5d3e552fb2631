// Stand-in for Lottie's keyframe list reader (library internals, no job reaches them).
package animation;

import java.util.List;

public final class DefaultSampleReader implements SampleReader {
    public final List keyframes;

    public DefaultSampleReader(List keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List keyframes() {
        return keyframes;
    }
}
