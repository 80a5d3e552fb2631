/*
 * Extends OpenSslAlpnAdapter unchanged, passing the given class to its constructor.
 */
package net.selladex.adapters;

public final class LegacyConscryptAdapter extends OpenSslAlpnAdapter {
    public LegacyConscryptAdapter(Class<?> cls) {
        super(cls);
    }
}
