// Stand-in for a minified matrix listener pairing two PhotoViews (AAR-only library internals, no job reaches them): source and target views.
package app.sync;

import app.imagezoom.MatrixChangeListener;

public class ZoomPairHolder implements MatrixChangeListener {
    public Object source;
    public Object target;

    public ZoomPairHolder(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
