/*
 * Converts the project-deletion request wrapper between its Java object and a literal XML body
 * that holds exactly one child, the unqualified element Long_1. initialize must run before either
 * direction, because it fetches from the type mapping registry the xsd:long serializer that both
 * doDeserialize and doSerialize delegate to. Reading walks the wrapper child by child and throws
 * on a wrong element name, a missing element, a null value or an extra trailing child. Writing
 * refuses a null Long_1 for the same reason.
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

public class ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Element name in the empty namespace, used both to match the incoming child and to name the
     * written one.
     */
    private static final QName ns1_Long_1_QNAME      = new QName("", "Long_1");
    /**
     * Schema long type, the key used with Long.class to find the value serializer in the registry.
     */
    private static final QName ns2_long_TYPE_QNAME   = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Stays null until initialize runs, so calling either direction before then fails on this
     * field.
     */
    private CombinedSerializer ns2_myns2__long__java_lang_Long_Long_Serializer;

    public ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct_LiteralSerializer(
            QName encodingStyle, String type ) {
        // Defaults encodeType to false.
        this(encodingStyle, type, false);
    }

    public ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct_LiteralSerializer(
        QName encodingStyle,
        String type,
        boolean encodeType) {
        super(encodingStyle, true, type, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The lookup is keyed by the empty encoding string, the Java class and the schema type
        // together.
        ns2_myns2__long__java_lang_Long_Long_Serializer = (CombinedSerializer) 
            registry.getSerializer("", java.lang.Long.class, ns2_long_TYPE_QNAME);
    }

    public Object doDeserialize(
        XMLReader xmlReader,
        SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct instance = new ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct();
        Object obj_Long_1 = null;
        // Moves from the wrapper start tag to its first child. With no child the reader is on END,
        // and the outer else throws expectedElementName.
        xmlReader.nextElementContent();
        QName name = xmlReader.getName();
        if (xmlReader.getState() == XMLReader.START) {
            if (name.equals(ns1_Long_1_QNAME)) {
                // The long serializer consumes the whole Long_1 element, leaving the reader on its
                // end tag.
                obj_Long_1 = ns2_myns2__long__java_lang_Long_Long_Serializer.deserialize(ns1_Long_1_QNAME, xmlReader, context);
                // An empty or nil element that comes back as null is rejected, because the request
                // needs a value.
                if (obj_Long_1 == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setLong_1((java.lang.Long)obj_Long_1);
            }
            else {
                // Any child other than Long_1 is an error rather than being skipped.
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { ns1_Long_1_QNAME, xmlReader.getName() });
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName",
                xmlReader.getName().toString());
        }
        // Steps past Long_1. A second child would leave the reader on START, so verifyReaderState
        // rejects it instead of ignoring it.
        xmlReader.nextElementContent();
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct instance = (ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) 
        throws Exception {
        ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct instance = (ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct) obj;
        // A null Long_1 has no literal long form, so it is refused before anything is written.
        if (instance.getLong_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Writes the value as an unqualified Long_1 element inside the wrapper.
        ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(
            instance.getLong_1(), ns1_Long_1_QNAME, null, writer, context);
    }
}
