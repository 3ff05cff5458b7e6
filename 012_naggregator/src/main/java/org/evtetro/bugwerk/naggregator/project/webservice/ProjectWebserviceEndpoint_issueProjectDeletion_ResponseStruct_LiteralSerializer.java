/*
 * Reads and writes the empty response wrapper of the project-deletion operation. Reading creates a
 * fresh ResponseStruct and only checks that the wrapper has no children. Writing emits nothing
 * inside the wrapper.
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

public class ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    public ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct_LiteralSerializer(
            QName encodingStyle, String type ) {
        this(encodingStyle, type, false);
    }

    public ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct_LiteralSerializer(
        QName encodingStyle,
        String type,
        boolean encodeType) {
        super(encodingStyle, true, type, encodeType);
    }

    /**
     * No child serializers are needed, so there is nothing to fetch from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(
        XMLReader xmlReader,
        SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct instance = new ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct();
        Object obj = null;
        // Steps from the wrapper start tag straight to its content. A child element would leave
        // the reader on START instead of END.
        xmlReader.nextElementContent();
        // The check throws on any child, so an empty wrapper is the only form this accepts.
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct instance = (ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) 
        throws Exception {
        ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct instance = (ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct) obj;
    }
}
