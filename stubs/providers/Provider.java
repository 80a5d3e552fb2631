// Stand-in for a Firebase components provider (library internals, no job reaches them).
package providers;

public interface Provider {
}
