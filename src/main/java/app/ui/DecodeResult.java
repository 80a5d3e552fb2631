/*
 * Holds a title, a link and an integer offset as public mutable fields, and defines equality,
 * hashing and a text form from all three, so instances compare by value.
 */
package app.ui;

import checks.NullChecks;

import com.google.crypto.tink.shaded.protobuf.b0_2;

public final class DecodeResult {
    public String title;
    public String link;
    public int offset;
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DecodeResult))
            return false;
        if (!NullChecks.areEqual(title, ((DecodeResult) other).title))
            return false;
        if (!NullChecks.areEqual(link, ((DecodeResult) other).link))
            return false;
        return offset == ((DecodeResult) other).offset;
    }
    
    @Override
    public final int hashCode() {
        // The hash starts from the title's hash times 31 and then mixes in link and offset, the
        // same fields equals compares, so equal instances hash alike.
        int result = title.hashCode() * 31;
        result = b0_2.c(link, result, 31);
        return Integer.hashCode(offset) + result;
    }
    
    @Override
    public final String toString() {
        return b0_2.k(new StringBuilder("DecodesResult(title=").append(title).append(", link=").append(link)
                .append(", offset="), offset, ")");
    }
}
