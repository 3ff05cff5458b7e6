/*
 * Converts the deleteProduct request wrapper to and from literal XML that holds exactly one
 * String_1 element. initialize must run first to fetch the schema string serializer, which both
 * directions use for that element. A missing, misnamed, extra or null element is rejected with a
 * DeserializationException or SerializationException.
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

public class AccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name in no namespace. It is compared exactly on input and used as the tag on
     * output.
     */
    private static final QName STRING_1_QNAME = new QName("", "String_1");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;

    public AccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
        this(xmlType, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_deleteProduct_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    /**
     * Until this runs, stringSerializer is null and both directions fail.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.stringSerializer = (CombinedSerializer) registry.getSerializer("", String.class, STRING_TYPE_QNAME);
    }

    /**
     * Example: if the first child is String_1 containing abc, the result is a struct holding
     * "abc". If the first child has any other name, it throws literal.unexpectedElementName,
     * listing the expected and actual names.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Object value;
        AccountingWebserviceEndpoint_deleteProduct_RequestStruct instance = new AccountingWebserviceEndpoint_deleteProduct_RequestStruct();
        Object memberValue = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // If the reader is not in state 1 after advancing, as with a wrapper that has no child,
        // the error is literal.expectedElementName.
        if (reader.getState() == 1) {
            if (elementName.equals(STRING_1_QNAME)) {
                value = this.stringSerializer.deserialize(STRING_1_QNAME, reader, context);
                // A String_1 element that decodes to null is refused, so the struct never leaves
                // here with a null string.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((String) value);
                // Requires state 2 next, which rejects any element after String_1.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{STRING_1_QNAME, reader.getName()});
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_deleteProduct_RequestStruct instance = (AccountingWebserviceEndpoint_deleteProduct_RequestStruct) obj;
    }

    /**
     * A null string is refused rather than written as an empty or omitted element.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_deleteProduct_RequestStruct instance = (AccountingWebserviceEndpoint_deleteProduct_RequestStruct) obj;
        if (instance.getString_1() != null) {
            this.stringSerializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
            return;
        }
        throw new SerializationException("literal.unexpectedNull");
    }
}
