/*
 * Maps the getOrderStates response struct to and from literal XML holding exactly one result
 * element in no namespace. initialize must run first to fetch the OrderRecordStateBeanArray
 * serializer from the registry; doDeserialize and doSerialize both hand the array's content to it.
 * A missing or null result is an error in both directions rather than an empty response.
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

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBeanArray;

/**
 * type org.evtetro.bugwerk.naggregator.accounting.webservice.AccountingWebserviceEndpoint_getOrderStates_ResponseStruct
 */
public class AccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    public AccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_getOrderStates_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Mapping initialization
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        // Type org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.OrderRecordStateBeanArray
        ns4_myOrderRecordStateBeanArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", OrderRecordStateBeanArray.class, ns4_OrderRecordStateBeanArray_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        AccountingWebserviceEndpoint_getOrderStates_ResponseStruct instance = 
                new AccountingWebserviceEndpoint_getOrderStates_ResponseStruct();
        Object member = null;
        QName elementName;
        Object value;

        // Advances from the struct's start tag to its first child, or to its end tag when it has
        // none.
        reader.nextElementContent();

        elementName = reader.getName();
        // A reader not on a start tag means the struct has no child, which is an error because
        // result is required.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                // The array serializer consumes the whole result element; a null value is refused
                // because result is required.
                value = ns4_myOrderRecordStateBeanArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
                if (value == null)
                {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((OrderRecordStateBeanArray)value);

                // After the single result the next content must be the struct's end tag, so a
                // second child of any name fails here.
                reader.nextElementContent();

                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (AccountingWebserviceEndpoint_getOrderStates_ResponseStruct)instance;
            }
            else {
                // A first child named other than result is reported with both the expected and the
                // found name.
                throw new DeserializationException(
                    "literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName()});
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName", reader.getName().toString());
        }
    }

    /**
     * Serialize the attributes
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrderStates_ResponseStruct instance =
            (AccountingWebserviceEndpoint_getOrderStates_ResponseStruct)obj;
    }

    /**
     * Serialize the elements
     */
    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_getOrderStates_ResponseStruct instance =
            (AccountingWebserviceEndpoint_getOrderStates_ResponseStruct)obj;

        // Checked before anything is written so a struct never goes out without its required
        // result, matching the read side.
        if (instance.getResult() == null)
        {
            throw new SerializationException("literal.unexpectedNull");
        }
        
        // The array is written as one element named result, in no namespace.
        ns4_myOrderRecordStateBeanArray_LiteralSerializer.serialize(instance.getResult(),
            ns1_result_QNAME, null, writer, context);

    }

    /**
     * Empty namespace URI: result is unqualified, so an incoming result element in any namespace
     * fails the name check.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private CombinedSerializer ns4_myOrderRecordStateBeanArray_LiteralSerializer;
    /**
     * Used only for the registry lookup in initialize.
     */
    private static final QName ns4_OrderRecordStateBeanArray_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types/arrays/org/evtetro/bugwerk/naggregator/accounting/bean", "OrderRecordStateBeanArray");
}
