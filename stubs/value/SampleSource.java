// Stand-in for Lottie's KeyframesWrapper source (library internals, no job reaches them).
package value;

import java.util.List;

import animation.SampleReader;

public interface SampleSource {
    SampleReader createSampleReader();

    List getFormats();

    boolean isSingleFormat();
}
