/*
 * Converts the getModifiedTicketCountByDate response wrapper to and from a literal XML element
 * whose one child, result, carries the count as a schema long. initialize must run before anything
 * else. It fetches the long serializer from the registry into longSerializer, and both doSerialize
 * and doDeserialize go through that field, which stays null until then. Writing boxes the
 * primitive count and passes it to that serializer under the unqualified name result. Reading
 * walks the reader from the wrapper's start tag through its single child to its end tag and fills
 * a new wrapper.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Type Serializer.
 */
public class TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase
	implements	Initializable {

	// Constants
	private static final QName RESULT_QNAME = new QName(
            "",
            "result");
    /**
     * Type used in initialize to look up the serializer for the single long member.
     */
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;

	// Fields
    private CombinedSerializer longSerializer;
    
    public TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct_LiteralSerializer(
            QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct_LiteralSerializer(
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
        // The lookup is keyed on the empty encoding style, the primitive long class and the schema
        // long type. The cast to CombinedSerializer throws a ClassCastException at run time if the
        // registry hands back some other kind of serializer.
        longSerializer =
            (CombinedSerializer)registry.getSerializer(
            "",
            long.class,
            LONG_TYPE_QNAME);
    }
    // Serialize
    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception { 
        TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct bean = (TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct)obj;
        
    }
    public void doSerialize(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct bean = (TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct)obj;
        
        if (new Long(bean.getResult()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The count goes out under the unqualified name result. A count of 42 becomes a result
        // child holding 42 inside the wrapper element.
        longSerializer.serialize(
            new Long(bean.getResult()),
            RESULT_QNAME,
            null,
            writer,
            context);
    }
   
    // Deserialize
    public Object doDeserialize(XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct instance =
            new TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct();
        Object member = null;
        QName elementName;
        
        // Deserialize member 'result'.
        reader.nextElementContent();
        // After nextElementContent the reader should sit on the first child's start tag. If the
        // wrapper is empty, it sits on the wrapper's own end tag instead, and the else branch
        // reports expectedElementName.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {            
            // Only the unqualified name result is accepted. A first child with any other name, or
            // named result but in some namespace, is rejected, and the error carries both the
            // expected name and the one found.
            if (elementName.equals(RESULT_QNAME)) {
                member = longSerializer.deserialize(
                    RESULT_QNAME,
                    reader,
                    context);
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] {RESULT_QNAME, reader.getName()});
            }
            
            // A nil or missing value cannot be stored in a primitive long, so it is rejected
            // instead of defaulting to 0.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            
            instance.setResult(((Long)member).longValue());
            // Steps past the result element. The check after the branch then demands the wrapper's
            // end tag, so a second child element makes deserialization fail rather than being
            // skipped.
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        
        // Example: a wrapper with one result child whose text is 7 comes back as an instance whose
        // getResult returns 7.
        return instance;
    }
}
