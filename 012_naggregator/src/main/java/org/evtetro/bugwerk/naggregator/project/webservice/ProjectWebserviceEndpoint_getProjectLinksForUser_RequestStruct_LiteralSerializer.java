/*
 * Reads and writes the getProjectLinksForUser request wrapper as literal XML that holds exactly
 * one String_1 element. initialize must be called first to fetch the string serializer from the
 * registry, because doDeserialize and doSerialize both hand the element's content to it. A null or
 * missing String_1 is rejected in both directions.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * The child element name has no namespace, and its content is typed as the XML Schema string
     * type.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Stays null until initialize assigns it.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    public ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // The two-argument form sets encodeType to false.
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer =
            (CombinedSerializer)registry.getSerializer("",
                                                       java.lang.String.class,
                                                       ns2_string_TYPE_QNAME);
    }

    /**
     * Builds the request from the wrapper's children. Example: a wrapper that holds
     * <String_1>abc</String_1> and nothing else yields a struct whose String_1 is "abc".
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct instance =
            new ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // A wrapper with no child is at END here and raises expectedElementName; a child with
        // another name raises unexpectedElementName, which reports both the expected name and the
        // actual name.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_String_1_QNAME)) {
                member =
                    ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
                        ns1_String_1_QNAME,
                        reader,
                        context);
                // A value that deserializes to null is refused, in line with the null check in
                // doSerialize.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)member);
                // After its one child the wrapper must close, so a second child element makes the
                // END check throw.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { ns1_String_1_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }
    }

    /**
     * The request has no attributes, so nothing is written; the cast still throws
     * ClassCastException for an object of any other type.
     */
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct instance =
            (ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct)obj;

    }

    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct instance =
            (ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct)obj;

        // A null argument cannot be written and stops serialization.
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The string serializer writes the String_1 element and its text.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_1(),
            ns1_String_1_QNAME,
            null,
            writer,
            context);
    }
}
