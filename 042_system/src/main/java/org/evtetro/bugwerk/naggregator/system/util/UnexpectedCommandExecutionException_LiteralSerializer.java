/*
 * Reads and writes UnexpectedCommandExecutionException as a literal XML element whose only content
 * is an optional message child with no namespace. The registry must call initialize first, because
 * both directions go through the string serializer it fetches. Deserializing builds the exception
 * from the message it finds, and serializing writes the message back under the same element name.
 */
package org.evtetro.bugwerk.naggregator.system.util;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

/**
 * Maps UnexpectedCommandExecutionException to a literal element with one optional child,
 * message, which has no namespace.
 */
public class UnexpectedCommandExecutionException_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * The child name has an empty namespace, so a message element in any namespace does not match,
     * and the end-state check then fails.
     */
    private static final javax.xml.namespace.QName MESSAGE_QNAME = new javax.xml.namespace.QName("", "message");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; any read or write before that fails on it.
     */
    private CombinedSerializer stringSerializer;

    public UnexpectedCommandExecutionException_LiteralSerializer(
        javax.xml.namespace.QName encodingStyle,
        String targetNamespace) {

        this(encodingStyle,
            targetNamespace,
            false);
    }

    public UnexpectedCommandExecutionException_LiteralSerializer(
        javax.xml.namespace.QName encodingStyle,
        String targetNamespace,
        boolean encodeType) {

        super(encodingStyle,
            true,
            targetNamespace,
            encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "",
            java.lang.String.class,
            STRING_TYPE_QNAME);
    }

    /**
     * Reads at most one child: <e><message>boom</message></e> builds the exception with "boom",
     * and an empty <e/> builds it with a null message. The reader must then sit at the element's
     * end, so any other or extra child fails the state check.
     */
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext ctx)
        throws Exception {

        org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException instance = null;
        java.lang.Object message = null;
        java.lang.Object member = null;
        javax.xml.namespace.QName elementName = null;

        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START
            && elementName.equals(MESSAGE_QNAME)) {
            message = stringSerializer
                .deserialize(MESSAGE_QNAME, reader, ctx);
            reader.nextElementContent();
        }
        instance = new org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException((java.
            lang.String)message);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes are written; the cast only rejects an object of another type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext ctx)
        throws Exception {

        UnexpectedCommandExecutionException instance = (UnexpectedCommandExecutionException)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext ctx)
        throws Exception {

        UnexpectedCommandExecutionException instance = (UnexpectedCommandExecutionException)obj;
        // Writes the message under MESSAGE_QNAME, the name doDeserialize looks for.
        stringSerializer.serialize(
            instance.getMessage(),
            MESSAGE_QNAME,
            null,
            writer,
            ctx);
    }
}
