// Stand-in for the Firestore SDK's async-queue timer handle (library internals, no job reaches them).
package scheduling;

public class Timer {
}
