/*
 * Converts the isProjectDeletable response between a literal XML body and
 * AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct, whose only content is a boolean
 * in an unqualified element named result. initialize must run first, because it fetches the
 * boolean serializer from the type-mapping registry and both doDeserialize and doSerialize
 * delegate to it. Reading expects exactly one result child followed by the closing tag. Writing
 * emits that one child and no attributes.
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

public class AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The namespace is empty, so the child is matched and written unqualified; a result element in
     * any namespace does not equal this name and is rejected on read.
     */
    private static final QName resultQName = new QName("", "result");
    private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    /**
     * Assigned only by initialize and null until then.
     */
    private CombinedSerializer booleanSerializer;

    /**
     * Defaults encodeType to false.
     */
    public AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks the serializer up by the Java boolean type and the XML Schema boolean type under
        // an empty encoding style; the cast assumes the registry hands back a CombinedSerializer.
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", boolean.class, booleanTypeQName);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct obj = 
            new AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct();
        Object member = null;
        QName elementName;
        // Advances from the wrapper start tag to the first child event; an empty wrapper leaves
        // the reader at END, which takes the expectedElementName branch.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                // The boolean serializer consumes the whole result element and returns a Boolean;
                // a null result is rejected because the struct stores a primitive.
                member = booleanSerializer.deserialize(
                    resultQName, reader, context);
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                obj.setResult(((Boolean)member).booleanValue());
                // Steps past the result element; a second child would leave the reader at START,
                // so verifyReaderState throws and exactly one child is accepted.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (Object)obj;
            }
            else {
                // Reports both the expected name and the one found, for example result against a
                // child named value.
                throw new DeserializationException(
                    "literal.unexpectedElementName", 
                    new Object[] {resultQName, reader.getName()});
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct objType = 
            (AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct)obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct objType = 
            (AccountingWebserviceEndpoint_isProjectDeletable_ResponseStruct)obj;
        Boolean resultOut = new Boolean(objType.isResult());
        if (resultOut == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the value as the result element; for a struct holding true, the body is a single
        // result child with the text true.
        booleanSerializer.serialize(resultOut, resultQName, null, writer, context);
    }
}
