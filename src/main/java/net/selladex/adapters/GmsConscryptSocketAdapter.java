/*
 * Recognizes sockets whose class lives under the Play Services Conscrypt package and builds an
 * OpenSslAlpnAdapter for them. newAdapter walks up the socket's class hierarchy to the class whose
 * simple name is OpenSSLSocketImpl and passes that class on.
 */
package net.selladex.adapters;

import checks.NullChecks;

import text.StringUtils;

import javax.net.ssl.SSLSocket;

public final class GmsConscryptSocketAdapter implements SocketAdapter {
    public final String packagePrefix = "com.google.android.gms.org.conscrypt";

    @Override // net.selladex.adapters.SocketAdapter
    public boolean isSupported(SSLSocket sSLSocket) {
        // The prefix is given a trailing dot, so a class in a package such as "...conscryptx" does
        // not match.
        return StringUtils.startsWith(sSLSocket.getClass().getName(), this.packagePrefix.concat("."), false);
    }

    @Override // net.selladex.adapters.SocketAdapter
    public AlpnSocketAdapter newAdapter(SSLSocket sSLSocket) {
        Class<?> cls = sSLSocket.getClass();
        Class<?> cls2 = cls;
        // For a socket two levels below OpenSSLSocketImpl, the loop runs twice. Reaching Object's
        // null superclass without a match throws an AssertionError naming the starting class.
        while (!NullChecks.areEqual(cls2.getSimpleName(), "OpenSSLSocketImpl")) {
            cls2 = cls2.getSuperclass();
            if (cls2 == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
            }
        }
        return new OpenSslAlpnAdapter(cls2);
    }
}
