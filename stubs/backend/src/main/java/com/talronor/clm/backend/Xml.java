// Stand-in for the app's back end, for running and testing the app on this machine:
// a tiny XML tree used to read the SOAP requests (leniently, by local names) and to write replies.
package com.talronor.clm.backend;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/** One element: its local name, its text and its child elements, in document order. */
final class Xml {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    final String name;
    String namespace = "";
    String text = "";
    /** True for an element marked xsi:nil="true" (how ksoap2 writes a null property). */
    boolean nil;
    final List<Xml> children = new ArrayList<>();

    Xml(String name) {
        this.name = name;
    }

    /** The first child with this local name, or null. */
    Xml child(String childName) {
        for (Xml c : children) {
            if (c.name.equals(childName)) return c;
        }
        return null;
    }

    /** Every child with this local name, in order. */
    List<Xml> all(String childName) {
        List<Xml> out = new ArrayList<>();
        for (Xml c : children) {
            if (c.name.equals(childName)) out.add(c);
        }
        return out;
    }

    /** The trimmed text of the named child; "" when the child is absent, empty or nil. */
    String text(String childName) {
        Xml c = child(childName);
        return c == null || c.nil ? "" : c.text.trim();
    }

    boolean has(String childName) {
        return child(childName) != null;
    }

    /** Appends a leaf element; null and "" values are left out (the app reads them as ""). */
    Xml add(String childName, Object value) {
        if (value == null) return this;
        String s = String.valueOf(value);
        if (s.isEmpty()) return this;
        Xml c = new Xml(childName);
        c.text = s;
        children.add(c);
        return this;
    }

    Xml add(Xml child) {
        if (child != null) children.add(child);
        return this;
    }

    // ---- reading ----

    static Xml parse(byte[] body) throws XMLStreamException {
        XMLInputFactory f = XMLInputFactory.newFactory();
        f.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        f.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        f.setProperty(XMLInputFactory.IS_NAMESPACE_AWARE, true);
        XMLStreamReader r = f.createXMLStreamReader(new ByteArrayInputStream(body));
        try {
            while (r.hasNext()) {
                if (r.next() == XMLStreamConstants.START_ELEMENT) return read(r);
            }
            throw new XMLStreamException("no root element");
        } finally {
            r.close();
        }
    }

    private static Xml read(XMLStreamReader r) throws XMLStreamException {
        Xml x = new Xml(r.getLocalName());
        x.namespace = r.getNamespaceURI() == null ? "" : r.getNamespaceURI();
        for (int i = 0; i < r.getAttributeCount(); i++) {
            if ("nil".equals(r.getAttributeLocalName(i)) && XSI.equals(r.getAttributeNamespace(i))) {
                x.nil = "true".equals(r.getAttributeValue(i)) || "1".equals(r.getAttributeValue(i));
            }
        }
        StringBuilder text = new StringBuilder();
        while (r.hasNext()) {
            int ev = r.next();
            if (ev == XMLStreamConstants.START_ELEMENT) {
                x.children.add(read(r));
            } else if (ev == XMLStreamConstants.CHARACTERS || ev == XMLStreamConstants.CDATA) {
                text.append(r.getText());
            } else if (ev == XMLStreamConstants.END_ELEMENT) {
                break;
            }
        }
        x.text = x.children.isEmpty() ? text.toString() : "";
        return x;
    }

    // ---- writing (compact: no whitespace between elements, as ksoap2 expects) ----

    void write(StringBuilder sb) {
        sb.append('<').append(name).append('>');
        if (children.isEmpty()) {
            escape(text, sb);
        } else {
            for (Xml c : children) c.write(sb);
        }
        sb.append("</").append(name).append('>');
    }

    static void escape(String s, StringBuilder sb) {
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default:
                    if (ch < 0x20 && ch != '\n' && ch != '\r' && ch != '\t') continue;
                    sb.append(ch);
            }
        }
    }

    static String escape(String s) {
        StringBuilder sb = new StringBuilder();
        escape(s, sb);
        return sb.toString();
    }
}
