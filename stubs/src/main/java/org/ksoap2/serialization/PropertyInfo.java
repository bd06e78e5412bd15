// Stand-in: a small replacement of the ksoap2 API, written for this project. One property of a
// SoapObject: an element name, an optional namespace and a value.
package org.ksoap2.serialization;

public class PropertyInfo {

    public String name;
    /** Namespace of the property's element; null means the envelope decides. */
    public String namespace;
    public Object value;

    public String getName() {
        return name;
    }
}
