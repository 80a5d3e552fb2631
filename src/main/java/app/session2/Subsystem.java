/*
 * Three subsystem constants, with ordinals 0 to 2 in declaration order.
 */
package app.session2;

public enum Subsystem {
    CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
}
