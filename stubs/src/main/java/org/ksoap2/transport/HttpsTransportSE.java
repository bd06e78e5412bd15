// Stand-in: a small replacement of the ksoap2 API, written for this project. HttpTransportSE for
// https://host:port/file; TLS uses the default HttpsURLConnection socket factory and hostname
// verifier.
package org.ksoap2.transport;

public class HttpsTransportSE extends HttpTransportSE {

    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + (file.startsWith("/") ? file : "/" + file), timeout);
    }
}
