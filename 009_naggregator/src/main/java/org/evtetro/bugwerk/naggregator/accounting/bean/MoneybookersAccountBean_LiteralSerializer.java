/*
 * Converts a MoneybookersAccountBean to and from a literal XML element with a single unqualified
 * string child, moneybookersAccountName. initialize gets the string serializer from the registry,
 * and both directions use it, so initialize has to run before either.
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

public class MoneybookersAccountBean_LiteralSerializer 
    extends LiteralObjectSerializerBase 
    implements Initializable 
{
  
    private static final QName MONEYBOOKERS_ACCOUNT_NAME_QNAME = 
        new QName("", "moneybookersAccountName");
    private static final QName STRING_TYPE_QNAME = 
        SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize; using the serializer earlier throws NullPointerException.
     */
    private CombinedSerializer stringSerializer;

    public MoneybookersAccountBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public MoneybookersAccountBean_LiteralSerializer(QName type, String encodingStyle, 
        boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The cast throws ClassCastException if the registry returns a serializer that is not a
        // CombinedSerializer.
        stringSerializer = 
            (CombinedSerializer)registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, 
        SOAPDeserializationContext context) throws Exception 
    {
        MoneybookersAccountBean instance = new MoneybookersAccountBean();
        Object member = null;
        QName elementName = null;
        // Moves to the first child, or to the end tag if the element is empty, which gives a bean
        // with the name unset.
        reader.nextElementContent();
        
        elementName = reader.getName();
        // The member is optional; any other child element fails this check and is left unread.
        if (reader.getState() == 1 && elementName.equals(MONEYBOOKERS_ACCOUNT_NAME_QNAME)) {
            instance.setMoneybookersAccountName(
                (java.lang.String)stringSerializer.deserialize(
                    MONEYBOOKERS_ACCOUNT_NAME_QNAME, reader, context));
            // Advances past the consumed member so the end-tag check below sees the parent's end.
            reader.nextElementContent();
        }
        // An extra or unknown child element leaves the reader off END at this check.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        return instance;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        MoneybookersAccountBean instance = (MoneybookersAccountBean)obj;
        
    }

    public void doSerialize(Object obj, XMLWriter writer, 
        SOAPSerializationContext context) throws Exception 
    {
        MoneybookersAccountBean instance = (MoneybookersAccountBean)obj;
        
            // Always writes the member, passing a null name to the string serializer unchanged.
            stringSerializer.serialize(instance.getMoneybookersAccountName(), 
                MONEYBOOKERS_ACCOUNT_NAME_QNAME, 
                null, 
                writer, context);
    }
}
