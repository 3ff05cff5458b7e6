/*
 * Converts the empty response of modifyQuotaProfile to and from literal XML. There are no members,
 * so initialize looks nothing up and doSerialize adds nothing of its own. doDeserialize returns a
 * new empty struct and requires the wrapper element to have no child elements.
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
 * Type Serializer.
 */
public class TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase
	implements	Initializable {
    
    public TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct_LiteralSerializer(
            QName type,
            String encodingStyle) {
        // Defaults encodeType to false and leaves the setup to the three-argument constructor.
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct_LiteralSerializer(
            QName type,
            String encodingStyle,
            boolean encodeType) {
        super(
            type,
            true,
            encodingStyle,
            encodeType);
    }

    // Lifecycle
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        
    }
    // Serialize
    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception { 
        TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct bean = (TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct)obj;
        
    }
    public void doSerialize(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct bean = (TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct)obj;
        
    }
   
    // Deserialize
    public Object doDeserialize(XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct instance =
            new TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct();
        Object member = null;
        
        // Steps into the wrapper's content, which must be empty.
        reader.nextElementContent();
        // END must come at once, so any child element, even an unexpected one, makes this check
        // fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
}
