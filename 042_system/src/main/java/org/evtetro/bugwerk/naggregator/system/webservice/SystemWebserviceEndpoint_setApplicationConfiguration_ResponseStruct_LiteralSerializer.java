/*
 * Reads and writes the setApplicationConfiguration response, which carries no data, as an empty
 * literal element. There are no member serializers, so initialize looks nothing up. doSerialize
 * and doSerializeAttributes write nothing of their own. doDeserialize creates a new empty struct
 * and only checks that the element has no children.
 */
package org.evtetro.bugwerk.naggregator.system.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase implements Initializable {

    public SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct_LiteralSerializer(
        QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct_LiteralSerializer(
        QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct instance = 
            new SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct();
        Object tmp = null;

        // Moves past the start tag. Any child element leaves the reader at START instead of END,
        // so verifyReaderState throws and a response with content is rejected.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct instance = 
            (SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        // The cast is the only work done here: an object of any other type raises a
        // ClassCastException.
        SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct instance = 
            (SystemWebserviceEndpoint_setApplicationConfiguration_ResponseStruct)obj;

    }
}
