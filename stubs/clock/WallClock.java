// Stand-in for the Play services measurement client's wall clock (library internals, no job reaches them).
package clock;

public class WallClock {
}
