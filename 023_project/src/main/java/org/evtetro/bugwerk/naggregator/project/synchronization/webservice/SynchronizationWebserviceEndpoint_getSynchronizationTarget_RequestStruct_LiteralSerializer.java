/*
 * Reads and writes the request wrapper of the getSynchronizationTarget call as literal XML, whose
 * only content is one required String_1 element holding a string. initialize looks up the string
 * serializer from the type mapping registry, and doDeserialize and doSerialize both hand the
 * String_1 value to it, so initialize has to run before either of them. Reading builds the request
 * struct from exactly one child element, and writing emits that same single element. A null or
 * missing value is refused in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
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

public class SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element name of the single member, in the empty namespace. It is used both to match the
     * incoming child and to name the outgoing one.
     */
    private static final javax.xml.namespace.QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Serializer for the XML Schema string type; it stays null until initialize is called.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    /**
     * Passes true as the second base-class argument; the two-argument constructor above delegates
     * here with encodeType set to false.
     */
    public SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct();
        Object member = null;
        QName elementName;
        // Steps from the wrapper's start into its content, so the reader sits on the first child
        // or, for an empty wrapper, on the wrapper's own end.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader at END and lands in the expectedElementName branch
        // below, so String_1 is required.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_String_1_QNAME)) {
                member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
                // A String_1 element that yields null, such as one marked nil, is refused rather
                // than stored.
                if(member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_String_1_QNAME, reader.getName()});
            }
            // After String_1 the next item must close the wrapper. For example, a second child
            // <String_1>b</String_1> leaves the reader at START, and verifyReaderState throws.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct)obj;
        
        // This guard matches the read side: a request without a String_1 value cannot be written.
        if(instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    }
}
