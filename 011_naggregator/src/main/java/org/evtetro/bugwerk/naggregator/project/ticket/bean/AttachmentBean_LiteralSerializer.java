/*
 * Converts an AttachmentBean to and from a literal XML element. Its children are, in order: zero
 * or more attachmentAnnotations elements, attachmentId, data, incidentId, mimetype and path. The
 * annotations have no wrapper element: each array entry is written as its own
 * attachmentAnnotations child. Reading gathers consecutive elements of that name into a list and
 * turns it into an array. The binary data travels as base64 through a dedicated serializer, the
 * two ids share a Long serializer, and mimetype and path share a String serializer. initialize
 * must supply all four child serializers before doDeserialize or doSerialize runs.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class AttachmentBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Repeated once per array entry, with no enclosing list element.
     */
    private final static javax.xml.namespace.QName attachmentAnnotationsQName =
        new QName("",
                  "attachmentAnnotations");
    private final static javax.xml.namespace.QName attachmentAnnotationBeanTypeQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                  "AttachmentAnnotationBean");
    /**
     * Reads and writes one AttachmentAnnotationBean per repeated element.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer attachmentAnnotationBeanSerializer;
    private final static javax.xml.namespace.QName attachmentIdQName =
        new QName("",
                  "attachmentId");
    private final static javax.xml.namespace.QName longTypeQName =
        SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Shared by attachmentId and incidentId.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private final static javax.xml.namespace.QName dataQName =
        new QName("",
                  "data");
    /**
     * Registry key under which byte arrays are encoded as base64 text.
     */
    private final static javax.xml.namespace.QName base64BinaryTypeQName =
        SchemaConstants.QNAME_TYPE_BASE64_BINARY;
    /**
     * Converts the data property between byte[] and base64 element content.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer base64BinarySerializer;
    private final static javax.xml.namespace.QName incidentIdQName =
        new QName("",
                  "incidentId");
    private final static javax.xml.namespace.QName mimetypeQName =
        new QName("",
                  "mimetype");
    private final static javax.xml.namespace.QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Used for both mimetype and path.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private final static javax.xml.namespace.QName pathQName =
        new QName("",
                  "path");
    
    /**
     * Passes encodeType false to the full constructor.
     */
    public AttachmentBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                            final java.lang.String encodingStyle) {
        this(type,
             encodingStyle,
             false);
    }
    
    public AttachmentBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                            final java.lang.String encodingStyle,
                                            final boolean encodeType) {
        // true is always passed as the base class's second argument.
        super(type,
              true,
              encodingStyle,
              encodeType);
    }
    
    /**
     * Four lookups in sequence. Any failure leaves the remaining serializer fields null, so the
     * object cannot be used afterwards.
     */
    public void initialize(final com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
                                                                                               throws java.lang.Exception {
        attachmentAnnotationBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                                                 org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean.class,
                                                                                                                 attachmentAnnotationBeanTypeQName);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                             java.lang.Long.class,
                                                                                             longTypeQName);
        base64BinarySerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                                     byte[].class,
                                                                                                     base64BinaryTypeQName);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                               java.lang.String.class,
                                                                                               stringTypeQName);
    }
    
    /**
     * Reads the repeated annotations first, then five optional single children, all in fixed
     * order. A new bean is filled and the reader is verified to end on the closing tag.
     */
    public java.lang.Object doDeserialize(final com.sun.xml.rpc.streaming.XMLReader reader,
                                          final com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
                                                                                                                throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean instance =
            new org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean();
        java.lang.Object member = null;
        // Steps into the element, onto the first child or directly onto the end tag.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        java.util.List valueList;
        // The branch depends only on whether the first child is an annotation. Annotations placed
        // after attachmentId are never collected and make the END check fail.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(attachmentAnnotationsQName))
        {
            // A raw List is used because the delegate returns Object. Entries are collected in
            // document order and converted to a typed array below.
            valueList = new java.util.ArrayList();
            // collect repeated attachmentAnnotations elements
            do {
                // The first pass repeats the check already made above and always succeeds. Later
                // passes test whichever element the reader reached after the previous annotation.
                elementName = reader.getName();
                if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START
                        || !elementName.equals(attachmentAnnotationsQName))
                {
                    // Stops at the first element that is not an annotation start tag, including
                    // the parent's end tag. That element stays current for the attachmentId check.
                    break;
                }
                valueList.add(attachmentAnnotationBeanSerializer.deserialize(attachmentAnnotationsQName,
                                                                             reader,
                                                                             context));
                // Advances past each annotation so the loop can look at the next sibling. Without
                // this, the same element would be read forever.
                reader.nextElementContent();
            } while (true);
            // Example: three consecutive annotation elements give a list of size 3 and therefore
            // an array of length 3, in document order.
            instance.setAttachmentAnnotations((org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean[])valueList.toArray(new org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean[valueList.size()]));
        }
        else
        {
            // Without annotation elements, the property becomes an empty array, never null. So a
            // bean written with a null array reads back with a zero-length one.
            instance.setAttachmentAnnotations(new org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean[0]);
        }
        elementName = reader.getName();
        // Single optional children follow. Each is consumed only if its start tag appears exactly
        // here, and otherwise the property keeps the constructor's value.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(attachmentIdQName))
        {
            instance.setAttachmentId((java.lang.Long)longSerializer.deserialize(attachmentIdQName,
                                                                                reader,
                                                                                context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(dataQName))
        {
            // The base64 content is decoded into a byte array by the serializer looked up for
            // byte[].
            instance.setData((byte[])base64BinarySerializer.deserialize(dataQName,
                                                                        reader,
                                                                        context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // incidentId must come after data and before mimetype. Trace: if incidentId comes before
        // data, data stays unread, incidentId is consumed, and the END check then fails on data.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(incidentIdQName))
        {
            instance.setIncidentId((java.lang.Long)longSerializer.deserialize(incidentIdQName,
                                                                              reader,
                                                                              context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(mimetypeQName))
        {
            instance.setMimetype((java.lang.String)stringSerializer.deserialize(mimetypeQName,
                                                                               reader,
                                                                               context));
            reader.nextElementContent();
        }
        // path is the last accepted child; anything after it fails the END verification below.
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(pathQName))
        {
            instance.setPath((java.lang.String)stringSerializer.deserialize(pathQName,
                                                                           reader,
                                                                           context));
            reader.nextElementContent();
        }
        // Ensures every child was matched in sequence and the reader is on the bean's closing tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    /**
     * Writes no attributes. The cast only checks that obj is an AttachmentBean.
     */
    public void doSerializeAttributes(final java.lang.Object obj,
                                      final com.sun.xml.rpc.streaming.XMLWriter writer,
                                      final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                           throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean instance =
            (org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean)obj;
    }
    
    /**
     * Writes the children in exactly the order doDeserialize expects. The annotations must go
     * first so the reading loop can collect them before attachmentId.
     */
    public void doSerialize(final java.lang.Object obj,
                            final com.sun.xml.rpc.streaming.XMLWriter writer,
                            final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                 throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean instance =
            (org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean)obj;
        // A null array writes no annotation elements. An empty array produces the same output, and
        // both read back as an empty array.
        if (instance.getAttachmentAnnotations() != null) {
            // Calls the getter again on every pass, so it reads whatever array the bean holds at
            // that moment.
            for (int i = 0; i < instance.getAttachmentAnnotations().length; i++) {
                // Each entry gets its own attachmentAnnotations element. A null entry is passed to
                // the child serializer, which decides how to write it.
                attachmentAnnotationBeanSerializer.serialize(instance.getAttachmentAnnotations()[i],
                                                             attachmentAnnotationsQName,
                                                             null,
                                                             writer,
                                                             context);
            }
        }
        longSerializer.serialize(instance.getAttachmentId(),
                                 attachmentIdQName,
                                 null,
                                 writer,
                                 context);
        // The byte array goes to the base64 serializer as it is, including a null value, which
        // that serializer handles.
        base64BinarySerializer.serialize(instance.getData(),
                                         dataQName,
                                         null,
                                         writer,
                                         context);
        longSerializer.serialize(instance.getIncidentId(),
                                 incidentIdQName,
                                 null,
                                 writer,
                                 context);
        // mimetype and path use the same string serializer and differ only in element name, so
        // swapping these two calls would break reading.
        stringSerializer.serialize(instance.getMimetype(),
                                   mimetypeQName,
                                   null,
                                   writer,
                                   context);
        stringSerializer.serialize(instance.getPath(),
                                   pathQName,
                                   null,
                                   writer,
                                   context);
    }
}
