/*
 * Converts the detail part of a getSessionsForTicket SOAP fault between XML and one of two
 * exception objects, InvalidCommandArgumentException or UnexpectedCommandExecutionException.
 * initialize must run before either direction is used, because it fetches from the type registry
 * the per-exception serializers that deserializeDetail and serializeDetail call through. On
 * reading, the first entry's element name picks the exception serializer, and the entry's declared
 * type must fit that serializer; anything unrecognized goes to the inherited detail handling. On
 * writing, the object's runtime class picks the serializer, and the output is wrapped in a detail
 * element under the configured encoding style.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.streaming.XMLReaderUtil;

public class SynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPSerializer extends SOAPFaultInfoSerializer {
    /**
     * Element name matched against the first detail entry; the type QName below has the same
     * namespace and local part but serves as the registry key in initialize.
     */
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    /**
     * The outer serializer is used for reading and for its XML type check, and the innermost one
     * it wraps is used for writing; both stay null until initialize runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    private static final javax.xml.namespace.QName invalidCommandArgumentExceptionQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    private static final javax.xml.namespace.QName invalidCommandArgumentExceptionTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

        public SynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
            super(encodeType, isNullable);
        }

        /**
         * Calls the superclass first so its own setup is done, then looks up each exception's
         * serializer by Java class and type QName and keeps its innermost serializer as well.
         */
        public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
            super.initialize(registry);
            this.unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, unexpectedCommandExecutionExceptionTypeQName);
            this.unexpectedCommandExecutionExceptionInnermostSerializer = this.unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
            this.invalidCommandArgumentExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, invalidCommandArgumentExceptionTypeQName);
            this.invalidCommandArgumentExceptionInnermostSerializer = this.invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
        }

        protected Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo fault) throws Exception {
            boolean isComplete = true;
            // Moves from the detail start tag to its first child, or to the detail end tag when
            // there is none.
            reader.nextElementContent();
            // empty detail element: fall back to the generic detail handling
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                return deserializeDetail(reader, context);
            }
            // Past this point the reader must sit on a start tag; verifyReaderState throws
            // otherwise.
            XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
            javax.xml.namespace.QName elementName = reader.getName();
            // Declared type of the entry, or null when the element carries none; null is accepted
            // as matching either exception.
            javax.xml.namespace.QName elementType = getType(reader);
            if (elementName.equals(invalidCommandArgumentExceptionQName)) {
                // Accepts the entry in three cases: no type is declared, the declared type equals
                // the serializer's XML type, or the serializer is array-based and the declared
                // type is the generic SOAP-encoded array. A name match with any other type drops
                // through to the fallback at the end.
                if (elementType == null || elementType.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
                        || (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase
                        && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    Object detail = invalidCommandArgumentExceptionSerializer.deserialize(invalidCommandArgumentExceptionQName, reader, context);
                    // After the entry, any further detail entries are skipped, and the reader must
                    // then be on the detail end tag, so only the first entry becomes the fault
                    // detail.
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                    return isComplete ? detail : state;
                }
            } else if (elementName.equals(unexpectedCommandExecutionExceptionQName)) {
                if (elementType == null || elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
                        || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase
                        && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {
                    Object detail = unexpectedCommandExecutionExceptionSerializer.deserialize(unexpectedCommandExecutionExceptionQName, reader, context);
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                    return isComplete ? detail : state;
                }
            }
            // Reached for an unknown element name or a mismatched declared type; the inherited
            // two-argument overload then handles the detail.
            return deserializeDetail(reader, context);
        }

        protected void serializeDetail(Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
            // A null detail is rejected with a SerializationException before anything is written.
            if (obj == null) {
                throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
            }
            writer.startElement(DETAIL_QNAME);
            // Records whether a push actually happened, so the pop below runs only in that case
            // and the context's encoding-style stack stays balanced.
            boolean pushedEncodingStyle = false;
            if (encodingStyle != null) {
                pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
            }
            // The checks run in this order, so an object that is an instance of both classes is
            // written as InvalidCommandArgumentException; an object of neither class yields an
            // empty detail element.
            if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
                invalidCommandArgumentExceptionInnermostSerializer.serialize(obj, invalidCommandArgumentExceptionQName, null, writer, context);
            } else if (obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
                unexpectedCommandExecutionExceptionInnermostSerializer.serialize(obj, unexpectedCommandExecutionExceptionQName, null, writer, context);
            }
            writer.endElement();
            if (pushedEncodingStyle) {
                context.popEncodingStyle();
            }
    }
}
