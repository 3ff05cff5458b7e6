/*
 * Reads and writes a SynchronizationConnectorBeanArray as a run of literal elements named value,
 * one per connector. Each element is handed to the connector bean serializer taken from the type
 * mapping registry. initialize must run before either direction is used, because it fills the
 * member serializer field that both doDeserialize and doSerialize call. A null array and an empty
 * array both serialize to no children, and no children read back as an empty array, so null does
 * not survive a round trip.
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

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;

public class SynchronizationConnectorBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final QName valueQName = new QName("", "value");
    private static final QName connectorBeanTypeQName = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationConnectorBean");
    /**
     * Looked up once under the connector type name with an empty encoding style, then reused for
     * every element.
     */
    private CombinedSerializer connectorBeanSerializer;

    public SynchronizationConnectorBeanArray_LiteralSerializer(QName type, String encodingStyle) {
        // Defaults encodeType to false.
        this(type, encodingStyle, false);
    }

    public SynchronizationConnectorBeanArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        connectorBeanSerializer = (CombinedSerializer) registry.getSerializer("", SynchronizationConnectorBean.class, connectorBeanTypeQName);
    }


    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationConnectorBeanArray instance = new SynchronizationConnectorBeanArray();
        Object member = null;
        QName elementName;
        List values;
        // Steps to the wrapper's first child; if that is not a value element, the else branch
        // stores an empty array instead of leaving value null.
        reader.nextElementContent();
        elementName = reader.getName();
        if ((reader.getState() == 1) && (elementName.equals(valueQName))) {
            values = new ArrayList();
            // Consumes consecutive value elements in document order; for example, three value
            // children give a three-element array, and the first child with another name or state
            // ends the loop.
            while (true) {
                elementName = reader.getName();
                if ((reader.getState() == 1) && (elementName.equals(valueQName))) {
                    member = connectorBeanSerializer.deserialize(valueQName, reader, context);
                    values.add(member);
                    // Advances past the member just read so the next pass sees the following
                    // sibling.
                    reader.nextElementContent();
                    continue;
                }
                break;
            }
            instance.setValue((SynchronizationConnectorBean[]) values.toArray(new SynchronizationConnectorBean[values.size()]));
        } else {
            instance.setValue(new SynchronizationConnectorBean[0]);
        }
        // After the last member, the reader must sit at the wrapper's end; a trailing element with
        // a different name fails this check instead of being skipped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast only ties obj to the expected type.
        SynchronizationConnectorBeanArray instance = (SynchronizationConnectorBeanArray)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationConnectorBeanArray instance = (SynchronizationConnectorBeanArray)obj;
        // A null value writes no children at all.
        if (instance.getValue() != null) {
            for (int i = 0; i < instance.getValue().length; ++i) {
                // Each bean is written under the unqualified name value, the same name
                // doDeserialize matches on.
                connectorBeanSerializer.serialize(instance.getValue()[i], valueQName, null, writer, context);
            }
        }
    }
}
