/*
 * Converts a BankAccountBean to and from a literal XML element with six unqualified child
 * elements, each holding one string property. initialize gets the shared string serializer from
 * the type-mapping registry, and doDeserialize and doSerialize hand every member to it, so
 * initialize has to run before either of them. Reading and writing use the same fixed member
 * order: IBAN, accountNumber, bankAccountHolder, bankName, bic, sortCode.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class BankAccountBean_LiteralSerializer 
    extends LiteralObjectSerializerBase 
    implements Initializable 
{

    /**
     * Member element names use the empty namespace, so only unqualified child elements match; the
     * same QName is written by doSerialize and compared by doDeserialize.
     */
    private static final QName IBAN_QNAME = 
        new QName("", "IBAN");
    private static final QName STRING_TYPE_QNAME = 
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; every member goes through it, so using this serializer earlier
     * throws NullPointerException.
     */
    private CombinedSerializer stringSerializer;

    private static final QName ACCOUNT_NUMBER_QNAME = 
        new QName("", "accountNumber");

    private static final QName BANK_ACCOUNT_HOLDER_QNAME = 
        new QName("", "bankAccountHolder");

    private static final QName BANK_NAME_QNAME = 
        new QName("", "bankName");

    private static final QName BIC_QNAME = 
        new QName("", "bic");

    private static final QName SORT_CODE_QNAME = 
        new QName("", "sortCode");

    public BankAccountBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public BankAccountBean_LiteralSerializer(QName type, String encodingStyle, 
        boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the serializer registered for the empty encoding style, String and xsd:string; the
     * cast throws ClassCastException if the registry returns anything other than a
     * CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (CombinedSerializer)
                registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception 
    {
        BankAccountBean instance = new BankAccountBean();
        Object member = null;
        QName elementName = null;
        // Moves from the bean's start tag to its first child, or to its end tag when the element
        // is empty; in that case every check below is skipped and an unpopulated bean comes back.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each member is optional but has to appear in this position; when a check does not match,
        // the reader stays where it is for the next check.
        if (reader.getState() == 1 && elementName.equals(IBAN_QNAME)) {
            instance.setIBAN(
                (java.lang.String)stringSerializer.deserialize(
                    IBAN_QNAME, reader, context));
            // The string serializer consumes the IBAN element; this step moves on to the next
            // sibling or the parent's end tag, which the next check inspects.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ACCOUNT_NUMBER_QNAME)) {
            instance.setAccountNumber(
                (java.lang.String)stringSerializer.deserialize(
                    ACCOUNT_NUMBER_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(BANK_ACCOUNT_HOLDER_QNAME)) {
            instance.setBankAccountHolder(
                (java.lang.String)stringSerializer.deserialize(
                    BANK_ACCOUNT_HOLDER_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(BANK_NAME_QNAME)) {
            instance.setBankName(
                (java.lang.String)stringSerializer.deserialize(
                    BANK_NAME_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(BIC_QNAME)) {
            instance.setBic(
                (java.lang.String)stringSerializer.deserialize(
                    BIC_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(SORT_CODE_QNAME)) {
            instance.setSortCode(
                (java.lang.String)stringSerializer.deserialize(
                    SORT_CODE_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Worked case with children bic then IBAN: the IBAN check sees bic and skips, bic is read,
        // the sortCode check sees IBAN and skips, so the reader is on IBAN rather than END here;
        // unknown or out-of-order elements end the same way.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        BankAccountBean instance = (BankAccountBean)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        BankAccountBean instance = (BankAccountBean)obj;
        
            // Writes all six members on every call, in the order doDeserialize reads them; null
            // properties are passed to the string serializer unchanged.
            stringSerializer.serialize(instance.getIBAN(), 
                IBAN_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getAccountNumber(), 
                ACCOUNT_NUMBER_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getBankAccountHolder(), 
                BANK_ACCOUNT_HOLDER_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getBankName(), 
                BANK_NAME_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getBic(), 
                BIC_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getSortCode(), 
                SORT_CODE_QNAME, 
                null, 
                writer, context);
    }
}
