// Stand-in for media3's AnalyticsListener.EventTime (library internals, no job reaches them): the media
// period an event belongs to.
package app.callbacks;

public class CallbackOwner {
    public B0.PeriodId periodId;
}
