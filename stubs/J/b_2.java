// Stand-in for AndroidX core BidiFormatter's DirectionalityEstimator (AAR-only library; b_2 in package J is its
// minified name): walks a text's characters and gives their bidi directionality.
package J;

public final class b_2 {
    /** Directionality of each character below U+0700. */
    public static final byte[] e = new byte[0x700];

    static {
        for (int i = 0; i < e.length; i++) {
            e[i] = Character.getDirectionality(i);
        }
    }

    /** The text. */
    public final CharSequence a;
    /** Its length. */
    public final int b;
    /** The current index. */
    public int c;
    /** The last character read. */
    public char d;

    public b_2(CharSequence text) {
        a = text;
        b = text.length();
    }

    /** Steps back one code point and returns its directionality. */
    public byte a() {
        d = a.charAt(c - 1);
        if (Character.isLowSurrogate(d)) {
            int codePoint = Character.codePointBefore(a, c);
            c -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        c--;
        return d < 0x700 ? e[d] : Character.getDirectionality(d);
    }
}
