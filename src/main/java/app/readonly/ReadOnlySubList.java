/*
 * Window onto a ReadOnlyList from fromIndex up to, but not including, the end index. It stores no
 * elements: get maps each index onto source at fromIndex + i, and its size is end minus start.
 */
package app.readonly;

import checks.NullChecks;

import M1.o_2;

import java.util.RandomAccess;

import text.FieldText;

public final class ReadOnlySubList extends ReadOnlyList implements RandomAccess {
    public final int fromIndex;
    public final ReadOnlyList source;
    public final int subSize;

    public ReadOnlySubList(ReadOnlyList readOnlyList, int i, int i2) {
        super();
        NullChecks.checkNotNullParameter(readOnlyList, "list");
        this.source = readOnlyList;
        this.fromIndex = i;
        o_2.n(i, i2, readOnlyList.itemCount());
        this.subSize = i2 - i;
    }

    @Override // app.readonly.AbstractReadOnlyCollection
    public final int itemCount() {
        return this.subSize;
    }

    @Override // java.util.List
    public final Object get(int i) {
        int size = this.subSize;
        boolean z = false;
        // For example, a window from 2 to 5 has size 3: get(1) reads source.get(3), while get(3)
        // or get(-1) throws IndexOutOfBoundsException.
        if (i >= 0 && i < size) {
            z = true;
        }
        if (!z) {
            throw new IndexOutOfBoundsException(FieldText.concat("index: ", i, ", size: ", size));
        }
        return this.source.get(this.fromIndex + i);
    }
}
