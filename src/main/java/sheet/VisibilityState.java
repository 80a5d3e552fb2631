/*
 * Lists four visibility states: shown and dismissed, each with an in-progress form.
 */
package sheet;

public enum VisibilityState {
    Show, Showing, Dismiss, Dismissing
}
