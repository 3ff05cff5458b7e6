/*
 * Writes and reads the SOAP fault detail for modifyQuotaProfile, which carries either an
 * InvalidCommandArgumentException or an UnexpectedCommandExecutionException. The class extends
 * SOAPFaultInfoSerializer and overrides only the detail handling. initialize looks up one
 * serializer per exception type. serializeDetail picks a serializer by the detail's runtime class,
 * and deserializeDetail picks one by the first child element's name and declared type. A first
 * entry that matches neither is passed to the inherited two-argument deserializeDetail, and
 * initialize must have run before either direction.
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
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * SOAPSerializer for SOAPFaultInfo
 */
public class TicketWebserviceEndpoint_modifyQuotaProfile_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer {
    
    // Constants
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");
    /**
     * The element name and the type name are the same QName here. The type QName is the registry
     * key, and the element QName is the name written and expected on the wire.
     */
    private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME =
    	new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "InvalidCommandArgumentException");
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "UnexpectedCommandExecutionException");
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_INVALIDCOMMANDARGUMENTEXCEPTION_INDEX = 0;
    private static final int ORG_EVTETRO_BUGWERK_NAGGREGATOR_SYSTEM_UTIL_UNEXPECTEDCOMMANDEXECUTIONEXCEPTION_INDEX = 1;

    // Fields    
    private CombinedSerializer invalidCommandArgumentExceptionSerializer;
    /**
     * The outer serializers are used for reading, where their xml type is also checked. The
     * innermost ones are used for writing, where the element name is passed in directly.
     */
    private CombinedSerializer invalidCommandArgumentExceptionInnerSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
    private CombinedSerializer unexpectedCommandExecutionExceptionInnerSerializer;
    
    // Constructors
    public TicketWebserviceEndpoint_modifyQuotaProfile_Fault_SOAPSerializer(
        boolean nillable, boolean encodeType) {
        super(nillable, encodeType);
    }

    // Lifecycle
    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Inherited fault initialization runs before the detail serializers are looked up.
        super.initialize(registry);
        this.invalidCommandArgumentExceptionSerializer =
            (CombinedSerializer)registry.getSerializer(
            "",
            InvalidCommandArgumentException.class,
            INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);        
        // getInnermostSerializer is called on the result of the registry lookup just above, so
        // that lookup must not return null.
        this.invalidCommandArgumentExceptionInnerSerializer =
            invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
        this.unexpectedCommandExecutionExceptionSerializer =
            (CombinedSerializer)registry.getSerializer(
            "",
            UnexpectedCommandExecutionException.class,
            UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);        
        this.unexpectedCommandExecutionExceptionInnerSerializer =
            unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
    }
    
    // Serialize
    protected void serializeDetail(
        Object detail, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        // A null detail fails before any XML is written, so no detail element is left open.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);
        boolean hasEncodingStyle = false;
        // encodingStyle is inherited. pushEncodingStyle reports whether it actually pushed, and
        // that result decides the pop below.
        if (encodingStyle != null) {
            hasEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }
        
        // The detail is dispatched by runtime class. A detail of neither type still produces an
        // empty detail element.
        if (detail instanceof InvalidCommandArgumentException) {
            invalidCommandArgumentExceptionInnerSerializer.serialize(
                detail,
                INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
                null,
                writer,
                context);
		} else if (detail instanceof UnexpectedCommandExecutionException) {
            unexpectedCommandExecutionExceptionInnerSerializer.serialize(
                detail,
                UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
                null,
                writer,
                context);
		}
        
        // The detail element is closed first, then the encoding style is popped only if it was
        // pushed, which keeps the context's style stack balanced.
        writer.endElement();
        if (hasEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    // Deserialize
    protected Object deserializeDetail(
            SOAPDeserializationState state,
            XMLReader reader,
            SOAPDeserializationContext context,
            SOAPFaultInfo instance) throws Exception {
        
        boolean found = true;
        Object detail;
        QName elementName;
        QName elementType;
        
        detail = null;
        
        // Moves into the detail's content. Reaching END at once means the detail is empty, and the
        // inherited overload handles that case.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END) {
            detail = deserializeDetail(reader, context);
            return detail;
        }
        
        // Otherwise the reader must sit on a start element, or verifyReaderState fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        elementName = reader.getName();
        // getType gives the element's declared xml type, or null when none is declared.
        elementType = getType(reader);
    
        // A match needs the exact element name plus one of three type conditions: no declared
        // type, the serializer's own xml type, or the SOAP-encoded array type when that serializer
        // is an ArraySerializerBase. For example, an InvalidCommandArgumentException element in
        // the ticket types namespace without xsi:type matches.
        if (elementName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)
            && (elementType == null
	            || elementType.equals(
                invalidCommandArgumentExceptionSerializer.getXmlType())
	            || (invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase
	                && elementType.equals(
	                    SOAPConstants.QNAME_ENCODING_ARRAY)))) {
		    detail =
		    invalidCommandArgumentExceptionSerializer.deserialize(
		    INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
		    reader,
		    context);
            // See if we received anything else.            
            reader.nextElementContent();
            // Any further detail entries after the recognised one are skipped, and the reader must
            // then be at the detail's end.
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            // found is never set to false, so this returns the deserialized detail.
            return found ? detail : state;
		} else if (elementName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)
            && (elementType == null
	            || elementType.equals(
                unexpectedCommandExecutionExceptionSerializer.getXmlType())
	            || (unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase
	                && elementType.equals(
	                    SOAPConstants.QNAME_ENCODING_ARRAY)))) {
		    detail =
		    unexpectedCommandExecutionExceptionSerializer.deserialize(
		    UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
		    reader,
		    context);
            // See if we received anything else.            
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return found ? detail : state;
		}
		// An unrecognised first entry is left unread and handed, with the reader still on its
		// start, to the inherited two-argument deserializeDetail.
		detail = deserializeDetail(reader, context);
        return detail;
	}
}
