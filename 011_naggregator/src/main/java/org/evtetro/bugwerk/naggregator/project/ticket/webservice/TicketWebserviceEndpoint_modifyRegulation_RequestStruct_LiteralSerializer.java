/*
 * Converts the modifyRegulation request element to and from
 * TicketWebserviceEndpoint_modifyRegulation_RequestStruct. initialize must run first, because it
 * fetches the QuotaRegulationRecordBean serializer that both doDeserialize and doSerialize hand
 * the child element to. Reading requires that the child is present, correctly named, not null and
 * the only child. Writing rejects a request whose bean is null.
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

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;

/**
 * Reads and writes the modifyRegulation request as exactly one required child element,
 * QuotaRegulationRecordBean_1, in the empty namespace.
 */
public class TicketWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable
{
    /**
     * The element name sits in the empty namespace, while the bean's schema type below sits in the
     * types namespace.
     */
    private static final QName ns1_QuotaRegulationRecordBean_1_QNAME = new QName("", "QuotaRegulationRecordBean_1");
    private static final QName ns3_QuotaRegulationRecordBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "QuotaRegulationRecordBean");
    private CombinedSerializer ns3_myQuotaRegulationRecordBean_LiteralSerializer;


    public TicketWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // The shorter constructor sets encodeType to false.
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // The second base-class argument is fixed to true whatever the caller passes.
        super(type, true, encodingStyle, encodeType);
    }



    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

    // Both doDeserialize and doSerialize dereference this field, so neither may run before
    // initialize.
    ns3_myQuotaRegulationRecordBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",
          QuotaRegulationRecordBean.class,
          ns3_QuotaRegulationRecordBean_TYPE_QNAME);

    }

    /**
     * Entered on the request element. The reader moves to the first child, and there are three
     * outcomes: a start tag with the expected name is decoded, a start tag with any other name
     * throws unexpectedElementName with both names, and anything else, such as an empty request,
     * throws expectedElementName.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyRegulation_RequestStruct instance = new TicketWebserviceEndpoint_modifyRegulation_RequestStruct();
        Object member=null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {

        if (elementName.equals(ns1_QuotaRegulationRecordBean_1_QNAME)) {
            member = ns3_myQuotaRegulationRecordBean_LiteralSerializer.deserialize(ns1_QuotaRegulationRecordBean_1_QNAME, reader, context);
            // A null bean is rejected here, so a successfully read request never carries a null
            // member.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }

            instance.setQuotaRegulationRecordBean_1((QuotaRegulationRecordBean)member);


            // After the child, the next item must be the end of the request element, so a second
            // child element makes verifyReaderState throw.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
                throw new DeserializationException("literal.unexpectedElementName",  new Object[]{ns1_QuotaRegulationRecordBean_1_QNAME, reader.getName() });
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    /**
     * The request element carries no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyRegulation_RequestStruct instance = (TicketWebserviceEndpoint_modifyRegulation_RequestStruct) obj;
        ;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyRegulation_RequestStruct instance = (TicketWebserviceEndpoint_modifyRegulation_RequestStruct) obj;
        ;

        // Mirrors the read-side null check: the required child is never written empty.
        if (instance.getQuotaRegulationRecordBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Delegates the whole child element to the bean serializer and passes null as the type
        // argument.
        ns3_myQuotaRegulationRecordBean_LiteralSerializer.serialize(instance.getQuotaRegulationRecordBean_1(),
            ns1_QuotaRegulationRecordBean_1_QNAME,
            null,
            writer,
            context);


    }
}
