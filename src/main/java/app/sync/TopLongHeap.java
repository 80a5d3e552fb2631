package app.sync;

import java.util.PriorityQueue;

import ordering.CaseComparator;

// Bounded queue: once full, a new value replaces the head only if it is smaller than the head.
public final class TopLongHeap {

    public final int capacity;

    public final PriorityQueue heap;

    public static final CaseComparator COMPARATOR = new CaseComparator(29);

    /**
     * PriorityQueue rejects an initial capacity below 1, so capacity must be at least 1.
     */
    public TopLongHeap(int capacity) {
        this.capacity = capacity;
        this.heap = new PriorityQueue(capacity, COMPARATOR);
    }

    /**
     * Below capacity every value is kept. When full, a value equal to the head is rejected too.
     */
    public final void add(Long value) {
        PriorityQueue heap2 = this.heap;
        int size3 = heap2.size();
        int capacity4 = this.capacity;
        if (size3 >= capacity4) {
            Long peek5 = (Long) heap2.peek();
            if (value >= peek5) {
                return;
            }
            heap2.poll();
        }
        heap2.add(value);
    }
}
