/*
 * Reads and writes the project-creation response wrapper, which carries no data. initialize needs
 * no serializers. doDeserialize accepts only an element with no children and returns a fresh
 * struct. The serialize methods write neither attributes nor children, so the element always goes
 * out empty.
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

public class ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {

    public ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * No member serializers exist, so the registry is not consulted.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct instance = new ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct();
        Object member = null;

        // The first event after the start tag must be the end tag; any child element makes the END
        // check throw.
        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct instance2 = (ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct) instance;
    }

    /**
     * The cast makes a non-null object of another class fail with ClassCastException; otherwise
     * nothing is written inside the element.
     */
    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct instance2 = (ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct) instance;
    }
}
