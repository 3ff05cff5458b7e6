/*
 * Converts the getRegulationRecordStates response, a struct with a single
 * RegulationRecordStateBeanArray member, to and from literal XML. initialize obtains the array
 * serializer from the registry by Java class and schema type. Both directions delegate the result
 * element to that serializer, so initialize must come first. Reading demands exactly one non-nil
 * child named result with no namespace. Writing refuses a null result, so a struct read or written
 * successfully always has an array present.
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

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBeanArray;

public class ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName RESULT_QNAME = new QName("", "result");
    /**
     * The schema type key, passed to the registry together with
     * RegulationRecordStateBeanArray.class.
     */
    private static final QName REGULATION_RECORD_STATE_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean","RegulationRecordStateBeanArray");

    /**
     * Null until initialize runs, and shared by doDeserialize and doSerialize.
     */
    private CombinedSerializer regulationRecordStateBeanArraySerializer;

    public ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        regulationRecordStateBeanArraySerializer = (CombinedSerializer)registry.getSerializer("",RegulationRecordStateBeanArray.class, REGULATION_RECORD_STATE_BEAN_ARRAY_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct instance = new ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct();
        Object member = null;
        QName elementName;
        // Moves to the first child. An empty response element leaves the reader on END, so the
        // check below throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() !=
            com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A first child named, for example, results, or one carrying a namespace, fails here with
        // unexpectedElementName, which cites both the expected and the actual name.
        if (elementName.equals(RESULT_QNAME)) {
            member = regulationRecordStateBeanArraySerializer.deserialize(RESULT_QNAME,
                reader,
                context);
            // A nil array is refused, so the struct never comes back with a null result.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((RegulationRecordStateBeanArray)member);
        } else
        {
            member = null;
            throw new DeserializationException("literal.unexpectedElementName", new
                Object[] { RESULT_QNAME, reader.getName() });
        }
        // After the array element only the response's end tag may follow. A second result element
        // would fail the state check.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader,
            XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct instance2 = (ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct instance2 = (ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct) instance;
        // Checked before any output, so a null result throws without writing a partial element.
        if (instance2.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        regulationRecordStateBeanArraySerializer.serialize(instance2.getResult(),
            RESULT_QNAME,
            null, writer, context);
    }
}
