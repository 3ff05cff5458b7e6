/*
 * Converts the confirmUserCreation request struct to and from literal XML that has exactly two
 * child elements, String_1 followed by String_2, each of the schema string type. initialize must
 * run before either direction, because it fetches from the registry the string serializer that
 * both doDeserialize and doSerialize use. Reading is strict: order, names and non-null values are
 * all enforced, and any deviation raises DeserializationException.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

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

public class PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct_LiteralSerializer 
    extends    LiteralObjectSerializerBase
    implements Initializable {

    /**
     * Both element names have an empty namespace, so the children are written and matched without
     * qualification.
     */
    private static final javax.xml.namespace.QName STRING_1_QNAME = 
        new javax.xml.namespace.QName("", "String_1");
    private static final javax.xml.namespace.QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName STRING_2_QNAME = 
        new javax.xml.namespace.QName("", "String_2");

    public PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type,
        String encodingStyle) 
    {
        // encodeType defaults to false.
        this(type, encodingStyle, false);
    }

    public PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct_LiteralSerializer(
        javax.xml.namespace.QName type, 
        String encodingStyle, 
        boolean encodeType) 
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer)registry.getSerializer(
            "", 
            String.class, STRING_TYPE_QNAME);
    }

    /**
     * Example: a struct containing String_1 with text "u" and String_2 with text "t" produces a
     * struct with String_1 "u" and String_2 "t". Swapping the two children fails on the first name
     * check.
     */
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context) throws Exception {

        PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct instance = 
          new PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct();
        Object member = null;
        QName elementName = null;

        // Advances from the struct's start tag to its first child.
        reader.nextElementContent();

        elementName = reader.getName();
        // If the struct has no children, the reader is not on a START here and the call fails.
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName",reader.getName().toString());
        }

        if (!elementName.equals(STRING_1_QNAME)) {
            throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {STRING_1_QNAME, reader.getName()});
        }

        member = stringSerializer.deserialize(STRING_1_QNAME, reader, context);
        // A nil value is rejected, so both members are required.
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setString_1((java.lang.String)member);
        // Moves past the first member to the second child.
        reader.nextElementContent();


        elementName = reader.getName();
        if (reader.getState() != XMLReader.START) {
            throw new DeserializationException(
                "literal.expectedElementName",reader.getName().toString());
        }

        if (!elementName.equals(STRING_2_QNAME)) {
            throw new DeserializationException(
                "literal.unexpectedElementName", 
                new Object[] {STRING_2_QNAME, reader.getName()});
        }

        member = stringSerializer.deserialize(STRING_2_QNAME, reader, context);
        if (member == null) {
            throw new DeserializationException("literal.unexpectedNull");
        }
        instance.setString_2((java.lang.String)member);

        // After String_2 the struct must end; any extra child makes verifyReaderState throw.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * The struct has no attributes, so nothing is written here.
     */
    public void doSerializeAttributes(
        Object  obj, 
        XMLWriter writer, 
        SOAPSerializationContext context) throws Exception {

        PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct instance = 
          (PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct)obj;

    }

    public void doSerialize(
        Object obj, 
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {

        PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct instance = 
          (PublicUserWebserviceEndpoint_confirmUserCreation_RequestStruct)obj;

        // Checked per field, so when only String_2 is null, String_1 has already been written
        // before the exception.
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_1(),
          STRING_1_QNAME, null, writer, context);

        if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(instance.getString_2(),
          STRING_2_QNAME, null, writer, context);

    }

}
