// Stand-in for a media3 (ExoPlayer) internal (AAR only), plain: only what the group screen's inlined player release
// names; no job reaches it, since no screen hands the shared session a player of this kind.
package playercore;

public final class PlaybackState {
    public boolean offloadSleeping;
    public Object periodId;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;
    public int playbackState = 1;

    public PlaybackState copyWithoutOffload() {
        PlaybackState copy = copy();
        copy.offloadSleeping = false;
        return copy;
    }

    public PlaybackState copyWithPlaybackState(int state) {
        PlaybackState copy = copy();
        copy.playbackState = state;
        return copy;
    }

    public PlaybackState copyWithLoadingPeriod(Object periodId) {
        PlaybackState copy = copy();
        copy.periodId = periodId;
        return copy;
    }

    private PlaybackState copy() {
        PlaybackState copy = new PlaybackState();
        copy.offloadSleeping = offloadSleeping;
        copy.periodId = periodId;
        copy.positionUs = positionUs;
        copy.bufferedPositionUs = bufferedPositionUs;
        copy.totalBufferedDurationUs = totalBufferedDurationUs;
        copy.playbackState = playbackState;
        return copy;
    }
}
