/*
 * Converts the getMostRecentSynchronizationSession request struct to and from document-literal XML
 * as one child element, Long_1, in no namespace. initialize must run first, because it fetches the
 * Long serializer from the registry. doDeserialize builds a new struct from the reader, and
 * doSerialize writes its one Long member. A null value is rejected in both directions, so a struct
 * that passes through here always carries a Long_1.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer
	extends LiteralObjectSerializerBase implements Initializable {

	private static final QName LONG_1_QNAME = new QName("", "Long_1");

	private static final QName LONG_TYPE_QNAME =
		SchemaConstants.QNAME_TYPE_LONG;

	private CombinedSerializer longSerializer;

	public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle) {
		// The two-argument form sets isNullable to false.
		this(type, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean isNullable) {
		super(type, true, encodingStyle, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		longSerializer = (CombinedSerializer)registry.getSerializer(
			"",
			java.lang.Long.class,
			LONG_TYPE_QNAME);
	}

	/**
	 * Expects exactly one child element, Long_1. A different element name raises
	 * DeserializationException, and so does a missing start tag, for example an empty wrapper. Any
	 * sibling after the child fails the end-tag check.
	 */
	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct instance =
			new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct();
		Object member = null;
		QName elementName;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {

			if (elementName.equals(LONG_1_QNAME)) {
				member = longSerializer.deserialize(
					LONG_1_QNAME,
					reader,
					context);
				// An element that reads back as null is rejected, so the struct's Long_1 is never
				// left null after a successful read.
				if (member == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setLong_1((java.lang.Long)member);
				reader.nextElementContent();
				// Requires the wrapper's end tag right after Long_1, so extra elements make the
				// read fail.
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return (Object)instance;
			}
			else {
				throw new DeserializationException(
					"literal.unexpectedElementName",
					new Object[] { LONG_1_QNAME, reader.getName() });
			}
		}
		else {
			throw new DeserializationException(
				"literal.expectedElementName",
				reader.getName().toString());
		}
	}

	/**
	 * No attributes are written. The cast only confirms that the object is the request struct.
	 */
	public void doSerializeAttributes(Object obj,
		XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct instance =
			(SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct)obj;

	}

	public void doSerialize(Object obj, XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct instance =
			(SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct)obj;

		// A null Long_1 is rejected before any element is written.
		if (instance.getLong_1() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		longSerializer.serialize(
			instance.getLong_1(),
			LONG_1_QNAME,
			null,
			writer,
			context);
	}
}
