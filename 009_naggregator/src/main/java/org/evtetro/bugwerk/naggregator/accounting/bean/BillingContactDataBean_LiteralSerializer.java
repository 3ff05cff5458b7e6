/*
 * Converts a BillingContactDataBean to and from a literal XML element with thirteen unqualified
 * child elements. initialize resolves five member serializers from the registry: string, dateTime
 * for java.util.Date, long for java.lang.Long, and the CountryBean and SalutationBean types in the
 * accounting types namespace. doDeserialize and doSerialize then pass each member to the matching
 * one, so initialize has to run first. Both directions use one fixed member order, from
 * accountRemovedComment to vatId, and the content of the nested country and salutation elements is
 * read and written entirely by the delegated serializers.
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

import java.util.Date;

import javax.xml.namespace.QName;

public class BillingContactDataBean_LiteralSerializer 
    extends LiteralObjectSerializerBase 
    implements Initializable 
{
    /**
     * Every member element name has an empty namespace, while the two bean type QNames further
     * down carry the types namespace; element names and schema types are kept apart this way.
     */
    private static final QName ACCOUNT_REMOVED_COMMENT_QNAME = 
        new QName("", "accountRemovedComment");
    private static final QName STRING_TYPE_QNAME = 
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * All five serializer fields stay null until initialize, and any member handled before that
     * throws NullPointerException.
     */
    private CombinedSerializer stringSerializer;

    private static final QName ACCOUNT_REMOVED_DATE_QNAME = 
        new QName("", "accountRemovedDate");

    private static final QName DATE_TIME_TYPE_QNAME = 
        SchemaConstants.QNAME_TYPE_DATE_TIME;
    private CombinedSerializer dateTimeSerializer;

    private static final QName CITY_QNAME = 
        new QName("", "city");
    
    private static final QName COMPANY_TITLE_QNAME = 
        new QName("", "companyTitle");

    private static final QName COUNTRY_QNAME = 
        new QName("", "country");

    /**
     * Type name used only for the registry lookup; the element written and read for the country
     * property is still the unqualified COUNTRY_QNAME.
     */
    private static final QName COUNTRY_BEAN_TYPE_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "CountryBean");
    private CombinedSerializer countryBeanSerializer;
    
    private static final QName FIRST_NAME_QNAME = 
        new QName("", "firstName");

    private static final QName LAST_NAME_QNAME = 
        new QName("", "lastName");

    private static final QName ORDER_RECORD_ID_QNAME = 
        new QName("", "orderRecordId");

    private static final QName LONG_TYPE_QNAME = 
        SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Long rather than long, so orderRecordId can be absent from the XML and stay null on the
     * bean.
     */
    private CombinedSerializer longSerializer;

    private static final QName POSTAL_CODE_QNAME = 
        new QName("", "postalCode");

    private static final QName SALUTATION_QNAME = 
        new QName("", "salutation");
    
    private static final QName SALUTATION_BEAN_TYPE_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "SalutationBean");
    private CombinedSerializer salutationBeanSerializer;
 
    private static final QName STREET_ADDRESS_QNAME = 
        new QName("", "streetAddress");

    private static final QName USER_NAME_QNAME = 
        new QName("", "userName");

    private static final QName VAT_ID_QNAME = 
        new QName("", "vatId");

    /**
     * Delegates with encodeType false.
     */
    public BillingContactDataBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public BillingContactDataBean_LiteralSerializer(QName type, String encodingStyle, 
        boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup pairs a Java class with a schema type under the empty encoding style; if any
     * lookup yields something that is not a CombinedSerializer, the cast throws and the later
     * lookups do not run.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
        dateTimeSerializer = 
            (CombinedSerializer)registry.getSerializer("", java.util.Date.class, DATE_TIME_TYPE_QNAME);
        countryBeanSerializer = 
            (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean.class, COUNTRY_BEAN_TYPE_QNAME);
        longSerializer =  
            (CombinedSerializer)registry.getSerializer("", java.lang.Long.class, LONG_TYPE_QNAME);
        salutationBeanSerializer = 
            (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean.class, SALUTATION_BEAN_TYPE_QNAME);
        
    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception 
    {
        BillingContactDataBean instance = new BillingContactDataBean();
        Object member = null;
        QName elementName = null;
        // Steps from the bean's start tag to its first child, or straight to its end tag for an
        // empty element, which yields a bean with no properties set.
        reader.nextElementContent();
        elementName = reader.getName();
        // Thirteen checks in schema order; each member is optional, and a check that fails leaves
        // the reader in place so the next check sees the same element.
        if (reader.getState() == 1 && elementName.equals(ACCOUNT_REMOVED_COMMENT_QNAME)) {
            instance.setAccountRemovedComment(
                (java.lang.String)stringSerializer.deserialize(
                    ACCOUNT_REMOVED_COMMENT_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ACCOUNT_REMOVED_DATE_QNAME)) {
            // The dateTime serializer turns the element text into a java.util.Date.
            instance.setAccountRemovedDate(
                (java.util.Date)dateTimeSerializer.deserialize(
                    ACCOUNT_REMOVED_DATE_QNAME, reader, context));
            // After each delegated read, this moves to the next sibling or to the parent's end
            // tag; skipping it would leave the reader on the consumed member and break the next
            // check.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(CITY_QNAME)) {
            instance.setCity(
                (java.lang.String)stringSerializer.deserialize(
                    CITY_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(COMPANY_TITLE_QNAME)) {
            instance.setCompanyTitle(
                (java.lang.String)stringSerializer.deserialize(
                    COMPANY_TITLE_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(COUNTRY_QNAME)) {
            // The country serializer reads the whole nested element, including its children,
            // before control returns here.
            instance.setCountry(
                (org.evtetro.bugwerk.naggregator.accounting.bean.CountryBean)countryBeanSerializer.deserialize(
                    COUNTRY_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(FIRST_NAME_QNAME)) {
            instance.setFirstName(
                (java.lang.String)stringSerializer.deserialize(
                    FIRST_NAME_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(LAST_NAME_QNAME)) {
            instance.setLastName(
                (java.lang.String)stringSerializer.deserialize(
                    LAST_NAME_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(ORDER_RECORD_ID_QNAME)) {
            // The long serializer produces a boxed Long matching the setter.
            instance.setOrderRecordId(
                (java.lang.Long)longSerializer.deserialize(
                    ORDER_RECORD_ID_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(POSTAL_CODE_QNAME)) {
            instance.setPostalCode(
                (java.lang.String)stringSerializer.deserialize(
                    POSTAL_CODE_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(SALUTATION_QNAME)) {
            // Like country, the nested salutation element is consumed entirely by its own
            // serializer.
            instance.setSalutation(
                (org.evtetro.bugwerk.naggregator.accounting.bean.SalutationBean)salutationBeanSerializer.deserialize(
                    SALUTATION_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(STREET_ADDRESS_QNAME)) {
            instance.setStreetAddress(
                (java.lang.String)stringSerializer.deserialize(
                    STREET_ADDRESS_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(USER_NAME_QNAME)) {
            instance.setUserName(
                (java.lang.String)stringSerializer.deserialize(
                    USER_NAME_QNAME, reader, context));
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(VAT_ID_QNAME)) {
            instance.setVatId(
                (java.lang.String)stringSerializer.deserialize(
                    VAT_ID_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Any member that is unknown or out of order is still unread here, so the reader is not at
        // END. Example: vatId placed before city is matched only by the last check, which comes
        // after city's check has already passed, so a city after it is left unread.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        BillingContactDataBean instance = (BillingContactDataBean)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        BillingContactDataBean instance = (BillingContactDataBean)obj;
        
            // Writes all thirteen members on every call, in the order doDeserialize expects, so
            // output from here reads back; null values are passed on unchanged.
            stringSerializer.serialize(instance.getAccountRemovedComment(), 
                ACCOUNT_REMOVED_COMMENT_QNAME, 
                null, 
                writer, context);
            // Date values go through the dateTime serializer, the counterpart of the read path.
            dateTimeSerializer.serialize(instance.getAccountRemovedDate(), 
                ACCOUNT_REMOVED_DATE_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getCity(), 
                CITY_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getCompanyTitle(), 
                COMPANY_TITLE_QNAME, 
                null, 
                writer, context);
            // Nested beans are written by their own serializers under the unqualified member
            // names.
            countryBeanSerializer.serialize(instance.getCountry(), 
                COUNTRY_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getFirstName(), 
                FIRST_NAME_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getLastName(), 
                LAST_NAME_QNAME, 
                null, 
                writer, context);
            // The boxed Long from the getter is passed straight through, null included.
            longSerializer.serialize(instance.getOrderRecordId(), 
                ORDER_RECORD_ID_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getPostalCode(), 
                POSTAL_CODE_QNAME, 
                null, 
                writer, context);
            salutationBeanSerializer.serialize(instance.getSalutation(), 
                SALUTATION_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getStreetAddress(), 
                STREET_ADDRESS_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getUserName(), 
                USER_NAME_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getVatId(), 
                VAT_ID_QNAME, 
                null, 
                writer, context);
    }
}
