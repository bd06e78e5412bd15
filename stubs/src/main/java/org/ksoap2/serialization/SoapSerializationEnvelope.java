// Stand-in: a small replacement of the ksoap2 API, written for this project. Writes the request
// SoapObject tree as the Body content and reads the reply Body back into SoapObject and
// SoapPrimitive trees.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.Collection;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /**
     * When true, child elements carry the request element's namespace and no xsi:type is written;
     * when false they are unqualified.
     */
    public boolean dotNet;
    /** When true, no xsi:type attributes are written. */
    public boolean implicitTypes;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** Kept for callers: this stand-in never writes id or root attributes, so it does nothing. */
    public void setAddAdornments(boolean addAdornments) {
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /**
     * The first child of the reply's body element (a SoapObject, a SoapPrimitive, or null for
     * xsi:nil), or null when it has none. Throws the fault when the reply was one.
     */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (bodyIn instanceof SoapObject && ((SoapObject) bodyIn).getPropertyCount() > 0) {
            return ((SoapObject) bodyIn).getProperty(0);
        }
        return null;
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject request = (SoapObject) bodyOut;
        String namespace = request.getNamespace() != null ? request.getNamespace() : "";
        if (namespace.length() > 0) {
            writer.setPrefix("n0", namespace);
        }
        writer.startTag(namespace, request.getName());
        writeProperties(writer, request, dotNet ? namespace : "");
        writer.endTag(namespace, request.getName());
    }

    private void writeProperties(XmlSerializer writer, SoapObject object, String childNamespace) throws IOException {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = new PropertyInfo();
            object.getPropertyInfo(i, info);
            String namespace = info.namespace != null ? info.namespace : childNamespace;
            if (info.value instanceof Collection) {
                for (Object item : (Collection<?>) info.value) {
                    writeElement(writer, namespace, info.name, item, childNamespace);
                }
            } else {
                writeElement(writer, namespace, info.name, info.value, childNamespace);
            }
        }
    }

    private void writeElement(XmlSerializer writer, String namespace, String name, Object value,
                              String childNamespace) throws IOException {
        writer.startTag(namespace, name);
        if (value == null) {
            writer.attribute(XSI, "nil", "true");
        } else if (value instanceof SoapObject) {
            writeProperties(writer, (SoapObject) value, childNamespace);
        } else {
            String type = implicitTypes || dotNet ? null : xsdType(value);
            if (type != null) {
                writer.attribute(XSI, "type", "xsd:" + type);
            }
            writer.text(value.toString());
        }
        writer.endTag(namespace, name);
    }

    private static String xsdType(Object value) {
        if (value instanceof String) return "string";
        if (value instanceof Integer) return "int";
        if (value instanceof Long) return "long";
        if (value instanceof Boolean) return "boolean";
        if (value instanceof Double) return "double";
        if (value instanceof Float) return "float";
        return null;
    }

    /**
     * Element with child elements: SoapObject with its name, namespace and properties in order.
     * Text only: SoapPrimitive. No children and no text other than whitespace: SoapObject without
     * properties, which the string getters read as "". xsi:nil="true": null.
     */
    @Override
    protected Object readBodyElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        boolean hasChildren = false;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                hasChildren = true;
                PropertyInfo info = new PropertyInfo();
                info.name = parser.getName();
                info.namespace = parser.getNamespace();
                info.value = readBodyElement(parser);
                object.addProperty(info);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
        if (nil) {
            return null;
        }
        if (hasChildren || text.toString().trim().isEmpty()) {
            return object;
        }
        return new SoapPrimitive(text.toString());
    }
}
