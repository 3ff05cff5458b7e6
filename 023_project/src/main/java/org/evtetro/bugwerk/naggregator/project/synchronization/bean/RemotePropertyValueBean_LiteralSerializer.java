/*
 * Converts a RemotePropertyValueBean to and from literal XML whose children, in fixed order, are
 * defaultValue (boolean), zero or more propertyMappingRules elements, remotePropertyValue
 * (string), and remotePropertyValueId and requiredRemotePropertyValueId (longs). Each nested rule
 * element is handed to whatever serializer the registry maps to PropertyMappingRuleBean and its
 * namespaced type name, so rule content is read and written outside this class. initialize must
 * run before either direction, because it fills all four serializer fields. The rule array is
 * flattened into repeated sibling elements with no wrapper element. On reading, a missing rule
 * list becomes an empty array.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class RemotePropertyValueBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable  {
    
    private final static QName DEFAULT_VALUE_QNAME = new QName("", "defaultValue");
    private final static QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;
    private final static QName PROPERTY_MAPPING_RULES_QNAME = new QName("", "propertyMappingRules");
    /**
     * A schema type name, so unlike the element names it carries a namespace and is used only to
     * look up the nested rule serializer.
     */
    private final static QName PROPERTY_MAPPING_RULE_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "PropertyMappingRuleBean");
    private CombinedSerializer propertyMappingRuleBeanSerializer;
    private final static QName REMOTE_PROPERTY_VALUE_QNAME = new QName("", "remotePropertyValue");
    private final static QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static QName REMOTE_PROPERTY_VALUE_ID_QNAME = new QName("", "remotePropertyValueId");
    private final static QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;
    private final static QName REQUIRED_REMOTE_PROPERTY_VALUE_ID_QNAME = new QName("", "requiredRemotePropertyValueId");

    /**
     * Convenience form that passes false for encodeType.
     */
    public RemotePropertyValueBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RemotePropertyValueBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The primitive boolean class matches the primitive defaultValue property, which is set
        // through booleanValue() during reading.
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, BOOLEAN_TYPE_QNAME); 
        propertyMappingRuleBeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean.class, PROPERTY_MAPPING_RULE_BEAN_TYPE_QNAME); 
        stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, STRING_TYPE_QNAME); 
        longSerializer = (CombinedSerializer)registry.getSerializer("", Long.class, LONG_TYPE_QNAME); 
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean instance = new org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean();
        Object member = null;
        QName elementName = null;
        // Collects the rule beans read from consecutive propertyMappingRules elements before they
        // are copied into a typed array.
        List values = null;

        // Moves from the bean's start tag to its first child element, or to its end tag if there
        // are none.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(DEFAULT_VALUE_QNAME)) {
        member = (Boolean) booleanSerializer.deserialize(DEFAULT_VALUE_QNAME, reader, context);
        // A null cannot be held by the primitive defaultValue, so it is rejected explicitly
        // instead of failing on unboxing.
        if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setDefaultValue(((Boolean) member).booleanValue());
        reader.nextElementContent();
        }
        elementName = reader.getName();
        // Reaching this block means at least one rule element is present, and the loop's first
        // check always passes.
        if (reader.getState() == XMLReader.START && elementName.equals(PROPERTY_MAPPING_RULES_QNAME)) {
        values = new ArrayList();
        // Reads sibling propertyMappingRules elements until the reader lands on something else.
        // For example, three rule elements followed by remotePropertyValue give values.size() == 3
        // and an array of length 3. The reader is then left on remotePropertyValue for the next
        // block.
        for (;;) {
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START || !elementName.equals(PROPERTY_MAPPING_RULES_QNAME))
        break;
        // No null check is made here, so whatever the rule serializer returns is added to the
        // list, including null.
        member = propertyMappingRuleBeanSerializer.deserialize(PROPERTY_MAPPING_RULES_QNAME, reader, context);
        values.add(member);
        reader.nextElementContent();
        }
        instance.setPropertyMappingRules((org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean[]) values.toArray(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean[values.size()]));
        } else {
        // When no rule element is present, the property is set to an empty array rather than left
        // unset. A bean written with a null or empty rule array therefore reads back with a
        // zero-length array.
        instance.setPropertyMappingRules(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean[0]);
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(REMOTE_PROPERTY_VALUE_QNAME)) {
        instance.setRemotePropertyValue((String) stringSerializer.deserialize(REMOTE_PROPERTY_VALUE_QNAME, reader, context));
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(REMOTE_PROPERTY_VALUE_ID_QNAME)) {
        // Both id elements share the single long serializer, and each is consumed only if present
        // at its position.
        instance.setRemotePropertyValueId((Long) longSerializer.deserialize(REMOTE_PROPERTY_VALUE_ID_QNAME, reader, context));
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(REQUIRED_REMOTE_PROPERTY_VALUE_ID_QNAME)) {
        instance.setRequiredRemotePropertyValueId((Long) longSerializer.deserialize(REQUIRED_REMOTE_PROPERTY_VALUE_ID_QNAME, reader, context));
        reader.nextElementContent();
        }
        // Fails if any child is left unconsumed, for example an element placed out of the fixed
        // order.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes; every property is emitted as a child element in doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean instance = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean instance = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean)obj;

        // Boxes the primitive flag for the Object-based serializer. This element comes first, so
        // it must also be read first in doDeserialize.
        booleanSerializer.serialize(new Boolean(instance.isDefaultValue()), DEFAULT_VALUE_QNAME, null, writer, context);
        // A null rule array writes no elements, which on reading yields an empty array.
        if (instance.getPropertyMappingRules() != null) {
        for (int i = 0; i < instance.getPropertyMappingRules().length; ++i) {
        // Each rule is written as its own propertyMappingRules element, matching the
        // repeated-sibling loop in doDeserialize.
        propertyMappingRuleBeanSerializer.serialize(instance.getPropertyMappingRules()[i], PROPERTY_MAPPING_RULES_QNAME, null, writer, context);
        }
        }
        stringSerializer.serialize(instance.getRemotePropertyValue(), REMOTE_PROPERTY_VALUE_QNAME, null, writer, context);
        // The two id writes must stay in this order, because doDeserialize matches
        // remotePropertyValueId before requiredRemotePropertyValueId.
        longSerializer.serialize(instance.getRemotePropertyValueId(), REMOTE_PROPERTY_VALUE_ID_QNAME, null, writer, context);
        longSerializer.serialize(instance.getRequiredRemotePropertyValueId(), REQUIRED_REMOTE_PROPERTY_VALUE_ID_QNAME, null, writer, context);
    }
}
