/*
 * Converts the getActiveRegulationRecord response wrapper to and from literal XML by delegating
 * its only member to the QuotaRegulationRecordBean serializer fetched from the type mapping
 * registry. initialize fills that serializer field. doDeserialize then reads the single child and
 * checks that the wrapper closes right after it. doSerialize refuses a null result and writes the
 * bean under the same element name that reading requires.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPSerializationContext;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;

/**
 * Literal serializer for the getActiveRegulationRecord response wrapper. The wrapper carries exactly one
 * required child element, "result", of type QuotaRegulationRecordBean.
 */
public class TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer
        extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Unqualified element name for the member; reading compares incoming child names to it and
     * writing uses it as the child's tag.
     */
    private static final javax.xml.namespace.QName ns1_result_QNAME =
            new javax.xml.namespace.QName("", "result");
    /**
     * Key for the QuotaRegulationRecordBean serializer lookup. It must equal the type registered for QuotaRegulationRecordBean,
     * or initialize gets a different serializer or none.
     */
    private static final javax.xml.namespace.QName ns3_QuotaRegulationRecordBean_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                    "QuotaRegulationRecordBean");
    /**
     * Assigned only in initialize, which must run before serializing or deserializing.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myQuotaRegulationRecordBean_LiteralSerializer;

    /**
     * The two-argument form delegates with encodeType set to false.
     */
    public TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            java.lang.String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry typeMapping)
            throws Exception {
        // Each serializer instance keeps its own reference in an instance field, so every instance
        // must go through initialize separately before use.
        ns3_myQuotaRegulationRecordBean_LiteralSerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer) typeMapping.getSerializer(
                        "",
                        QuotaRegulationRecordBean.class,
                        ns3_QuotaRegulationRecordBean_TYPE_QNAME);
    }

    public java.lang.Object doDeserialize(
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws Exception {
        // A fresh wrapper is built for every call; its result is set only after the member has
        // been read and found non-null.
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct instance =
                new org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct();
        java.lang.Object member = null;
        // Moves from the wrapper's start tag to its first child. An empty wrapper leaves the
        // reader at END and fails in the else branch.
        reader.nextElementContent();

        // get result
        javax.xml.namespace.QName elementName = reader.getName();
        // Any reader state other than START here is reported as literal.expectedElementName,
        // naming whatever element the reader is currently on.
        if (reader.getState() ==
                com.sun.xml.rpc.streaming.XMLReader.START) {
            // The child must be named "result" with no namespace. Any other element is rejected.
            if (!elementName.equals(ns1_result_QNAME)) {
                // The error carries both names, for example the pair result and foo when the child
                // element is named foo.
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new java.lang.Object[]{ org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer.ns1_result_QNAME, reader.getName() });
            }
            // The bean serializer consumes the result subtree, which is why a single
            // nextElementContent afterwards reaches the next sibling or the wrapper end tag.
            member =
                    (java.lang.Object) ns3_myQuotaRegulationRecordBean_LiteralSerializer.deserialize(
                            org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer.ns1_result_QNAME,
                            reader, context);
            // A null ticket is refused, matching doSerialize.
            if (member == null) {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedNull");
            }
            // The cast holds as long as the registry returned a serializer for
            // QuotaRegulationRecordBean under the type key used in initialize.
            instance.setResult(
                    ((org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean) member));
            // Nothing may follow "result". Further content fails the END check.
            reader.nextElementContent();
            com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                    com.sun.xml.rpc.streaming.XMLReader.END);
            // Reached only after the END check passes, so no caller receives a wrapper read from a
            // document with trailing content.
            return instance;
        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * The wrapper has no attributes; the cast only makes a wrong object type fail here with
     * ClassCastException.
     */
    public void doSerializeAttributes(
            java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct instance =
                (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct) obj;
    }

    public void doSerialize(java.lang.Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            SOAPSerializationContext context)
            throws Exception {
        // Writes only the single result child element and nothing else.
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct instance =
                (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct) obj;

        // serialize member: result
        if (instance.getResult() == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        }
        // The bean is written under the result element name, the same name doDeserialize insists
        // on.
        ns3_myQuotaRegulationRecordBean_LiteralSerializer.serialize(instance.getResult(),
                ns1_result_QNAME,
                null,
                writer, context);
    }
}
