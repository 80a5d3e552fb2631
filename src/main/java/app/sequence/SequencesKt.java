/*
 * Collects a sequence into a List in a single pass of its iterator.
 */
package app.sequence;

import collections.EmptyList;

import utils.ArrayUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.Sequence;

public abstract class SequencesKt extends SequenceBase {
    public static List toList(Sequence sequence) {
        Iterator it = sequence.iterator();
        // The result type depends on size: no elements give the shared EmptyList.instance, and one
        // gives ArrayUtils.singleton. Two or more, say a, b and c, give an ArrayList [a, b, c]
        // filled in order.
        if (!it.hasNext()) {
            return EmptyList.instance;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return ArrayUtils.singleton(next);
        }
        ArrayList arrayList = new ArrayList();
        while (true) {
            arrayList.add(next);
            if (!it.hasNext()) {
                return arrayList;
            }
            next = it.next();
        }
    }
}
