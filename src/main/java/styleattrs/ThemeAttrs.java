/*
 * Holds arrays of attribute ids; PAIR_ATTRS begins with SINGLE_ATTR's id and adds one more.
 */
package styleattrs;

public abstract class ThemeAttrs {
    public static final int[] SINGLE_ATTR = {16842903};
    public static final int[] CUSTOM_ATTRS = {
            2130968727, 2130968836, 2130968837, 2130969199, 2130969386,
            2130969662, 2130969791, 2130969792, 2130969812
    };
    public static final int[] PAIR_ATTRS = {16842903, 2130968638};
}
