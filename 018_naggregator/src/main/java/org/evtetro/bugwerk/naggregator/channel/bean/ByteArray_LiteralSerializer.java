/*
 * Converts ByteArray beans to and from literal XML for the JAX-RPC runtime. initialize fetches the
 * registry's base64Binary serializer for byte[]. doSerialize passes the wrapped array to that
 * serializer under the element "array". doDeserialize builds a fresh ByteArray and fills it from
 * that element when one is present. Both directions use arrayQName_, so a bean that is written
 * reads back under the same element name.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;

/**
 * Wraps a byte[] as a single unqualified "array" child, encoded as xsd:base64Binary.
 */
public class ByteArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName arrayQName_ = new javax.xml.namespace.QName("", "array");
    private static final javax.xml.namespace.QName base64BinaryTypeQName_ = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    private com.sun.xml.rpc.encoding.CombinedSerializer base64BinarySerializer_;

    public ByteArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ByteArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * This must run before any serialize or deserialize call, because base64BinarySerializer_
     * stays null until then.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        base64BinarySerializer_ = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", byte[].class, base64BinaryTypeQName_);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        // A new instance for each call, so no state carries over between reads.
        ByteArray instance = new ByteArray();
        java.lang.Object member = null;
        // Moves from the wrapper's start tag to its first child, or to the wrapper's end tag when
        // it has no children.
        reader.nextElementContent();

        javax.xml.namespace.QName elementQName = reader.getName();
        // If there is no "array" child, the array property is left as the new ByteArray has it.
        if (reader.getState() == XMLReader.START && elementQName.equals(arrayQName_)) {
            // The base64 serializer consumes the element up to its end tag. The following
            // nextElementContent then moves to the wrapper's end tag, which the END check below
            // expects.
            instance.setArray((byte[]) base64BinarySerializer_.deserialize(arrayQName_, reader, context));
            reader.nextElementContent();
        }


        // Any child other than "array" is not consumed and fails here.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * ByteArray has no properties carried as attributes, so nothing is written here. The cast
     * still throws a ClassCastException for an object of any other class.
     */
    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        ByteArray instance_ = (ByteArray) instance;
    }

    public void doSerialize(java.lang.Object instance,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        ByteArray instance_ = (ByteArray) instance;

        // The element is written under arrayQName_, the same name doDeserialize matches on
        // reading.
        base64BinarySerializer_.serialize(instance_.getArray(), arrayQName_, null, writer, context);
    }
}
