/*
 * Converts a PropertyMappingRuleBean to and from literal XML made of four child elements, each
 * with an empty namespace and in a fixed order: propertyMappingRuleId (long), regexFilter
 * (boolean), sourcePropertyKey and sourcePropertyValue (strings). initialize must run first,
 * because it fills the three serializer fields from the type mapping registry, and both directions
 * delegate each element to those fields. doSerialize writes the elements in that order.
 * doDeserialize reads them back in the same order and leaves a property at its default when its
 * element is absent.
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

import javax.xml.namespace.QName;

public class PropertyMappingRuleBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable  {
    
    private final static QName PROPERTY_MAPPING_RULE_ID_QNAME = new QName("", "propertyMappingRuleId");
    private final static QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;
    private final static QName REGEX_FILTER_QNAME = new QName("", "regexFilter");
    private final static QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;
    private final static QName SOURCE_PROPERTY_KEY_QNAME = new QName("", "sourcePropertyKey");
    private final static QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private final static QName SOURCE_PROPERTY_VALUE_QNAME = new QName("", "sourcePropertyValue");

    /**
     * Convenience form that passes false for encodeType.
     */
    public PropertyMappingRuleBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PropertyMappingRuleBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        longSerializer = (CombinedSerializer)registry.getSerializer("", Long.class, LONG_TYPE_QNAME); 
        // Boolean.TYPE is the primitive boolean class, which matches the primitive regexFilter
        // property filled through booleanValue() below.
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, BOOLEAN_TYPE_QNAME); 
        stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, STRING_TYPE_QNAME); 
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean instance = new org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean();
        Object member = null;
        QName elementName = null;

        // Moves from the bean's start tag to its first child element, or to the bean's end tag if
        // it has no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each block consumes an element only when the reader is on a start tag with the expected
        // name, so elements may be omitted but not reordered. For example, with the order id,
        // sourcePropertyKey, regexFilter, the regexFilter check fails and sourcePropertyKey is
        // read. The reader then sits on regexFilter, which no later block matches, so
        // verifyReaderState throws.
        if (reader.getState() == XMLReader.START && elementName.equals(PROPERTY_MAPPING_RULE_ID_QNAME)) {
        instance.setPropertyMappingRuleId((Long) longSerializer.deserialize(PROPERTY_MAPPING_RULE_ID_QNAME, reader, context));
        // Steps past the element just read to its next sibling or the parent end tag, which the
        // next name check expects.
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(REGEX_FILTER_QNAME)) {
        member = (Boolean) booleanSerializer.deserialize(REGEX_FILTER_QNAME, reader, context);
        // A null cannot be stored in the primitive regexFilter, so it is rejected with a
        // DeserializationException here instead of failing on unboxing.
        if (member == null) {
        throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setRegexFilter(((Boolean) member).booleanValue());
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(SOURCE_PROPERTY_KEY_QNAME)) {
        instance.setSourcePropertyKey((String) stringSerializer.deserialize(SOURCE_PROPERTY_KEY_QNAME, reader, context));
        reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(SOURCE_PROPERTY_VALUE_QNAME)) {
        instance.setSourcePropertyValue((String) stringSerializer.deserialize(SOURCE_PROPERTY_VALUE_QNAME, reader, context));
        reader.nextElementContent();
        }
        // Fails when anything other than the bean's end tag remains, such as an unknown or
        // out-of-order child.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Writes no attributes; every property goes out as a child element in doSerialize.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean instance = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean instance = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean)obj;

        // The write order must stay the same as the read order in doDeserialize, because the
        // reader matches elements positionally.
        longSerializer.serialize(instance.getPropertyMappingRuleId(), PROPERTY_MAPPING_RULE_ID_QNAME, null, writer, context);
        // Boxes the primitive flag, since the registered serializer takes an Object.
        booleanSerializer.serialize(new Boolean(instance.isRegexFilter()), REGEX_FILTER_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSourcePropertyKey(), SOURCE_PROPERTY_KEY_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getSourcePropertyValue(), SOURCE_PROPERTY_VALUE_QNAME, null, writer, context);
    }
}
