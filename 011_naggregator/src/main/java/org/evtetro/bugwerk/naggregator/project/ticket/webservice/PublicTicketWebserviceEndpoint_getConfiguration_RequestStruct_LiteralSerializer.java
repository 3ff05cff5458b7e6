/*
 * Converts the empty request holder to and from literal XML. Reading creates a fresh holder, moves
 * to the next element content and requires that to be the wrapper's end tag. Writing emits no
 * attributes and no content, so the element goes out empty.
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

public class PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    public PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer(
        QName type,
        String encodingStyle) {
        // Defaults to not nillable.
        this(type, encodingStyle, false);
    }

    public PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean nillable) {
        super(type, true, encodingStyle, nillable);
    }

    /**
     * There is nothing to look up, since the holder has no members that need their own
     * serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }

    // ---------------- Deserialization methods ------------

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct instance = new PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct();
        Object member = null;

        // Any child element inside the request makes the following check fail, so only an empty
        // wrapper is accepted.
        reader.nextElementContent();
       
        // verify that we are at end element.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    // ---------------- Serialization methods ------------

    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct instance = (PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct) obj;
        
    }

    public void doSerialize(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The holder has no members, so nothing is written inside the element.
        PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct instance = (PublicTicketWebserviceEndpoint_getConfiguration_RequestStruct) obj;
        
    }
}
