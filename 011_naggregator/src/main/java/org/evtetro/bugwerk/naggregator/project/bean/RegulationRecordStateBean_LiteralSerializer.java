/*
 * Converts a RegulationRecordStateBean to and from a literal XML element whose children come in a
 * fixed order: l10N, l10NKey, then regulationRecordState. initialize fetches two child serializers
 * from the type mapping registry, and it must run before either direction is used. doDeserialize
 * and doSerialize then pass each child element to the matching serializer. Reading allows any of
 * the three children to be missing but rejects a different order. Writing passes all three
 * properties to the child serializers in the same order that reading expects.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;

public class RegulationRecordStateBean_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Child element names have an empty namespace URI, so they are written and matched
     * unqualified. QName.equals in doDeserialize compares both the namespace and the local part,
     * so a namespace-qualified l10N element would not match.
     */
    private final static javax.xml.namespace.QName l10nQName =
        new QName("",
                  "l10N");
    /**
     * This is only the schema type key used in initialize to look up the L10N serializer; it never
     * appears as an element name.
     */
    private final static javax.xml.namespace.QName l10nTypeQName =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
                  "L10N");
    /**
     * Null until initialize runs. Both doSerialize and doDeserialize dereference it without a
     * check, so calling either one first throws NullPointerException.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer l10nSerializer;
    private final static javax.xml.namespace.QName l10nKeyQName =
        new QName("",
                  "l10NKey");
    private final static javax.xml.namespace.QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One instance serves both string-valued children, l10NKey and regulationRecordState.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private final static javax.xml.namespace.QName regulationRecordStateQName =
        new QName("",
                  "regulationRecordState");
    
    /**
     * Same as the three-argument form with encodeType set to false.
     */
    public RegulationRecordStateBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                                       final java.lang.String encodingStyle) {
        this(type,
             encodingStyle,
             false);
    }
    
    public RegulationRecordStateBean_LiteralSerializer(final javax.xml.namespace.QName type,
                                                       final java.lang.String encodingStyle,
                                                       final boolean encodeType) {
        // The second base-class argument is always true, whatever the caller passes; type,
        // encodingStyle and encodeType are forwarded unchanged.
        super(type,
              true,
              encodingStyle,
              encodeType);
    }
    
    /**
     * Call this once before any serialization. If the first lookup throws, stringSerializer is
     * never assigned. A registry result that is not a CombinedSerializer fails here with
     * ClassCastException.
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
     * Fills a new bean from the current element's children, with one optional check per property
     * in schema order. It then requires the reader to stand on the closing tag.
     */
    public java.lang.Object doDeserialize(final com.sun.xml.rpc.streaming.XMLReader reader,
                                          final com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
                                                                                                                throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean instance =
            new org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean();
        java.lang.Object member = null;
        // Moves from the bean's start tag to its first child, or straight to the end tag when the
        // element is empty.
        reader.nextElementContent();
        javax.xml.namespace.QName elementName = reader.getName();
        // A child is consumed only if it is a start tag with exactly this name. Otherwise the
        // property keeps the bean constructor's value, and the same element is tested against the
        // next name.
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(l10nQName))
        {
            ((Locatable)instance).setL10N((org.evtetro.bugwerk.naggregator.system.l10n.L10N)l10nSerializer.deserialize(l10nQName,
                                                                                                                        reader,
                                                                                                                        context));
            // Steps past the consumed child so the next check sees the following sibling. Without
            // this step, every later check would test the element just read.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(l10nKeyQName))
        {
            instance.setL10NKey((java.lang.String)stringSerializer.deserialize(l10nKeyQName,
                                                                               reader,
                                                                               context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START
                && elementName.equals(regulationRecordStateQName))
        {
            instance.setRegulationRecordState((java.lang.String)stringSerializer.deserialize(regulationRecordStateQName,
                                                                                            reader,
                                                                                            context));
            reader.nextElementContent();
        }
        // Throws if a child was left unmatched. Trace: with l10N absent and regulationRecordState
        // placed before l10NKey, the first two checks fail and the third reads
        // regulationRecordState. The reader then stops on l10NKey, which is a start tag, not END.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                                                                  com.sun.xml.rpc.streaming.XMLReader.END);
        return instance;
    }
    
    /**
     * Writes no attributes, so every property goes out as a child element in doSerialize. The cast
     * only rejects an object of another type with ClassCastException.
     */
    public void doSerializeAttributes(final java.lang.Object obj,
                                      final com.sun.xml.rpc.streaming.XMLWriter writer,
                                      final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                           throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean instance =
            (org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean)obj;
    }
    
    /**
     * Writes the children in the order doDeserialize reads them, so its output can be read back.
     * Reordering these calls would make reading stop at the first out-of-place child.
     */
    public void doSerialize(final java.lang.Object obj,
                            final com.sun.xml.rpc.streaming.XMLWriter writer,
                            final com.sun.xml.rpc.encoding.SOAPSerializationContext context)
                                                                                                 throws java.lang.Exception
    {
        final org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean instance =
            (org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean)obj;
        // A null L10N is handed to the child serializer unchanged, and that serializer decides
        // what to write.
        l10nSerializer.serialize(instance.getL10N(),
                                 l10nQName,
                                 null,
                                 writer,
                                 context);
        stringSerializer.serialize(instance.getL10NKey(),
                                   l10nKeyQName,
                                   null,
                                   writer,
                                   context);
        stringSerializer.serialize(instance.getRegulationRecordState(),
                                   regulationRecordStateQName,
                                   null,
                                   writer,
                                   context);
    }
}
