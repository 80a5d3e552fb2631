package app.di;

import app.player.VideoPlayerManager;

/**
 * Shared instances: the one video player manager of the feed.
 */
public final class ServiceLocator {
    private static VideoPlayerManager videoPlayerManager;

    /**
     * synchronized so two threads cannot each create a manager; every caller gets the first one
     * made.
     */
    public static synchronized VideoPlayerManager getVideoPlayerManager() {
        if (videoPlayerManager == null) {
            videoPlayerManager = new VideoPlayerManager();
        }
        return videoPlayerManager;
    }
}
