/*
 * Creates SSL client sockets from a lazily built SSLContext and connects them for Apache
 * HTTP-style callers, taking timeouts from HttpParams. connectSocket reuses a supplied socket or
 * makes a new one through createSocket, and optionally binds it locally. It then connects, applies
 * the read timeout and checks the server certificate against the host name with the platform's
 * default verifier.
 */
package com.talronor.clm.data.webservice;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

@SuppressWarnings("deprecation")
public class CLMSSLSocketFactory {

	private SSLContext sslcontext = null;

	private static SSLContext createCLMSSLContext() throws IOException {
		try {
			SSLContext context = SSLContext.getInstance("SSL");
			// Null key and trust managers make init use the platform defaults, so server
			// certificates are checked against the system trust store.
			context.init(null, null, new SecureRandom());
			return context;
		} catch (Exception e) {
			// The IOException keeps only the message of the underlying exception.
			throw new IOException(e.getMessage());
		}
	}	

	public SSLContext getSSLContext() throws IOException {
		if (this.sslcontext == null) {
			this.sslcontext = createCLMSSLContext();
		}
		return this.sslcontext;
	}

	public Socket connectSocket(final Socket socket, final String host, final int port, final InetAddress localAddress, final int localPort, final HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {

		final int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
		final int soTimeout = HttpConnectionParams.getSoTimeout(params);

		final InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
		// A supplied socket must already be an SSLSocket, or this cast throws ClassCastException.
		SSLSocket sslsock = (SSLSocket) ((socket != null) ? socket : createSocket());

		try {
			if ((localAddress != null) || (localPort > 0)) {
				// Port 0 lets the system pick a free local port; e.g. a localAddress with
				// localPort 0 binds that address on an ephemeral port.
				final int port2 = (localPort > 0) ? localPort : 0;

				final InetSocketAddress isa = new InetSocketAddress(localAddress, port2);
				sslsock.bind(isa);
			}

			// A timeout of 0 waits indefinitely. soTimeout is applied after connecting, so it governs
			// reads and the handshake only.
			sslsock.connect(remoteAddress, connTimeout);
			sslsock.setSoTimeout(soTimeout);
			// getSession starts the handshake if needed. A failed handshake yields an invalid
			// session, which fails verification and leads to SSLPeerUnverifiedException.
			if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslsock.getSession())) {
				throw new SSLPeerUnverifiedException("Certificate does not match host " + host);
			}
		} catch (IOException e) {
			// Only a socket created here is closed on failure; a socket passed in by the caller is
			// left for the caller to close.
			if (socket == null) {
				try {
					sslsock.close();
				} catch (IOException ignored) {
				}
			}
			throw e;
		}
		return sslsock;
	}

	public Socket createSocket() throws IOException {
		return getSSLContext().getSocketFactory().createSocket();
	}

	public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException, UnknownHostException {
		return getSSLContext().getSocketFactory().createSocket(socket, host, port, autoClose);
	}

	@Override
	public boolean equals(final Object obj) {
		// All instances compare equal and share one hash code, since they carry no per-instance
		// settings beyond the lazily created context.
		return ((obj != null) && obj.getClass().equals(CLMSSLSocketFactory.class));
	}

	@Override
	public int hashCode() {
		return CLMSSLSocketFactory.class.hashCode();
	}

	public boolean isSecure(final Socket sock) throws IllegalArgumentException {
		return true;
	}
}
