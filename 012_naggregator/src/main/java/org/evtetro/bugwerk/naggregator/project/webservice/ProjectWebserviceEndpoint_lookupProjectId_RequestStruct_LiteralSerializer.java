/*
 * Converts the lookupProjectId request wrapper between its Java object and a literal XML body with
 * exactly two children, String_1 and then String_2, both unqualified string elements. initialize
 * must run before either direction, because reading and writing both delegate every field to the
 * one string serializer it fetches from the registry. doDeserialize checks the children in a fixed
 * order: a wrong name, a missing element, a null value or an extra trailing child each ends in an
 * exception. doSerialize writes the fields in the same order and refuses a null in either one.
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

public class ProjectWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName ns1_String_1_QNAME      = new QName("", "String_1");
    /**
     * Schema string type, the registry key shared by both fields.
     */
    private static final QName ns2_string_TYPE_QNAME   = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * One serializer serves both String_1 and String_2, and it stays null until initialize runs.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
    /**
     * Second child name, also in the empty namespace.
     */
    private static final QName ns1_String_2_QNAME      = new QName("", "String_2");

    public ProjectWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer(
            QName encodingStyle, String type ) {
        // Defaults encodeType to false.
        this(encodingStyle, type, false);
    }

    public ProjectWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer(
        QName encodingStyle,
        String type,
        boolean encodeType) {
        super(encodingStyle, true, type, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) 
            registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
    }

    public Object doDeserialize(
        XMLReader xmlReader,
        SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_lookupProjectId_RequestStruct instance = new ProjectWebserviceEndpoint_lookupProjectId_RequestStruct();
        Object obj_String_1 = null;
        Object obj_String_2 = null;
        // For a body of String_1 "a" followed by String_2 "b", this step lands on String_1. The
        // string serializer consumes that element, the next step lands on String_2, and the last
        // step reaches the wrapper end tag.
        xmlReader.nextElementContent();
        QName name = xmlReader.getName();
        // If the body is empty, the reader is already on END here, and expectedElementName is
        // thrown.
        if (xmlReader.getState() == XMLReader.START) {
            if (name.equals(ns1_String_1_QNAME)) {
                obj_String_1 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, xmlReader, context);
                // An empty or nil element that comes back as null is rejected for either field.
                if (obj_String_1 == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_1((java.lang.String)obj_String_1);
            }
            else {
                // Order matters: a body that starts with String_2 fails here even though that name
                // is known.
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { ns1_String_1_QNAME, xmlReader.getName() });
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName",
                xmlReader.getName().toString());
        }
        // Moves past String_1 to the next sibling.
        xmlReader.nextElementContent();
        QName name1 = xmlReader.getName();
        // With only String_1 present, the reader is on END and the expectedElementName branch
        // below fires.
        if (xmlReader.getState() == XMLReader.START) {
            if (name1.equals(ns1_String_2_QNAME)) {
                obj_String_2 = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_String_2_QNAME, xmlReader, context);
                if (obj_String_2 == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setString_2((java.lang.String)obj_String_2);
            }
            else {
                // A third name, or String_1 repeated, in the second position ends here.
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { ns1_String_2_QNAME, xmlReader.getName() });
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName",
                xmlReader.getName().toString());
        }
        // A third child would leave the reader on START, and the END check rejects that.
        xmlReader.nextElementContent();
        XMLReaderUtil.verifyReaderState(xmlReader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_lookupProjectId_RequestStruct instance = (ProjectWebserviceEndpoint_lookupProjectId_RequestStruct) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context) 
        throws Exception {
        ProjectWebserviceEndpoint_lookupProjectId_RequestStruct instance = (ProjectWebserviceEndpoint_lookupProjectId_RequestStruct) obj;
        // Nulls are checked field by field as writing proceeds, so a null String_2 fails only
        // after String_1 has already been written.
        if (instance.getString_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        if (instance.getString_2() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // Written second, matching the order doDeserialize expects.
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
            instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
    }
}
