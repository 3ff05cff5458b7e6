/*
 * Converts a SynchronizationRegulationRecordBeanArray holder to and from literal XML in which each
 * array entry is a child element named value. Each single entry is handed to the serializer
 * registered for the SynchronizationRegulationRecordBean schema type. initialize must run before
 * any read or write, because it fills the delegate field that both directions call. Reading
 * gathers the value children into a list and stores them as a typed array; writing walks the held
 * array and emits one value element per entry.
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

public class SynchronizationRegulationRecordBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{

    /**
     * Element name for every array entry on both read and write, so changing it on one side breaks
     * round trips.
     */
    private static final javax.xml.namespace.QName VALUE_QNAME = new QName("", "value");
    private static final javax.xml.namespace.QName SYNCHRONIZATIONREGULATIONRECORDBEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationRegulationRecordBean");


    /**
     * Per-entry delegate, null until initialize runs, so reading or writing before that ends in a
     * NullPointerException.
     */
    private CombinedSerializer synchronizationregulationrecordbeanSerializer;

    public SynchronizationRegulationRecordBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationRegulationRecordBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        synchronizationregulationrecordbeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean.class, SYNCHRONIZATIONREGULATIONRECORDBEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray();
        Object member = null;
        QName elementName;
        List tmpList = null;
        // Moves from the wrapper's start tag to its first child or to its end tag, so the check
        // below sees either the first entry or an empty wrapper.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME)){
            tmpList = new ArrayList();
            do {
                // The delegate consumes the whole entry element, and the next call advances to the
                // following sibling or to the wrapper's end tag. Example: three value children run
                // this body three times and leave the reader on the end tag.
                member = synchronizationregulationrecordbeanSerializer.deserialize(VALUE_QNAME, reader, context);
                tmpList.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME));
            // The list is raw, so toArray with a presized typed array is needed to get a bean
            // array rather than Object[]; three entries give length 3.
            org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean[] memberArray = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean[tmpList.size()]);
            instance.setValue(memberArray);
        }else{
            // An empty wrapper yields a length-0 array, never null, so a reader's result needs no
            // null check.
            instance.setValue(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean[0]);
        }
        // Requires the reader to stand on an end tag; a child with another name stops the loop
        // above and is caught here rather than left unread.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray)obj;
        // A null array writes no value elements, the same output as an empty array, so null reads
        // back as a length-0 array.
        if (instance.getValue() != null){
            for (int i = 0;i < instance.getValue().length; ++i){
                synchronizationregulationrecordbeanSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
            }
        }
    }
}
