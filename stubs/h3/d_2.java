// Stand-in for a minified library class (a scheduler; library internals, no job reaches them).
package h3;

public class d_2 {
}
