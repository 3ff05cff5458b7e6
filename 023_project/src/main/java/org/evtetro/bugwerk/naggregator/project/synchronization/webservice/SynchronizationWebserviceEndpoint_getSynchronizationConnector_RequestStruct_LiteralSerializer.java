/*
 * Converts the getSynchronizationConnector request struct to and from literal XML with exactly one
 * unqualified Long_1 child. initialize must run before either direction, because doDeserialize and
 * doSerialize both use the xsd:long serializer it fetches. Reading requires Long_1 to be the first
 * and only child and to be non-null; writing refuses a null value, so every request that gets
 * through carries a number.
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

/**
 * LiteralSerializerBase class for SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct
 */
public class SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * Empty namespace, so the child is written and matched unqualified.
     */
    private final static QName long1QName = new QName("", "Long_1");
    private final static QName longTypeQName = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Null until initialize runs; both directions dereference it.
     */
    private CombinedSerializer longSerializer;

    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // encodeType defaults to false.
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        longSerializer = (CombinedSerializer) registry.getSerializer("", Long.class, longTypeQName);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct instance = new SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct();
        Object member = null;
        QName elementName;

        // Moves from the struct's start tag to its first child.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty struct lands on END here and falls through to the expected-element exception
        // below.
        if (reader.getState() == XMLReader.START) {
            
            if (elementName.equals(long1QName)) {
                member = longSerializer.deserialize(long1QName, reader, context);
                // A nil Long_1 is rejected, so a built instance always has a non-null value.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setLong_1((Long)member);
                // After the value, the next event must be the struct's end tag; a second child
                // fails verification. For example, a struct containing only <Long_1>42</Long_1>
                // yields an instance with Long_1 = 42.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {long1QName, reader.getName()});
            }
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // The cast is the only step, and the request carries no attributes; an object of another
        // class fails with ClassCastException.
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct)obj;
    
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct instance = (SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct)obj;
    
        // Checked before any output, so a null value leaves no partial element.
        if (instance.getLong_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        longSerializer.serialize(instance.getLong_1(), long1QName, null, writer, context);
    }
}
