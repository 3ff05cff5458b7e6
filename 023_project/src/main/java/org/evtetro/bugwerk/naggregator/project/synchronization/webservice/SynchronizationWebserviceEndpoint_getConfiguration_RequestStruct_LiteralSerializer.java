/*
 * Reads and writes the argument-free getConfiguration request as a literal XML wrapper with no
 * children. Deserializing returns a fresh empty struct once it has confirmed the wrapper is empty,
 * and serializing adds no content.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable  {

    public SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * No member serializers are needed, so there is nothing to fetch from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct instance = new SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct();
        Object member = null;

        // The first step inside the wrapper must land on its end tag; any child element makes
        // verifyReaderState throw, so a request with a stray element is rejected rather than
        // ignored.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (Object) instance;
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct instance = (SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct) obj;


    }

    /**
     * Adds no child elements, since the struct has no fields to write.
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct instance = (SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct) obj;
    }
}
