package app.readonly;

import A5.y_2;

import java.util.ArrayList;
import java.util.Collection;

public abstract class CollectionAdders extends CollectionBase {

    /**
     * A Collection is added in one addAll call. Other iterables are appended one by one in
     * iteration order.
     */
    public static void addAllTo(Iterable iterable, ArrayList collection) {
        y_2.i(iterable, "elements");
        if (iterable instanceof Collection) {
            collection.addAll((Collection) iterable);
            return;
        }
        for (Object next : iterable) {
            collection.add(next);
        }
    }
}
