/*
 * Reads and writes the empty getPaymentStates request as a literal XML element. The request has no
 * members, so initialize fetches no serializers, doDeserialize only checks that the element has no
 * children, and the serialize methods add nothing to what the base class writes.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
        implements com.sun.xml.rpc.encoding.Initializable {


    public AccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            String encodingStyle) {
        // The two-argument form sets isNullable to false.
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getPaymentStates_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type,
            String encodingStyle, boolean isNullable) {
        super(type, true, encodingStyle, isNullable);
    }

    public void initialize(
            com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
            throws Exception {
    }

    public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getPaymentStates_RequestStruct instance = new AccountingWebserviceEndpoint_getPaymentStates_RequestStruct();
        Object member = null;

        // Moves past the start tag; verifyReaderState then demands END, so any child element makes
        // reading fail rather than being ignored.
        reader.nextElementContent();
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);

        return instance;
    }


    public void doSerializeAttributes(
            Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getPaymentStates_RequestStruct instance = (AccountingWebserviceEndpoint_getPaymentStates_RequestStruct) obj;

    }

    /**
     * The struct has no fields, so the element's content stays empty.
     */
    public void doSerialize(Object obj,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context)
            throws Exception {
        AccountingWebserviceEndpoint_getPaymentStates_RequestStruct instance = (AccountingWebserviceEndpoint_getPaymentStates_RequestStruct) obj;

    }

}
