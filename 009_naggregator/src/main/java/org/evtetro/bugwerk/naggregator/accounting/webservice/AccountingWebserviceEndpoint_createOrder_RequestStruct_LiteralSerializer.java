/*
 * Reads and writes the literal XML form of a createOrder request. Its body is exactly one child
 * element, OrderRecordBean_1 in no namespace, which holds an order record. initialize must be
 * called before either direction, because it fetches the order record serializer that both reading
 * and writing use. Reading rejects a missing, misnamed, extra or null child, and writing rejects a
 * request whose order record is null.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

import org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean;

public class AccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer
				extends LiteralObjectSerializerBase
				implements
				Initializable

{

    /**
     * The child element name is unqualified, while the bean's XML type is qualified by the
     * accounting types namespace.
     */
    private static final QName ns1_OrderRecordBean_1_QNAME = new QName("", "OrderRecordBean_1");
    private static final QName ns3_OrderRecordBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "OrderRecordBean");
    private CombinedSerializer ns3_myOrderRecordBean_LiteralSerializer;
    
    public AccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }
    public AccountingWebserviceEndpoint_createOrder_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception
    {	    
        // Looked up by bean class and XML type with an empty encoding string. The field stays null
        // until this method runs.
        ns3_myOrderRecordBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean.class, ns3_OrderRecordBean_TYPE_QNAME);
    }
    
    public Object doDeserialize(final XMLReader reader,
                                   final SOAPDeserializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_createOrder_RequestStruct instance = new AccountingWebserviceEndpoint_createOrder_RequestStruct();
        Object member=null;


        // Moves to the first child. If the struct is empty, the reader sits on an end tag and the
        // START check below throws literal.expectedElementName.
        reader.nextElementContent();
        QName elementQName = reader.getName();
        if(reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if(elementQName.equals(ns1_OrderRecordBean_1_QNAME)) {
            member = (Object)ns3_myOrderRecordBean_LiteralSerializer.deserialize(ns1_OrderRecordBean_1_QNAME, reader, context);
            // A child that decodes to null is rejected, because the request must carry an order
            // record.
            if(member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setOrderRecordBean_1(
                (org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBean)member);
            // Advances past the bean. A second child element would leave the reader at START and
            // fail the END check below.
            reader.nextElementContent();
        } else {
            // Any other first child is reported with both the expected and the actual element
            // name.
            throw new DeserializationException("literal.unexpectedElementName", new Object [] {ns1_OrderRecordBean_1_QNAME,reader.getName() });
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception 
    {
        AccountingWebserviceEndpoint_createOrder_RequestStruct instance = (AccountingWebserviceEndpoint_createOrder_RequestStruct)obj;
    }
    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception 
    {
        AccountingWebserviceEndpoint_createOrder_RequestStruct instance = (AccountingWebserviceEndpoint_createOrder_RequestStruct)obj;

	    // The null check runs before serializing, so no partial element is written. The bean is
	    // written as OrderRecordBean_1 with a null type argument.
	    if (instance.getOrderRecordBean_1() == null) throw new SerializationException("literal.unexpectedNull");
	    ns3_myOrderRecordBean_LiteralSerializer.serialize(instance.getOrderRecordBean_1(), ns1_OrderRecordBean_1_QNAME, null, writer, context);
    }
}
