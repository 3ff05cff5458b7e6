/*
 * Reads and writes a getUserByName request struct as literal XML whose only child is an
 * unqualified String_1 element that holds a schema string. initialize must run before any read or
 * write, because both directions hand the value to the string serializer it fetches from the
 * registry. Both reading and writing refuse a missing string and fail with literal.unexpectedNull.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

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

@SuppressWarnings("all")
public class UserWebserviceEndpoint_getUserByName_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
	private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    
    public UserWebserviceEndpoint_getUserByName_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public UserWebserviceEndpoint_getUserByName_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the base class's nullable flag; the two-argument constructor delegates
        // here with encodeType set to false.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    }
    
    /**
     * Expects exactly one child. For example, a struct whose String_1 element holds abc yields an
     * instance with String_1 equal to abc, and the reader must then be on the struct's end tag. A
     * missing child (reader already at END), a child with another name, or a nil value raises a
     * DeserializationException, and any extra element after String_1 makes verifyReaderState fail.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        UserWebserviceEndpoint_getUserByName_RequestStruct instance = new UserWebserviceEndpoint_getUserByName_RequestStruct();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_String_1_QNAME)) {
        	member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setString_1((java.lang.String)member);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_String_1_QNAME, reader.getName() });
    }
    
    /**
     * The struct has no members carried as XML attributes, so nothing is written; the cast still
     * throws ClassCastException for an object of another class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserWebserviceEndpoint_getUserByName_RequestStruct instance = (UserWebserviceEndpoint_getUserByName_RequestStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserWebserviceEndpoint_getUserByName_RequestStruct instance = (UserWebserviceEndpoint_getUserByName_RequestStruct)obj;
        // A null String_1 is rejected before anything is written, matching the read side, which
        // refuses a nil value.
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The null type argument is passed through to the registry's string serializer together
        // with the unqualified String_1 name.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
    }
    
}
