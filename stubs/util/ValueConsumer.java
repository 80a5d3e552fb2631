// Stand-in for the Firestore SDK's Consumer callback (library internals, no job reaches them).
package util;

public interface ValueConsumer {
    void accept(Object value);
}
