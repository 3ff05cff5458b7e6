/*
 * Converts the getOrdersByState response holder to and from a literal XML element that wraps one
 * result child holding an order-record array. initialize must be called before either direction,
 * because it resolves the array serializer. Reading expects exactly one child named result
 * followed by the wrapper's end tag. Writing emits that single child. A null array is an error in
 * both directions.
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

public class AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * The empty namespace means the child is matched and written as an unqualified result element.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    /**
     * This schema type name is used only in initialize, together with the array class, to find the
     * serializer for the member.
     */
    private static final javax.xml.namespace.QName ORDER_RECORD_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "OrderRecordBeanArray");
    
    
    /**
     * Set only by initialize. doDeserialize and doSerialize both call it without a null check.
     */
    private CombinedSerializer orderRecordBeanArraySerializer;
    
    public AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The cast assumes the registry has a CombinedSerializer registered for
        // OrderRecordBeanArray under the type name above.
        orderRecordBeanArraySerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray.class, ORDER_RECORD_BEAN_ARRAY_TYPE_QNAME);
            }
    
    public Object doDeserialize(XMLReader reader,
         SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct instance = new AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct();
        Object member = null;
        QName elementName;
        Object value = null;
        // Advances to the wrapper's first child. A wrapper with no children leaves the reader at
        // END, and the final else branch throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            
            // Any other child name is rejected instead of being ignored. For example, a child
            // named results throws unexpectedElementName that reports both result and results.
            if (elementName.equals(RESULT_QNAME)) {
                member = orderRecordBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
                // Even when the array element is present, a null result from the array serializer
                // is treated as an error rather than stored.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray)member);
                // After the result child, the reader must be at the wrapper's end tag. A second
                // result or any trailing element fails verifyReaderState.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * No attributes are written, because the response has only element content.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct instance = (AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct instance = (AccountingWebserviceEndpoint_getOrdersByState_ResponseStruct)obj;
        
        // Writing requires an array. This matches the reading side, which never produces a holder
        // with a null result.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Delegates the whole array to the array serializer under the unqualified result name that
        // doDeserialize expects.
        orderRecordBeanArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }
}
