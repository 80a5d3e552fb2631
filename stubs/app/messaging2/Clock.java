// Stand-in for Firebase Installations' shared system clock (library internals, no job reaches them).
package app.messaging2;

public class Clock {
    public static Clock instance;

    public Clock(int kind) {
    }
}
