// Stand-in for Lottie's Keyframe (library internals, no job reaches them): static when start and end match.
package keyframe;

import java.util.Objects;

public class Keyframe {
    public Object startValue;
    public Object endValue;

    public boolean isStatic() {
        // Compares the two values here, whereas Lottie calls a keyframe static when it has no
        // interpolators.
        return Objects.equals(startValue, endValue);
    }
}
