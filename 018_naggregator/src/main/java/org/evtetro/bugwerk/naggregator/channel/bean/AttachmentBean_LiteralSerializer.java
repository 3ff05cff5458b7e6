/*
 * Converts an AttachmentBean to and from a literal XML element with up to three unqualified
 * children: data, mimetype and path, in that order. initialize resolves two delegates from the
 * registry, a byte-array serializer for data and a string serializer reused for both text fields,
 * so it must run before any conversion. doDeserialize tests for each child once, at its expected
 * position, and sets the matching property. doSerialize passes all three values to the delegates
 * in the same sequence.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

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

import javax.xml.namespace.QName;

public class AttachmentBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public AttachmentBean_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public AttachmentBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
        
    /**
     * Both serializers are looked up by Java class plus schema type. One string serializer serves
     * both mimetype and path.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        byteArraySerializer = (CombinedSerializer)
            registry.getSerializer("", ByteArray.class, BYTE_ARRAY_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("", String.class, STRING_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AttachmentBean instance = new AttachmentBean();
        Object member = null;
        // Moves into the element's content, leaving the reader on the first child or on the end
        // tag.
        reader.nextElementContent();
        // Each child is optional: when the current element is not data, setData is not called, the
        // bean keeps its initial value, and the next check sees the same element.
        if (reader.getState() == XMLReader.START && reader.getName().equals(DATA_QNAME)) {
            member = byteArraySerializer.deserialize(DATA_QNAME, reader, context);
            instance.setData((ByteArray) member);
            reader.nextElementContent();
        }
        // Only tested after the data check, so the reader is either still on the first child or on
        // the one right after data.
        if (reader.getState() == XMLReader.START && reader.getName().equals(MIMETYPE_QNAME)) {
            member = stringSerializer.deserialize(MIMETYPE_QNAME, reader, context);
            instance.setMimetype((String) member);
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(PATH_QNAME)) {
            member = stringSerializer.deserialize(PATH_QNAME, reader, context);
            instance.setPath((String) member);
            reader.nextElementContent();
        }
        // Children out of order are rejected: for data, path, mimetype, the mimetype check misses,
        // path is read, and the reader is left on mimetype instead of the end tag, so this check
        // fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    /**
     * No attributes are written; the cast only rejects an argument that is not an AttachmentBean.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AttachmentBean instance = (AttachmentBean) obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AttachmentBean instance = (AttachmentBean) obj;
        
        // Writes the children in the same order doDeserialize expects them, which its
        // position-based checks rely on.
        byteArraySerializer.serialize(instance.getData(), DATA_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getMimetype(), MIMETYPE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getPath(), PATH_QNAME, null, writer, context);
    }
    
    private static final QName DATA_QNAME = new QName("", "data");
    private CombinedSerializer byteArraySerializer;
    private static final QName BYTE_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "ByteArray");
    
    private static final QName MIMETYPE_QNAME = new QName("", "mimetype");
    private CombinedSerializer stringSerializer;
    /**
     * The XML Schema string type; together with String.class it is the key for the string lookup.
     */
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    
    private static final QName PATH_QNAME = new QName("", "path");
}
