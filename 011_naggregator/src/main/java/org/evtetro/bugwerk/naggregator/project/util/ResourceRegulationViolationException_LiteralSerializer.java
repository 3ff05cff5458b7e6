/*
 * Converts a ResourceRegulationViolationException to and from a literal XML fragment holding a
 * single optional "message" string element. initialize has to run first: it fetches the string
 * serializer from the type-mapping registry into a field that both directions share. doSerialize
 * writes the exception's message, and doDeserialize reads it back and passes it to the exception's
 * constructor.
 */
package org.evtetro.bugwerk.naggregator.project.util;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class ResourceRegulationViolationException_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	// Constructors
	public ResourceRegulationViolationException_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public ResourceRegulationViolationException_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Without this lookup stringSerializer stays null, and both doSerialize and doDeserialize
		// would then throw NullPointerException.
		stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
	}

	// Deserializer
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		ResourceRegulationViolationException instance = null;
		java.lang.Object member0 = null;
		java.lang.Object member0_deser = null;
		// Steps from the wrapper start tag to its first child, so the name test below looks at
		// that child.
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(MESSAGE_QNAME)) {
			member0_deser = stringSerializer.deserialize(MESSAGE_QNAME, reader, context);
			member0 = member0_deser;
			reader.nextElementContent();
		}
		// The exception can only be built once the message is known, so it is created after
		// reading; a missing element gives a null message.
		instance =
			new ResourceRegulationViolationException((java.lang.String) member0);
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return (java.lang.Object) instance;
	}

	// Serializer
	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		ResourceRegulationViolationException instance = (ResourceRegulationViolationException) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		ResourceRegulationViolationException instance = (ResourceRegulationViolationException) obj;
		// Only getMessage() is written, so a cause or other exception state does not cross the
		// wire.
		stringSerializer.serialize(instance.getMessage(), MESSAGE_QNAME, null, writer, context);
	}

	// Private
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

	// QNames
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private static final javax.xml.namespace.QName MESSAGE_QNAME = new javax.xml.namespace.QName("", "message");
}
