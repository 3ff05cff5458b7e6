/*
 * Converts Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct to and from literal XML that
 * has one child, result, with no namespace. initialize obtains the Channel2SignatureResponse
 * serializer from the registry, and doSerialize and doDeserialize pass the child's content to it,
 * so they rely on initialize having run. A missing, misnamed, extra or null result element raises
 * an exception in either direction.
 */
package org.evtetro.bugwerk.naggregator.channel2;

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

public class Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName RESULT_QNAME = new QName("", "result");
    /**
     * Type name given to the registry together with Channel2SignatureResponse.class to find the
     * nested serializer; it is not the element name, which stays result.
     */
    private static final QName CHANNEL2_SIGNATURE_RESPONSE_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "Channel2SignatureResponse");
    private CombinedSerializer channel2SignatureResponseSerializer;

    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type,encodingStyle,false);    }
    public Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type,true,encodingStyle, encodeType);    }
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        channel2SignatureResponseSerializer = (CombinedSerializer)registry.getSerializer("", Channel2SignatureResponse.class,CHANNEL2_SIGNATURE_RESPONSE_TYPE_QNAME);    }
    /**
     * Entered on the wrapper's start tag; the first child must be a start tag whose name equals
     * result. Example: a wrapper whose only child is named value throws unexpectedElementName
     * carrying result and value, and an empty wrapper throws expectedElementName with the
     * wrapper's name.
     */
    public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct();
        Object member=null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                // The nested serializer consumes the entire result element before control returns
                // here.
                member = channel2SignatureResponseSerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.channel2.Channel2SignatureResponse)member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] { RESULT_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Any second child after result leaves the reader on a start tag instead of the wrapper's
        // end, and this check then throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct)obj;
            }
    /**
     * Emits only the result child, after checking it is not null, so a null result produces no
     * output before the exception.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.channel2.Channel2Endpoint_getTouchedTicketSignatures_ResponseStruct)obj;
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        channel2SignatureResponseSerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);    }
}
