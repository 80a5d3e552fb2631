/*
 * Builds a space-separated "name/version" string: a fixed part from the constructor's set, plus
 * the registry's current contents on each describe call.
 */
package app.libraries;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String description;
    public final LibraryRegistry registry;

    public LibraryVersionList(Set libraries, LibraryRegistry registry) {
        this.description = formatLibraries(libraries);
        this.registry = registry;
    }

    /**
     * For example, entries (a, 1) and (b, 2) give "a/1 b/2" with no trailing space. An empty set
     * gives an empty string.
     */
    public static String formatLibraries(Set libraries) {
        StringBuilder format = new StringBuilder();
        Iterator iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            format.append(version.libraryName).append('/').append(version.version);
            if (iterator.hasNext()) {
                format.append(' ');
            }
        }
        return format.toString();
    }

    public final String describe() {
        Set libraries;
        synchronized (registry.libraries) {
            libraries = Collections.unmodifiableSet(registry.libraries);
        }
        // With an empty registry, the fixed description is returned alone, with no trailing space.
        if (libraries.isEmpty()) {
            return description;
        }
        synchronized (registry.libraries) {
            libraries = Collections.unmodifiableSet(registry.libraries);
        }
        return description + ' ' + formatLibraries(libraries);
    }
}
