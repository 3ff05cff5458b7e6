/*
 * Reads and writes the XML element of a response wrapper that holds no values. Deserializing
 * creates an empty struct, steps once past the start tag and insists on the end tag right there.
 * Serializing writes neither attributes nor children. No member serializers exist, so initialize
 * has nothing to fetch.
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

/**
 * Reads and writes the empty doExpireOrderWithdrawal response wrapper.
 */
public class AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        // The true flag given to the base declares the type nullable.
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    /**
     * Nothing is read into the new struct; it is returned only if the wrapper holds no child
     * element.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct instance = new AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct();
        // Any child element inside the wrapper makes this END check fail, so the element must be
        // empty.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct instance = (AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only the cast happens here, so an argument of another class throws ClassCastException.
        AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct instance = (AccountingWebserviceEndpoint_doExpireOrderWithdrawal_ResponseStruct) obj;
    }
}
