// Stand-in for a Kotlin-stdlib collections facade base class (library internals, no job reaches them).
package app.readonly;

public abstract class CollectionBase {
}
