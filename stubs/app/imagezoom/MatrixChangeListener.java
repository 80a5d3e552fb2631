// Stand-in for PhotoView's OnMatrixChangedListener (AAR-only library internals, no job reaches them).
package app.imagezoom;

public interface MatrixChangeListener {
}
