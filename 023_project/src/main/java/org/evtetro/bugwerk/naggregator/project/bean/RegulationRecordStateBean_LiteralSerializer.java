/*
 * Converts RegulationRecordStateBean to and from literal XML for JAX-RPC, mapping three bean
 * members to the child elements l10N, l10NKey and regulationRecordState. initialize must run
 * first, because it fetches from the registry the L10N and string serializers that both
 * doDeserialize and doSerialize hand each member to. doSerialize writes the three elements in that
 * fixed order. doDeserialize expects them in the same order, skips any that are absent, and then
 * requires the reader to stand at the enclosing end tag.
 */
package org.evtetro.bugwerk.naggregator.project.bean;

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

import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;

public class RegulationRecordStateBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Element names use an empty namespace URI, so they match only unqualified child elements,
     * while the type QName carries the types namespace used to look up the delegate serializer.
     */
    private static final QName l10NQName = new QName("", "l10N");
    private static final QName l10NTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10N");
    private CombinedSerializer l10NSerializer;
    private static final QName l10NKeyQName = new QName("", "l10NKey");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName regulationRecordStateQName = new QName("", "regulationRecordState");

    public RegulationRecordStateBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RegulationRecordStateBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Until this runs, both serializer fields are null and any serialize or deserialize call fails
     * with a NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        l10NSerializer = (CombinedSerializer) registry.getSerializer("", L10N.class, l10NTypeQName);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, stringTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RegulationRecordStateBean instance = new RegulationRecordStateBean();
        Object member = null;
        // Moves from the bean's start tag to its first child. Each branch below advances again
        // only after consuming its own element, so an absent or misplaced member stays unset and
        // its element remains current for the next check.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // State 1 is a start tag in the JAX-RPC reader. The L10N setter is reached through the
        // Locatable interface, so the bean must implement it or the cast fails at run time.
        if (reader.getState() == 1 && elementName.equals(l10NQName)) {
            ((Locatable) instance).setL10N((L10N)l10NSerializer.deserialize(l10NQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(l10NKeyQName)) {
            instance.setL10NKey((String)stringSerializer.deserialize(l10NKeyQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(regulationRecordStateQName)) {
            instance.setRegulationRecordState((String)stringSerializer.deserialize(regulationRecordStateQName, reader, context));
            reader.nextElementContent();
        }
        // After the last optional member the reader must sit on the bean's end tag, so an unknown
        // or misordered child element makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * No attributes are written; every member goes out as a child element in doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RegulationRecordStateBean instance = (RegulationRecordStateBean)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RegulationRecordStateBean instance = (RegulationRecordStateBean)obj;
        l10NSerializer.serialize(instance.getL10N(), l10NQName, null, writer, context);
        stringSerializer.serialize(instance.getL10NKey(), l10NKeyQName, null, writer, context);
        stringSerializer.serialize(instance.getRegulationRecordState(), regulationRecordStateQName, null, writer, context);
    }
}
