// Stand-in for Glide's engine Resource (AAR-only library internals, no job reaches them): a pooled value
// with its size.
package engine;

public interface Resource {
    Class getResourceClass();

    Object get();

    int getSize();

    void recycle();
}
