/*
 * Converts a SynchronizationSessionBeanArray holder to and from literal XML where every entry is a
 * child element named value. A delegate serializer for the SynchronizationSessionBean schema type
 * handles each entry, and initialize must fetch it from the registry before doDeserialize or
 * doSerialize is called. Reading loops over consecutive value children and stores them as an array
 * in document order; writing emits one value element per array slot in index order.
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

public class SynchronizationSessionBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{

    private static final javax.xml.namespace.QName VALUE_QNAME = new QName("", "value");
    /**
     * Together with the bean class, this type name selects the per-entry serializer in initialize.
     */
    private static final javax.xml.namespace.QName SYNCHRONIZATIONSESSIONBEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationSessionBean");


    /**
     * Shared by both directions; stays null, and calls fail, until initialize has run.
     */
    private CombinedSerializer synchronizationsessionbeanSerializer;

    public SynchronizationSessionBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationSessionBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The cast assumes the registry hands back a CombinedSerializer for this class and type;
     * anything else raises a ClassCastException here.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        synchronizationsessionbeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean.class, SYNCHRONIZATIONSESSIONBEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray();
        Object member = null;
        QName elementName;
        List tmpList = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // Only a start tag named value begins the list; an end tag here means the wrapper had no
        // entries.
        if (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME)){
            tmpList = new ArrayList();
            do {
                // Each call reads one complete entry element, so the loop condition always
                // inspects the next sibling. Example: two value children add two beans, then the
                // reader reaches the end tag and the loop exits.
                member = synchronizationsessionbeanSerializer.deserialize(VALUE_QNAME, reader, context);
                tmpList.add(member);
                reader.nextElementContent();
                elementName = reader.getName();
            } while (reader.getState() == XMLReader.START &&  elementName.equals(VALUE_QNAME));
            // The presized array lets toArray fill a SynchronizationSessionBean array directly;
            // with two entries its length is 2.
            org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[] memberArray = (org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[])tmpList.toArray(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[tmpList.size()]);
            instance.setValue(memberArray);
        }else{
            // An empty wrapper gives a length-0 array rather than null.
            instance.setValue(new org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean[0]);
        }
        // Fails unless the reader ends on an end tag, so an unexpected child that stopped the loop
        // is reported rather than skipped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray)obj;
        // Null writes nothing, exactly like an empty array, so either reads back as a length-0
        // array.
        if (instance.getValue() != null){
            for (int i = 0;i < instance.getValue().length; ++i){
                // Entries go out in index order as separate value elements, which doDeserialize
                // reads back in that same order.
                synchronizationsessionbeanSerializer.serialize(instance.getValue()[i], VALUE_QNAME, null, writer, context);
            }
        }
    }
}
