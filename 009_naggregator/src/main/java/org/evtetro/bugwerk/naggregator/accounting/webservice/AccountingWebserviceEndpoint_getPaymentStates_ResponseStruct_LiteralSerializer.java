/*
 * Maps the getPaymentStates response struct to a literal XML element with exactly one child, named
 * result. initialize must run first, because it fetches from the registry the serializer for
 * PaymentTransactionStateBeanArray, and both doDeserialize and doSerialize delegate to it. Reading
 * builds the struct, fills result from the single child and requires the closing tag right after
 * it, while writing emits that child. Both directions refuse a null result, so a struct that is
 * read or written always carries an array.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBeanArray;

public class AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {

    /**
     * Child element name with an empty namespace, so result is matched and written unqualified.
     */
    private final static javax.xml.namespace.QName RESULT_QNAME = new javax.xml.namespace.QName("", "result");
    /**
     * Schema type of the array; together with the empty encoding style "" it is the registry key
     * used in initialize.
     */
    private final static javax.xml.namespace.QName PAYMENT_TRANSACTION_STATE_BEAN_ARRAY_TYPE_QNAME =
            new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "PaymentTransactionStateBeanArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer paymentTransactionStateBeanArraySerializer;


    public AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);

    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws Exception {

        paymentTransactionStateBeanArraySerializer =
                (com.sun.xml.rpc.encoding.CombinedSerializer)
                        registry.getSerializer("", PaymentTransactionStateBeanArray.class, PAYMENT_TRANSACTION_STATE_BEAN_ARRAY_TYPE_QNAME);
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct instance = new AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct();
        Object member = null;
        javax.xml.namespace.QName elementName;

        // Moves to the first child; its name is read before the state check so that the errors
        // below can report it.
        reader.nextElementContent();
        elementName = reader.getName();

        // Example: a result child followed by the closing tag gives a struct holding that array, a
        // child named foo throws literal.unexpectedElementName with result and foo, and an element
        // with no children reaches END and throws literal.expectedElementName.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = paymentTransactionStateBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
                // A result that deserializes to null is refused with literal.unexpectedNull, since
                // the struct needs the array.
                if (member == null)
                    throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");

                instance.setResult((org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionStateBeanArray) member);

                // Only one child is allowed: after result the reader must be at END, so an extra
                // element fails here.
                reader.nextElementContent();
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

                return instance;
            } else {
                throw new com.sun.xml.rpc.encoding.DeserializationException(
                        "literal.unexpectedElementName",
                        new Object[]{RESULT_QNAME, reader.getName()});
            }

        } else {
            throw new com.sun.xml.rpc.encoding.DeserializationException(
                    "literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * The struct has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(
            Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct instance = (AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct) obj;

    }

    public void doSerialize(Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct instance = (AccountingWebserviceEndpoint_getPaymentStates_ResponseStruct) obj;

        // Matches the reading rule: a null result is refused with literal.unexpectedNull before
        // anything is written.
        if (instance.getResult() == null)
            throw new com.sun.xml.rpc.encoding.SerializationException(
                    "literal.unexpectedNull");
        paymentTransactionStateBeanArraySerializer.serialize(instance.getResult(), RESULT_QNAME, null, writer, context);

    }

}
