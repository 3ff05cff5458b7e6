/*
 * Converts a request struct with one string member, String_1, to and from literal XML as a single
 * unqualified child element. initialize must run before reading or writing, because it obtains the
 * xsd string serializer from the registry. doDeserialize creates an empty struct, requires exactly
 * one String_1 child and stores its text through setString_1. doSerialize writes that one child
 * back out. A null String_1 throws in either direction.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * The namespace URI is empty, so a String_1 child carrying any namespace fails the name
     * comparison and raises unexpectedElementName.
     */
    private static final QName STRING_1_QNAME = new QName( "", "String_1" );
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * This is null until initialize assigns it. Both doDeserialize and doSerialize depend on it.
     */
    private CombinedSerializer stringSerializer;

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer(
        QName type, 
        String encodingStyle
    ) {
        // Fills in encodeType as false.
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct_LiteralSerializer(
        QName type, 
        String encodingStyle, 
        boolean encodeType
    ) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer =(CombinedSerializer) registry.getSerializer(
            "", String.class, STRING_TYPE_QNAME); 
    }

    public Object doDeserialize(
        XMLReader reader, 
        SOAPDeserializationContext context
    ) throws Exception {
        AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct instance = 
            new AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct();
        Object member = null;
        QName elementName;
        Object value;
        // Advances from the struct's start tag to its first child. For an empty struct the reader
        // is on an end tag instead, and the outer else throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_1_QNAME)) {
                value = stringSerializer.deserialize(
                    STRING_1_QNAME, reader, context);
                // A String_1 element read back as null is rejected, so a returned struct always
                // has String_1 set.
                if (value == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setString_1(
                    (String) value);
                // The struct's end tag must follow the single member. For example, a struct with
                // two String_1 children fails here on the second start tag.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] 
                    { STRING_1_QNAME, reader.getName()});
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
        AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct obj = (AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct) instance;
    }

    public void doSerialize(
        Object instance, 
        XMLWriter writer, 
        SOAPSerializationContext context
    ) throws Exception {
        AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct obj = (AccountingWebserviceEndpoint_getPaymentTransactionsForUser_RequestStruct) instance;
        // Writing a struct whose String_1 is null throws before any member output, which keeps
        // both directions free of null members.
        if (obj.getString_1() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        stringSerializer.serialize(
            obj.getString_1(), STRING_1_QNAME, null, writer, context);
    }

}
