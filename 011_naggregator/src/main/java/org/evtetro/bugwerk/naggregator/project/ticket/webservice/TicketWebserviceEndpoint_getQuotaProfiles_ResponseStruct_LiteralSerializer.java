/*
 * Converts the getQuotaProfiles response struct to and from XML whose sole child is an unqualified
 * result element. initialize must first fetch the array serializer from the type registry.
 * doDeserialize and doSerialize then both hand the result element to that serializer, so this
 * class only checks the element name, its presence and a non-null value. Reading expects exactly
 * one child and rejects any extra sibling.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray;

/**
 * Reads and writes the getQuotaProfiles response as a single unqualified result element holding a
 * QuotaProfileBeanArray.
 */
public class TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The namespace is empty, so the child name must be unqualified. doDeserialize compares names
     * with equals, so a namespaced result element is rejected.
     */
    private static final QName RESULT_QNAME = new QName("", "result");

    private static final QName QUOTA_PROFILE_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types/arrays/org/evtetro/bugwerk/naggregator/project/ticket/bean", "QuotaProfileBeanArray");

    /**
     * Set only by initialize. It stays null until then, so reading or writing before initialize
     * ends in a NullPointerException.
     */
    private CombinedSerializer quotaProfileBeanArraySerializer;

    /**
     * Delegates with nillable set to false.
     */
    public TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct_LiteralSerializer(QName encodingStyle, String elementQName) {
        this(encodingStyle, elementQName, false);
    }

    public TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct_LiteralSerializer(QName encodingStyle, String elementQName, boolean nillable) {
        super(encodingStyle, true, elementQName, nillable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The array serializer is looked up by the QuotaProfileBeanArray type QName, so that namespace
        // and local name must match the registry's mapping. This must run before any reading or
        // writing.
        quotaProfileBeanArraySerializer = (CombinedSerializer) registry.getSerializer("", QuotaProfileBeanArray.class, QUOTA_PROFILE_BEAN_ARRAY_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct instance = new TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct();

        Object objectValue = null;
        QName elementName;

        // Moves to the first child, which must be a start tag. An empty response element leaves
        // the reader at END and is rejected with literal.expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) throw new DeserializationException("literal.expectedElementName", reader.getName().toString());

        if (!elementName.equals(RESULT_QNAME)) {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
        }

        // The array serializer consumes the whole result subtree. A null return is refused just
        // below, so the struct never holds a null result after a successful read.
        objectValue = (( org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray ) quotaProfileBeanArraySerializer.deserialize(RESULT_QNAME, reader, context));
        if (objectValue == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }

        instance.setResult(( org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray ) objectValue);

        // After the result element, the next event must be the response's end tag. A second child
        // makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    /**
     * The response element gets no attributes.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct objValue = (TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct) instance;

    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct objValue = (TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct) instance;



        // A null result is refused rather than left out. This mirrors the reader, which also
        // demands a non-null result.
        if (objValue.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }

        // The array serializer writes the whole element under RESULT_QNAME, including its tags.
        quotaProfileBeanArraySerializer.serialize(objValue.getResult(), RESULT_QNAME, null, writer, context);

    }

}
