/*
 * Converts a response struct holding one PaymentTransactionBeanArray to and from literal XML, as a
 * single unqualified result child element. initialize fetches the array serializer from the
 * registry by the array's schema type name, and it must run before either direction. doDeserialize
 * creates an empty struct, reads exactly one result child through that serializer and stores it
 * with setResult. doSerialize writes the struct's result back out through the same serializer. A
 * null result throws on both sides.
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

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionBeanArray;

public class AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * The namespace is empty, so a result child in any namespace fails the name check and raises
     * unexpectedElementName.
     */
    private static final QName RESULT_QNAME = new QName( "", "result" );
    /**
     * This schema type name is passed together with PaymentTransactionBeanArray.class when looking
     * up the array serializer in initialize. It is not used when matching element names.
     */
    private static final QName PAYMENT_TRANSACTION_BEAN_ARRAY_TYPE_QNAME = new QName( "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "PaymentTransactionBeanArray" );
    /**
     * This stays null until initialize runs. Reading and writing both depend on it.
     */
    private CombinedSerializer paymentTransactionBeanArraySerializer;

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer(
        QName type, 
        String encodingStyle
    ) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct_LiteralSerializer(
        QName type, 
        String encodingStyle, 
        boolean encodeType
    ) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        paymentTransactionBeanArraySerializer =(CombinedSerializer) registry.getSerializer(
            "", PaymentTransactionBeanArray.class, PAYMENT_TRANSACTION_BEAN_ARRAY_TYPE_QNAME); 
    }

    public Object doDeserialize(
        XMLReader reader, 
        SOAPDeserializationContext context
    ) throws Exception {
        AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct instance = 
            new AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct();
        Object member = null;
        QName elementName;
        Object value;
        // Steps into the struct to its first child. If the struct is empty, the reader sits on an
        // end tag, and the outer else branch throws expectedElementName with that tag's name.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                value = paymentTransactionBeanArraySerializer.deserialize(
                    RESULT_QNAME, reader, context);
                // A result element that the array serializer turns into null is refused, so a
                // successfully read struct always has a non-null result.
                if (value == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setResult(
                    (PaymentTransactionBeanArray) value);
                // Only one child is allowed: after result, the next event must close the struct,
                // so any trailing element makes verifyReaderState throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] 
                    { RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        return instance;
    }

    public void doSerializeAttributes(
        Object instance, 
        XMLWriter writer, 
        SOAPSerializationContext context
    ) throws Exception {
        AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct obj = (AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct) instance;
    }

    public void doSerialize(
        Object instance, 
        XMLWriter writer, 
        SOAPSerializationContext context
    ) throws Exception {
        AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct obj = (AccountingWebserviceEndpoint_getPaymentTransactionsByState_ResponseStruct) instance;
        // A struct with no result throws before anything is written for the member. This is the
        // counterpart of the null check in doDeserialize.
        if (obj.getResult() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        paymentTransactionBeanArraySerializer.serialize(
            obj.getResult(), RESULT_QNAME, null, writer, context);
    }

}
