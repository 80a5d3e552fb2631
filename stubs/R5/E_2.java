// Stand-in for a minified Firestore class (a target's pending change state; library internals, no job
// reaches them): a is the outstanding-response count, b the document changes, c the changed flag.
package R5;

import java.util.HashMap;

public class E_2 {
    public int a;
    public final HashMap b = new HashMap();
    public boolean c;
}
