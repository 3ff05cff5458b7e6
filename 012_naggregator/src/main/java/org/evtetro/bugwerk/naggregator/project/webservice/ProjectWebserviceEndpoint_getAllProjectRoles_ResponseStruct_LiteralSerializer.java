/*
 * Converts a getAllProjectRoles response struct to and from literal XML whose body is one required
 * "result" element holding a UserProjectRoleTypeBeanArray. initialize must run first, because it
 * looks up the array serializer that both reading and writing delegate to. Reading builds an empty
 * struct, requires exactly one unqualified result child, lets the array serializer consume it and
 * then requires the enclosing element to close. Writing rejects a null result and has the array
 * serializer emit the element; no attributes are written.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray;

public class ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The namespace is empty, so only an unqualified result element matches; a namespaced element
     * with the same local name fails with unexpectedElementName.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName USER_PROJECT_ROLE_TYPE_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "UserProjectRoleTypeBeanArray");
    
    /**
     * Stays null until initialize stores the registry's serializer; doDeserialize and doSerialize
     * both call it, so either one invoked earlier throws a NullPointerException.
     */
    private CombinedSerializer userProjectRoleTypeBeanArraySerializer;
    
    public ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Convenience form that fixes encodeType to false.
        this(type, encodingStyle, false);
    }
    
    public ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by empty encoding style, the array class and its schema type
        // name; a registry result that is not a CombinedSerializer fails here with
        // ClassCastException.
        userProjectRoleTypeBeanArraySerializer = (CombinedSerializer)registry.getSerializer("",
            UserProjectRoleTypeBeanArray.class,
            USER_PROJECT_ROLE_TYPE_BEAN_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct();
        Object value = null;
        Object member = null;
        QName elementName;
        // Moves from the wrapper's start tag to its first child or to its end tag; with an empty
        // wrapper the state is END and the outer else branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // Any other first child, for example one named results, is rejected with both the
            // expected and the actual name.
            if (elementName.equals(RESULT_QNAME)) {
                member = userProjectRoleTypeBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) {
                    // The result member is mandatory, so an element the array serializer reads as
                    // null is refused rather than stored.
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((UserProjectRoleTypeBeanArray)member);
                // Steps past the result element; a second child would leave the reader at START,
                // and the following check then fails, so exactly one child is accepted.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName() });
            }
        }
        else {
            // Reached when the wrapper has no child element at all.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        // Only casts the instance, so a wrong type fails here with ClassCastException; the struct
        // has no attributes to write.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct objValue = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct)instance;
    }
    
    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct objValue = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct)instance;
        if (objValue.getResult() == null) {
            // Mirrors the reader's rule: a struct without a result cannot be written.
            throw new SerializationException("literal.unexpectedNull");
        }
        // The array serializer writes the whole result element under RESULT_QNAME, so its element
        // name matches what doDeserialize expects.
        userProjectRoleTypeBeanArraySerializer.serialize(objValue.getResult(), RESULT_QNAME, null,
            writer, context);
    }
}
