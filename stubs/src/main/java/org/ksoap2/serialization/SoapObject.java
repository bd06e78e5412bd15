// Stand-in: a small replacement of the ksoap2 API, written for this project. An element with
// named properties in order; names may repeat. Values are SoapObjects, SoapPrimitives (in
// replies), plain values such as String, Number, Boolean or enum (in requests), or null.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {

    private final String namespace;
    private final String name;
    private final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject() {
        this(null, null);
    }

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.value = value;
        properties.add(info);
        return this;
    }

    /** Used by the reply parser, which also sets the namespace. */
    void addProperty(PropertyInfo info) {
        properties.add(info);
    }

    /** Adds the property only when value is not null. */
    public SoapObject addPropertyIfValue(String name, Object value) {
        return value == null ? this : addProperty(name, value);
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    public void getPropertyInfo(int index, PropertyInfo info) {
        PropertyInfo p = properties.get(index);
        info.name = p.name;
        info.namespace = p.namespace;
        info.value = p.value;
    }

    public boolean hasProperty(String name) {
        return find(name) != null;
    }

    /** The value of the first property with this name; throws when there is none. */
    public Object getProperty(String name) {
        PropertyInfo p = find(name);
        if (p == null) {
            throw new RuntimeException("no property named " + name + " in " + this.name);
        }
        return p.value;
    }

    /** Like getProperty(name) but gives the value as text (see asString). */
    public String getPropertyAsString(String name) {
        return asString(getProperty(name));
    }

    /** The value of the first property with this name, or null when there is none. */
    public Object getPropertySafely(String name) {
        PropertyInfo p = find(name);
        return p == null ? null : p.value;
    }

    /** The value as text (see asString); "" when there is no such property or it has no value. */
    public String getPropertySafelyAsString(String name) {
        PropertyInfo p = find(name);
        String text = p == null ? null : asString(p.value);
        return text == null ? "" : text;
    }

    /**
     * Like getPropertySafelyAsString, but a value with child elements gives "" instead of its
     * debug text.
     */
    public String getPrimitivePropertySafelyAsString(String name) {
        PropertyInfo p = find(name);
        if (p == null || p.value instanceof SoapObject) {
            return "";
        }
        return getPropertySafelyAsString(name);
    }

    /**
     * Text of a value: null stays null, an empty element (a SoapObject without properties) is "",
     * anything else is its toString.
     */
    static String asString(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof SoapObject && ((SoapObject) value).getPropertyCount() == 0) {
            return "";
        }
        return value.toString();
    }

    private PropertyInfo find(String name) {
        for (PropertyInfo p : properties) {
            if (p.name != null && p.name.equals(name)) {
                return p;
            }
        }
        return null;
    }

    /** Debug text, e.g. Authenticate{context=SoapObject{langCode=en; }; data=...; }. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name != null ? name : "SoapObject").append('{');
        for (PropertyInfo p : properties) {
            sb.append(p.name).append('=').append(p.value).append("; ");
        }
        return sb.append('}').toString();
    }
}
