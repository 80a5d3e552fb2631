// Stand-in for a minified library class (a work initializer; library internals, no job reaches them).
package i3;

public class j_2 {
}
