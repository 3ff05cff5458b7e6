/*
 * Turns the empty getQuotaProfiles request element into a fresh request object, and writes nothing
 * inside the element on the way out. The content methods handle no children, so initialize has
 * nothing to resolve and there is no required call order.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

/**
 * Serializer for the argument-less getQuotaProfiles request. There are no member
 * serializers to look up during initialization.
 */
public class TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{

    /**
     * Delegates with encodeType set to false.
     */
    public TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // True is passed as the base class's nullable flag.
        super(type, true, encodingStyle, encodeType);
    }



    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct instance = new TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct();
        Object member=null;


        // Steps past the start tag. Because the request has no children, the next event must be
        // the matching end tag; otherwise verifyReaderState throws, so any child element is
        // rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * The request element gets no attributes.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct instance = (TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct) obj;
        ;
    }

    /**
     * Nothing is written here, so the request element stays empty.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct instance = (TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct) obj;
        ;


    }
}
