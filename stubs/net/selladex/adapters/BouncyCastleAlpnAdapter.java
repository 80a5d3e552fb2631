// Stand-in for OkHttp's BouncyCastle socket adapter: sets and reads ALPN protocols through BCSSLSocket.
package net.selladex.adapters;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

import platform.BouncyCastleFlags;

public final class BouncyCastleAlpnAdapter implements AlpnSocketAdapter {
    @Override
    public void configure(SSLSocket sSLSocket, String str, List list) {
        if (isSupported(sSLSocket)) {
            BCSSLSocket socket = (BCSSLSocket) sSLSocket;
            BCSSLParameters parameters = socket.getParameters();
            parameters.setApplicationProtocols(OpenSslAlpnAdapter.protocolNames(list));
            socket.setParameters(parameters);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        // A socket that is not a BCSSLSocket gives null in this stub, unlike OkHttp, whose adapter
        // casts it and throws ClassCastException.
        if (!isSupported(sSLSocket)) {
            return null;
        }
        String protocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        return protocol == null || protocol.isEmpty() ? null : protocol;
    }

    @Override
    public boolean isSupported(SSLSocket sSLSocket) {
        return sSLSocket instanceof BCSSLSocket;
    }

    @Override
    public boolean supportsAlpn() {
        return BouncyCastleFlags.supported;
    }
}
