// Stand-in for a minified library interface (a factory that builds its object; library internals, no job
// reaches them).
package f3;

public interface b_2 {
    Object get();
}
