/*
 * Pairs a socket-type test with a factory for that socket's ALPN adapter.
 */
package net.selladex.adapters;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket sSLSocket);

    AlpnSocketAdapter newAdapter(SSLSocket sSLSocket);
}
