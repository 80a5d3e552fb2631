/*
 * Holds a set of registered library entries, with iteration order chosen at construction.
 */
package app.libraries;

import java.util.HashSet;
import java.util.LinkedHashSet;

public final class LibraryRegistry
{
    public static volatile LibraryRegistry instance;
    public final HashSet libraries;

    public LibraryRegistry(int type) {
        // Type 1 keeps insertion order; any other type uses a HashSet with no defined order.
        if (type != 1) {
            this.libraries = new HashSet();
            return;
        }
        // type 1 keeps insertion order
        this.libraries = new LinkedHashSet();
    }
}
