// Stand-in for Glide's load Options (AAR-only library internals, no job reaches them): named option values.
package load;

import java.util.HashMap;
import java.util.Map;

public final class Options {
    public final Map<String, Object> values = new HashMap<>();
}
