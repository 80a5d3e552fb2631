/*
 * Holds a long, a role number in kind and an untyped link in next, and each role reads next as a
 * different type. With kind 2, nodes form a growable bit set: each node stores 64 bits, and next
 * is the node for indexes 64 and up, so index 70 goes to the next node as index 6. The kind-1
 * constructor makes a counter whose totalCount adds bits to the linked Counter's total. runGuarded
 * reads next as a ResponseStream and bits as a stored close count. Calling a method meant for
 * another role makes its cast of next fail.
 */
package util.bitset;

import app.firestore.internal.ResponseStream;

import base.CounterBase;

import counter.Counter;

import delegates.Delegate;

import logging.DebugLog;

import session.SessionHelper;

import status.Reason;

public final class BitSetNode implements Counter {
    public long bits;
    public final int kind;
    public Object next;

    /**
     * Counter role: bits is this node's own amount and next is the CounterBase whose total it adds
     * to.
     */
    public BitSetNode(long j, CounterBase counterBase) {
        this.kind = 1;
        this.bits = j;
        this.next = counterBase;
    }

    /**
     * Delegate role: bits stays 0. A null delegate is rejected by SessionHelper before it is
     * stored.
     */
    public BitSetNode(Delegate delegate) {
        this.kind = 4;
        SessionHelper.checkNotNull(delegate);
        this.next = delegate;
    }

    public BitSetNode(int j, long j2, Object obj) {
        this.kind = j;
        this.bits = j2;
        this.next = obj;
    }

    /**
     * Adds an empty kind-2 node. getBit, setBit, insertBit and removeBit call this for high
     * indexes, so even reading index 200 extends the chain to four nodes.
     */
    public final void ensureNext() {
        if (((BitSetNode) this.next) == null) {
            this.next = new BitSetNode(2);
        }
    }

    public final boolean getBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((BitSetNode) this.next).getBit(i - 64);
        }
        return (this.bits & (1L << i)) != 0;
    }

    /**
     * Unlike getBit, this does not grow the chain, because a missing node already means the bit is
     * clear.
     */
    public final void clearBit(int i) {
        if (i >= 64) {
            BitSetNode bitSetNode = (BitSetNode) this.next;
            if (bitSetNode != null) {
                bitSetNode.clearBit(i - 64);
                return;
            }
            return;
        }
        // Xor with -1 inverts the mask, so only bit i is cleared.
        this.bits &= (1L << i) ^ (-1);
    }

    public final void clearAll() {
        this.bits = 0L;
        BitSetNode bitSetNode = (BitSetNode) this.next;
        if (bitSetNode != null) {
            bitSetNode.clearAll();
        }
    }

    /**
     * Counts set bits at indexes below i across the chain. For bits 0b1011 and i 2, the mask
     * (1L<<2)-1 is 0b11, giving 2. Indexes of 64 and above are handled first because 1L<<64 equals
     * 1 in Java, which would mask wrongly.
     */
    public final int countBitsBelow(int i) {
        Object obj = this.next;
        if (((BitSetNode) obj) != null) {
            if (i >= 64) {
                return Long.bitCount(this.bits) + ((BitSetNode) obj).countBitsBelow(i - 64);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1));
        } else if (i >= 64) {
            return Long.bitCount(this.bits);
        } else {
            return Long.bitCount(this.bits & ((1L << i) - 1));
        }
    }

    /**
     * Shifts bits at i and above up by one and puts z at i. For bits 0b101, insertBit(1, true)
     * gives 0b1000 | 0b1, then bit 1 is set, giving 0b1011.
     */
    public final void insertBit(int i, boolean z) {
        boolean z2;
        if (i >= 64) {
            ensureNext();
            ((BitSetNode) this.next).insertBit(i - 64, z);
            return;
        }
        long j = this.bits;
        // Bit 63 is saved before the shift drops it, so it can carry into the next node.
        if ((Long.MIN_VALUE & j) != 0) {
            z2 = true;
        } else {
            z2 = false;
        }
        long j2 = (1L << i) - 1;
        this.bits = (j & (~j2)) << 1 | (j & j2);
        if (z) {
            setBit(i);
        } else {
            clearBit(i);
        }
        // The carry also runs when it is false but a next node exists, so that node's bits shift
        // up and stay aligned.
        if (z2 || ((BitSetNode) this.next) != null) {
            ensureNext();
            ((BitSetNode) this.next).insertBit(0, z2);
        }
    }

    /**
     * Removes index i, shifts the higher bits down by one and returns whether the bit was set. For
     * bits 0b1011, removeBit(1) clears to 0b1001, keeps the low part 0b1 and rotates the high part
     * 0b1000 to 0b100, giving 0b101.
     */
    public final boolean removeBit(int i) {
        if (i >= 64) {
            ensureNext();
            return ((BitSetNode) this.next).removeBit(i - 64);
        }
        long j = 1L << i;
        long j2 = this.bits;
        boolean wasSet = (j2 & j) != 0;
        long j4 = j2 & (~j);
        this.bits = j4;
        long j3 = j - 1;
        // The bit at i is cleared before the rotate, so the rotate wraps a zero into bit 63 and
        // the next node can then fill it.
        this.bits = (j4 & j3) | Long.rotateRight(j4 & (~j3), 1);
        Object obj = this.next;
        // Moves the next node's bit 0 into bit 63 and removes it there, so the whole chain shifts
        // down by one.
        if (((BitSetNode) obj) != null) {
            if (((BitSetNode) obj).getBit(0)) {
                setBit(63);
            }
            ((BitSetNode) this.next).removeBit(0);
        }
        return wasSet;
    }

    // Runs the callback only while the stream's close count still matches the stored one.
    public final void runGuarded(Runnable runnable) {
        ((ResponseStream) this.next).queue.verifyIsCurrentThread();
        ResponseStream stream = (ResponseStream) this.next;
        if (stream.closeCount == this.bits) {
            runnable.run();
        } else {
            DebugLog.debug(stream.getClass().getSimpleName(), "stream callback skipped by CloseGuardedRunner.");
        }
    }

    /**
     * Setting a high index creates the nodes it needs, starting from zero bits.
     */
    public final void setBit(int i) {
        if (i >= 64) {
            ensureNext();
            ((BitSetNode) this.next).setBit(i - 64);
            return;
        }
        this.bits = (1L << i) | this.bits;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Kind 2 prints higher nodes first, separated by "xx", and Long.toBinaryString drops
        // leading zeros, so chunks can differ in length. Other kinds use Object's default text.
        switch (this.kind) {
            case 2:
                return ((BitSetNode) this.next) == null ? Long.toBinaryString(this.bits) : ((BitSetNode) this.next).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }

    @Override // counter.Counter
    public final long totalCount() {
        // With a linked total of 10 and bits of 5, this returns 15. A next that is not a Counter
        // fails the cast.
        return ((Counter) this.next).totalCount() + this.bits;
    }

    /**
     * Only kind 3 gets a default next of Reason.REASON_UNKNOWN. Other kinds, including the kind-2
     * nodes from ensureNext, start with next null.
     */
    public BitSetNode(int i) {
        this.kind = i;
        if (i != 3) {
            this.bits = 0L;
            return;
        }
        this.bits = 0L;
        this.next = Reason.REASON_UNKNOWN;
    }
}
