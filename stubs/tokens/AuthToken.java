// Stand-in for the Firebase internal token listener that Firestore's credential providers keep (library
// internals, no job reaches them).
package tokens;

public interface AuthToken {
    void refresh();
}
