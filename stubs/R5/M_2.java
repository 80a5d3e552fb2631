// Stand-in for a minified Firestore class (the target metadata provider; library internals, no job
// reaches them).
package R5;

public class M_2 {
}
