// Stand-in for a Firebase components registration (library internals, no job reaches them).
package components;

public interface Component {
}
