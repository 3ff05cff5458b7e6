/*
 * Converts an AttachmentBean to and from three unqualified literal child elements: data, mimetype
 * and path, in that order. initialize must be called before use; it fetches a ByteArray serializer
 * for data and one string serializer that mimetype and path share. doSerialize writes the three
 * fields in that fixed order. doDeserialize checks for each one in turn, so any field may be
 * absent, but the fields cannot be reordered. After the last field, the reader must be on the
 * closing tag of the enclosing element.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;

public class AttachmentBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName dataQName_ = new javax.xml.namespace.QName("", "data");
    /**
     * Used only as the registry lookup key for the serializer that handles the data element's
     * contents.
     */
    private static final javax.xml.namespace.QName byteArrayTypeQName_ = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/channel1/types", "ByteArray");
    private com.sun.xml.rpc.encoding.CombinedSerializer byteArraySerializer_;
    private static final javax.xml.namespace.QName mimetypeQName_ = new javax.xml.namespace.QName("", "mimetype");
    private static final javax.xml.namespace.QName stringTypeQName_ = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Shared by mimetype and path; it stays null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer_;
    private static final javax.xml.namespace.QName pathQName_ = new javax.xml.namespace.QName("", "path");

    public AttachmentBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AttachmentBean_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        byteArraySerializer_ = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ByteArray.class, byteArrayTypeQName_);
        stringSerializer_ = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", String.class, stringTypeQName_);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        AttachmentBean instance = new AttachmentBean();
        java.lang.Object member = null;
        // Moves to the first child, or to the end tag if there are no children.
        reader.nextElementContent();

        javax.xml.namespace.QName elementQName = reader.getName();
        // Each check reads the current element only if it has the expected name; otherwise that
        // field stays unset and the same element is offered to the next check. For example, with
        // only path present, data and mimetype are skipped and path is read.
        if (reader.getState() == XMLReader.START && elementQName.equals(dataQName_)) {
            instance.setData((ByteArray) byteArraySerializer_.deserialize(dataQName_, reader, context));
            // Advances to the next sibling so the mimetype check sees it.
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(mimetypeQName_)) {
            instance.setMimetype((java.lang.String) stringSerializer_.deserialize(mimetypeQName_, reader, context));
            reader.nextElementContent();
        }
        elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(pathQName_)) {
            instance.setPath((java.lang.String) stringSerializer_.deserialize(pathQName_, reader, context));
            // Advances past path so the end check below can find the closing tag.
            reader.nextElementContent();
        }


        // The checks never look back, so an out-of-order element such as data after path is still
        // unread here and fails this check.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AttachmentBean instance_ = (AttachmentBean) instance;
    }

    public void doSerialize(java.lang.Object instance,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        AttachmentBean instance_ = (AttachmentBean) instance;

        // The write order must match the read order in doDeserialize: data, then mimetype, then
        // path.
        byteArraySerializer_.serialize(instance_.getData(), dataQName_, null, writer, context);
        stringSerializer_.serialize(instance_.getMimetype(), mimetypeQName_, null, writer, context);
        stringSerializer_.serialize(instance_.getPath(), pathQName_, null, writer, context);
    }
}
