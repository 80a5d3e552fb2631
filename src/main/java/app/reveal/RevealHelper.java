/*
 * Holds a RevealLayout reference and has no behavior of its own.
 */
package app.reveal;

public final class RevealHelper {

    public final RevealLayout view;

    public RevealHelper(RevealLayout RevealLayout) {
        this.view = RevealLayout;
    }

}
