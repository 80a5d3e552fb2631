// Stand-in for Lottie's keyframe reader (library internals, no job reaches them): the keyframes it reads.
package animation;

import java.util.List;

public interface SampleReader {
    List keyframes();
}
