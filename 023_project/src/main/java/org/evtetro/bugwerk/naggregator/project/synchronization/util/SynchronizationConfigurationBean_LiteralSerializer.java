/*
 * Converts a SynchronizationConfigurationBean to and from a literal XML element holding four
 * unqualified child elements: two strings and two booleans. initialize must run first, because it
 * fills the string and boolean serializer fields that doDeserialize and doSerialize hand each
 * child to. Deserialization walks the children in one fixed order, and a child that is absent
 * leaves the bean's constructor default. Serialization writes the four children in that same
 * order, so its output reads back through doDeserialize.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.util;

import javax.xml.namespace.QName;

public class SynchronizationConfigurationBean_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Every element QName here uses the empty namespace, so the children are matched and written
     * without a namespace prefix.
     */
    private final static javax.xml.namespace.QName ossProjectDefaultSynchronizationQName = new QName("", "ossProjectDefaultSynchronization");
    private final static javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize runs, so serializing or deserializing before that throws a
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private final static javax.xml.namespace.QName ossProjectSpecialTreatmentQName = new QName("", "ossProjectSpecialTreatment");
    private final static javax.xml.namespace.QName booleanTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private final static javax.xml.namespace.QName ossProjectSpecialTreatmentAdminApprovalQName = new QName("", "ossProjectSpecialTreatmentAdminApproval");
    private final static javax.xml.namespace.QName projectDefaultSynchronizationQName = new QName("", "projectDefaultSynchronization");

    /**
     * Delegates with encodeType set to false.
     */
    public SynchronizationConfigurationBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationConfigurationBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Both lookups use the empty encoding style and pair each Java type with its XML Schema type
     * QName.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        java.lang.String.class,
                        stringTypeQName);
        booleanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)
                registry.getSerializer("",
                        boolean.class,
                        booleanTypeQName);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean instance = new org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean();
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName;
        // Moves from the wrapper's start tag to the first child's start tag, or to the wrapper's
        // end tag if it has no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // A block fires only when the reader sits on a start tag with exactly this name; otherwise
        // the reader stays put for the next check. With only projectDefaultSynchronization
        // present, the first three checks fall through and the fourth matches.
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && (elementName.equals(ossProjectDefaultSynchronizationQName))) {
            member =
                    (java.lang.String)
                            stringSerializer.deserialize(ossProjectDefaultSynchronizationQName, reader, context);
            instance.setOssProjectDefaultSynchronization((java.lang.String) member);
            // The child serializer has consumed the element, so this advances to the next sibling
            // or to the wrapper's end tag.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && (elementName.equals(ossProjectSpecialTreatmentQName))) {
            member =
                    (java.lang.Boolean) booleanSerializer.deserialize(ossProjectSpecialTreatmentQName, reader, context);
            // The setter takes a primitive boolean, so a null result cannot be stored and is
            // reported as a DeserializationException, whereas the string fields accept null.
            if (member == null)
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            instance.setOssProjectSpecialTreatment(((java.lang.Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && (elementName.equals(ossProjectSpecialTreatmentAdminApprovalQName))) {
            member =
                    (java.lang.Boolean) booleanSerializer.deserialize(ossProjectSpecialTreatmentAdminApprovalQName, reader, context);
            if (member == null)
                throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
            // Same null rule as the previous boolean.
            instance.setOssProjectSpecialTreatmentAdminApproval(((java.lang.Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && (elementName.equals(projectDefaultSynchronizationQName))) {
            member =
                    (java.lang.String)
                            stringSerializer.deserialize(projectDefaultSynchronizationQName, reader, context);
            instance.setProjectDefaultSynchronization((java.lang.String) member);
            reader.nextElementContent();
        }
        // After the four optional children, the reader must be on the wrapper's end tag; an
        // unknown, repeated or reordered child leaves it on a start tag and fails this check.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
            java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        // No attributes are written; the cast is the only step.
        org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean instance = (org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean) obj;
    }

    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean instance = (org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean) obj;
        // Children are written in the order doDeserialize checks for them, since reordering either
        // side would make the other fail its end-tag check.
        stringSerializer.serialize(
                instance.getOssProjectDefaultSynchronization(),
                ossProjectDefaultSynchronizationQName,
                null, writer, context);
        // The primitive getter result is boxed before the boolean serializer is called, so this
        // child always has a non-null value.
        booleanSerializer.serialize(new java.lang.Boolean(instance.isOssProjectSpecialTreatment()),
                ossProjectSpecialTreatmentQName,
                null, writer, context);
        booleanSerializer.serialize(new java.lang.Boolean(instance.isOssProjectSpecialTreatmentAdminApproval()),
                ossProjectSpecialTreatmentAdminApprovalQName,
                null, writer, context);
        // The last child closes the sequence that doDeserialize expects before the wrapper's end
        // tag.
        stringSerializer.serialize(
                instance.getProjectDefaultSynchronization(),
                projectDefaultSynchronizationQName,
                null, writer, context);
    }
}
