// Stand-in for AndroidX RecyclerViewAccessibilityDelegate (AAR-only library) under its minified name: describes the
// RecyclerView to accessibility services; d is onInitializeAccessibilityNodeInfo.
package androidx.recyclerview.widget;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfoWrapper;

public class x0_2 {
    final RecyclerView recyclerView;

    public x0_2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                d(host, new NodeInfoWrapper(info));
            }
        });
    }

    /** onInitializeAccessibilityNodeInfo, after the view's own node info is filled in */
    public void d(View host, NodeInfoWrapper info) {
        // Only scroll actions are added; the library's layout manager also adds collection info.
        info.unwrapped.setClassName(RecyclerView.class.getName());
        if (recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1)) {
            info.unwrapped.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
            info.unwrapped.setScrollable(true);
        }
        if (recyclerView.canScrollVertically(1) || recyclerView.canScrollHorizontally(1)) {
            info.unwrapped.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
            info.unwrapped.setScrollable(true);
        }
    }
}
