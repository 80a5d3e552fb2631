/*
 * Accepts a socket only when ConscryptSupport reports availability and Conscrypt recognizes the
 * socket as its own. newAdapter ignores the socket and returns a new ConscryptAlpnAdapter.
 */
package net.selladex.adapters;

import javax.net.ssl.SSLSocket;

import platform.ConscryptSupport;

import platform.ConscryptFlags;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
    @Override // net.selladex.adapters.SocketAdapter
    public boolean isSupported(SSLSocket sSLSocket) {
        return ConscryptSupport.isAvailable() && Conscrypt.isConscrypt(sSLSocket);
    }

    @Override // net.selladex.adapters.SocketAdapter
    public AlpnSocketAdapter newAdapter(SSLSocket sSLSocket) {
        return new ConscryptAlpnAdapter();
    }
}
