// Stand-in for AndroidX core's first-strong text direction heuristic (AAR-only library; j_2 in package J is its
// minified name): the first strongly directed character decides, else the default direction.
package J;

public class j_2 implements i_2 {
    private final boolean defaultRtl;

    public j_2(boolean defaultRtl) {
        this.defaultRtl = defaultRtl;
    }

    @Override
    public boolean o(CharSequence cs, int count) {
        // A count past the end is clamped; AndroidX throws.
        for (int i = 0; i < count && i < cs.length(); ) {
            int codePoint = Character.codePointAt(cs, i);
            switch (Character.getDirectionality(codePoint)) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    return false;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    return true;
                default:
                    i += Character.charCount(codePoint);
            }
        }
        return defaultRtl;
    }
}
