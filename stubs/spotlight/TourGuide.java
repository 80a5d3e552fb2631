// Stand-in for a UI-tour library's tour: show() lays the step's tip over the activity's content,
// in its colours, size and typeface; a tap on the tip closes it. A tip shown once under its id is
// not shown again in this process.
package spotlight;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import tour.StepBuilder;
import tour.StyleBuilder;

public final class TourGuide {
    private static final Set<String> shown = new HashSet<>();
    private final Activity activity;
    private final StepBuilder step;
    private final StyleBuilder style;

    public TourGuide(Activity activity, StepBuilder step, StyleBuilder style) {
        this.activity = activity;
        this.step = step;
        this.style = style;
    }

    public void show() {
        if (step.id != null && !shown.add(step.id)) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        TextView tip = new TextView(activity);
        tip.setText(style.title != null ? style.title + "\n" + step.text : step.text);
        tip.setTextColor(step.textColor);
        tip.setBackgroundColor(step.backgroundColor);
        if (step.textSize > 0) {
            tip.setTextSize(step.textSize);
        }
        if (step.maxLines > 0) {
            tip.setMaxLines(step.maxLines);
        }
        if (style.typeface != null) {
            tip.setTypeface(style.typeface);
        }
        tip.setGravity(Gravity.CENTER);
        tip.setOnClickListener(v -> content.removeView(tip));
        content.addView(tip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
