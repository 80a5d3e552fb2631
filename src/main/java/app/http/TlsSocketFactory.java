/*
 * Wraps the platform's default SSL socket factory so that every socket it hands out is limited to
 * TLS 1.2 and TLS 1.3, where the socket supports them. Each createSocket overload asks the wrapped
 * factory for a socket and then passes it through enableTls before returning it. Cipher suites are
 * not changed. Instances come only from create.
 */
package app.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * The platform's socket factory with TLS 1.2 and later enabled on every socket it makes.
 */
public final class TlsSocketFactory extends SSLSocketFactory {
    /**
     * Only these names can end up enabled. A name the socket does not list as supported is dropped
     * rather than passed on.
     */
    private static final String[] PROTOCOLS = {"TLSv1.2", "TLSv1.3"};

    /**
     * The default factory; it does the real socket creation for every overload.
     */
    private final SSLSocketFactory delegate;

    /**
     * Private so that the only way to get an instance is create, which always wraps the default
     * factory.
     */
    private TlsSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    public static TlsSocketFactory create() {
        return new TlsSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
    }

    /**
     * Keeps the entries of PROTOCOLS that the socket reports as supported and enables only those.
     * A socket that is not an SSLSocket is returned unchanged.
     */
    private Socket enableTls(Socket socket) {
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            List<String> supported = Arrays.asList(sslSocket.getSupportedProtocols());
            List<String> enabled = new ArrayList<>();
            for (String protocol : PROTOCOLS) {
                if (supported.contains(protocol)) {
                    enabled.add(protocol);
                }
            }
            // Example: a socket that supports TLSv1, TLSv1.1 and TLSv1.2 ends up with only TLSv1.2
            // enabled; one that also supports TLSv1.3 gets both.
            sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        }
        return socket;
    }

    /**
     * The cipher suite queries go straight to the wrapped factory; only protocol choice differs
     * from it.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Layers TLS over an already connected socket s; the protocol limit still applies to the new
     * socket.
     */
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort));
    }
}
