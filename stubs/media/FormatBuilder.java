// Stand-in for media3's Format.Builder (library internals, no job reaches them).
package media;

import java.util.List;

public class FormatBuilder {
    public String sampleMimeType;
    public String language;
    public int channel = -1;
    public List initializationData;
}
