/*
 * Converts a SynchronizationTargetTypeBeanArray holder to and from literal XML where each entry is
 * a child element named value. The serializer registered for the SynchronizationTargetTypeBean
 * schema type handles one entry at a time, and initialize must load it before doDeserialize or
 * doSerialize is used. Reading gathers consecutive value children into a typed array in document
 * order, and writing emits the held array slot by slot as value elements.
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

public class SynchronizationTargetTypeBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{

    private static final javax.xml.namespace.QName VALUE_QNAME = new QName("", "value");
    /**
     * Type name that, with the bean class, picks out the per-entry serializer during initialize.
     */
    private static final javax.xml.namespace.QName SYNCHRONIZATIONTARGETTYPEBEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationTargetTypeBean");


    /**
     * Per-entry delegate; a null here, before initialize, makes every read or write fail.
     */
    private CombinedSerializer synchronizationtargettypebeanSerializer;

    public SynchronizationTargetTypeBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationTargetTypeBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        synchronizationtargettypebeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean.class, SYNCHRONIZATIONTARGETTYPEBEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray();
        Object member = null;
        QName elementName;
        List tmpList = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // A start tag named value opens the list; any other position, such as the wrapper's end
        // tag, means zero entries.
        if (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME)){
            tmpList = new ArrayList();
            do {
                // One call consumes one complete entry element. Example: a single value child runs
                // the body once, the next move reaches the end tag, and the list holds one bean.
                member = synchronizationtargettypebeanSerializer.deserialize(VALUE_QNAME, reader, context);
                tmpList.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME));
            // Turns the raw list into a SynchronizationTargetTypeBean array of exactly the list's
            // size; one entry gives length 1.
            org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[] memberArray = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[tmpList.size()]);
            instance.setValue(memberArray);
        }else{
            // No entries yields a length-0 array, never null.
            instance.setValue(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean[0]);
        }
        // Requires an end tag here, so an unexpected child that halted the loop is reported rather
        // than left unread.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray)obj;
        // Null and empty arrays both write no value elements, and either reads back as a length-0
        // array.
        if (instance.getValue() != null){
            for (int i = 0;i < instance.getValue().length; ++i){
                synchronizationtargettypebeanSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
            }
        }
    }
}
