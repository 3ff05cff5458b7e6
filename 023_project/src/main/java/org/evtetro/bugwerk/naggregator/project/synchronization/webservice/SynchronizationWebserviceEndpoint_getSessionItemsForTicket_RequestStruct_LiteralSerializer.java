/*
 * Converts the getSessionItemsForTicket request struct to and from literal XML holding exactly two
 * long elements, Long_1 and then Long_2. initialize must be called first to get the Long
 * serializer from the registry, since both directions pass each value to it. doDeserialize
 * requires the two elements in that order, with non-null values and nothing after them;
 * doSerialize writes them in the same order.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    private static final QName LONG_1_QNAME
        = new QName("", "Long_1");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Used for both members; null until initialize runs.
     */
    private CombinedSerializer longSerializer;
    private static final QName LONG_2_QNAME
        = new QName("", "Long_2");
    

    // constructor
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer (QName type, String encodingStyle) {
        // Delegates with encodeType false.
        this(type, encodingStyle, false);
    }
    
    // constructor
    public SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer (QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        longSerializer = (CombinedSerializer) registry.getSerializer(
            "", Long.class, LONG_TYPE_QNAME);
    }
    
    public Object doDeserialize (XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct instance = new SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct();
        Object member = null;
        QName elementName;
        // Advances to the first child. If the reader is not then at a start tag, for example
        // because the struct is empty and the reader is on its end tag, reading fails with
        // expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        // The order is fixed: the first child must be Long_1, so input that starts with Long_2
        // fails with unexpectedElementName naming Long_1 as expected. For
        // <Long_1>7</Long_1><Long_2>9</Long_2>, this branch sets 7 and the next one sets 9.
        if (elementName.equals(LONG_1_QNAME)) {
            member = longSerializer.deserialize(LONG_1_QNAME, reader,
                 context);
            // A nil value is rejected rather than stored, so a successful read never leaves a null
            // field.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setLong_1((java.lang.Long)member);
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName", new Object[] {LONG_1_QNAME, reader.getName()});
        }
        reader.nextElementContent();
        elementName = reader.getName();
        if(reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(LONG_2_QNAME)) {
            member = longSerializer.deserialize(LONG_2_QNAME, reader,
                 context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setLong_2((java.lang.Long)member);
        } else {
            throw new DeserializationException(
                "literal.unexpectedElementName", new Object[] {LONG_2_QNAME, reader.getName()});
        }
        // After Long_2 the reader must be on the struct's end tag, so any third child element
        // makes verifyReaderState fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes (Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // Only casts the object and writes no attributes; an object of another class fails here
        // with ClassCastException.
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct)obj;
    }
    
    public void doSerialize (Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct)obj;
        
        // Each member is checked just before it is written, so a null Long_2 throws after Long_1
        // has already gone to the writer.
        if (instance.getLong_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        longSerializer.serialize(instance.getLong_1(), LONG_1_QNAME,
            null, writer, context);
        if (instance.getLong_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        longSerializer.serialize(instance.getLong_2(), LONG_2_QNAME,
            null, writer, context);
    }
}
