/*
 * Converts RegulationRecordStateBean to and from literal XML for the JAX-RPC runtime, using three
 * children in fixed order: l10N, l10NKey, then regulationRecordState. initialize fetches an L10N
 * serializer and a string serializer from the registry. doSerialize writes the children in that
 * order through them, and doDeserialize reads each optional child back, in the same order, into a
 * new bean. Both methods rely on initialize having run first, because the serializer fields are
 * null until then.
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
     * Names starting with ns0 are child element names in the empty namespace, and incoming
     * children must match them exactly. ns2_string_QNAME is the schema string type used for the
     * registry lookup.
     */
    private static final QName ns0_l10N_QNAME;
    private static final QName ns1_L10N_TYPE_QNAME;
    /**
     * Null until initialize sets it.
     */
    private CombinedSerializer ns1_myTypes_L10N__myTypes_LLiteral_Serializer;
    private static final QName ns0_l10NKey_QNAME;
    private static final QName ns2_string_QNAME;
    private CombinedSerializer ns2_string_LString_Serializer_nillable;
    private static final QName ns0_regulationRecordState_QNAME;

    public RegulationRecordStateBean_LiteralSerializer(final QName type, final String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RegulationRecordStateBean_LiteralSerializer(final QName type, final String encodingStyle, final boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(final InternalTypeMappingRegistry registry) throws Exception {
        // L10N is looked up by class alone: this one serializer serves the project, ticket and
        // synchronization registries, and each of them names L10N in its own types namespace.
        this.ns1_myTypes_L10N__myTypes_LLiteral_Serializer = (CombinedSerializer) registry.getSerializer("", L10N.class);
        // String is looked up by class together with the schema string type, unlike the class-only
        // L10N lookup above.
        this.ns2_string_LString_Serializer_nillable = (CombinedSerializer) registry.getSerializer("", String.class, RegulationRecordStateBean_LiteralSerializer.ns2_string_QNAME);
    }

    public Object doDeserialize(final XMLReader reader, final SOAPDeserializationContext context) throws Exception {
        final RegulationRecordStateBean instance = new RegulationRecordStateBean();
        Object member = null;
        QName elementName = null;
        // Enters the children. Each block below reads its element only if it comes next, at state
        // 1, with the exact name, so absent children are skipped and their properties keep the new
        // bean's values.
        reader.nextElementContent();
        elementName = reader.getName();
        // The bean is cast to Locatable to set l10N, so RegulationRecordStateBean must implement
        // Locatable, or a ClassCastException occurs whenever an l10N element is present.
        if (reader.getState() == 1 && elementName.equals(RegulationRecordStateBean_LiteralSerializer.ns0_l10N_QNAME)) {
            ((Locatable) instance).setL10N((L10N) this.ns1_myTypes_L10N__myTypes_LLiteral_Serializer.deserialize(RegulationRecordStateBean_LiteralSerializer.ns0_l10N_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(RegulationRecordStateBean_LiteralSerializer.ns0_l10NKey_QNAME)) {
            instance.setL10NKey((String) this.ns2_string_LString_Serializer_nillable.deserialize(RegulationRecordStateBean_LiteralSerializer.ns0_l10NKey_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(RegulationRecordStateBean_LiteralSerializer.ns0_regulationRecordState_QNAME)) {
            instance.setRegulationRecordState((String) this.ns2_string_LString_Serializer_nillable.deserialize(RegulationRecordStateBean_LiteralSerializer.ns0_regulationRecordState_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Requires state 2 after the three optional children. Example: children l10NKey then l10N:
        // l10NKey is read, l10N is left unread, and the check fails here.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final RegulationRecordStateBean instance = (RegulationRecordStateBean) obj;
    }

    public void doSerialize(final Object obj, final XMLWriter writer, final SOAPSerializationContext context) throws Exception {
        final RegulationRecordStateBean instance = (RegulationRecordStateBean) obj;
        // Same order as the checks in doDeserialize. Changing it would stop this class from
        // reading its own output.
        this.ns1_myTypes_L10N__myTypes_LLiteral_Serializer.serialize(instance.getL10N(), RegulationRecordStateBean_LiteralSerializer.ns0_l10N_QNAME, null, writer, context);
        this.ns2_string_LString_Serializer_nillable.serialize(instance.getL10NKey(), RegulationRecordStateBean_LiteralSerializer.ns0_l10NKey_QNAME, null, writer, context);
        this.ns2_string_LString_Serializer_nillable.serialize(instance.getRegulationRecordState(), RegulationRecordStateBean_LiteralSerializer.ns0_regulationRecordState_QNAME, null, writer, context);
    }

    static {
        ns0_l10N_QNAME = new QName("", "l10N");
        ns1_L10N_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/types", "L10N");
        ns0_l10NKey_QNAME = new QName("", "l10NKey");
        ns2_string_QNAME = SchemaConstants.QNAME_TYPE_STRING;
        ns0_regulationRecordState_QNAME = new QName("", "regulationRecordState");
    }

}
