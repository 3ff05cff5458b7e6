/*
 * Converts the project-deletion fault detail to and from an InvalidCommandArgumentException or an
 * UnexpectedCommandExecutionException. The fault framework calls initialize with the type mapping
 * registry, which fills the serializer fields that deserializeDetail and serializeDetail rely on.
 * On reading, the first entry whose element name and type fit one of the two exceptions is decoded
 * and the rest are skipped. An empty detail, or an unmatched entry, goes to the superclass.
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

public class ProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPSerializer extends
        SOAPFaultInfoSerializer {
    /**
     * Element name expected for an UnexpectedCommandExecutionException entry; the following type
     * name is identical and keys the registry lookup.
     */
    private static final QName unexpectedExceptionQName = new QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "UnexpectedCommandExecutionException");
    private static final QName unexpectedExceptionTypeQName = new QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "UnexpectedCommandExecutionException");
    /**
     * Serializer registered for UnexpectedCommandExecutionException, used when reading; null
     * before initialize.
     */
    private CombinedSerializer unexpectedExceptionSerializer;
    /**
     * Innermost serializer taken from the one above, used when writing.
     */
    private CombinedSerializer unexpectedExceptionInnermostSerializer;
    /**
     * Element name for an InvalidCommandArgumentException entry, with an identical type name for
     * its lookup.
     */
    private static final QName invalidArgumentQName = new QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "InvalidCommandArgumentException");
    private static final QName invalidArgumentTypeQName = new QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "InvalidCommandArgumentException");
    private CombinedSerializer invalidArgumentSerializer;
    private CombinedSerializer invalidArgumentInnermostSerializer;

    private static final int UNEXPECTED_EXCEPTION_INDEX = 0;
    private static final int INVALID_ARGUMENT_INDEX = 1;

    /**
     * Both flags go unchanged to SOAPFaultInfoSerializer.
     */
    public ProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPSerializer(boolean encodeType,
            boolean backwardCompatible) {
        super(encodeType, backwardCompatible);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The superclass initializes before the two exception serializers are fetched by Java
        // class and XML type under an empty encoding-style string. Neither detail method works
        // until this has run, since both dereference these fields.
        super.initialize(registry);
        unexpectedExceptionSerializer = (CombinedSerializer) registry.getSerializer("",
                UnexpectedCommandExecutionException.class, unexpectedExceptionTypeQName);
        unexpectedExceptionInnermostSerializer = ((CombinedSerializer) unexpectedExceptionSerializer
                .getInnermostSerializer());
        invalidArgumentSerializer = (CombinedSerializer) registry.getSerializer("",
                InvalidCommandArgumentException.class, invalidArgumentTypeQName);
        invalidArgumentInnermostSerializer = ((CombinedSerializer) invalidArgumentSerializer
                .getInnermostSerializer());
    }

    /**
     * Decodes at most one recognised entry. Example: an UnexpectedCommandExecutionException
     * element with no type attribute returns the decoded exception. An entry with a foreign type,
     * or with any other name, goes to the superclass instead.
     */
    protected Object deserializeDetail(SOAPDeserializationState state, XMLReader reader,
            SOAPDeserializationContext context, SOAPFaultInfo soapFaultInfo) throws Exception {
        boolean returnDetail = true;
        Object member = null;
        Object detail = null;
        Object value = null;
        Object instance = null;

        // Advances from the detail start tag to its first child, or to its end tag when the detail
        // is empty.
        reader.nextElementContent();

        // With no entry to read, the superclass's two-argument deserializeDetail takes over.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        QName elementName = reader.getName();
        // Type from the entry's attributes; null means none was given.
        QName typeName = getType(reader);

        if (elementName.equals(invalidArgumentQName)) {
            // Accepts no type, the serializer's own XML type, or the SOAP-encoding array type if
            // the serializer is an array serializer.
            if ((typeName == null) || typeName.equals(invalidArgumentSerializer.getXmlType())
                    || ((invalidArgumentSerializer instanceof ArraySerializerBase) && (typeName
                            .equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                // Reading uses the registered serializer itself, while writing uses its innermost
                // one.
                instance = invalidArgumentSerializer
                        .deserialize(invalidArgumentQName, reader, context);

                // Moves past the decoded entry before the remaining siblings are skipped.
                reader.nextElementContent();

                // Later entries are dropped, and the reader must then be on the detail end tag or
                // this check throws.
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return returnDetail ? instance : (Object) state;
            }
        } else if (elementName.equals(unexpectedExceptionQName)) {
            // The same three-way type test as above, against the
            // UnexpectedCommandExecutionException serializer.
            if ((typeName == null) || typeName.equals(unexpectedExceptionSerializer.getXmlType())
                    || ((unexpectedExceptionSerializer instanceof ArraySerializerBase) && (typeName
                            .equals(SOAPConstants.QNAME_ENCODING_ARRAY)))) {
                instance = unexpectedExceptionSerializer.deserialize(unexpectedExceptionQName,
                        reader, context);

                reader.nextElementContent();

                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

                return returnDetail ? instance : (Object) state;
            }
        }
        // Covers unknown names and known names with a rejected type; the reader is still on that
        // entry's start tag.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes the exception inside a detail element, choosing the serializer from the object's
     * runtime class.
     */
    protected void serializeDetail(Object instance, XMLWriter writer, SOAPSerializationContext ctx)
            throws Exception {
        // Null is refused rather than written as an empty detail.
        if (instance == null) {
            throw new SerializationException("soap.unexpectedNull");
        }

        writer.startElement(DETAIL_QNAME);
        boolean shouldPopEncodingState = false;

        // The style is pushed only if set. The returned flag says whether the context really
        // pushed it, so the matching pop happens only then.
        if (encodingStyle != null) {
            shouldPopEncodingState = ctx.pushEncodingStyle(encodingStyle, writer);
        }

        // InvalidCommandArgumentException is checked first, so an object of both types is written
        // under its name. An object of neither type yields an empty detail element.
        if (instance instanceof InvalidCommandArgumentException) {
            invalidArgumentInnermostSerializer.serialize(instance, invalidArgumentQName, null,
                    writer, ctx);
        } else if (instance instanceof UnexpectedCommandExecutionException) {
            unexpectedExceptionInnermostSerializer.serialize(instance, unexpectedExceptionQName,
                    null, writer, ctx);
        }

        // The element is closed before the style is popped, undoing the steps in reverse order.
        writer.endElement();
        if (shouldPopEncodingState) {
            ctx.popEncodingStyle();
        }
    }
}
