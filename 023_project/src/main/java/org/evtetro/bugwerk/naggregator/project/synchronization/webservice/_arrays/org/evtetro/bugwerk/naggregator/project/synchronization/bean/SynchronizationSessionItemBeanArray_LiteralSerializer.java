/*
 * Converts a SynchronizationSessionItemBeanArray holder to and from literal XML in which each
 * entry appears as a child element named value. Single entries are delegated to the serializer
 * registered for the SynchronizationSessionItemBean schema type, which initialize looks up and
 * which must be in place before any read or write. Reading collects consecutive value children in
 * document order into a typed array; writing emits one value element for each slot of the held
 * array.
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

public class SynchronizationSessionItemBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{

    /**
     * Entry element name used by both the read loop and the write loop; the two must agree for a
     * round trip.
     */
    private static final javax.xml.namespace.QName VALUE_QNAME = new QName("", "value");
    private static final javax.xml.namespace.QName SYNCHRONIZATIONSESSIONITEMBEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationSessionItemBean");


    /**
     * Null until initialize; both doDeserialize and doSerialize call it for every entry.
     */
    private CombinedSerializer synchronizationsessionitembeanSerializer;

    public SynchronizationSessionItemBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationSessionItemBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        synchronizationsessionitembeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean.class, SYNCHRONIZATIONSESSIONITEMBEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray();
        Object member = null;
        QName elementName;
        List tmpList = null;
        // Leaves the wrapper's start tag and lands on its first child element or its end tag.
        reader.nextElementContent();
        elementName = reader.getName();
        // Anything other than a start tag named value means no entries, and the else branch runs.
        if (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME)){
            tmpList = new ArrayList();
            do {
                // The delegate reads one whole entry; the following nextElementContent then moves
                // to the next sibling or the end tag. Example: four value children give four
                // iterations and a list of size 4.
                member = synchronizationsessionitembeanSerializer.deserialize(VALUE_QNAME, reader, context);
                tmpList.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME));
            // The raw list returns Object[] unless given a typed array, hence the presized
            // SynchronizationSessionItemBean array and the cast.
            org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[] memberArray = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[tmpList.size()]);
            instance.setValue(memberArray);
        }else{
            // Empty wrappers still produce an array, of length 0, never null.
            instance.setValue(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean[0]);
        }
        // Checks that the reader ended on an end tag; a child with another name breaks the loop
        // and is caught here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray)obj;
        // With a null array no value elements are written, so after a round trip the holder
        // contains a length-0 array instead of null.
        if (instance.getValue() != null){
            for (int i = 0;i < instance.getValue().length; ++i){
                synchronizationsessionitembeanSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
            }
        }
    }
}
