/*
 * Converts the getOrdersByState request holder, which carries a single string, to and from a
 * literal XML element. initialize must run first because it fetches the string serializer that
 * both directions use. doDeserialize accepts exactly one child named String_1 and then requires
 * the wrapper element to close. doSerialize writes that same child. A null string is rejected both
 * when reading and when writing, so the field is mandatory on the wire.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class AccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable{
    /**
     * Uses an empty namespace, so only an unqualified String_1 child matches in doDeserialize, and
     * that is also the name doSerialize writes.
     */
    private static final javax.xml.namespace.QName STRING_1_QNAME = new QName("", "String_1");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    
    
    /**
     * Stays null until initialize runs, so calling doDeserialize or doSerialize before initialize
     * fails on this field.
     */
    private CombinedSerializer stringSerializer;
    
    public AccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle) {
        this(name, encodingStyle, false);
    }
    
    public AccountingWebserviceEndpoint_getOrdersByState_RequestStruct_LiteralSerializer(javax.xml.namespace.QName name, String encodingStyle, boolean encodeType) {
        super(name, true, encodingStyle, encodeType);
    }
    
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The cast assumes the registry returns a CombinedSerializer for the pair java.lang.String
        // and the schema string type.
        stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
            }
    
    public Object doDeserialize(XMLReader reader,
         SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrdersByState_RequestStruct instance = new AccountingWebserviceEndpoint_getOrdersByState_RequestStruct();
        Object member = null;
        QName elementName;
        Object value = null;
        // Moves from the wrapper's start tag to its first child. If the wrapper is empty, the
        // state is END instead of START, and the outer else branch throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            
            // The name must match exactly. A child named String_2, for example, is not skipped: it
            // throws unexpectedElementName carrying both the expected and the actual name.
            if (elementName.equals(STRING_1_QNAME)) {
                member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
                // A null result from the string serializer is turned into an error, so a
                // successfully returned holder never has a null String_1.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
                // Only the wrapper's end tag may follow the single child. A repeated String_1 or
                // any extra element fails verifyReaderState.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader,XMLReader.END);
                return instance;
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[] {STRING_1_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }
    
    /**
     * Writes no attributes, because the request consists only of element content.
     */
    public void doSerializeAttributes(Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrdersByState_RequestStruct instance = (AccountingWebserviceEndpoint_getOrdersByState_RequestStruct)obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrdersByState_RequestStruct instance = (AccountingWebserviceEndpoint_getOrdersByState_RequestStruct)obj;
        
        // Applies the same null rule as doDeserialize, so a holder whose string is null cannot be
        // sent.
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Hands the value to the string serializer under the unqualified String_1 name that
        // doDeserialize looks for.
        stringSerializer.serialize(instance.getString_1(), STRING_1_QNAME, null, writer, context);
    }
}
