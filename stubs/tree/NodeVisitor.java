// Stand-in for the Realtime Database tree visitor (library internals, no job reaches them).
package tree;

public interface NodeVisitor {
    Object visit(TreePath path, Object value, Object accumulator);
}
