// Stand-in for OkHttp's Conscrypt socket adapter: sets and reads ALPN protocols through Conscrypt.
package net.selladex.adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import platform.ConscryptSupport;

public final class ConscryptAlpnAdapter implements AlpnSocketAdapter {
    @Override
    public void configure(SSLSocket sSLSocket, String str, List list) {
        if (isSupported(sSLSocket)) {
            Conscrypt.setUseSessionTickets(sSLSocket, true);
            Conscrypt.setApplicationProtocols(sSLSocket, OpenSslAlpnAdapter.protocolNames(list));
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        return isSupported(sSLSocket) ? Conscrypt.getApplicationProtocol(sSLSocket) : null;
    }

    @Override
    public boolean isSupported(SSLSocket sSLSocket) {
        return Conscrypt.isConscrypt(sSLSocket);
    }

    @Override
    public boolean supportsAlpn() {
        // No Conscrypt version is checked here, unlike OkHttp, which also requires Conscrypt 2.1.0
        // or later.
        return ConscryptSupport.isAvailable();
    }
}
