/*
 * Reads and writes the parameterless getAllSalutations request as a literal XML element.
 * Deserialization builds an empty request object and only checks that the wrapper element has no
 * content. Both serialization methods cast the object and write nothing beneath the wrapper.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Defaults encodeType to false by delegating to the three-argument constructor.
     */
    public AccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getAllSalutations_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * There is nothing to look up in the registry, because the request has no member serializers.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getAllSalutations_RequestStruct instance = new AccountingWebserviceEndpoint_getAllSalutations_RequestStruct();
        Object member = null;

        // Moves from the wrapper start tag to its next event. With no members the only valid event
        // is the wrapper's end tag, so any child element makes the state check below fail.
        reader.nextElementContent();
        
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

            AccountingWebserviceEndpoint_getAllSalutations_RequestStruct instance =
                (AccountingWebserviceEndpoint_getAllSalutations_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {

            AccountingWebserviceEndpoint_getAllSalutations_RequestStruct instance =
                (AccountingWebserviceEndpoint_getAllSalutations_RequestStruct)obj;
    }
}
