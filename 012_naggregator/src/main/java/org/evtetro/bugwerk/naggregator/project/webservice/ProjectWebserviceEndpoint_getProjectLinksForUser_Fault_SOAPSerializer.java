/*
 * Converts the getProjectLinksForUser fault between its SOAP detail element and one of two
 * exceptions, InvalidCommandArgumentException or UnexpectedCommandExecutionException. initialize
 * must run first: it fetches from the type-mapping registry a literal serializer for each
 * exception type and the innermost serializer that it wraps, and both directions depend on those
 * fields. When reading, the first detail entry's element name and declared type choose which
 * serializer rebuilds the exception, and an empty or unmatched detail goes to the base class's
 * generic handling. When writing, the object's runtime type picks the serializer, and
 * InvalidCommandArgumentException is tested first.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class ProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    /**
     * The element name and the schema type share one namespace and local name; the name is
     * compared against incoming elements, and the type is the key for the registry lookup.
     */
    private static final QName ns1_UnexpectedCommandExecutionException_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
    private static final QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "UnexpectedCommandExecutionException");
    /**
     * Outer serializer taken from the registry and used for reading; it stays null until
     * initialize runs.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    /**
     * Innermost serializer unwrapped from the field above; serializeDetail writes through this
     * one, while deserializeDetail reads through the outer one.
     */
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    private static final QName ns1_InvalidCommandArgumentException_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException");
    private static final QName ns1_InvalidCommandArgumentException_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "InvalidCommandArgumentException");
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer;
    private CombinedSerializer ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer;
    private final static int UnexpectedCommandExecutionException_INDEX = 0;
    private final static int InvalidCommandArgumentException_INDEX = 1;

    /**
     * The literal and encoded flags are passed unchanged to the base fault serializer.
     */
    public ProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPSerializer(
        boolean literal, boolean encoded) {
        super(literal, encoded);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // Base initialization runs before the two detail serializers are looked up.
        super.initialize(registry);
        // The lookup is keyed by Java class and schema type; the cast throws ClassCastException if
        // the registry returns anything other than a CombinedSerializer.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                UnexpectedCommandExecutionException.class,
                ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer =
            (CombinedSerializer)ns1_myUnexpectedCommandExecutionException_LiteralSerializer
            .getInnermostSerializer();
        ns1_myInvalidCommandArgumentException_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer(
                "",
                InvalidCommandArgumentException.class,
                ns1_InvalidCommandArgumentException_TYPE_QNAME);
        ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer =
            (CombinedSerializer)ns1_myInvalidCommandArgumentException_LiteralSerializer
            .getInnermostSerializer();
    }

    /**
     * Reads the content of a fault's detail element and returns the rebuilt exception. If the
     * detail is empty, or its first entry matches neither known exception, it returns whatever the
     * base class's two-argument deserializeDetail yields.
     */
    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo instance)
        throws Exception {
        boolean isComplete = true;
        Object returnValue = null;
        Object existingInstance = null;
        // Advances to the first child of detail; an immediate END means the detail is empty.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName elementName = reader.getName();

        // elementType is the type declared on the entry, or null when the entry declares none.
        QName elementType = getType(reader);
        if (elementName
            .equals(ns1_InvalidCommandArgumentException_QNAME)) {
            // A type is accepted when none is declared, when it equals the serializer's own XML
            // type, or when the serializer handles arrays and the SOAP-encoding array type is
            // declared. Example: an InvalidCommandArgumentException element that declares an
            // unrelated type fails this test, skips the else-if below because the name already
            // matched, and ends at the generic fallback.
            if (elementType == null
                || elementType
                .equals(
                    ns1_myInvalidCommandArgumentException_LiteralSerializer
                    .getXmlType())
                    || (ns1_myInvalidCommandArgumentException_LiteralSerializer
                        instanceof ArraySerializerBase
                        && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))
            {
                Object member =
                    ns1_myInvalidCommandArgumentException_LiteralSerializer
                    .deserialize(
                        ns1_InvalidCommandArgumentException_QNAME,
                        reader,
                        context);
                // Moves past the exception element, then discards any further detail entries so
                // that the reader sits on the END tag of detail, which is then checked.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (isComplete) ? member : (Object) state;
            }
        }
        else if (
            elementName.equals(ns1_UnexpectedCommandExecutionException_QNAME)
            && (elementType == null
                || elementType
                    .equals(
                        ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                        .getXmlType())
                        || (ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                            instanceof ArraySerializerBase
                            && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {

            Object member =
                ns1_myUnexpectedCommandExecutionException_LiteralSerializer
                .deserialize(
                    ns1_UnexpectedCommandExecutionException_QNAME,
                    reader,
                    context);
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return (isComplete) ? member : (Object) state;

        }

        // Reached when the first entry matches neither exception name together with an acceptable
        // type.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes obj as a detail element that holds one child named after its exception type.
     */
    protected void serializeDetail(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // A null detail is rejected before anything is written.
        if (obj == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only after the detail start tag is open;
        // pushedEncodingStyle records whether this call pushed one, so that only this call's push
        // is undone after the element closes.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        // An object that matches neither exception type produces an empty detail element.
        if (obj instanceof InvalidCommandArgumentException) {
            ns1_myInvalidCommandArgumentException_LiteralSerializer_Serializer.serialize(
                obj,
                ns1_InvalidCommandArgumentException_QNAME,
                null,
                writer,
                context);
        }
        else if (obj instanceof UnexpectedCommandExecutionException) {
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize(
                obj,
                ns1_UnexpectedCommandExecutionException_QNAME,
                null,
                writer,
                context);
        }
        writer.endElement();
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

}
