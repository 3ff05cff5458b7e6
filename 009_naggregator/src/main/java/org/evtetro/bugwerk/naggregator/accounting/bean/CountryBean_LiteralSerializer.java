/*
 * Converts a CountryBean to and from a literal XML element with two unqualified string children,
 * countryCode and l10NKey. initialize gets the string serializer from the type-mapping registry,
 * and both directions pass each member to it in that fixed order, so initialize has to run before
 * any serialize or deserialize call.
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

public class CountryBean_LiteralSerializer 
    extends LiteralObjectSerializerBase 
    implements Initializable 
{

    private static final QName COUNTRY_CODE_QNAME = 
        new QName("", "countryCode");
    
    private static final QName STRING_TYPE_QNAME = 
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize; any serialize or deserialize call before that throws
     * NullPointerException.
     */
    private CombinedSerializer stringSerializer;

    private static final QName L10N_KEY_QNAME = 
        new QName("", "l10NKey");

    public CountryBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public CountryBean_LiteralSerializer(QName type, String encodingStyle, 
        boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The cast throws ClassCastException if the registry's string serializer is not a
     * CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = 
            (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception 
    {
        CountryBean instance = new CountryBean();
        Object member = null;
        QName elementName = null;
        // Moves to the first child, or to the end tag for an empty element, which returns a bean
        // with neither property set.
        reader.nextElementContent();
        
        elementName = reader.getName();
        // Both members are optional, but countryCode is only recognised before l10NKey; if l10NKey
        // comes first, it is read, and a countryCode after it stays unread.
        if (reader.getState() == 1 && elementName.equals(COUNTRY_CODE_QNAME)) {
            instance.setCountryCode(
                (java.lang.String)stringSerializer.deserialize(
                    COUNTRY_CODE_QNAME, reader, context));
            // Advances past the consumed member so that the next check and the final end-tag check
            // see the following element.
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == 1 && elementName.equals(L10N_KEY_QNAME)) {
            instance.setL10NKey(
                (java.lang.String)stringSerializer.deserialize(
                    L10N_KEY_QNAME, reader, context));
            reader.nextElementContent();
        }
        // An unknown or out-of-order child leaves the reader off END at this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        CountryBean instance = (CountryBean)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        CountryBean instance = (CountryBean)obj;
        
            // Always writes both members, in the order the reader expects.
            stringSerializer.serialize(instance.getCountryCode(), 
                COUNTRY_CODE_QNAME, 
                null, 
                writer, context);
            stringSerializer.serialize(instance.getL10NKey(), 
                L10N_KEY_QNAME, 
                null, 
                writer, context);
    }
}
