/*
 * Converts an AttachmentBeanArray to and from a flat run of repeated unqualified attachments
 * elements, one per AttachmentBean, with no wrapper element around them. initialize must run
 * before use, because it looks up the AttachmentBean serializer by schema type name, and that
 * serializer handles the contents of each element. Reading collects consecutive attachments
 * elements into a list and copies it into an array. Writing emits one element per array slot. A
 * null array and an empty array both write nothing, and both read back as an empty array.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;

public class AttachmentBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName attachmentsQName_ = new javax.xml.namespace.QName("", "attachments");
    /**
     * Schema type name used only to look up the element serializer; the elements themselves are
     * named by attachmentsQName_.
     */
    private static final javax.xml.namespace.QName attachmentBeanTypeQName_ = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/channel1/types", "AttachmentBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer attachmentBeanSerializer_;

    public AttachmentBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AttachmentBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        attachmentBeanSerializer_ = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", AttachmentBean.class, attachmentBeanTypeQName_);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        AttachmentBeanArray instance = new AttachmentBeanArray();
        java.lang.Object member = null;
        reader.nextElementContent();

        javax.xml.namespace.QName elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(attachmentsQName_)) {
            java.util.List memberList = new java.util.ArrayList();
            // Keeps reading while the reader is on another attachments start tag. For example,
            // three sibling attachments elements give three list entries and an array of length 3.
            // The first other element or end tag stops the loop.
            while (reader.getState() == XMLReader.START && reader.getName().equals(attachmentsQName_)) {
                memberList.add(attachmentBeanSerializer_.deserialize(attachmentsQName_, reader, context));
                reader.nextElementContent();
            }
            // Passing a sized AttachmentBean array to toArray yields a typed array, so the cast
            // succeeds where a plain toArray() result would not.
            instance.setAttachments((AttachmentBean[])memberList.toArray(
                    new AttachmentBean[memberList.size()] ));
        } else {
            // With no attachments element at all, the result is a zero-length array rather than an
            // unset property.
            instance.setAttachments(new AttachmentBean[0]);
        }

        // An element with any other name after the run leaves the reader off the end tag and fails
        // this check.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AttachmentBeanArray instance_ = (AttachmentBeanArray) instance;
    }

    public void doSerialize(java.lang.Object instance,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AttachmentBeanArray instance_ = (AttachmentBeanArray) instance;

        // A null array writes no elements, which is the same output as an empty array.
        if (instance_.getAttachments() != null) {
            for (int i = 0; i < instance_.getAttachments().length; ++i) {
                attachmentBeanSerializer_.serialize(instance_.getAttachments()[i], attachmentsQName_, null, writer, context);
            }
        }
    }
}
