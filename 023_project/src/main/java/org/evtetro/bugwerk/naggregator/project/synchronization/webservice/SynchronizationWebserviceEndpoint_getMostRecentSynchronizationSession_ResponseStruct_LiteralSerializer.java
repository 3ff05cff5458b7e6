/*
 * Converts the getMostRecentSynchronizationSession response struct to and from document-literal
 * XML as one child element, result, in no namespace. initialize must run first, because it fetches
 * the SynchronizationSessionBean serializer from the registry by class and schema type.
 * doDeserialize fills a new struct from the reader, and doSerialize writes its result member. A
 * null result is rejected on both read and write, so this serializer cannot carry an empty
 * response.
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

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;

public class SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer
	extends LiteralObjectSerializerBase implements Initializable {

	private static final QName RESULT_QNAME =
		new QName("", "result");

	private static final QName SYNCHRONIZATION_SESSION_BEAN_TYPE_QNAME =
		new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationSessionBean");

	private CombinedSerializer synchronizationSessionBeanSerializer;

	public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer(
		QName type,
		String encodingStyle) {
		// The two-argument form sets isNullable to false.
		this(type, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer(
		QName type,
		String encodingStyle,
		boolean isNullable) {
		super(type, true, encodingStyle, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry)
		throws Exception {
		synchronizationSessionBeanSerializer = (CombinedSerializer)registry.getSerializer(
			"",
			SynchronizationSessionBean.class,
			SYNCHRONIZATION_SESSION_BEAN_TYPE_QNAME);
	}

	/**
	 * Expects exactly one child element, result. A different element name raises
	 * DeserializationException with the expected and actual names, and so does a missing start
	 * tag, for example an empty wrapper. A sibling after result fails the end-tag check.
	 */
	public Object doDeserialize(XMLReader reader,
		SOAPDeserializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct instance =
			new org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct();
		Object member = null;
		QName elementName;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {

			if (elementName.equals(RESULT_QNAME)) {
				member = synchronizationSessionBeanSerializer.deserialize(
					RESULT_QNAME,
					reader,
					context);
				// A result element that reads back as null is rejected, so a successful read
				// always yields a non-null bean.
				if (member == null) {
					throw new DeserializationException("literal.unexpectedNull");
				}
				instance.setResult(
					(SynchronizationSessionBean)member);
				reader.nextElementContent();
				// Requires the wrapper's end tag right after result, so extra elements make the
				// read fail.
				XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
				return (Object)instance;
			}
			else {
				throw new DeserializationException(
					"literal.unexpectedElementName",
					new Object[] { RESULT_QNAME, reader.getName() });
			}
		}
		else {
			throw new DeserializationException(
				"literal.expectedElementName",
				reader.getName().toString());
		}
	}

	/**
	 * No attributes are written. The cast only confirms that the object is the response struct.
	 */
	public void doSerializeAttributes(Object obj,
		XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct instance =
			(SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct)obj;

	}

	public void doSerialize(Object obj, XMLWriter writer,
		SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct instance =
			(SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct)obj;

		// A null result is rejected before anything is written, matching the rule applied on read.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		synchronizationSessionBeanSerializer.serialize(
			instance.getResult(),
			RESULT_QNAME,
			null,
			writer,
			context);
	}
}
