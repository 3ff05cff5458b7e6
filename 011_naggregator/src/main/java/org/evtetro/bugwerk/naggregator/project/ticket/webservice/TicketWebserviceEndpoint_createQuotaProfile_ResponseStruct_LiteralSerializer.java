/*
 * Reads and writes the empty createQuotaProfile reply wrapper as literal XML. Reading only
 * confirms that the element closes right after it opens, and writing adds no child content. No
 * member serializers are needed, so initialize has nothing to do.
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

public class TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * There is nothing to look up here, because the reply has no members.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Accepts only an element with no child elements. After the step past the start tag, the
     * reader has to be at the wrapper's end tag, so any child element makes verifyReaderState
     * throw. Each call returns a new, empty instance.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct();
        Object member = null;
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct)obj;
    }

    /**
     * Writes no child content. The cast still throws ClassCastException when obj is not a reply
     * wrapper.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct)obj;
    }
}
