/*
 * Reads and writes IndependentRemotePropertyBean as literal XML for JAX-RPC. The bean starts with
 * a repeated dependentRemoteProperties element, each entry handed to the
 * DependentRemotePropertyBean serializer. It is followed by independentRemotePropertyId,
 * remotePropertyKey, a repeated remotePropertyValues element, sourcePropertyKey and a primitive
 * sticky flag. initialize resolves the five delegate serializers from the registry and must run
 * before either conversion method. doSerialize writes the members in that order, and doDeserialize
 * accepts each only at its position, treats every member as optional and finishes at the bean's
 * end tag.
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

public class IndependentRemotePropertyBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * This unqualified name repeats once per dependent property; no wrapper element surrounds the
     * array.
     */
    private static final QName dependentRemotePropertiesQName = new QName("", "dependentRemoteProperties");
    private static final QName dependentRemotePropertyBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "DependentRemotePropertyBean");
    private CombinedSerializer dependentRemotePropertyBeanSerializer;
    private static final QName independentRemotePropertyIdQName = new QName("", "independentRemotePropertyId");
    private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;
    private static final QName remotePropertyKeyQName = new QName("", "remotePropertyKey");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final QName remotePropertyValuesQName = new QName("", "remotePropertyValues");
    private static final QName remotePropertyValueBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "RemotePropertyValueBean");
    private CombinedSerializer remotePropertyValueBeanSerializer;
    private static final QName sourcePropertyKeyQName = new QName("", "sourcePropertyKey");
    private static final QName stickyQName = new QName("", "sticky");
    /**
     * Paired with Boolean.TYPE in initialize because sticky is a primitive boolean, which has no
     * null to fall back on.
     */
    private static final QName booleanTypeQName = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;

    public IndependentRemotePropertyBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public IndependentRemotePropertyBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * If this is skipped, all five serializer fields stay null, and serialize or deserialize
     * throws a NullPointerException.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        dependentRemotePropertyBeanSerializer = (CombinedSerializer)registry.getSerializer("", DependentRemotePropertyBean.class, dependentRemotePropertyBeanTypeQName);
        longSerializer = (CombinedSerializer)registry.getSerializer("", Long.class, longTypeQName);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, stringTypeQName);
        remotePropertyValueBeanSerializer = (CombinedSerializer)registry.getSerializer("", RemotePropertyValueBean.class, remotePropertyValueBeanTypeQName);
        booleanSerializer = (CombinedSerializer)registry.getSerializer("", Boolean.TYPE, booleanTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        IndependentRemotePropertyBean instance = new IndependentRemotePropertyBean();
        Object member = null;
        // Steps into the first child; each branch below advances only past the element it
        // consumed, leaving the next one current for the following check.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // Two consecutive dependentRemoteProperties start tags make the do-while run twice, each
        // pass handing one element to the dependent serializer and moving on. The loop stops at
        // the first start tag with another name or at an end tag, giving an array of length 2.
        if (reader.getState() == 1 && elementName.equals(dependentRemotePropertiesQName)) {
            List values = new ArrayList();
            do {
                values.add(dependentRemotePropertyBeanSerializer.deserialize(dependentRemotePropertiesQName, reader, context));
                reader.nextElementContent();
                elementName = reader.getName();
            }
            while (reader.getState() == 1 && elementName.equals(dependentRemotePropertiesQName));
            instance.setDependentRemoteProperties((DependentRemotePropertyBean[])(DependentRemotePropertyBean[])values.toArray(new DependentRemotePropertyBean[values.size()]));
        } else {
            // Absent elements give an empty array, not null, so callers can read its length
            // without a null check.
            instance.setDependentRemoteProperties(new DependentRemotePropertyBean[0]);
        }
        elementName = reader.getName();
        // State 1 is a start tag; a mismatched name leaves the id unset and the element still
        // current for the key check.
        if (reader.getState() == 1 && elementName.equals(independentRemotePropertyIdQName)) {
            instance.setIndependentRemotePropertyId((Long)longSerializer.deserialize(independentRemotePropertyIdQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(remotePropertyKeyQName)) {
            instance.setRemotePropertyKey((String)stringSerializer.deserialize(remotePropertyKeyQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Gathers entries the same way as for dependent properties, reading while the current item
        // is another remotePropertyValues start tag.
        if (reader.getState() == 1 && elementName.equals(remotePropertyValuesQName)) {
            List values = new ArrayList();
            do {
                values.add(remotePropertyValueBeanSerializer.deserialize(remotePropertyValuesQName, reader, context));
                reader.nextElementContent();
                elementName = reader.getName();
            }
            while (reader.getState() == 1 && elementName.equals(remotePropertyValuesQName));
            instance.setRemotePropertyValues((RemotePropertyValueBean[])(RemotePropertyValueBean[])values.toArray(new RemotePropertyValueBean[values.size()]));
        } else {
            instance.setRemotePropertyValues(new RemotePropertyValueBean[0]);
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(sourcePropertyKeyQName)) {
            instance.setSourcePropertyKey((String)stringSerializer.deserialize(sourcePropertyKeyQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // A sticky element whose delegate returns null is rejected, because a primitive boolean
        // cannot hold null. An absent element leaves sticky at the new bean's value.
        if (reader.getState() == 1 && elementName.equals(stickyQName)) {
            member = booleanSerializer.deserialize(stickyQName, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setSticky(((Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        // Any child left unread, such as one with an unknown name or out of order, keeps the
        // reader short of the end tag and makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    /**
     * No attributes are written; all seven members travel as child elements.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        IndependentRemotePropertyBean instance = (IndependentRemotePropertyBean)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        IndependentRemotePropertyBean instance = (IndependentRemotePropertyBean)obj;
        // Null and empty arrays both write no elements and both read back as empty arrays.
        if (instance.getDependentRemoteProperties() != null) {
            for (int i = 0; i < instance.getDependentRemoteProperties().length; i++) {
                dependentRemotePropertyBeanSerializer.serialize(instance.getDependentRemoteProperties()[i], dependentRemotePropertiesQName, null, writer, context);
            }
        }
        longSerializer.serialize(instance.getIndependentRemotePropertyId(), independentRemotePropertyIdQName, null, writer, context);
        stringSerializer.serialize(instance.getRemotePropertyKey(), remotePropertyKeyQName, null, writer, context);
        if (instance.getRemotePropertyValues() != null) {
            for (int j = 0; j < instance.getRemotePropertyValues().length; j++) {
                remotePropertyValueBeanSerializer.serialize(instance.getRemotePropertyValues()[j], remotePropertyValuesQName, null, writer, context);
            }
        }
        stringSerializer.serialize(instance.getSourcePropertyKey(), sourcePropertyKeyQName, null, writer, context);
        // Boxing gives the delegate a non-null Boolean every time, so a false sticky is still
        // passed on, unlike the object members, which may be null.
        booleanSerializer.serialize(Boolean.valueOf(instance.isSticky()), stickyQName, null, writer, context);
    }
}
