// Stand-in for a UI-tour library's focus shape around the target.
package spotlight;

public enum FocusShape {
    CIRCLE,
    ROUNDED_RECTANGLE
}
