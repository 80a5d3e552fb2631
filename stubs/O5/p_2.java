// Stand-in for a minified Firestore class (mutable document; library internals, no job reaches them).
package O5;

public class p_2 {
}
