/*
 * Converts a Channel1Response to and from literal XML for the JAX-RPC runtime. initialize must run
 * first: it fetches the string, int and boolean serializers from the type mapping registry into
 * the three instance fields, which stay null until then and are used in both directions.
 * doSerialize writes seven child elements in a fixed order. doDeserialize expects them back in
 * that same order, reads each one only if it is the next start element, and then requires the
 * enclosing end tag.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice.reponse.WSResponse;

public class Channel1Response_LiteralSerializer extends
		LiteralObjectSerializerBase implements Initializable {

	/**
	 * Child element names use the empty namespace, so they are written and matched unqualified.
	 * Each one pairs with a serializer field that initialize fills.
	 */
	private static final QName ns1_message_QNAME = new QName("", "message");
	private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
	private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;
	private static final QName ns1_returnCode_QNAME = new QName("", "returnCode");
	private static final QName ns2_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
	private CombinedSerializer ns2_myns2__int__int_Int_Serializer;
	private static final QName ns1_success_QNAME = new QName("", "success");
	private static final QName ns2_boolean_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
	private CombinedSerializer ns2_myns2__boolean__boolean_Boolean_Serializer;
	private static final QName ns1_attachmentQuota_QNAME = new QName("", "attachmentQuota");
	private static final QName ns1_incidentSlotCount_QNAME = new QName("", "incidentSlotCount");
	private static final QName ns1_propertySlotCount_QNAME = new QName("", "propertySlotCount");
	private static final QName ns1_ticketSlotCount_QNAME = new QName("", "ticketSlotCount");

	/**
	 * Delegates with encodeType false. The registry in this package uses the three-argument form
	 * with true instead.
	 */
	public Channel1Response_LiteralSerializer(QName name, String encodingStyle) {
		this(name, encodingStyle, false);
	}
	
	public Channel1Response_LiteralSerializer(QName name, String encodingStyle, boolean encodeType) {
		super(name, true, encodingStyle, encodeType);
	}
	
	@Override
	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("", java.lang.String.class, ns2_string_TYPE_QNAME);
		ns2_myns2__int__int_Int_Serializer = (CombinedSerializer)registry.getSerializer("", int.class, ns2_int_TYPE_QNAME);
		ns2_myns2__boolean__boolean_Boolean_Serializer = (CombinedSerializer)registry.getSerializer("", boolean.class, ns2_boolean_TYPE_QNAME);
	}
	
	@Override
	public Object doDeserialize(XMLReader reader,SOAPDeserializationContext context) throws Exception {
		// Every field is optional. A block runs only when the reader sits on a START of the
		// expected name; otherwise the field keeps the default from the Channel1Response
		// constructor and the next name is tried. Because the checks run in a single pass, an
		// element that arrives out of order is never consumed and the final END check throws.
		Channel1Response instance = new Channel1Response();
		Object member = null;
		QName elementName = null;
		// Moves from the wrapper's start tag to its first child. If the wrapper is empty, the
		// reader lands on its END and all seven blocks are skipped.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_message_QNAME)) {
			// message is the only String member, so a null result is stored as it is. The int and
			// boolean members below reject null because they go into primitive setters.
			member = ns2_myns2_string__java_lang_String_String_Serializer.deserialize(ns1_message_QNAME, reader, context);
			instance.setMessage((java.lang.String)member);
			// Advances past this child so the next block sees the following sibling.
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_returnCode_QNAME)) {
			member = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_returnCode_QNAME, reader, context);
			// A null would fail when unboxed, so it is reported as literal.unexpectedNull instead.
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			instance.setReturnCode(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_success_QNAME)) {
			member = ns2_myns2__boolean__boolean_Boolean_Serializer.deserialize(ns1_success_QNAME, reader, context);
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			instance.setSuccess(((java.lang.Boolean)member).booleanValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_attachmentQuota_QNAME)) {
			// The four quota values are stored through setters reached by casting the instance to
			// QuotaProfileResponse.
			member = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_attachmentQuota_QNAME, reader, context);
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			((QuotaProfileResponse)instance).setAttachmentQuota(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_incidentSlotCount_QNAME)) {
			member = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_incidentSlotCount_QNAME, reader, context);
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			((QuotaProfileResponse)instance).setIncidentSlotCount(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_propertySlotCount_QNAME)) {
			member = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_propertySlotCount_QNAME, reader, context);
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			((QuotaProfileResponse)instance).setPropertySlotCount(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START && elementName.equals(ns1_ticketSlotCount_QNAME)) {
			member = ns2_myns2__int__int_Int_Serializer.deserialize(ns1_ticketSlotCount_QNAME, reader, context);
			if (member == null) {
				throw new DeserializationException("literal.unexpectedNull");
			}
			((QuotaProfileResponse)instance).setTicketSlotCount(((java.lang.Integer)member).intValue());
			reader.nextElementContent();
		}
		// Throws unless every child was consumed and the reader is on the wrapper's END tag. For
		// example, an unknown extra element after ticketSlotCount makes the read fail here.
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return (java.lang.Object)instance;
	}
	
	@Override
	public void doSerializeAttributes(Object instance, XMLWriter writer,SOAPSerializationContext context) throws Exception {
		// No XML attributes are written. The cast only makes an argument that is not a
		// Channel1Response fail with ClassCastException.
		Channel1Response instanceCasted = (Channel1Response)instance;
	}
	
	@Override
	public void doSerialize(Object instance, XMLWriter writer,SOAPSerializationContext context) throws Exception {
		Channel1Response instanceCasted = (Channel1Response)instance;
		// Writes all seven elements unconditionally, in the order doDeserialize reads them, so
		// changing this order means changing that method too. A null message is passed to the
		// string serializer as it is.
		ns2_myns2_string__java_lang_String_String_Serializer.serialize(instanceCasted.getMessage(), ns1_message_QNAME, null, writer, context);
		// Primitive getters are boxed because the serializers take Object values.
		ns2_myns2__int__int_Int_Serializer.serialize(new java.lang.Integer((int)instanceCasted.getReturnCode()), ns1_returnCode_QNAME, null, writer, context);
		ns2_myns2__boolean__boolean_Boolean_Serializer.serialize(new java.lang.Boolean((boolean)instanceCasted.isSuccess()), ns1_success_QNAME, null, writer, context);
		ns2_myns2__int__int_Int_Serializer.serialize(new java.lang.Integer((int)instanceCasted.getAttachmentQuota()), ns1_attachmentQuota_QNAME, null, writer, context);
		ns2_myns2__int__int_Int_Serializer.serialize(new java.lang.Integer((int)instanceCasted.getIncidentSlotCount()), ns1_incidentSlotCount_QNAME, null, writer, context);
		ns2_myns2__int__int_Int_Serializer.serialize(new java.lang.Integer((int)instanceCasted.getPropertySlotCount()), ns1_propertySlotCount_QNAME, null, writer, context);
		ns2_myns2__int__int_Int_Serializer.serialize(new java.lang.Integer((int)instanceCasted.getTicketSlotCount()), ns1_ticketSlotCount_QNAME, null, writer, context);
	}
}
