/*
 * Converts the detail part of createProduct SOAP faults between XML and the two exception types it
 * can carry, InvalidCommandArgumentException and UnexpectedCommandExecutionException, both named
 * in the accounting types namespace. Calling initialize with the registry fills the four
 * serializer fields, and both directions depend on them. On reading, a recognised child is decoded
 * by the exception's registry serializer and anything else goes to the inherited detail reader. On
 * writing, the exception goes inside a detail element through its innermost serializer.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_createProduct_Fault_SOAPSerializer extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer
    {
        /**
         * Used as the element name when matching and writing; the twin constant below, with
         * identical parts, is the XML type given to the registry.
         */
        private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
        private static final javax.xml.namespace.QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "UnexpectedCommandExecutionException");
        /**
         * Reads the element and supplies the XML type for the match; it stays null until
         * initialize runs.
         */
        private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
        /**
         * Used on the writer side only, obtained from the field above.
         */
        private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
        private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
        private static final javax.xml.namespace.QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "InvalidCommandArgumentException");
        private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionSerializer;
        private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
        /**
         * Indices 0 and 1 match the detail indices that the createProduct fault builder switches
         * on.
         */
        private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 0;
        private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 1;
        
        public AccountingWebserviceEndpoint_createProduct_Fault_SOAPSerializer(boolean encodeType, boolean isNullable) {
            super(encodeType, isNullable);
        }
        
        /**
         * The base class is initialized before the two registry lookups. Each lookup uses an empty
         * encoding style plus the exception class and its XML type.
         */
        @Override
        public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
            super.initialize(registry);
            unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
            unexpectedCommandExecutionExceptionInnermostSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(unexpectedCommandExecutionExceptionSerializer).getInnermostSerializer();
            invalidCommandArgumentExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class, INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
            invalidCommandArgumentExceptionInnermostSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)(invalidCommandArgumentExceptionSerializer).getInnermostSerializer();
        }
        
        /**
         * After one advance, an end tag means the detail is empty, and the inherited two-argument
         * reader decides the result, as it also does for an unknown child. A known child is
         * decoded, the reader moves past it, remaining entries are skipped, and the detail end tag
         * is required before the exception is returned.
         */
        protected java.lang.Object deserializeDetail(com.sun.xml.rpc.encoding.SOAPDeserializationState state, com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context, com.sun.xml.rpc.soap.message.SOAPFaultInfo soapFaultInfo) throws java.lang.Exception {
            java.lang.Object object = null;
            javax.xml.namespace.QName elementName = null;
            javax.xml.namespace.QName type = null;
            java.lang.Object member = null;
            reader.nextElementContent();
            if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
                object = deserializeDetail(reader, context);
            }
            else {
                // Text or any other non-start state here makes verifyReaderState throw.
                com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.START);
                elementName = reader.getName();
                type = getType(reader);
                // Accepts the child when its name is the InvalidCommandArgumentException name and
                // it has no declared type, the serializer's own XML type, or the SOAP-encoded
                // Array type with an array serializer. If this fails, the
                // UnexpectedCommandExecutionException test runs, then the generic reader.
                if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME) &&
                (type == null || type.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) || 
                (invalidCommandArgumentExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
                {
                    object = invalidCommandArgumentExceptionSerializer.deserialize(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, reader, context);
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    // Throws unless only the detail end tag remains after the skip.
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                    return (Object)object;
                } 
                else if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME) &&
                (type == null || type.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) || 
                (unexpectedCommandExecutionExceptionSerializer instanceof com.sun.xml.rpc.encoding.ArraySerializerBase && type.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
                {
                    object = unexpectedCommandExecutionExceptionSerializer.deserialize(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, reader, context);
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
                    return (Object)object;
                } 
                else {
                    // Returned as is; the skip and end-tag check of the branches above are not
                    // applied.
                    object = deserializeDetail(reader, context);
                }
            }
            return object;
        }
        
        /**
         * Rejects null with SerializationException. Otherwise it opens detail, pushes the encoding
         * style when there is one, writes the exception, closes detail, and pops only if cycle
         * shows the push happened. Anything not of either exception class produces an empty
         * detail.
         */
        protected void serializeDetail(java.lang.Object instance, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
            boolean cycle = false;
            if (instance == null) {
                throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
            }
            writer.startElement(DETAIL_QNAME);
            if (this.encodingStyle != null) {
                cycle = context.pushEncodingStyle(this.encodingStyle, writer);
            }
            if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
                invalidCommandArgumentExceptionInnermostSerializer.serialize(instance, INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME, null, writer, context);
            }
            else if (instance instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
                unexpectedCommandExecutionExceptionInnermostSerializer.serialize(instance, UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME, null, writer, context);
            }
            writer.endElement();
            if (cycle)
                context.popEncodingStyle();
        }
    }
