/*
 * Converts an AttachmentBean to and from literal XML as up to three unqualified child elements in
 * fixed order: data, mimetype and path. initialize must run first. It fetches the ByteArray
 * serializer for data and the xsd:string serializer that mimetype and path share. doSerialize and
 * doDeserialize then pass each field to those serializers in that one order. When reading, each
 * child is optional, but the order is not.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class AttachmentBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    private static final javax.xml.namespace.QName ns1_data_QNAME = new javax.xml.namespace.QName(
        "", "data");
    /**
     * XML type name of ByteArray in the channel2 types namespace; initialize looks up the data
     * serializer by class, not by this name.
     */
    private static final javax.xml.namespace.QName ns3_ByteArray_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
        "ByteArray");
    /**
     * Reads and writes the data child.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myByteArray_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_mimetype_QNAME = new javax.xml.namespace.QName(
        "", "mimetype");
    /**
     * XML Schema string type, used with the String class as the key for the string serializer.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by mimetype and path. Each call passes its own element name, so one instance serves
     * both.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_path_QNAME = new javax.xml.namespace.QName(
        "", "path");

    public AttachmentBean_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AttachmentBean_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
        // Must run before any serialize or deserialize call, because until then both child
        // serializers are null.
        // Looked up by class alone: this serializer serves the Channel1 and Channel2 registries,
        // which name the bean types in their own types namespaces.
        ns3_myByteArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.ByteArray.class);
        // Keyed by both the Java class and the xsd:string type, so the registry returns its string
        // mapping for String.
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    /**
     * Reads the optional children in turn. Each if checks the current element, hands it to a
     * serializer, then advances past it, so the next check sees the following sibling.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // If data is absent the reader does not move, and the mimetype check looks at the same
        // element. setData is then never called, and the bean keeps whatever value it was
        // constructed with.
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_data_QNAME)) {
            instance.setData((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.ByteArray) ns3_myByteArray_LiteralSerializer.deserialize(
                ns1_data_QNAME, reader, context));
            reader.nextElementContent();
        }
        // The name is read again because the serializer call and nextElementContent have moved the
        // reader.
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_mimetype_QNAME)) {
            instance.setMimetype((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                ns1_mimetype_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_path_QNAME)) {
            instance.setPath((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                ns1_path_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Children out of order fail here. For example, with path before mimetype, path is read by
        // the last check, the reader then sits on mimetype, and it is not at END.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The cast throws ClassCastException if obj is not an AttachmentBean.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean) obj;
    }

    /**
     * Writes all three children every time, in the order doDeserialize checks them. Null field
     * values are handed to the child serializers unchanged.
     */
    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBean) obj;
        ns3_myByteArray_LiteralSerializer.serialize(
            instance.getData(), ns1_data_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getMimetype(),
            ns1_mimetype_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getPath(), ns1_path_QNAME, null, writer, context);
    }

}
