/*
 * Converts the modifyOrder request wrapper to and from literal XML that has exactly one child
 * element, OrderRecordBean_1. The child's content is handled by a bean serializer taken from the
 * type-mapping registry. initialize must run before either direction, because both directions call
 * that serializer through a field. Reading builds an empty wrapper, requires OrderRecordBean_1 as
 * the first child, stores the decoded bean and then requires the wrapper's closing tag; writing
 * refuses a missing bean.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

public class AccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase 
    implements Initializable
{
    /**
     * The empty namespace makes the child element unqualified on the wire.
     */
    private static final javax.xml.namespace.QName ORDER_RECORD_BEAN_1_QNAME
        = new javax.xml.namespace.QName("", "OrderRecordBean_1");
    private static final javax.xml.namespace.QName ORDER_RECORD_BEAN_TYPE_QNAME
        = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "OrderRecordBean");
    

    /**
     * Assigned only in initialize and null before it, so either direction would fail with a
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer orderRecordBeanSerializer;
    
    public AccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, 
            String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_modifyOrder_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, 
            String encodingStyle, 
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        orderRecordBeanSerializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("", OrderRecordBean.class, ORDER_RECORD_BEAN_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyOrder_RequestStruct instance = new AccountingWebserviceEndpoint_modifyOrder_RequestStruct();
        Object member = null;
        QName elementName;
        Object value = null;
        
        // Moves past the wrapper's start tag to the first child. An empty wrapper leaves the state
        // at END, so the expectedElementName error below is thrown.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // A different first child, such as an element named order, is rejected with both the
            // expected and the found names.
            if (elementName.equals(ORDER_RECORD_BEAN_1_QNAME)) {
                member = orderRecordBeanSerializer.deserialize(ORDER_RECORD_BEAN_1_QNAME, reader, context);
                // A decoded null bean is rejected, in the same way that doSerialize refuses to
                // write one.
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setOrderRecordBean_1((OrderRecordBean)member);
                
                // Steps past the child. A second child element would leave the reader at START and
                // fail the END check, so exactly one child is accepted.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                
                return instance;
            }
            else {
                throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] { ORDER_RECORD_BEAN_1_QNAME, reader.getName() });    
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * Writes no attributes. The cast still throws ClassCastException for an object of any other
     * type.
     */
    public void doSerializeAttributes(Object obj, 
                                      XMLWriter writer, 
                                      SOAPSerializationContext context)
        throws Exception {
        AccountingWebserviceEndpoint_modifyOrder_RequestStruct instance = (AccountingWebserviceEndpoint_modifyOrder_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, 
                            XMLWriter writer, 
                            SOAPSerializationContext context) 
        throws Exception {
        AccountingWebserviceEndpoint_modifyOrder_RequestStruct instance = (AccountingWebserviceEndpoint_modifyOrder_RequestStruct)obj;
        
        // A request made with the no-argument constructor and never filled fails here.
        if (instance.getOrderRecordBean_1() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        orderRecordBeanSerializer.serialize(instance.getOrderRecordBean_1(), ORDER_RECORD_BEAN_1_QNAME, null,
                                            writer, context);
    }
}
