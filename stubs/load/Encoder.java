// Stand-in for Glide's Encoder (AAR-only library internals, no job reaches them).
package load;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
