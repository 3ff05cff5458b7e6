/*
 * Converts isProjectDeletable fault details to and from UnexpectedCommandExecutionException.
 * initialize fills both serializer fields and must run first. When reading, the first detail entry
 * becomes the exception only if its name matches and its type is absent or compatible. Everything
 * else goes to the superclass's two-argument deserializeDetail. When writing, the exception is
 * placed inside a detail element, with an encoding style pushed and popped around it when one is
 * set.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

/**
 * Reads and writes the SOAP fault detail for isProjectDeletable. The only detail entry
 * recognised is UnexpectedCommandExecutionException.
 */
public class SynchronizationWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer
    extends com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer {
    
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    private static final javax.xml.namespace.QName unexpectedCommandExecutionExceptionTypeQName = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
    /**
     * Registry serializer for the exception, used by deserializeDetail; null until initialize
     * runs.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    /**
     * Innermost serializer unwrapped from the one above, used by serializeDetail.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
    
    private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
    
    public SynchronizationWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer(
            boolean encodeType,
            boolean isNullable) {
        super(encodeType, isNullable);
    }
    
    /**
     * The superclass is initialised before the registry lookups, and both fields below are set
     * before any detail is read or written.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
        throws java.lang.Exception {
        super.initialize(registry);
        unexpectedCommandExecutionExceptionSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer("",
            org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
            unexpectedCommandExecutionExceptionTypeQName);    
        unexpectedCommandExecutionExceptionInnermostSerializer =
            (com.sun.xml.rpc.encoding.CombinedSerializer)unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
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
        // Moves from the detail start tag to its first child, or to its end tag when there are no
        // entries.
        reader.nextElementContent();
        // is detail entry null?
        if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.END) {
            return deserializeDetail(reader, context);
        }
        // no, it isn't
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
            com.sun.xml.rpc.streaming.XMLReader.START);
        javax.xml.namespace.QName elementName = reader.getName();
        javax.xml.namespace.QName elementType = getType(reader);
        // A different element name skips straight to the generic handling at the end.
        if(elementName.equals(unexpectedCommandExecutionExceptionQName))
          {
            // Accepts an element with no type, one typed as the serializer's XML type, or the
            // SOAP-encoded array type when the serializer is an array serializer.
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
                    // Steps past the end tag of the entry just read.
                    reader.nextElementContent();
                    // Only the first entry is used; the remaining entries are skipped up to the
                    // detail's end tag.
                    skipRemainingDetailEntries(reader);
                    // reader is now at the end of the outer Detail element
                    com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader,
                        com.sun.xml.rpc.streaming.XMLReader.END);
                    return returnDetail ? deserialized : state;
                }
          }
        // Handles an unrecognised name, or a recognised name whose type does not match.
        return deserializeDetail(reader, context);
    }
    
    protected void serializeDetail(
            java.lang.Object obj,
            com.sun.xml.rpc.streaming.XMLWriter writer,
            com.sun.xml.rpc.encoding.SOAPSerializationContext
                context) throws java.lang.Exception {
        // A null fault object fails before any output is written.
        if(obj == null) {
            throw new com.sun.xml.rpc.encoding.SerializationException("soap.unexpectedNull");
        }
        
        writer.startElement(DETAIL_QNAME);
        boolean isEncoded = false;
        if (encodingStyle != null) {
            // The returned flag records whether a style was actually pushed, so the pop below only
            // undoes its own push.
            isEncoded = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // Any other object type leaves the detail element empty.
        if(obj instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnermostSerializer.serialize(
                obj, unexpectedCommandExecutionExceptionQName, null, writer, context);    
        }
        
        // The detail element is closed before the encoding style is popped, matching the order in
        // which they were opened.
        writer.endElement();
        
        if (isEncoded) {
            context.popEncodingStyle();
        }    
    }
}
