// Stand-in for a mention library listener type that the suggestions display declares; it has no
// members of its own.
package app.util;

public interface VisibilityListener {
}
