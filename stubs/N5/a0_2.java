// Stand-in for a minified Firestore class (target data; library internals, no job reaches them).
package N5;

public class a0_2 {
}
