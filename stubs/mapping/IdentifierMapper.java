// Stand-in for Guava's ImmutableList.of as media3's track selection uses it (media3 UI internals, AAR only; no job reaches them): one track index.
package mapping;

import java.util.Collections;
import java.util.List;

public final class IdentifierMapper {
    private IdentifierMapper() {
    }

    public static List<Integer> mapIdentifier(int index) {
        return Collections.singletonList(index);
    }
}
