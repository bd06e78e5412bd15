// Stand-in: a small replacement of the ksoap2 API, written for this project. Posts an envelope
// over HTTP(S) with java.net.HttpURLConnection and reads the reply into it.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class HttpTransportSE {

    private final URL url;
    private final int timeout;
    /** Kept for callers; has no effect here. */
    public boolean debug;

    /** timeout is in milliseconds and applies to connecting and to each read. */
    public HttpTransportSE(String url, int timeout) {
        try {
            this.url = new URL(url);
        } catch (IOException e) {
            throw new IllegalArgumentException("bad URL: " + url, e);
        }
        this.timeout = timeout;
    }

    public String getHost() {
        return url.getHost();
    }

    /** The port of the URL, or the scheme's default port when the URL names none. */
    public int getPort() {
        return url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
    }

    public String getPath() {
        return url.getPath();
    }

    /**
     * Posts the envelope with the given SOAPAction (sent in quotes) and sets envelope.bodyIn from
     * the reply. A SOAP fault in the reply, whatever the HTTP status, is stored in bodyIn and
     * thrown. Any other HTTP error status throws IOException; a 2xx reply that is no SOAP envelope
     * throws XmlPullParserException.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = serialize(envelope);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(request.length);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction != null ? soapAction : "") + "\"");
            connection.setRequestProperty("Accept", "text/xml");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request);
            }

            int status = connection.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            byte[] reply = in != null ? readAll(in) : new byte[0];
            if (ok || reply.length > 0) {
                try {
                    parse(reply, envelope);
                } catch (XmlPullParserException | IOException | RuntimeException e) {
                    if (ok) {
                        throw e;
                    }
                    // An error page that is no SOAP envelope: reported as the HTTP error below.
                }
            }
            if (envelope.bodyIn instanceof SoapFault) {
                throw (SoapFault) envelope.bodyIn;
            }
            if (!ok) {
                envelope.bodyIn = null;
                throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + " from " + url);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] serialize(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        KXmlSerializer writer = new KXmlSerializer();
        writer.setOutput(out, "UTF-8");
        writer.startDocument("UTF-8", null);
        envelope.write(writer);
        writer.endDocument();
        writer.flush();
        return out.toByteArray();
    }

    private static void parse(byte[] reply, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        envelope.bodyIn = null;
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new ByteArrayInputStream(reply), null);
        envelope.parse(parser);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
