// Stand-in for a minified library interface (a provider; library internals, no job reaches them).
package C8;

public interface a_2 {
    Object get();
}
