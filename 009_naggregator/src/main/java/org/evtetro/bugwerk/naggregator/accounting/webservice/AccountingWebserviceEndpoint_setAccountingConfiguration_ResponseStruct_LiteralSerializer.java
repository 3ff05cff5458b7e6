/*
 * Reads and writes the literal XML form of the setAccountingConfiguration response wrapper, which
 * carries no child elements. initialize looks nothing up, so this class needs no registry entries,
 * and doDeserialize returns a fresh empty ResponseStruct.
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

public class AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable

{
    public AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {

    }

    /**
     * A single step must land on the wrapper's closing tag. Any child element leaves the reader at
     * START and verifyReaderState fails, so a response with content is rejected rather than
     * ignored.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct instance = new AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct();

        reader.nextElementContent();

        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * Only casts the object, so no attributes are written; a non-ResponseStruct argument throws
     * ClassCastException.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct instance = (AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct)obj;

    }

    /**
     * Writes no content, which matches doDeserialize expecting none. The cast throws
     * ClassCastException for any other object.
     */
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context)
        throws Exception
    {
        AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct instance = (AccountingWebserviceEndpoint_setAccountingConfiguration_ResponseStruct)obj;

    }
}
