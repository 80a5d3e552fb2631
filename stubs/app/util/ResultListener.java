// Stand-in for a Play services tasks library listener type (library internals) that the
// project's multi-kind callbacks declare; it has no members of its own.
package app.util;

public interface ResultListener {
}
