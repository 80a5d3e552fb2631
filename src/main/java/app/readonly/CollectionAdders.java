/*
 * Appends every element of an Iterable to an ArrayList: a Collection goes through one addAll, and
 * any other Iterable is added element by element in iteration order.
 */
package app.readonly;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionAdders extends CollectionBase {

    public static void addAllTo(Iterable iterable, ArrayList collection) {
        NullChecks.checkNotNullParameter(iterable, "elements");
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        for (Object next : iterable) {
            collection.add(next);
        }
    }
}
