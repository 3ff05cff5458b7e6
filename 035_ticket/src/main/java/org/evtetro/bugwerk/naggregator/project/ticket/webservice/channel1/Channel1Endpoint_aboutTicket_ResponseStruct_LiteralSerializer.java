/*
 * Reads and writes the literal XML form of the aboutTicket response struct, which carries a single
 * member, the element result, holding a QuotaProfileResponse from the channel1 types namespace.
 * initialize takes the serializer for that type from the type mapping registry, and both
 * directions hand the member to it. A missing, misnamed or null result is rejected in either
 * direction.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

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

public class Channel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_QuotaProfileResponse_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "QuotaProfileResponse");
    private CombinedSerializer quotaProfileResponseSerializer;

    public Channel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer(QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    /**
     * isNullable is false unless it is given here.
     */
    public Channel1Endpoint_aboutTicket_ResponseStruct_LiteralSerializer(QName name, String encodingStyle, boolean isNullable) {
        super(name, true, encodingStyle, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // initialize must run before use, or the serializer field is null.
        quotaProfileResponseSerializer = (CombinedSerializer)registry.getSerializer("", QuotaProfileResponse.class, ns3_QuotaProfileResponse_TYPE_QNAME);
    }

    /**
     * Steps into the struct, requires a start element (state 1) named result, deserializes it into
     * a QuotaProfileResponse and rejects a null value; after that the reader must stand on the
     * struct's end element (state 2). For example, a struct whose first child is named status
     * fails with unexpectedElementName, naming result as expected and status as found, and a
     * second child after result fails the final state check.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Channel1Endpoint_aboutTicket_ResponseStruct instance = new Channel1Endpoint_aboutTicket_ResponseStruct();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != 1) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_result_QNAME)) {
            member = quotaProfileResponseSerializer.deserialize(ns1_result_QNAME, reader, context);
            if (member == null)
                throw new DeserializationException("literal.unexpectedNull");
            instance.setResult((org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1.QuotaProfileResponse)member);
            reader.nextElementContent();
        }
        else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
        }
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * No attributes belong to the struct, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Channel1Endpoint_aboutTicket_ResponseStruct instance = (Channel1Endpoint_aboutTicket_ResponseStruct)obj;
    }

    /**
     * A null result throws before anything is written.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        Channel1Endpoint_aboutTicket_ResponseStruct instance = (Channel1Endpoint_aboutTicket_ResponseStruct)obj;
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        quotaProfileResponseSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
