/*
 * Converts an AttachmentBeanArray to and from a literal XML element whose content is a run of
 * repeated unqualified attachments elements, one per array entry. The only instance field is
 * filled by initialize with the registry's serializer for the AttachmentBean schema type. Both
 * doDeserialize and doSerialize hand every element to that delegate, so initialize has to run
 * before any read or write. Reading gathers the children into a list until a differently named
 * element appears, then copies the list into the bean's array. Writing walks the array in index
 * order.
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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class AttachmentBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public AttachmentBeanArray_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public AttachmentBeanArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
        
    /**
     * Must run before either serialize path, because attachmentBeanSerializer starts out null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        attachmentBeanSerializer = (CombinedSerializer)
            registry.getSerializer("", AttachmentBean.class, ATTACHMENT_BEAN_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AttachmentBeanArray instance = new AttachmentBeanArray();
        Object member = null;
        List values = null;
        // Steps from the wrapper's start tag onto its first child, or onto its end tag when the
        // wrapper is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START && reader.getName().equals(ATTACHMENTS_QNAME)) {
            values = new ArrayList();
            // Each pass consumes one attachments element, and any other name or the wrapper's end
            // tag stops the loop; three attachments children leave three entries in the list, in
            // document order.
            while (reader.getState() == XMLReader.START && reader.getName().equals(ATTACHMENTS_QNAME)) {
                member = attachmentBeanSerializer.deserialize(ATTACHMENTS_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
            }
            // The list is copied into an AttachmentBean[] of exactly values.size() slots, so three
            // children give an array of length 3.
            instance.setAttachments((AttachmentBean[]) values.toArray(new AttachmentBean[values.size()]));
        } else {
            // With no attachments child the bean still gets an array, of length 0, rather than
            // null.
            instance.setAttachments(new AttachmentBean[0]);
        }
        // A trailing child with another name leaves the reader on a start tag instead of the
        // wrapper's end, so this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast only makes an argument of another type fail with
        // ClassCastException.
        AttachmentBeanArray instance = (AttachmentBeanArray) obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AttachmentBeanArray instance = (AttachmentBeanArray) obj;
        
        // A null array writes no children, and that output reads back through doDeserialize as a
        // zero-length array, not null.
        if (instance.getAttachments() != null) {
            for (int i = 0; i < instance.getAttachments().length; i++) {
                attachmentBeanSerializer.serialize(instance.getAttachments()[i], ATTACHMENTS_QNAME, null, writer, context);
            }
        }
    }
    
    private static final QName ATTACHMENTS_QNAME = new QName("", "attachments");
    private CombinedSerializer attachmentBeanSerializer;
    private static final QName ATTACHMENT_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "AttachmentBean");
}
