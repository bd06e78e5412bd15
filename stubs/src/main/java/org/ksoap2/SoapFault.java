// Stand-in: a small replacement of the ksoap2 API, written for this project. A SOAP 1.1 fault
// read from a reply; HttpTransportSE.call throws it.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    /** Text of faultcode, e.g. "soap:Server". */
    public String faultcode;
    public String faultstring;
    /** The detail element as read (a SoapObject, a SoapPrimitive for text only), or null. */
    public Object detail;

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
    }
}
