/*
 * Converts a ProjectAccessException to and from a literal XML fragment whose only child is a
 * "message" string element. The runtime must call initialize first, which stores the string
 * serializer from the registry in the field that both doDeserialize and doSerialize use.
 * Serializing writes getMessage() as that element, and deserializing reads it back into the
 * exception's constructor.
 */
package org.evtetro.bugwerk.naggregator.project.util;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;

public class ProjectAccessException_LiteralSerializer extends LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
	// Constructors
	public ProjectAccessException_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public ProjectAccessException_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		// Must run before any serialize or deserialize call, because both dereference
		// stringSerializer and would throw NullPointerException while it is null.
		stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, STRING_TYPE_QNAME);
	}

	// Deserializer
	public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
		ProjectAccessException instance = null;
		java.lang.Object member0 = null;
		java.lang.Object member0_deser = null;
		reader.nextElementContent();
		javax.xml.namespace.QName elementName = reader.getName();
		if ((reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) && elementName.equals(MESSAGE_QNAME)) {
			member0_deser = stringSerializer.deserialize(MESSAGE_QNAME, reader, context);
			member0 = member0_deser;
			reader.nextElementContent();
		}
		// If no message element came first, member0 is still null and the exception is built with
		// a null message.
		instance =
			new ProjectAccessException((java.lang.String) member0);
		// The reader must now be at the END state of the wrapper element, so any child other than
		// a leading message element makes this check fail.
		com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
		return (java.lang.Object) instance;
	}

	// Serializer
	public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		ProjectAccessException instance = (ProjectAccessException) obj;
	}

	public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
		ProjectAccessException instance = (ProjectAccessException) obj;
		stringSerializer.serialize(instance.getMessage(), MESSAGE_QNAME, null, writer, context);
	}

	// Private
	private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;

	// QNames
	private static final javax.xml.namespace.QName STRING_TYPE_QNAME = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
	private static final javax.xml.namespace.QName MESSAGE_QNAME = new javax.xml.namespace.QName("", "message");
}
