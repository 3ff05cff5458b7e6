/*
 * Converts the getSessionItemsForTicket response struct to and from literal XML with exactly one
 * element, named result, whose content goes to the serializer registered for
 * SynchronizationSessionItemBeanArray. initialize must run before either direction, because it
 * fetches that serializer. Reading requires result to be the only child and to have a non-null
 * value; writing refuses a null result.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray;

public class SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final QName RESULT_QNAME
        = new QName("", "result");
    private static final QName SYNCHRONIZATION_SESSION_ITEM_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean", "SynchronizationSessionItemBeanArray");
    /**
     * Null until initialize runs; used both to read and to write the result element.
     */
    private CombinedSerializer synchronizationSessionItemBeanArraySerializer;
    

    // constructor
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer (QName type, String encodingStyle) {
        // Delegates with encodeType false.
        this(type, encodingStyle, false);
    }
    
    // constructor
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer (QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    /**
     * The lookup key pairs the array class with the type QName above; the cast throws
     * ClassCastException if the registry returns something that is not a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        synchronizationSessionItemBeanArraySerializer = (CombinedSerializer) registry.getSerializer(
            "", SynchronizationSessionItemBeanArray.class, SYNCHRONIZATION_SESSION_ITEM_BEAN_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize (XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct instance = new SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves to the first child; an empty struct leaves the reader off a start tag, and reading
        // fails with expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        // Any first child other than result fails with unexpectedElementName, which reports result
        // as the expected name together with the name found.
        if (elementName.equals(RESULT_QNAME)) {
            member = synchronizationSessionItemBeanArraySerializer.deserialize(RESULT_QNAME, reader,
                 context);
            // A nil result is rejected, so a successful read always returns a struct with a
            // non-null array.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((SynchronizationSessionItemBeanArray)member);
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName()});
        }
        // result must be the only child: the reader has to land on the struct's end tag, so a
        // second element fails the check.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes (Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // Only casts the object; no attributes are written.
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct)obj;
    }
    
    public void doSerialize (Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct)obj;
        
        // Checked before anything is written for this member, so a null result produces no partial
        // element.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        synchronizationSessionItemBeanArraySerializer.serialize(instance.getResult(), RESULT_QNAME,
            null, writer, context);
    }
}
