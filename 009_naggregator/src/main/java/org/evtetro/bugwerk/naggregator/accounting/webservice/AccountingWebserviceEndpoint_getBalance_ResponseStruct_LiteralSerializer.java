/*
 * Converts the getBalance response wrapper to and from literal XML, handing the long value itself
 * to a serializer taken from the type mapping registry. initialize must run first: longSerializer
 * stays null until then, and both doDeserialize and doSerialize call it. Reading moves the reader
 * forward one element at a time. It accepts only the result child, followed directly by the
 * wrapper end tag.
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

/**
 * Literal serializer for the getBalance response wrapper. The wrapper carries exactly one long
 * child element named result, with no namespace.
 */
public class AccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Unqualified name that doDeserialize compares incoming child names against and doSerialize
     * writes under, so reading and writing always agree on the element name.
     */
    private static final QName resultQName = new QName("", "result");
    private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;

    public AccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getBalance_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup is keyed by the primitive long class and the schema long type; this field
        // stays null if initialize is never called.
        longSerializer = (CombinedSerializer)registry.getSerializer("", long.class, longTypeQName);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBalance_ResponseStruct obj =
            new AccountingWebserviceEndpoint_getBalance_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves from the wrapper start tag to its first child; an empty wrapper leaves the reader
        // at END and ends in the final else branch.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(resultQName)) {
                // The long serializer reads the whole result element and returns a boxed Long, or
                // null for a nil value, which the next check rejects.
                member = longSerializer.deserialize(
                    resultQName, reader, context);
                if (member == null) {
                    throw new DeserializationException(
                        "literal.unexpectedNull");
                }
                obj.setResult(((Long)member).longValue());
                // Steps past result so the END check rejects any second child, for example a
                // repeated result element.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (Object)obj;
            }
            else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] {resultQName, reader.getName()});
            }
        }
        else {
            // On END the reader sits on the wrapper's own end tag, so the message names the
            // wrapper rather than a child.
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBalance_ResponseStruct objType =
            (AccountingWebserviceEndpoint_getBalance_ResponseStruct)obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getBalance_ResponseStruct objType =
            (AccountingWebserviceEndpoint_getBalance_ResponseStruct)obj;
        // The primitive is boxed for the Object-typed serialize call; a response built with the
        // no-argument constructor is written as 0.
        Long resultOut = new Long(objType.getResult());
        if (resultOut == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        longSerializer.serialize(resultOut, resultQName, null, writer, context);
    }
}
