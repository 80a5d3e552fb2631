package app.feed;

import listeners.PollOptionListener;

/**
 * The poll listener a feed post's poll list is given.
 */
public interface PostOptionListener extends PollOptionListener {
}
