/*
 * Converts the getOrders response holder to and from a literal element with a single result child
 * that holds an order-record array. initialize has to resolve the array serializer before either
 * direction runs. On reading, exactly one result child is allowed before the wrapper's end tag. On
 * writing, that child is emitted. A null array fails in both directions.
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

public class AccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * The child name is unqualified and is shared by the reading and writing sides.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME = new QName("", "result");
    /**
     * This qualified type name serves only as part of the registry key in initialize.
     */
    private static final javax.xml.namespace.QName ORDER_RECORD_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "OrderRecordBeanArray");
    
    
    /**
     * Remains null until initialize runs. Both conversion methods dereference it.
     */
    private CombinedSerializer orderRecordBeanArraySerializer;
    
    public AccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_getOrders_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Assumes the registry maps OrderRecordBeanArray and this type name to a
        // CombinedSerializer.
        orderRecordBeanArraySerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray.class, ORDER_RECORD_BEAN_ARRAY_TYPE_QNAME);
            }
    
    public Object doDeserialize(XMLReader reader,
         SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrders_ResponseStruct instance = new AccountingWebserviceEndpoint_getOrders_ResponseStruct();
        Object member = null;
        QName elementName;
        Object value = null;
        // Steps to the wrapper's first child. If the wrapper is empty, the reader is at END and
        // the final else throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            
            // A child with any other name is reported through unexpectedElementName, which carries
            // the expected name and the name found, and is not skipped.
            if (elementName.equals(RESULT_QNAME)) {
                member = orderRecordBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
                // A null array coming back from the member serializer is an error, so a returned
                // holder always has a result.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordBeanArray)member);
                // The wrapper must end immediately after the one result child. Any further element
                // makes verifyReaderState fail.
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
     * There are no attributes to write, because the response carries only element content.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrders_ResponseStruct instance = (AccountingWebserviceEndpoint_getOrders_ResponseStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrders_ResponseStruct instance = (AccountingWebserviceEndpoint_getOrders_ResponseStruct)obj;
        
        // Sending requires a non-null array, which matches the guarantee on the reading side.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Delegates the array to the member serializer, using the unqualified result name that
        // reading expects.
        orderRecordBeanArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);
    }
}
