/*
 * Literal XML serializer for the empty request wrapper of getApplicationConfiguration. Reading
 * creates a fresh instance and accepts only a wrapper element with no child elements. Writing puts
 * no attributes and no content inside the wrapper. initialize has no member serializers to look
 * up.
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

public class PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{

    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType false.
        this(type, encodingStyle, false);
    }

    public PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The request has no members, so no serializers are needed from the registry.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {

    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        // Any child element inside the wrapper leaves the reader on a START tag after the single
        // advance, and the END check then throws. Only an empty wrapper yields this instance.
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct instance = new  PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct();
         Object member = null;


        // advance to next element
        reader.nextElementContent();

        // verify post-condition
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // There are no attributes to write; the cast only throws ClassCastException if the object
        // is of the wrong type.
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct instance = (PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct)obj;

    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        // There are no members, so the wrapper's body stays empty.
        PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct instance = (PublicSystemWebserviceEndpoint_getApplicationConfiguration_RequestStruct)obj;

    }
}
