/*
 * Converts an AnnotationTypeBean to and from a literal XML element with up to three children, in
 * this order: l10N, annotationType, l10NKey. This order differs from the sibling serializer for
 * regulation record states, where the key comes second. initialize must run first to fetch the
 * L10N and string serializers from the registry. doDeserialize consumes each child only when it
 * appears in order, and doSerialize writes the properties in that same sequence so the two
 * directions round-trip.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;

public class AnnotationTypeBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * The empty namespace makes every child name a local, unqualified element name.
     */
    private final static javax.xml.namespace.QName l10nQName =
        new QName("",
                  "l10N");
    /**
     * Used only as the lookup key for the L10N serializer in initialize.
     */
    private final static javax.xml.namespace.QName l10nTypeQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                  "L10N");
    /**
     * Assigned in initialize; any use before that throws NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer l10nSerializer;
    private final static javax.xml.namespace.QName annotationTypeQName =
        new QName("",
                  "annotationType");
    private final static javax.xml.namespace.QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Used for both annotationType and l10NKey, since both are plain strings.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private final static javax.xml.namespace.QName l10nKeyQName =
        new QName("",
                  "l10NKey");
    
    /**
     * Delegates with encodeType false.
     */
    public AnnotationTypeBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                                final java.lang.String encodingStyle) {
        this(type,
             encodingStyle,
             false);
    }
    
    public AnnotationTypeBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                                final java.lang.String encodingStyle,
                                                final boolean encodeType) {
        // The second argument is fixed at true; the caller cannot change it through either
        // constructor.
        super(type,
              true,
              encodingStyle,
              encodeType);
    }
    
    /**
     * A lookup failure propagates as the declared Exception, and any serializer field after the
     * failing lookup stays null.
     */
    public void initialize(final com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
                                                                                               throws java.lang.Exception {
        l10nSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                             org.evtetro.bugwerk.naggregator.system.l10n.L10N.class,
                                                                                             l10nTypeQName);
        stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
                                                                                               java.lang.String.class,
                                                                                               stringTypeQName);
    }
    
    /**
     * Builds a fresh bean and assigns each property only if its element appears in the expected
     * position. Missing children leave the bean's default values in place.
     */
    public java.lang.Object doDeserialize(final com.sun.xml.rpc.streaming.XMLReader reader,
                                          final com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
                                                                                                                throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean instance =
            new org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean();
        java.lang.Object member = null;
        // Enters the element: the reader lands on the first child's start tag or, for an empty
        // element, on the end tag.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // The cast to Locatable inside this branch means the bean must implement that interface.
        // Otherwise a message that carries l10N fails with ClassCastException, while one without
        // it never reaches the cast.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(l10nQName))
        {
            ((Locatable)instance).setL10N((org.evtetro.bugwerk.naggregator.system.l10n.L10N)l10nSerializer.deserialize(l10nQName,
                                                                                                                        reader,
                                                                                                                        context));
            // Advances to the next sibling so the annotationType check does not test the l10N
            // element again.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(annotationTypeQName))
        {
            instance.setAnnotationType((java.lang.String)stringSerializer.deserialize(annotationTypeQName,
                                                                                      reader,
                                                                                      context));
            reader.nextElementContent();
        }
        // l10NKey comes last here. A message that puts l10NKey before annotationType reads
        // l10NKey, then leaves annotationType unread and fails the END check.
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(l10nKeyQName))
        {
            instance.setL10NKey((java.lang.String)stringSerializer.deserialize(l10nKeyQName,
                                                                               reader,
                                                                               context));
            reader.nextElementContent();
        }
        // Rejects any unmatched or extra child: the reader must be on the bean's end tag at this
        // point.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    /**
     * No attributes are written; all data travels as child elements. The cast still throws if obj
     * is not an AnnotationTypeBean.
     */
    public void doSerializeAttributes(final java.lang.Object obj,
                                      final com.sun.xml.rpc.streaming.XMLWriter writer,
                                      final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                           throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean instance =
            (org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean)obj;
    }
    
    /**
     * The call order must stay l10N, annotationType, l10NKey to match doDeserialize.
     */
    public void doSerialize(final java.lang.Object obj,
                            final com.sun.xml.rpc.streaming.XMLWriter writer,
                            final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                 throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean instance =
            (org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean)obj;
        // Null property values are passed through unchanged; how they appear in the output depends
        // on the child serializer.
        l10nSerializer.serialize(instance.getL10N(),
                                 l10nQName,
                                 null,
                                 writer,
                                 context);
        stringSerializer.serialize(instance.getAnnotationType(),
                                   annotationTypeQName,
                                   null,
                                   writer,
                                   context);
        stringSerializer.serialize(instance.getL10NKey(),
                                   l10nKeyQName,
                                   null,
                                   writer,
                                   context);
    }
}
