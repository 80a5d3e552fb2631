/*
 * Declares the operations of an ALPN helper: configuring a socket with a host and protocol list,
 * reading the chosen protocol, and reporting support.
 */
package net.selladex.adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface AlpnSocketAdapter {
    void configure(SSLSocket sSLSocket, String str, List list);

    String getSelectedProtocol(SSLSocket sSLSocket);

    boolean isSupported(SSLSocket sSLSocket);

    boolean supportsAlpn();
}
