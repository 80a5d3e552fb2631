// Stand-in for a UI-tour library's step settings: the target, its tip text and the tip's look.
package tour;

import spotlight.FocusShape;

public final class StepBuilder {
    public ViewTarget target;
    public String text;
    public int textColor;
    public int position;
    public int backgroundColor;
    public String id;
    public int textSize;
    public int maxLines;
    public FocusShape focusShape;
}
