/*
 * Converts a Channel2SignatureResponse to and from its literal XML form through the JAX-RPC
 * runtime's streaming reader and writer. initialize must run first, because it fetches the string,
 * int and boolean serializers from the type mapping registry, and both directions hand each child
 * element to one of them. Serialization writes message, returnCode and success, then one
 * signatureArray element per array entry. Deserialization reads the same elements in that same
 * fixed order, treats each one as optional, and then expects the end of the enclosing element.
 */
package org.evtetro.bugwerk.naggregator.channel2;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class Channel2SignatureResponse_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element names use the empty namespace, so only unqualified elements match when
     * reading.
     */
    private static final javax.xml.namespace.QName messageQName = new QName("", "message");
    private static final javax.xml.namespace.QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName returnCodeQName = new QName("", "returnCode");
    private static final javax.xml.namespace.QName intTypeQName = SchemaConstants.QNAME_TYPE_INT;
    private com.sun.xml.rpc.encoding.CombinedSerializer intSerializer;
    private static final javax.xml.namespace.QName successQName = new QName("", "success");
    private static final javax.xml.namespace.QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    /**
     * No array serializer is used: the array is written and read as repeated elements under this
     * one name, each handled by stringSerializer.
     */
    private static final javax.xml.namespace.QName signatureArrayQName = new QName("", "signatureArray");

    public Channel2SignatureResponse_LiteralSerializer(QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }

    public Channel2SignatureResponse_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }

    /**
     * The three serializer fields stay null until this runs, so a serialize or deserialize call
     * made before it fails; each one is found by Java class plus XML schema type.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("",
                String.class, stringTypeQName);
        intSerializer =
                (CombinedSerializer) registry.getSerializer("",
                        int.class, intTypeQName);
        booleanSerializer =
                (CombinedSerializer) registry.getSerializer("",
                        boolean.class, booleanTypeQName);
    }

    public Object doDeserialize(XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        Channel2SignatureResponse instance = new Channel2SignatureResponse();
        Object member = null;
        javax.xml.namespace.QName elementName = null;
        // Moves from the wrapper's start tag to its first child, or to its end tag if it has none.
        // After each matched element the reader is advanced again, so every check below sees the
        // next element, and an absent element just leaves its field unset.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(messageQName)) {
            instance.setMessage(
                    (String) stringSerializer.deserialize(messageQName, reader,
                            context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(returnCodeQName)) {
            member =
                    intSerializer.deserialize(returnCodeQName, reader, context);
            // returnCode maps to a primitive int, so a null result from the int serializer is
            // refused with a DeserializationException instead of being unboxed.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setReturnCode(((Integer) member).intValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(successQName)) {
            member =
                    booleanSerializer.deserialize(successQName, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setSuccess(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
                elementName.equals(signatureArrayQName)) {
            // Collects consecutive signatureArray elements until another name or the end tag
            // appears; for example, three such elements give a String[3] in document order.
            List items = new ArrayList();
            do {
                member =
                        stringSerializer.deserialize(signatureArrayQName, reader,
                                context);
                items.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (reader.getState() == XMLReader.START &&
                    elementName.equals(signatureArrayQName));
            String[] array = new String[items.size()];
            instance.setSignatureArray(
                    (String[]) items.toArray((Object[]) array));
        } else {
            // With no signatureArray element the result is an empty array, never null.
            instance.setSignatureArray(new String[0]);
        }
        // Any child left unread, such as an unknown element or one out of the fixed order, keeps
        // the reader off the end tag, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        Channel2SignatureResponse instance = (Channel2SignatureResponse) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        Channel2SignatureResponse instance = (Channel2SignatureResponse) obj;
        stringSerializer.serialize(instance.getMessage(), messageQName, null,
                writer, context);
        intSerializer.serialize(new Integer(instance.getReturnCode()),
                returnCodeQName, null, writer, context);
        booleanSerializer.serialize(new Boolean(instance.isSuccess()),
                successQName, null, writer, context);
        // A null array and an empty one both write no elements, so either one reads back as an
        // empty array.
        if (instance.getSignatureArray() != null) {
            for (int i = 0; i < instance.getSignatureArray().length; ++i) {
                stringSerializer.serialize(instance.getSignatureArray()[i],
                        signatureArrayQName, null, writer, context);
            }
        }
    }

}
