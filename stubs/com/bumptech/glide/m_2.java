// Stand-in for Glide's RequestBuilder (AAR only) under its minified name m_2.
package com.bumptech.glide;

public class m_2<T> extends RequestBuilder<T> {
    m_2(RequestManager manager, Class<T> resourceClass) {
        super(manager, resourceClass);
    }

    /** load, keeping the minified type. */
    @Override
    public m_2<T> H(Object model) {
        super.H(model);
        return this;
    }
}
