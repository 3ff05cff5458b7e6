/*
 * Converts the getProjectLink request struct to and from literal XML containing exactly one child
 * element, long_1, whose value is handled by the registry's long serializer. initialize must be
 * called before either direction, since it fetches that serializer. Reading builds an empty
 * struct, requires long_1 as the first child, stores its value and then requires the closing tag.
 * Writing emits long_1 from the struct's field.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_getProjectLink_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * The element name carries no namespace.
     */
    private static final javax.xml.namespace.QName ns1_long_1_QNAME = new QName("", "long_1");
    private static final javax.xml.namespace.QName ns2_long_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_LONG;
    private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myns2__long__long_Long_Serializer;
    
    public ProjectWebserviceEndpoint_getProjectLink_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
    	this(type, encodingStyle, false);
    }
    
    public ProjectWebserviceEndpoint_getProjectLink_RequestStruct_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
    	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2__long__long_Long_Serializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", long.class, ns2_long_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_RequestStruct();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        // A struct with no child at all, such as an empty element, fails here with
        // expectedElementName; a first child with any other name fails with unexpectedElementName.
        if (reader.getState() == XMLReader.START) {
          if (elementName.equals(ns1_long_1_QNAME)) {
            member = ns2_myns2__long__long_Long_Serializer.deserialize(ns1_long_1_QNAME, reader, context);
            // A null value cannot be stored in the primitive field, so it is rejected.
            if (member == null)
              throw new DeserializationException("literal.unexpectedNull");
            instance.setLong_1(((Long)member).longValue());

            // Advancing past long_1 lets the check below require the closing tag, so any second
            // child makes deserialization fail.
            reader.nextElementContent();
          } else {
            throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_long_1_QNAME, reader.getName()});
          }
        } else {
          throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }      
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object) instance;
    }

    /**
     * The struct has no attribute members, so nothing is written here; the cast still throws
     * ClassCastException for an object of the wrong type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProjectLink_RequestStruct instance = (ProjectWebserviceEndpoint_getProjectLink_RequestStruct)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProjectLink_RequestStruct instance = (ProjectWebserviceEndpoint_getProjectLink_RequestStruct)obj;
        
        if (new Long(instance.getLong_1()) == null) {
          throw new SerializationException("literal.unexpectedNull");
        }
            // The primitive value is boxed as a Long because the delegate serializer takes an
            // Object; no type QName is passed.
            ns2_myns2__long__long_Long_Serializer.serialize(new Long(instance.getLong_1()), ns1_long_1_QNAME, null, writer, context);
    }
}
