// Stand-in for a minified Firestore class (document key; library internals, no job reaches them).
package O5;

public class i_2 {
}
