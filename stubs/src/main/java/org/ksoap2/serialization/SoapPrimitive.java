// Stand-in: a small replacement of the ksoap2 API, written for this project. A reply element
// that holds only text; toString gives the text.
package org.ksoap2.serialization;

public class SoapPrimitive {

    private final String value;

    SoapPrimitive(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
