package app.viewer;

import loader.ViewerCallback;

/**
 * Has no members; callers only call getClass on it, which throws if the reference is null.
 */
public final class ImageViewerSource implements ViewerCallback {
}
