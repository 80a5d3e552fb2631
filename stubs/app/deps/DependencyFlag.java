// Stand-in for a minified Firebase version extractor (library internals, no job reaches them): kind selects
// which platform value it reads.
package app.deps;

import app.libraries.ComponentDefinition;

public class DependencyFlag implements ComponentDefinition {
    public final int kind;

    public DependencyFlag(int kind) {
        this.kind = kind;
    }
}
