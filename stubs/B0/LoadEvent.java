// Stand-in for media3's LoadEventInfo (library internals, no job reaches them).
package B0;

public class LoadEvent {
}
