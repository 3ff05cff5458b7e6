/*
 * Reads and writes the empty modifyRegulation response element; no child element is written or
 * accepted in either direction.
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
 * Serializer for the empty modifyRegulation response. It has no member serializers, so initialize
 * has nothing to look up.
 */
public class TicketWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{

    public TicketWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // The shorter constructor sets encodeType to false.
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }



    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

    }

    /**
     * Creates a fresh response, moves past the start tag and requires the end tag straight away.
     * An empty response element is accepted, while one with any child makes verifyReaderState
     * throw.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyRegulation_ResponseStruct instance = new TicketWebserviceEndpoint_modifyRegulation_ResponseStruct();
        Object member=null;


        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * The response has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyRegulation_ResponseStruct instance = (TicketWebserviceEndpoint_modifyRegulation_ResponseStruct) obj;
        ;
    }

    /**
     * Writes no content, which keeps the response element empty, matching what doDeserialize
     * accepts.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyRegulation_ResponseStruct instance = (TicketWebserviceEndpoint_modifyRegulation_ResponseStruct) obj;
        ;


    }
}
