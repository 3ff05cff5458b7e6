/*
 * Reads and writes DependentRemotePropertyBean as literal XML for JAX-RPC, using the members
 * dependentRemotePropertyId (a long), remotePropertyKey, a repeated remotePropertyValues element
 * and sourcePropertyKey. initialize looks up the long, string and RemotePropertyValueBean
 * serializers, and the two conversion methods hand each member to one of them. doSerialize emits
 * the elements in a fixed order and doDeserialize consumes them in that same order, so the two
 * must be changed together. The array member has no wrapper element: each entry is its own
 * remotePropertyValues element.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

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

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class DependentRemotePropertyBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName dependentRemotePropertyIdQName = new QName("", "dependentRemotePropertyId");
    private static final QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
    private CombinedSerializer longSerializer;
    private static final QName remotePropertyKeyQName = new QName("", "remotePropertyKey");
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    /**
     * Shared by every array entry; the element repeats once per value instead of wrapping a list.
     */
    private static final QName remotePropertyValuesQName = new QName("", "remotePropertyValues");
    private static final QName remotePropertyValueBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "RemotePropertyValueBean");
    private CombinedSerializer remotePropertyValueBeanSerializer;
    private static final QName sourcePropertyKeyQName = new QName("", "sourcePropertyKey");

    public DependentRemotePropertyBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public DependentRemotePropertyBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must run before any conversion, since the three serializer fields stay null until then.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        longSerializer = (CombinedSerializer)registry.getSerializer("", Long.class, longTypeQName);
        stringSerializer = (CombinedSerializer)registry.getSerializer("", String.class, stringTypeQName);
        remotePropertyValueBeanSerializer = (CombinedSerializer)registry.getSerializer("", RemotePropertyValueBean.class, remotePropertyValueBeanTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DependentRemotePropertyBean instance = new DependentRemotePropertyBean();
        Object member = null;
        // Steps from the bean's start tag into its first child; each branch below advances only
        // past the element it consumed.
        reader.nextElementContent();
        QName elementName = reader.getName();
        // A member is read only if the current item is a start tag (state 1) with exactly its
        // unqualified name. Otherwise it keeps the new bean's value, and the same element is
        // tested against the next name.
        if (reader.getState() == 1 && elementName.equals(dependentRemotePropertyIdQName)) {
            instance.setDependentRemotePropertyId((Long)longSerializer.deserialize(dependentRemotePropertyIdQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(remotePropertyKeyQName)) {
            instance.setRemotePropertyKey((String)stringSerializer.deserialize(remotePropertyKeyQName, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        // Consecutive remotePropertyValues start tags are gathered into a list. With two such
        // elements the loop runs twice, stops when nextElementContent lands on sourcePropertyKey
        // or the end tag, and yields an array of length 2.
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
            // With no such element the member becomes an empty array rather than null, so a null
            // array written by doSerialize reads back with length 0.
            instance.setRemotePropertyValues(new RemotePropertyValueBean[0]);
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(sourcePropertyKeyQName)) {
            instance.setSourcePropertyKey((String)stringSerializer.deserialize(sourcePropertyKeyQName, reader, context));
            reader.nextElementContent();
        }
        // Any child left unread, for example one out of order, keeps the reader short of the
        // bean's end tag and makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, 2);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DependentRemotePropertyBean instance = (DependentRemotePropertyBean)obj;
    }

    /**
     * The element order here must match the sequence of checks in doDeserialize, which accepts
     * each member only at its position.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DependentRemotePropertyBean instance = (DependentRemotePropertyBean)obj;
        longSerializer.serialize(instance.getDependentRemotePropertyId(), dependentRemotePropertyIdQName, null, writer, context);
        stringSerializer.serialize(instance.getRemotePropertyKey(), remotePropertyKeyQName, null, writer, context);
        // A null array writes nothing, and so does an empty one; both read back as an empty array.
        if (instance.getRemotePropertyValues() != null) {
            for (int i = 0; i < instance.getRemotePropertyValues().length; i++) {
                remotePropertyValueBeanSerializer.serialize(instance.getRemotePropertyValues()[i], remotePropertyValuesQName, null, writer, context);
            }
        }
        stringSerializer.serialize(instance.getSourcePropertyKey(), sourcePropertyKeyQName, null, writer, context);
    }
}
