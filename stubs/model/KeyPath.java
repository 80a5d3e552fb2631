// Stand-in for a Lottie key path (library internals, no job reaches them).
package model;

public class KeyPath {
    public static final KeyPath DEFAULT = new KeyPath();
}
