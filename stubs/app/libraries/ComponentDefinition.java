// Stand-in for the Firebase LibraryVersionComponent.VersionExtractor (library internals, no job reaches
// them).
package app.libraries;

public interface ComponentDefinition {
}
