// Stand-in for AndroidX AccessibilityNodeInfoCompat (AAR-only library), under the renamed name the code imports:
// wraps the platform AccessibilityNodeInfo, which it exposes as unwrapped.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo unwrapped;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.unwrapped = info;
    }
}
