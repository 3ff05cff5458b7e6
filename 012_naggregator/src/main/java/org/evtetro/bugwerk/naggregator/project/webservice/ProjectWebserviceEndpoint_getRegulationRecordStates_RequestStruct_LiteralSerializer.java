/*
 * Converts the empty getRegulationRecordStates request between its struct and literal XML. The
 * struct has no members, so there are no member serializers to look up. Reading only checks that
 * the element has no children, and writing adds no content.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    public ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * There is nothing to resolve; the method only meets the Initializable contract.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct instance = new ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct();
        Object member = null;
        // After the start tag, the next element content must be the closing tag. A request element
        // with any child leaves the reader on START, and verifyReaderState fails.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader,
            XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct instance2 = (ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // The struct has no members, so no content is written.
        ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct instance2 = (ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct) instance;
    }
}
