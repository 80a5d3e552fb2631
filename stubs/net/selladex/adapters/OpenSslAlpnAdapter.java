// Stand-in for OkHttp's adapter for Android's built-in OpenSSL sockets: calls the socket class's own
// session-ticket, hostname and ALPN methods by reflection.
package net.selladex.adapters;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

public class OpenSslAlpnAdapter implements AlpnSocketAdapter {
    public final Class<?> sslSocketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public OpenSslAlpnAdapter(Class<?> cls) {
        this.sslSocketClass = cls;
        try {
            this.setUseSessionTickets = cls.getDeclaredMethod("setUseSessionTickets", boolean.class);
            this.setHostname = cls.getMethod("setHostname", String.class);
            this.getAlpnSelectedProtocol = cls.getMethod("getAlpnSelectedProtocol");
            this.setAlpnProtocols = cls.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            // A missing method throws IllegalStateException here; OkHttp lets
            // NoSuchMethodException through.
            throw new IllegalStateException(e);
        }
    }

    /** The protocol names of the list, dropping HTTP/1.0, which ALPN does not name. */
    static String[] protocolNames(List list) {
        return ((List<?>) list).stream().map(String::valueOf).filter(name -> !name.equals("http/1.0"))
                .toArray(String[]::new);
    }

    @Override
    public void configure(SSLSocket sSLSocket, String str, List list) {
        if (!isSupported(sSLSocket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(sSLSocket, true);
            if (str != null) {
                setHostname.invoke(sSLSocket, str);
            }
            // ALPN wire format: each name preceded by its length in one byte.
            ByteArrayOutputStream wire = new ByteArrayOutputStream();
            for (String name : protocolNames(list)) {
                byte[] bytes = name.getBytes(StandardCharsets.US_ASCII);
                wire.write(bytes.length);
                wire.write(bytes, 0, bytes.length);
            }
            setAlpnProtocols.invoke(sSLSocket, (Object) wire.toByteArray());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        if (!isSupported(sSLSocket)) {
            return null;
        }
        try {
            byte[] protocol = (byte[]) getAlpnSelectedProtocol.invoke(sSLSocket);
            return protocol == null ? null : new String(protocol, StandardCharsets.UTF_8);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure becomes an AssertionError here; OkHttp instead returns null
            // when the socket throws NullPointerException "ssl == null".
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean isSupported(SSLSocket sSLSocket) {
        return sslSocketClass.isInstance(sSLSocket);
    }

    @Override
    public boolean supportsAlpn() {
        // Always true in this stub, unlike OkHttp, which reports whether its Android platform is
        // supported.
        return true;
    }
}
