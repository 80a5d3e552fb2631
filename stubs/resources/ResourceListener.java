// Stand-in for a library resource listener (library internals, no job reaches them).
package resources;

public interface ResourceListener {
}
