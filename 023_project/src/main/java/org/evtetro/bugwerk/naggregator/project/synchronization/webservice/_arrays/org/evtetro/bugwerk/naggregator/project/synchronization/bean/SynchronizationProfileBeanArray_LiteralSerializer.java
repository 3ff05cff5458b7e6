/*
 * Converts a SynchronizationProfileBeanArray to and from a sequence of literal value elements, one
 * per profile. The actual bean conversion is delegated to a profile serializer fetched from the
 * registry. initialize has to be called first, since doDeserialize and doSerialize both call that
 * serializer. Writing skips a null array, and reading a wrapper without value children yields a
 * zero-length array. As a result, a null array comes back as an empty one after a round trip.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;

public class SynchronizationProfileBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName valueQName = new QName("", "value");
    private static final QName profileBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationProfileBean");
    /**
     * Resolved in initialize under the profile type name with an empty encoding style and shared
     * by every element.
     */
    private CombinedSerializer profileBeanSerializer;

    public SynchronizationProfileBeanArray_LiteralSerializer(QName type, String encodingStyle) {
        // Uses false for encodeType.
        this(type, encodingStyle, false);
    }

    public SynchronizationProfileBeanArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        profileBeanSerializer = (CombinedSerializer) registry.getSerializer("", SynchronizationProfileBean.class, profileBeanTypeQName);
    }


    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationProfileBeanArray instance = new SynchronizationProfileBeanArray();
        Object member = null;
        QName elementName;
        List values;
        // Moves to the first child; when it is not a value element, the else branch sets a
        // zero-length array rather than null.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(valueQName))) {
            values = new ArrayList();
            // Reads value elements until another element or state appears; for example, two value
            // children followed by the end produce a two-element array in the same order.
            while (true) {
                elementName = reader.getName();
                if ((reader.getState() == 1) && (elementName.equals(valueQName))) {
                    member = profileBeanSerializer.deserialize(valueQName, reader, context);
                    values.add(member);
                    // Moves past the member so the loop tests the next sibling.
                    reader.nextElementContent();
                    continue;
                }
                break;
            }
            instance.setValue((SynchronizationProfileBean[]) values.toArray(new SynchronizationProfileBean[values.size()]));
        } else {
            instance.setValue(new SynchronizationProfileBean[0]);
        }
        // The reader must now be at the end of the wrapper, so an unexpected child after the
        // values fails here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Emits no attributes; only the type cast is done.
        SynchronizationProfileBeanArray instance = (SynchronizationProfileBeanArray)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationProfileBeanArray instance = (SynchronizationProfileBeanArray)obj;
        // When value is null, nothing is written.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                // Writes each profile under the unqualified name value, which doDeserialize
                // expects when reading back.
                profileBeanSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }
}
