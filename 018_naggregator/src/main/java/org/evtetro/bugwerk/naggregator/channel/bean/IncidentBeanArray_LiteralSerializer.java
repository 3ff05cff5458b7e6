/*
 * Converts an IncidentBeanArray to and from a literal XML element holding a sequence of repeated
 * unqualified incidents elements, one per entry. initialize stores the registry's serializer for
 * the IncidentBean schema type in the only instance field, and both directions delegate every
 * element to it, so that call must come first. Reading appends each incidents child to a list
 * until some other element or the end tag appears, then turns the list into the bean's array.
 * Writing emits entries in index order.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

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

public class IncidentBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public IncidentBeanArray_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public IncidentBeanArray_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
        
    /**
     * Must run before either serialize path, because incidentBeanSerializer starts out null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        incidentBeanSerializer = (CombinedSerializer)
            registry.getSerializer("", IncidentBean.class, INCIDENT_BEAN_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        IncidentBeanArray instance = new IncidentBeanArray();
        Object member = null;
        List values = null;
        // Advances from the wrapper's start tag to the first child, or to the end tag when there
        // are no children.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START && reader.getName().equals(INCIDENTS_QNAME)) {
            values = new ArrayList();
            // One incidents element is consumed per pass; the loop ends at the first element with
            // another name or at the wrapper's end tag.
            while (reader.getState() == XMLReader.START && reader.getName().equals(INCIDENTS_QNAME)) {
                member = incidentBeanSerializer.deserialize(INCIDENTS_QNAME, reader, context);
                values.add(member);
                reader.nextElementContent();
            }
            // Sized from the list, so two incidents children yield an IncidentBean[] of length 2
            // in document order.
            instance.setIncidents((IncidentBean[]) values.toArray(new IncidentBean[values.size()]));
        } else {
            // An empty wrapper still produces a zero-length array, never a null one.
            instance.setIncidents(new IncidentBean[0]);
        }
        // Fails when the reader stopped on a child with some other name rather than on the
        // wrapper's end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Writes no attributes; the cast merely rejects a non-IncidentBeanArray argument.
        IncidentBeanArray instance = (IncidentBeanArray) obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        IncidentBeanArray instance = (IncidentBeanArray) obj;
        
        // A null array writes nothing, which doDeserialize then reads back as an empty array.
        if (instance.getIncidents() != null) {
            for (int i = 0; i < instance.getIncidents().length; i++) {
                incidentBeanSerializer.serialize(instance.getIncidents()[i], INCIDENTS_QNAME, null, writer, context);
            }
        }
    }
    
    private static final QName INCIDENTS_QNAME = new QName("", "incidents");
    private CombinedSerializer incidentBeanSerializer;
    private static final QName INCIDENT_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "IncidentBean");
}
