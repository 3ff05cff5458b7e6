/*
 * Reads and writes a getUserByName response struct as literal XML whose only child is an
 * unqualified result element carrying a UserBean. initialize must run before any read or write,
 * because both directions delegate the bean to the UserBean serializer it fetches from the
 * registry. A missing or nil result is refused in both directions with literal.unexpectedNull.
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

import javax.xml.namespace.QName;

@SuppressWarnings("all")
public class UserWebserviceEndpoint_getUserByName_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    
	private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns3_UserBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "UserBean");
    private CombinedSerializer ns3_myUserBean_LiteralSerializer;
    
    public UserWebserviceEndpoint_getUserByName_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }
    
    public UserWebserviceEndpoint_getUserByName_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // Passes true as the base class's nullable flag; the two-argument constructor delegates
        // here with encodeType set to false.
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myUserBean_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.bean.UserBean.class, ns3_UserBean_TYPE_QNAME);
    }
    
    /**
     * Expects exactly one child named result. Its bean is read by the UserBean serializer and
     * stored in a new struct, and the reader must then be on the struct's end tag. An empty struct
     * (reader at END), a child with another name, or a nil bean raises a DeserializationException,
     * and any element after result makes verifyReaderState fail.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        UserWebserviceEndpoint_getUserByName_ResponseStruct instance = new UserWebserviceEndpoint_getUserByName_ResponseStruct();
        Object member = null;
        QName elementName;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(ns1_result_QNAME)) {
        	member = ns3_myUserBean_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
            if (member == null) throw new DeserializationException("literal.unexpectedNull");
            instance.setResult((org.evtetro.bugwerk.naggregator.user.bean.UserBean)member);
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return instance;
        }
        throw new DeserializationException("literal.unexpectedElementName", new Object[] { ns1_result_QNAME, reader.getName() });
    }
    
    /**
     * The struct has no attribute members, so nothing is written; the cast still throws
     * ClassCastException for an object of another class.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserWebserviceEndpoint_getUserByName_ResponseStruct instance = (UserWebserviceEndpoint_getUserByName_ResponseStruct)obj;
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        UserWebserviceEndpoint_getUserByName_ResponseStruct instance = (UserWebserviceEndpoint_getUserByName_ResponseStruct)obj;
        // A null result is rejected before any output, mirroring the null check on the read side.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The bean is written under the unqualified result name, with a null type argument passed
        // to the UserBean serializer.
        ns3_myUserBean_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
    
}
