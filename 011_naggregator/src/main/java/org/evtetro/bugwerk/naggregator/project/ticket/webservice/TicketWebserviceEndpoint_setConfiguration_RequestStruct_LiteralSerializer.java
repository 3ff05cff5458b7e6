/*
 * Converts a setConfiguration request struct to and from literal XML whose body is exactly one
 * TicketConfigurationBean_1 element. initialize must run first: it fetches the registry's
 * serializer for the TicketConfigurationBean type, and both doDeserialize and doSerialize delegate
 * to it. Reading builds an empty struct, checks that the sole child has the expected name and a
 * non-null value, then fills the struct in. Writing refuses a struct whose bean is null.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;

public class TicketWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Empty namespace, so the child element is matched and written unqualified.
	 */
	private static final QName TICKET_CONFIGURATION_BEAN_1_QNAME = new QName(
		"", "TicketConfigurationBean_1");

	/**
	 * Type name used only to look up the bean serializer in the registry.
	 */
	private static final QName TICKET_CONFIGURATION_BEAN_TYPE_QNAME = new QName(
		"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
		"TicketConfigurationBean");

	private CombinedSerializer ticketConfigurationBeanSerializer;

	public TicketWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer(
		QName type, String encodingStyle) {

		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public TicketWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer(
		QName type, String encodingStyle, boolean encodeType) {

		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {

		ticketConfigurationBeanSerializer = (CombinedSerializer) registry
			.getSerializer("",
				TicketConfigurationBean.class,
				TICKET_CONFIGURATION_BEAN_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader,
			SOAPDeserializationContext context) throws Exception {

		TicketWebserviceEndpoint_setConfiguration_RequestStruct instance = new TicketWebserviceEndpoint_setConfiguration_RequestStruct();

		Object obj = null;
		QName elementName = null;

		// Moves from the struct's start tag to its first child. The state is tested next because
		// an empty struct leaves the reader on the end tag instead.
		reader.nextElementContent();

		elementName = reader.getName();

		// Three outcomes are possible: the expected start element is read, another start element
		// raises unexpectedElementName with both names, and any other state raises
		// expectedElementName.
		if (reader.getState() == XMLReader.START) {
			if (elementName
				.equals(TICKET_CONFIGURATION_BEAN_1_QNAME)) {

				obj = ticketConfigurationBeanSerializer
					.deserialize(TICKET_CONFIGURATION_BEAN_1_QNAME,
						reader, context);

				// A nil bean counts as an error, because the struct requires a value.
				if (obj == null) {
					throw new DeserializationException(
						"literal.unexpectedNull");
				}
				instance
					.setTicketConfigurationBean_1((TicketConfigurationBean) obj);
			} else {
				throw new DeserializationException(
					"literal.unexpectedElementName",
					new Object[] {
						TICKET_CONFIGURATION_BEAN_1_QNAME,
						reader.getName() });

			}

			// Steps past the bean element. The end-tag check that follows makes any second child
			// fail.
			reader.nextElementContent();

		} else {
			throw new DeserializationException(
				"literal.expectedElementName", reader.getName().toString());
		}

		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {

		TicketWebserviceEndpoint_setConfiguration_RequestStruct instance = (TicketWebserviceEndpoint_setConfiguration_RequestStruct) obj;
	}

	public void doSerialize(Object obj, XMLWriter writer,
			SOAPSerializationContext context) throws Exception {

		TicketWebserviceEndpoint_setConfiguration_RequestStruct instance = (TicketWebserviceEndpoint_setConfiguration_RequestStruct) obj;

		// A missing bean is refused rather than written as an empty or nil element.
		if (instance.getTicketConfigurationBean_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		ticketConfigurationBeanSerializer.serialize(instance
			.getTicketConfigurationBean_1(),
			TICKET_CONFIGURATION_BEAN_1_QNAME, null, writer, context);
	}
}
