// Stand-in for a minified library class (a clock; library internals, no job reaches them).
package l3;

public class a_2 {
}
