// Stand-in for media3's Format (library internals, no job reaches them).
package media;

import java.util.List;

public class Format {
    public final String sampleMimeType;
    public final String language;
    public final int channel;
    public final List initializationData;

    public Format(FormatBuilder builder) {
        this.sampleMimeType = builder.sampleMimeType;
        this.language = builder.language;
        this.channel = builder.channel;
        this.initializationData = builder.initializationData;
    }
}
