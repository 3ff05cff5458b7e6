/*
 * Converts an IncidentBean to and from literal XML as six unqualified child elements in fixed
 * alphabetical order: attachments, message, occurrenceDate, projectVersion, properties and
 * reportedDate. initialize must run first. It fetches four child serializers from the registry:
 * one each for AttachmentBeanArray and PropertyBeanArray, keyed by their channel2 type names, plus
 * an xsd:string serializer and an xsd:long serializer that several fields share. doSerialize
 * passes every field through them in that order. doDeserialize reads each child if present and in
 * order, then requires the closing tag.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class IncidentBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    private static final javax.xml.namespace.QName ns1_attachments_QNAME = new javax.xml.namespace.QName(
        "", "attachments");
    /**
     * Channel2 type name used with the class as the registry key for the attachments serializer.
     */
    private static final javax.xml.namespace.QName ns3_AttachmentBeanArray_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
        "AttachmentBeanArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myAttachmentBeanArray_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_message_QNAME = new javax.xml.namespace.QName(
        "", "message");
    /**
     * XML Schema string type, the key for the serializer that message and projectVersion share.
     */
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    private static final javax.xml.namespace.QName ns1_occurrenceDate_QNAME = new javax.xml.namespace.QName(
        "", "occurrenceDate");
    /**
     * XML Schema long type. The serializer is fetched for primitive long, but values pass through
     * it as boxed Long objects.
     */
    private static final javax.xml.namespace.QName ns2_long_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Shared by occurrenceDate and reportedDate.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__long__long_Long_Serializer;
    private static final javax.xml.namespace.QName ns1_projectVersion_QNAME = new javax.xml.namespace.QName(
        "", "projectVersion");
    private static final javax.xml.namespace.QName ns1_properties_QNAME = new javax.xml.namespace.QName(
        "", "properties");
    /**
     * Channel2 type name used with the class as the registry key for the properties serializer.
     */
    private static final javax.xml.namespace.QName ns3_PropertyBeanArray_TYPE_QNAME = new javax.xml.namespace.QName(
        "http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types",
        "PropertyBeanArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myPropertyBeanArray_LiteralSerializer;
    private static final javax.xml.namespace.QName ns1_reportedDate_QNAME = new javax.xml.namespace.QName(
        "", "reportedDate");

    public IncidentBean_LiteralSerializer(
        javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public IncidentBean_LiteralSerializer(
        javax.xml.namespace.QName type,
        java.lang.String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must run before serialize or deserialize, since all four serializer fields are null until
     * then. Each lookup uses both a Java class and an XML type, so the registry must hold each of
     * those exact pairs.
     */
    public void initialize(
        InternalTypeMappingRegistry registry)
        throws Exception {
        ns3_myAttachmentBeanArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray.class,
            ns3_AttachmentBeanArray_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", java.lang.String.class, ns2_string_TYPE_QNAME);
        ns2_myns2__long__long_Long_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", long.class, ns2_long_TYPE_QNAME);
        ns3_myPropertyBeanArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer(
            "", org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray.class,
            ns3_PropertyBeanArray_TYPE_QNAME);
    }

    /**
     * Reads each child in the fixed order. Every if checks the current element, reads it, then
     * moves past it, so the next check sees the following sibling. A child that is absent leaves
     * its setter uncalled.
     */
    public java.lang.Object doDeserialize(
        com.sun.xml.rpc.streaming.XMLReader reader,
        com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // With no attachments child the reader stays put, and the message check looks at the same
        // element.
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_attachments_QNAME)) {
            instance.setAttachments((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray) ns3_myAttachmentBeanArray_LiteralSerializer.deserialize(
                ns1_attachments_QNAME, reader, context));
            reader.nextElementContent();
        }
        // The name is read again because the serializer call and nextElementContent have moved the
        // reader.
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_message_QNAME)) {
            instance.setMessage((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                ns1_message_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_occurrenceDate_QNAME)) {
            // The long serializer returns an Object, which is unboxed below.
            member = ns2_myns2__long__long_Long_Serializer.deserialize(
                ns1_occurrenceDate_QNAME, reader, context);
            // A null result cannot be stored in the primitive occurrenceDate. Instead of failing
            // in longValue(), it is reported as a DeserializationException with the
            // literal.unexpectedNull key.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setOccurrenceDate(((java.lang.Long) member).longValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_projectVersion_QNAME)) {
            instance.setProjectVersion((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                ns1_projectVersion_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_properties_QNAME)) {
            instance.setProperties((org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray) ns3_myPropertyBeanArray_LiteralSerializer.deserialize(
                ns1_properties_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START)
            && elementName.equals(ns1_reportedDate_QNAME)) {
            member = ns2_myns2__long__long_Long_Serializer.deserialize(
                ns1_reportedDate_QNAME, reader, context);
            // Same null rule as occurrenceDate, because reportedDate is also a primitive long.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.unexpectedNull");
            }
            instance.setReportedDate(((java.lang.Long) member).longValue());
            reader.nextElementContent();
        }
        // Children out of order make the checks fall through. For example, with occurrenceDate
        // before message, the message check is skipped, occurrenceDate is read, the reader then
        // sits on message, and this END check fails.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(
            reader,
            com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes. The cast throws ClassCastException if obj is not an IncidentBean.
     */
    public void doSerializeAttributes(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean) obj;
    }

    /**
     * Calls a child serializer for every field, whatever its value, in the same order
     * doDeserialize checks them.
     */
    public void doSerialize(
        java.lang.Object obj,
        com.sun.xml.rpc.streaming.XMLWriter writer,
        com.sun.xml.rpc.encoding.SOAPSerializationContext context)
        throws java.lang.Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.IncidentBean) obj;
        // Suppose the registry maps AttachmentBeanArray to a serializer that writes each item as
        // attachments. The output then nests, as an attachments element whose children are
        // attachments elements.
        ns3_myAttachmentBeanArray_LiteralSerializer.serialize(
            instance.getAttachments(),
            ns1_attachments_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getMessage(),
            ns1_message_QNAME,
            null,
            writer,
            context);
        // The primitive date is boxed because the serializer takes an Object. A zero value is
        // passed on like any other.
        ns2_myns2__long__long_Long_Serializer.serialize(
            new java.lang.Long(instance.getOccurrenceDate()),
            ns1_occurrenceDate_QNAME,
            null,
            writer,
            context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getProjectVersion(),
            ns1_projectVersion_QNAME,
            null,
            writer,
            context);
        // The properties array is handed over whole, even when it is null. The array serializer
        // decides how its items appear inside this element.
        ns3_myPropertyBeanArray_LiteralSerializer.serialize(
            instance.getProperties(),
            ns1_properties_QNAME,
            null,
            writer,
            context);
        ns2_myns2__long__long_Long_Serializer.serialize(
            new java.lang.Long(instance.getReportedDate()),
            ns1_reportedDate_QNAME,
            null,
            writer,
            context);
    }

}
