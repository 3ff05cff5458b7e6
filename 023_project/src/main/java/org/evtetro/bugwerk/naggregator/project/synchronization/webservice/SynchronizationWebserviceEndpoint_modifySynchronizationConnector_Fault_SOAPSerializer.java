/*
 * Extends JAX-RPC's SOAP fault serializer so that the detail of a modifySynchronizationConnector
 * fault can carry an InvalidCommandArgumentException or an UnexpectedCommandExecutionException.
 * initialize runs the inherited setup, then fetches from the registry a serializer for each
 * exception type, along with its innermost serializer. deserializeDetail reads the first detail
 * entry with the matching outer serializer and hands anything it does not recognise to the
 * inherited handler. serializeDetail wraps the detail object in a detail element using the
 * matching innermost serializer.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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

public class SynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer
	extends SOAPFaultInfoSerializer {

	/**
	 * Each exception's element name and schema type share one namespace and local name; element
	 * names are matched against incoming entries, and type names are used for registry lookups.
	 */
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
	private static final QName UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "UnexpectedCommandExecutionException");
	private CombinedSerializer unexpectedCommandExecutionExceptionSerializer;
	private CombinedSerializer unexpectedCommandExecutionExceptionInnermostSerializer;
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
	private static final QName INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "InvalidCommandArgumentException");
	private CombinedSerializer invalidCommandArgumentExceptionSerializer;
	private CombinedSerializer invalidCommandArgumentExceptionInnermostSerializer;
	private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
	private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;

	public SynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer(
		boolean disableMemberAccessor,
		boolean agressivelyDisableMemberAccessor) {
		super(disableMemberAccessor, agressivelyDisableMemberAccessor);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// The inherited setup runs before the two lookups, and both lookups must have run before
		// any fault is read or written.
		super.initialize(registry);
		unexpectedCommandExecutionExceptionSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException.class,
			UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_TYPE_QNAME);
		// Reading uses the outer serializer; writing uses this innermost one.
		unexpectedCommandExecutionExceptionInnermostSerializer = unexpectedCommandExecutionExceptionSerializer.getInnermostSerializer();
		invalidCommandArgumentExceptionSerializer = (CombinedSerializer) registry.getSerializer(
			"",
			org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException.class,
			INVALID_COMMAND_ARGUMENT_EXCEPTION_TYPE_QNAME);
		invalidCommandArgumentExceptionInnermostSerializer = invalidCommandArgumentExceptionSerializer.getInnermostSerializer();
	}

	protected Object deserializeDetail(
		SOAPDeserializationState state,
		XMLReader reader,
		SOAPDeserializationContext context,
		SOAPFaultInfo faultInfo)
		throws Exception {
		boolean knownEntry = true;
		Object unexpectedCommandExecutionExceptionDetailObject = null;
		Object invalidCommandArgumentExceptionDetailObject = null;
		Object tempObject = null;
		QName tempQName;
		reader.nextElementContent();
		// An empty detail element leaves the reader at END, and the inherited two-argument
		// deserializeDetail handles it.
		if (reader.getState() == XMLReader.END)
			return deserializeDetail(reader, context);
		XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
		QName elementQName = reader.getName();
		// A null type from getType is accepted below just like a matching one.
		QName elementType = getType(reader);
		// InvalidCommandArgumentException is tested first; names are compared together with their
		// namespace, so an entry in another namespace falls through.
		if (elementQName.equals(INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME)) {
			// Accepts the entry when it has no type, when its type equals the serializer's XML
			// type, or when the serializer handles arrays and the type is the SOAP encoding array
			// type; any other type drops to the inherited handler at the end.
			if (elementType == null
				|| elementType.equals(invalidCommandArgumentExceptionSerializer.getXmlType())
				|| invalidCommandArgumentExceptionSerializer instanceof ArraySerializerBase && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
				tempObject =
					invalidCommandArgumentExceptionSerializer.deserialize(
						INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
						reader,
						context);
				invalidCommandArgumentExceptionDetailObject = tempObject;
				reader.nextElementContent();
				// Only the first entry becomes an object; later entries are skipped so the reader
				// can be checked to sit at the detail's end tag.
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return knownEntry ? invalidCommandArgumentExceptionDetailObject : (Object) (state);
			}
		}
		else if (elementQName.equals(UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME)) {
			// Same acceptance test as above, against the UnexpectedCommandExecutionException
			// serializer.
			if (elementType == null
				|| elementType.equals(unexpectedCommandExecutionExceptionSerializer.getXmlType())
				|| unexpectedCommandExecutionExceptionSerializer instanceof ArraySerializerBase
					&& elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {
				tempObject =
					unexpectedCommandExecutionExceptionSerializer.deserialize(
						UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
						reader,
						context);
				unexpectedCommandExecutionExceptionDetailObject = tempObject;
				reader.nextElementContent();
				skipRemainingDetailEntries(reader);
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return knownEntry ? unexpectedCommandExecutionExceptionDetailObject : (Object) (state);
			}
		}
		// Reached for an entry with an unknown name or a rejected type, with the reader still on
		// that entry's start tag.
		return deserializeDetail(reader, context);
	}

	protected void serializeDetail(
		Object detail,
		XMLWriter writer,
		SOAPSerializationContext context)
		throws Exception {
		// A null detail is refused before any element is written.
		if (detail == null) {
			throw new SerializationException("soap.unexpectedNull");
		}
		writer.startElement(DETAIL_QNAME);
		boolean encodingStylePushed = false;
		// The encoding style is pushed only when one is set and popped only if the push reported
		// success, so the context's stack stays balanced.
		if (encodingStyle != null) {
			encodingStylePushed = context.pushEncodingStyle(encodingStyle, writer);
		}
		// InvalidCommandArgumentException is checked first, so an object of both types goes out as
		// that one; a detail of neither type yields an empty detail element.
		if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException) {
			invalidCommandArgumentExceptionInnermostSerializer.serialize(
				detail,
				INVALID_COMMAND_ARGUMENT_EXCEPTION_QNAME,
				null,
				writer,
				context);
		}
		else if (detail instanceof org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException) {
			unexpectedCommandExecutionExceptionInnermostSerializer.serialize(
				detail,
				UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_QNAME,
				null,
				writer,
				context);
		}
		writer.endElement();
		if (encodingStylePushed) {
			context.popEncodingStyle();
		}
	} // serializeDetail

} // SynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer
