// Stand-in for a minified AndroidX interface (a cancel listener; library internals, no job reaches them).
package H;

public interface e_2 {
    void g();
}
