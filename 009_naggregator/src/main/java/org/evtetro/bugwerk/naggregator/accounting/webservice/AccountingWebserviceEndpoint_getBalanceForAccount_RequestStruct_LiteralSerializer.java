/*
 * Maps the getBalanceForAccount request to and from a literal XML element with one required
 * String_1 child typed as an XML Schema string. initialize fetches the string serializer from the
 * type mapping registry and must run first. doDeserialize and doSerialize both hand the child to
 * that serializer and reject a missing, misnamed or null value with an exception.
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

public class AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Unqualified child element name, matched exactly when reading and used when writing.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize resolves the serializer registered for java.lang.String and the schema
     * string type.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
                 (CombinedSerializer)registry.getSerializer
                    ( "",
                      java.lang.String.class,
                      ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct instance = new AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct();
        Object member = null;
        QName elementName;

        // Steps from the wrapper start tag to the first child event; an empty wrapper leaves the
        // reader on an end tag and fails with expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        // reader is on the START_ELEMENT tag for the String_1
        if (reader.getState() == XMLReader.START) {
            // Any other child name fails and reports both the expected String_1 name and the
            // actual name.
            if (elementName.equals(ns1_String_1_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
                // A null value from the string serializer is refused, so a successful read always
                // sets String_1.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setString_1((java.lang.String) member);
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object [] { ns1_String_1_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // After String_1 is consumed the next event must be the wrapper's end tag, so an extra
        // child makes the check fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

            AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct instance =
                (AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

            AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct instance =
                (AccountingWebserviceEndpoint_getBalanceForAccount_RequestStruct)obj;
        // This is a java.lang.String
        // it is serialized as an element. The name is String_1
        // it has a type of string
        if (instance.getString_1() == null) {
            // A null argument stops serialization before the String_1 element is written.
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the string under the name String_1, which doDeserialize expects back.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    }
}
