// Stand-in for XPopup's XPopupImageLoader interface (AAR-only library internals, no job reaches them).
package loader;

public interface ViewerCallback {
}
