/*
 * Converts PrimitivePropertyBean to and from a literal XML element with optional key and value
 * children, both strings with no namespace. initialize must run first, since it fetches the string
 * serializer that both directions use. Reading expects key before value, which is the order
 * writing produces.
 */
package org.evtetro.bugwerk.naggregator.ticket.pojo;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;

public class PrimitivePropertyBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName keyQName_ = new javax.xml.namespace.QName("", "key");
    private static final javax.xml.namespace.QName stringTypeQName_ = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize sets it; both doDeserialize and doSerialize dereference it.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer_;
    private static final javax.xml.namespace.QName valueQName_ = new javax.xml.namespace.QName("", "value");

    public PrimitivePropertyBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PrimitivePropertyBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer_ = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", String.class, stringTypeQName_);
    }

    /**
     * Starts from an empty bean, so a missing child leaves its field null: <p><value>v</value></p>
     * gives key null and value "v".
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        PrimitivePropertyBean instance = new PrimitivePropertyBean();
        java.lang.Object member = null;
        reader.nextElementContent();

        javax.xml.namespace.QName elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(keyQName_)) {
            instance.setKey((java.lang.String) stringSerializer_.deserialize(keyQName_, reader, context));
            reader.nextElementContent();
        }
        // Re-reads the name because the key branch may have moved the reader on; if key was
        // absent, this still checks the first child.
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(valueQName_)) {
            instance.setValue((java.lang.String) stringSerializer_.deserialize(valueQName_, reader, context));
            reader.nextElementContent();
        }


        // With value before key, the key check fails, value is read and key is left over, so this
        // check fails; children must come in key, value order.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        PrimitivePropertyBean instance_ = (PrimitivePropertyBean) instance;
    }

    public void doSerialize(java.lang.Object instance,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        PrimitivePropertyBean instance_ = (PrimitivePropertyBean) instance;

        // Key then value, the order doDeserialize requires.
        stringSerializer_.serialize(instance_.getKey(), keyQName_, null, writer, context);
        stringSerializer_.serialize(instance_.getValue(), valueQName_, null, writer, context);
    }
}
