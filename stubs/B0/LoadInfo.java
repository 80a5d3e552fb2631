// Stand-in for media3's MediaLoadData (library internals, no job reaches them).
package B0;

public class LoadInfo {
}
