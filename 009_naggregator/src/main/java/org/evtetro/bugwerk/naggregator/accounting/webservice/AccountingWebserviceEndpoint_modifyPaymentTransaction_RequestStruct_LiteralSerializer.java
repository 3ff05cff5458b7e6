/*
 * Converts the modifyPaymentTransaction request wrapper to and from literal XML that has exactly
 * one child element, PaymentTransactionBean_1. The child's content goes through a bean serializer
 * taken from the type-mapping registry in initialize, which must therefore run before any reading
 * or writing. Reading creates an empty wrapper, requires that child first, stores the decoded
 * non-null bean and then requires the closing tag. Writing checks that the bean is present and
 * hands the whole child element to the registry serializer.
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

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBean;

public class AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase 
    implements Initializable
{
    /**
     * Unqualified child name, because its namespace is empty.
     */
    private static final javax.xml.namespace.QName PAYMENT_TRANSACTION_BEAN_1_QNAME
        = new javax.xml.namespace.QName("", "PaymentTransactionBean_1");
    /**
     * Schema type used as the registry key when looking up the bean serializer.
     */
    private static final javax.xml.namespace.QName PAYMENT_TRANSACTION_BEAN_TYPE_QNAME
        = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "PaymentTransactionBean");
    

    /**
     * Null until initialize assigns it, so calling either direction earlier throws a
     * NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer paymentTransactionBeanSerializer;
    
    public AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, 
            String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, 
            String encodingStyle, 
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        paymentTransactionBeanSerializer
            = (com.sun.xml.rpc.encoding.CombinedSerializer)
            registry.getSerializer("", PaymentTransactionBean.class, PAYMENT_TRANSACTION_BEAN_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct instance = new AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct();
        Object member = null;
        QName elementName;
        Object value = null;
        
        // Advances from the wrapper's start tag to its first child. For an empty wrapper the state
        // is END, and the expectedElementName error below is raised.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Any other element in first place, such as one named payment, is rejected, and the
            // error carries both the expected and the found names.
            if (elementName.equals(PAYMENT_TRANSACTION_BEAN_1_QNAME)) {
                member = paymentTransactionBeanSerializer.deserialize(PAYMENT_TRANSACTION_BEAN_1_QNAME, reader, context);
                // A null result from the bean serializer is not accepted as a member value.
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setPaymentTransactionBean_1((PaymentTransactionBean)member);
                
                // Moves past the child, so a following sibling element leaves the reader at START
                // and fails the END check. Exactly one child is allowed.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                
                return instance;
            }
            else {
                throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] { PAYMENT_TRANSACTION_BEAN_1_QNAME, reader.getName() });    
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * Emits no attributes. The cast throws ClassCastException for an object of another type.
     */
    public void doSerializeAttributes(Object obj, 
                                      XMLWriter writer, 
                                      SOAPSerializationContext context)
        throws Exception {
        AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct instance = (AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, 
                            XMLWriter writer, 
                            SOAPSerializationContext context) 
        throws Exception {
        AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct instance = (AccountingWebserviceEndpoint_modifyPaymentTransaction_RequestStruct)obj;
        
        // A wrapper whose bean was never set, for example one made with the no-argument
        // constructor, fails here before anything is written.
        if (instance.getPaymentTransactionBean_1() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        // The registry serializer writes the whole child element under the name
        // PaymentTransactionBean_1.
        paymentTransactionBeanSerializer.serialize(instance.getPaymentTransactionBean_1(), PAYMENT_TRANSACTION_BEAN_1_QNAME, null,
                                            writer, context);
    }
}
