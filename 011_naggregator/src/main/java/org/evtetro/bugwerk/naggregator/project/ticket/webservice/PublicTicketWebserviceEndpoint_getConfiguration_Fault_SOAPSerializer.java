/*
 * Reads and writes the detail part of SOAP faults for getConfiguration, which knows one custom
 * detail, an UnexpectedCommandExecutionException. initialize must run first to fetch that
 * exception's literal serializer and its innermost serializer. deserializeDetail decodes the first
 * detail child with that serializer only when the child's name and type match; otherwise inherited
 * handling takes over. serializeDetail wraps the exception in a detail element, or writes an empty
 * one for any other object.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

public class PublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer
{
    // exceptions
    private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
            "UnexpectedCommandExecutionException");
    /**
     * Has the same namespace and local name as the element QName above. This one is given to the
     * registry as the XML type, while the other is matched against and written as the element
     * name.
     */
    private static final javax.xml.namespace.QName ns1_UnexpectedCommandExecutionException_TYPE_QNAME =
        new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
            "UnexpectedCommandExecutionException");
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer;
    private CombinedSerializer ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer;
    

    public PublicTicketWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        super.initialize(registry);

        ns1_myUnexpectedCommandExecutionException_LiteralSerializer = (CombinedSerializer) registry
            .getSerializer(
                "",
                org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class, 
                ns1_UnexpectedCommandExecutionException_TYPE_QNAME);
        // Writing uses this innermost serializer while reading uses the outer one, so both must be
        // set before either direction runs.
        ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer = (CombinedSerializer) ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getInnermostSerializer();      
            
    }


    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo)
        throws Exception {
            
        boolean hasReadFirst = true;    
        Object detail = null;
        Object myUnexpectedCommandExecutionException = null;
        Object mdFault = null;

        // First we parse the token stream to find the first
        // child element and see if it corresponds to one of
        // the custom faults we know how to deserialize.
        // We will use the 'hasReadFirst' bit to determine
        // if we have read the first child element.
        reader.nextElementContent();
        // An empty detail element leaves the reader at END right away, so the inherited
        // two-argument deserializeDetail handles it.
        if (reader.getState() == XMLReader.END) {
            // no details
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName name = reader.getName();
        QName type = getType(reader);

        // Matches when the element is named UnexpectedCommandExecutionException and it carries
        // either no type, the serializer's own XML type, or the SOAP-encoded array type when the
        // serializer is an array serializer. Any other type under the same name falls to the
        // generic path.
        if (name.equals(ns1_UnexpectedCommandExecutionException_QNAME) &&
                ((type == null) ||
                        type.equals(ns1_myUnexpectedCommandExecutionException_LiteralSerializer.getXmlType()) ||
                        ((ns1_myUnexpectedCommandExecutionException_LiteralSerializer instanceof ArraySerializerBase)
                        && type.equals(
                            com.sun.xml.rpc.encoding.soap.SOAPConstants.QNAME_ENCODING_ARRAY))))
        {

            // element matches serializer for UnexpectedCommandExecutionException
            detail = ns1_myUnexpectedCommandExecutionException_LiteralSerializer.deserialize(ns1_UnexpectedCommandExecutionException_QNAME,
                reader, context);
            // Steps past the decoded element. Any remaining entries are then skipped so the reader
            // can be checked to stand on the detail's end tag.
            reader.nextElementContent();

            // skip any remaining detail entries
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);



            return hasReadFirst ? detail : state;
        }
 
        // The first child has some other name or type, so the reader, still on that child, is
        // handed to the inherited handling.
        return deserializeDetail(reader, context);
    }

    protected void serializeDetail(Object detail, XMLWriter writer, SOAPSerializationContext context)
        throws Exception {
        if (detail == null) {
            // A null detail is refused before anything is written, so no half-open detail element
            // is left behind.
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean pushed = false;
        // An encoding style is pushed only if one is set, and popped at the end only if the push
        // returned true, which keeps the context's stack balanced.
        if (encodingStyle != null) {
            pushed = context.pushEncodingStyle(encodingStyle, writer);
        } 

        // check exception 'UnexpectedCommandExecutionException'
        if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {

            // Writes the exception as a child named UnexpectedCommandExecutionException. A detail
            // of any other class leaves the detail element empty.
            ns1_myUnexpectedCommandExecutionException_LiteralSerializer_Serializer.serialize( 
                detail,
                ns1_UnexpectedCommandExecutionException_QNAME, null, writer, context);

        } 

        writer.endElement();
        if (pushed) {
            context.popEncodingStyle();
        }
    }

}
