package app.player;

/**
 * The feed's video players: the one playing, at which list position (-1 for none), and whether
 * the last prepared player is ready.
 */
public final class VideoPlayerManager {
    public u0.r_2 currentPlayer;
    /**
     * With no player playing, currentPlayer is null and currentPosition is -1.
     */
    public int currentPosition = -1;
    public boolean isPrepared;
}
