/*
 * Converts an AttachmentAnnotationBean to and from a literal XML element with up to four children
 * in fixed order: annotationType, attachmentAnnotationId, attachmentId and message. annotationType
 * holds a whole AnnotationTypeBean, so its child serializer is fetched from the registry by bean
 * class and schema type. That serializer reads and writes a nested structure, not a simple value.
 * The two identifiers share one Long serializer, and the message uses the string serializer.
 * initialize must fill all three serializer fields before doDeserialize or doSerialize is called.
 * Both methods walk the same property order, so serialized output reads back into an equal set of
 * properties.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class AttachmentAnnotationBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * The element name is annotationType, but its content is a complex AnnotationTypeBean, not a
     * string.
     */
    private final static javax.xml.namespace.QName annotationTypeQName =
        new QName("",
                  "annotationType");
    /**
     * Schema type that selects the registered serializer for the nested bean in initialize.
     */
    private final static javax.xml.namespace.QName annotationTypeBeanTypeQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                  "AnnotationTypeBean");
    /**
     * Handles the nested bean in both directions, recursing into its own l10N, annotationType and
     * l10NKey children.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer annotationTypeBeanSerializer;
    private final static javax.xml.namespace.QName attachmentAnnotationIdQName =
        new QName("",
                  "attachmentAnnotationId");
    /**
     * Registry key for the Long serializer.
     */
    private final static javax.xml.namespace.QName longTypeQName =
        SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Shared by attachmentAnnotationId and attachmentId; both are boxed Long values.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer longSerializer;
    private final static javax.xml.namespace.QName attachmentIdQName =
        new QName("",
                  "attachmentId");
    private final static javax.xml.namespace.QName messageQName =
        new QName("",
                  "message");
    /**
     * Registry key for the String serializer used by message.
     */
    private final static javax.xml.namespace.QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    
    /**
     * Convenience form with encodeType false.
     */
    public AttachmentAnnotationBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                                      final java.lang.String encodingStyle) {
        this(type,
             encodingStyle,
             false);
    }
    
    public AttachmentAnnotationBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                                      final java.lang.String encodingStyle,
                                                      final boolean encodeType) {
        // The base class always receives true as its second argument from this serializer.
        super(type,
              true,
              encodingStyle,
              encodeType);
    }
    
    /**
     * Three registry lookups in a row. A failure in an earlier one leaves the later fields null,
     * and a non-CombinedSerializer result throws ClassCastException on the cast.
     */
    public void initialize(final com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
                                                                                               throws java.lang.Exception {
        annotationTypeBeanSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                                           org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean.class,
                                                                                                           annotationTypeBeanTypeQName);
        longSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                             java.lang.Long.class,
                                                                                             longTypeQName);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                               java.lang.String.class,
                                                                                               stringTypeQName);
    }
    
    /**
     * Reads children strictly in schema order into a new bean. Each property is optional, but an
     * element seen out of order is never revisited and causes the final END check to throw.
     */
    public java.lang.Object doDeserialize(final com.sun.xml.rpc.streaming.XMLReader reader,
                                          final com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
                                                                                                                throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean instance =
            new org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean();
        java.lang.Object member = null;
        // Positions the reader on the first child, or on the end tag if the element is empty.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // The nested bean is read in full by its own serializer, which consumes the inner
        // annotationType and l10NKey elements too. The outer annotationType name is therefore
        // checked only once, here.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(annotationTypeQName))
        {
            instance.setAnnotationType((org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean)annotationTypeBeanSerializer.deserialize(annotationTypeQName,
                                                                                                                                                        reader,
                                                                                                                                                        context));
            // Moves past the nested element to its next sibling before the id checks.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // An absent id element leaves the property at whatever the bean's constructor set; nothing
        // is written as zero here.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(attachmentAnnotationIdQName))
        {
            // The result is cast to Long, not long, so a deserialized null does not unbox here.
            instance.setAttachmentAnnotationId((java.lang.Long)longSerializer.deserialize(attachmentAnnotationIdQName,
                                                                                          reader,
                                                                                          context));
            reader.nextElementContent();
        }
        // attachmentId must follow attachmentAnnotationId. Trace: if attachmentId comes first, the
        // attachmentAnnotationId check fails, attachmentId is read, and then
        // attachmentAnnotationId stops the reader short of END.
        elementName = reader.getName();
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
                && elementName.equals(messageQName))
        {
            instance.setMessage((java.lang.String)stringSerializer.deserialize(messageQName,
                                                                               reader,
                                                                               context));
            reader.nextElementContent();
        }
        // Throws unless every child was consumed and the reader sits on the closing tag.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    /**
     * Writes no attributes; the cast only enforces that obj is an AttachmentAnnotationBean.
     */
    public void doSerializeAttributes(final java.lang.Object obj,
                                      final com.sun.xml.rpc.streaming.XMLWriter writer,
                                      final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                           throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean instance =
            (org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean)obj;
    }
    
    /**
     * Writes the four children in the order doDeserialize reads them; changing the sequence here
     * breaks reading the output back.
     */
    public void doSerialize(final java.lang.Object obj,
                            final com.sun.xml.rpc.streaming.XMLWriter writer,
                            final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                 throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean instance =
            (org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean)obj;
        // Delegates the whole nested bean, including a null one, to the nested serializer, which
        // decides how a null is represented.
        annotationTypeBeanSerializer.serialize(instance.getAnnotationType(),
                                               annotationTypeQName,
                                               null,
                                               writer,
                                               context);
        // The same longSerializer writes both id fields, each under its own element name.
        longSerializer.serialize(instance.getAttachmentAnnotationId(),
                                 attachmentAnnotationIdQName,
                                 null,
                                 writer,
                                 context);
        longSerializer.serialize(instance.getAttachmentId(),
                                 attachmentIdQName,
                                 null,
                                 writer,
                                 context);
        stringSerializer.serialize(instance.getMessage(),
                                   messageQName,
                                   null,
                                   writer,
                                   context);
    }
}
