/*
 * Converts a getAllSoftwareLicenses response struct to and from literal XML containing a single
 * mandatory "result" element of type SoftwareLicenseBeanArray. The array serializer comes from the
 * registry in initialize, which must precede any read or write because both delegate to it. On
 * reading, an empty struct is filled from exactly one unqualified result child, after which the
 * enclosing element must end. On writing, a null result is refused and the array serializer
 * produces the element; the struct contributes no attributes.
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

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBeanArray;

public class ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Unqualified name, so a result element carrying a namespace does not match and raises
     * unexpectedElementName.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName SOFTWARE_LICENSE_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "SoftwareLicenseBeanArray");
    
    /**
     * Null until initialize; any read or write before that throws a NullPointerException when
     * delegating.
     */
    private CombinedSerializer softwareLicenseBeanArraySerializer;
    
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Shorter constructor with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The cast requires the registry to return a CombinedSerializer for this class and type
        // name, otherwise a ClassCastException occurs during initialization.
        softwareLicenseBeanArraySerializer = (CombinedSerializer)registry.getSerializer("",
            SoftwareLicenseBeanArray.class,
            SOFTWARE_LICENSE_BEAN_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct instance = new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct();
        Object value = null;
        Object member = null;
        QName elementName;
        // Advances to the first child or, for an empty wrapper, to its end tag, in which case the
        // final else branch throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            // A first child with any other name is reported with the expected and found names.
            if (elementName.equals(RESULT_QNAME)) {
                member = softwareLicenseBeanArraySerializer.deserialize(RESULT_QNAME, reader, context);
                if (member == null) {
                    // The array serializer returning null means no usable result, which this
                    // required member does not allow.
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((SoftwareLicenseBeanArray)member);
                // After the result element the wrapper must close; an extra child leaves the state
                // at START and verifyReaderState throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {RESULT_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    public void doSerializeAttributes(Object instance, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {
        // The cast is the only work, so a wrong argument type surfaces as ClassCastException;
        // there are no attributes.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct objValue = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct)instance;
    }
    
    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct objValue = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct)instance;
        if (objValue.getResult() == null) {
            // Same rule as on reading: a response without a result is not written.
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes under RESULT_QNAME so the output is exactly what doDeserialize accepts.
        softwareLicenseBeanArraySerializer.serialize(objValue.getResult(), RESULT_QNAME, null,
            writer, context);
    }
}
