/*
 * Converts the faults of the getSynchronizationConnectors operation between SOAP fault detail XML
 * and two exception types, InvalidCommandArgumentException and
 * UnexpectedCommandExecutionException. initialize has to run first, because it looks up a registry
 * serializer for each exception type and also keeps that serializer's innermost serializer. On
 * read, deserializeDetail picks a serializer by the element name of the first detail entry. If the
 * detail is empty or the entry does not match, it hands the work to the base class's two-argument
 * deserializeDetail. On write, serializeDetail wraps the exception in a Detail element, using the
 * innermost serializer chosen by instanceof.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    /**
     * The element name and the type name are equal QNames in the same namespace. The element name
     * picks the branch on read and names the element on write, while the type name is used only
     * for the registry lookup in initialize.
     */
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    /**
     * Set by initialize and null until then, so neither deserializeDetail nor serializeDetail
     * works before initialize has run.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * Unwrapped from the serializer above. serializeDetail writes with this innermost one, while
     * deserializeDetail reads through the outer one.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    private static final javax.xml.namespace.QName invalidCommandArgumentExceptionQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    private static final javax.xml.namespace.QName invalidCommandArgumentExceptionTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionSerializer;
    private com.sun.xml.rpc.encoding.CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
    
    private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    
    public SynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPSerializer(
            boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        // Lets the base class set itself up from the same registry before the two exception
        // serializers are fetched.
        super.initialize(registry);
        // Fetched by Java class together with the XML type QName, so each exception type gets its
        // own serializer.
        unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
            unexpectedCommandExecutionExceptionTypeQName);    
        unexpectedCommandExecutionExceptionInnermostSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
        invalidCommandArgumentExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
            invalidCommandArgumentExceptionTypeQName);    
        invalidCommandArgumentExceptionInnermostSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
    }
    
    protected Object deserializeDetail(
            com.sun.xml.rpc.encoding.SOAPDeserializationState state,
            com.sun.xml.rpc.streaming.XMLReader reader,
            com.sun.xml.rpc.encoding.SOAPDeserializationContext
                context,
            com.sun.xml.rpc.soap.message.SOAPFaultInfo
                faultInfo) throws java.lang.Exception {
        boolean returnDetail = true;
        java.lang.Object deserialized = null;
        // Moves from the Detail start tag to its first child; a resulting END state means Detail
        // has no entries.
        reader.nextElementContent();
        // is detail entry null?
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            // An empty Detail is left to the base class's two-argument overload instead of
            // producing an exception object.
            return deserializeDetail(reader, context);
        }
        // no, it isn't
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        // elementType may be null, and the checks below treat a null type as a match.
        javax.xml.namespace.QName elementType = getType(reader);
        // The two element names differ, so the order of these branches never changes which one is
        // taken.
        if(elementName.equals(invalidCommandArgumentExceptionQName))
          {
            // Accepts the entry when it has no type, has exactly the serializer's XML type, or is
            // a SOAP-encoded array read by an array serializer. Any other type falls through to
            // the base-class handling at the end.
            if (elementType == null ||
                  elementType.equals(invalidCommandArgumentExceptionSerializer.getXmlType()) ||
                  (invalidCommandArgumentExceptionSerializer instanceof
                    com.sun.xml.rpc.encoding.ArraySerializerBase &&
                      elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
                  {
                    java.lang.Object obj =
                        invalidCommandArgumentExceptionSerializer.deserialize(
                              invalidCommandArgumentExceptionQName,
                              reader, context);
                    deserialized = obj;
                    // Steps past the deserialized entry so skipping starts at its next sibling.
                    // Only the first entry becomes the result, and any later entries are
                    // discarded.
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    // reader is now at the end of the outer Detail element
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
                    // returnDetail is set to true above, so the deserialized exception is what
                    // comes back.
                    return returnDetail ? deserialized : state;
                }
          }
        else if(elementName.equals(unexpectedCommandExecutionExceptionQName))
          {
            if (elementType == null ||
                  elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType()) ||
                  (unexpectedCommandExecutionExceptionSerializer instanceof
                    com.sun.xml.rpc.encoding.ArraySerializerBase &&
                      elementType.equals(com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY)))
                  {
                    java.lang.Object obj =
                        unexpectedCommandExecutionExceptionSerializer.deserialize(
                              unexpectedCommandExecutionExceptionQName,
                              reader, context);
                    deserialized = obj;
                    // As in the other branch, only the first entry is kept and the reader must end
                    // on the Detail end tag.
                    reader.nextElementContent();
                    skipRemainingDetailEntries(reader);
                    // reader is now at the end of the outer Detail element
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
                    return returnDetail ? deserialized : state;
                }
          }
        // Reached when the name matches neither exception or the type check rejects it; the base
        // class then reads the detail.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(
            java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext
                context) throws java.lang.Exception {
        // A null fault is rejected before anything is written, so no half-open Detail element is
        // left in the output.
        if(obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        
        writer.startElement(DETAIL_QNAME);
        boolean isEncoded = false;
        // The encoding style is pushed only when one is set, and isEncoded records whether a
        // matching pop is owed afterwards.
        if (encodingStyle != null) {
            isEncoded = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // An object that is neither exception type still gets an empty Detail element.
        if(obj instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnermostSerializer.serialize(
                obj, invalidCommandArgumentExceptionQName, null, writer, context);    
        } else if(obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(
                obj, unexpectedCommandExecutionExceptionQName, null, writer, context);    
        }
        
        // Closes Detail first, then pops the encoding style, the reverse of the order in which
        // they were opened.
        writer.endElement();
        
        if (isEncoded) {
            context.popEncodingStyle();
        }    
    }
}
