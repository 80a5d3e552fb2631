/*
 * Accepts a socket only when ImageLoader reports BouncyCastle is available and the socket is a
 * BCSSLSocket. newAdapter then ignores its argument and returns a fresh BouncyCastleAlpnAdapter.
 */
package net.selladex.adapters;

import javax.net.ssl.SSLSocket;

import platform.BouncyCastleFlags;

import helpers.ImageLoader;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSocketAdapter implements SocketAdapter {
    @Override // net.selladex.adapters.SocketAdapter
    public boolean isSupported(SSLSocket sSLSocket) {
        // The availability check comes first, so the instanceof test runs only when the library is
        // reported present.
        return ImageLoader.isBouncyCastleAvailable() && (sSLSocket instanceof BCSSLSocket);
    }

    @Override // net.selladex.adapters.SocketAdapter
    public AlpnSocketAdapter newAdapter(SSLSocket sSLSocket) {
        return new BouncyCastleAlpnAdapter();
    }
}
