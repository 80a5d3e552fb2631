/*
 * Puts an AlpnSocketAdapter in front of a SocketAdapter and creates the real adapter lazily from
 * the first socket the selector accepts. That adapter is cached in delegate and reused for later
 * sockets without asking the selector again. Until a supported socket arrives, configure does
 * nothing and getSelectedProtocol returns null.
 */
package net.selladex.adapters;

import checks.NullChecks;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements AlpnSocketAdapter {
    /**
     * Null until a supported socket has been seen, and never reset afterwards.
     */
    public AlpnSocketAdapter delegate;
    public final SocketAdapter selector;

    public DelegatingSocketAdapter(SocketAdapter selector) {
        this.selector = selector;
    }

    /**
     * Synchronized so that concurrent first calls cannot build two delegates. A socket the
     * selector rejects leaves delegate null, so the next call tries again.
     */
    public final synchronized AlpnSocketAdapter findDelegate(SSLSocket delegate) {
        if (this.delegate == null && this.selector.isSupported(delegate)) {
            this.delegate = this.selector.newAdapter(delegate);
        }
        return this.delegate;
    }

    @Override // net.selladex.adapters.AlpnSocketAdapter
    public void configure(SSLSocket sSLSocket, String str, List list) {
        // The protocol list is checked for null even when no delegate exists and the call then
        // does nothing.
        NullChecks.checkNotNullParameter(list, "protocols");
        AlpnSocketAdapter findDelegate = findDelegate(sSLSocket);
        if (findDelegate != null) {
            findDelegate.configure(sSLSocket, str, list);
        }
    }

    @Override // net.selladex.adapters.AlpnSocketAdapter
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        AlpnSocketAdapter findDelegate = findDelegate(sSLSocket);
        if (findDelegate != null) {
            return findDelegate.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override // net.selladex.adapters.AlpnSocketAdapter
    public boolean isSupported(SSLSocket sSLSocket) {
        return this.selector.isSupported(sSLSocket);
    }

    @Override // net.selladex.adapters.AlpnSocketAdapter
    public boolean supportsAlpn() {
        // Reports true whether or not a delegate has been created.
        return true;
    }
}
