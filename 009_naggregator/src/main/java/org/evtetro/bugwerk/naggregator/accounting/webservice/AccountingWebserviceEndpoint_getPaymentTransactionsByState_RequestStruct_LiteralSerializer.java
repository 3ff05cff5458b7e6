/*
 * Reads and writes a literal XML form of a request struct that carries one string member,
 * String_1. initialize must run first, because it fetches the string serializer that both
 * directions call. doDeserialize builds a new struct from exactly one unqualified String_1 child
 * element, and doSerialize writes that single child back out. A null value throws in either
 * direction, so a struct passes through only when String_1 is set.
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

public class AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * The namespace URI is empty, so only an unqualified String_1 child matches on reading, and
     * the written child carries no namespace.
     */
    private static final QName STRING_1_QNAME = new QName( "", "String_1" );
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * This stays null until initialize runs, and both doDeserialize and doSerialize call it, so
     * initialize has to come before either of them.
     */
    private CombinedSerializer stringSerializer;

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer(
        QName type, 
        String encodingStyle
    ) {
        // encodeType defaults to false when the caller does not give it.
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct_LiteralSerializer(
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
        AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct instance = 
            new AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct();
        Object member = null;
        QName elementName;
        Object value;
        // Moves from the struct's own start tag to its first child. An empty struct lands on an
        // end tag and falls into the expectedElementName branch below.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(STRING_1_QNAME)) {
                value = stringSerializer.deserialize(
                    STRING_1_QNAME, reader, context);
                // A String_1 element whose content the string serializer returns as null is
                // rejected, so the struct never holds a null String_1 after a read.
                if (value == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                instance.setString_1(
                    (String) value);
                // After the single member, the next event must be the struct's end tag. A second
                // child, for example a repeated String_1, makes verifyReaderState throw.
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
        AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct obj = (AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct) instance;
    }

    public void doSerialize(
        Object instance, 
        XMLWriter writer, 
        SOAPSerializationContext context
    ) throws Exception {
        AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct obj = (AccountingWebserviceEndpoint_getPaymentTransactionsByState_RequestStruct) instance;
        // A null String_1 throws before anything is written for the member, which mirrors the null
        // check on the read side.
        if (obj.getString_1() == null) {
            throw new SerializationException(
                "literal.unexpectedNull");
        }
        stringSerializer.serialize(
            obj.getString_1(), STRING_1_QNAME, null, writer, context);
    }

}
