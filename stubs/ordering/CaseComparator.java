// Stand-in for a minified multi-case comparator of the Firestore SDK (library internals, no job reaches
// them): case 29 orders Long values from largest to smallest; the others use natural order.
package ordering;

import java.util.Comparator;

public final class CaseComparator implements Comparator {
    public final int kind;

    public CaseComparator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return kind == 29 ? ((Comparable) b).compareTo(a) : ((Comparable) a).compareTo(b);
    }
}
