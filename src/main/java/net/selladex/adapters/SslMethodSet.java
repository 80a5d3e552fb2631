/*
 * Holds three reflected Methods together. The constructor takes them as hostname setter, ALPN
 * protocol getter, then ALPN protocols setter, which differs from the field order.
 */
package net.selladex.adapters;

import java.lang.reflect.Method;

public final class SslMethodSet {
    public final Method alpnProtocolGetter;
    public final Method alpnProtocolsSetter;
    public final Method hostnameSetter;

    public SslMethodSet(Method method, Method method2, Method method3) {
        this.hostnameSetter = method;
        this.alpnProtocolGetter = method2;
        this.alpnProtocolsSetter = method3;
    }
}
