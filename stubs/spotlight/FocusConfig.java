// Stand-in for the showcase (spotlight tour) library's step settings (AAR only): target, text, colours,
// id, padding, mode and focus shape.
package spotlight;

public final class FocusConfig {
    public ViewTarget target;
    public String title;
    public int textColor;
    public int textStyle;
    public int overlayColor;
    public String id;
    public int focusPadding;
    public int focusMode;
    public Object focusShape;
}
