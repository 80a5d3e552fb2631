// Stand-in for media3's MediaSource.MediaPeriodId (library internals, no job reaches them).
package B0;

public class PeriodId {
}
