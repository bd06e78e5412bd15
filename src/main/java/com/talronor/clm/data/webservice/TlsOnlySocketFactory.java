package com.talronor.clm.data.webservice;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wraps another factory and restricts every socket it creates to TLS 1.2 and newer. Old Android
 * versions support TLS 1.2 but do not enable it by default; here it is enabled, and older TLS and
 * all SSL versions are switched off. Only protocols the socket reports as supported are enabled.
 */
public class TlsOnlySocketFactory extends SSLSocketFactory {

    private static final String TLS_PREFIX = "TLSv";
    private static final int MIN_MAJOR = 1;
    private static final int MIN_MINOR = 2;

    private final SSLSocketFactory delegate;

    public TlsOnlySocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return restrict(delegate.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return restrict(delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return restrict(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return restrict(delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return restrict(delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return restrict(delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * A socket that is not an SSLSocket is returned as it is. When the socket supports no TLS
     * version of 1.2 or newer it is closed and SSLException is thrown, rather than letting it talk
     * an older protocol.
     */
    private Socket restrict(Socket socket) throws IOException {
        if (!(socket instanceof SSLSocket)) {
            return socket;
        }
        SSLSocket sslSocket = (SSLSocket) socket;
        List<String> enabled = new ArrayList<>();
        for (String protocol : sslSocket.getSupportedProtocols()) {
            if (isTls12OrNewer(protocol)) {
                enabled.add(protocol);
            }
        }
        if (enabled.isEmpty()) {
            try {
                sslSocket.close();
            } catch (IOException ignored) {
                // the socket is given up either way
            }
            throw new SSLException("No TLS protocol of version 1.2 or newer is supported");
        }
        sslSocket.setEnabledProtocols(enabled.toArray(new String[0]));
        return sslSocket;
    }

    /**
     * True for names such as "TLSv1.2" and "TLSv1.3"; false for "TLSv1", "TLSv1.1", "SSLv3",
     * "SSLv2Hello" and anything that does not parse.
     */
    static boolean isTls12OrNewer(String protocol) {
        if (protocol == null || !protocol.startsWith(TLS_PREFIX)) {
            return false;
        }
        String[] parts = protocol.substring(TLS_PREFIX.length()).split("\\.");
        try {
            int major = Integer.parseInt(parts[0]);
            int minor = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return major > MIN_MAJOR || (major == MIN_MAJOR && minor >= MIN_MINOR);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
