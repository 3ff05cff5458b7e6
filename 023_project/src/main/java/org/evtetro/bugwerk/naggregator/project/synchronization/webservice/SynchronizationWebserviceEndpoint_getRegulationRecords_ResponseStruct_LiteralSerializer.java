/*
 * Reads and writes the getRegulationRecords response as literal XML with one child element,
 * result, in no namespace, whose content is a SynchronizationRegulationRecordBeanArray. initialize
 * has to run first, because it fetches the array's literal serializer from the registry by class
 * and schema type. doDeserialize then fills a new response struct from that element, and
 * doSerialize writes the struct's array back through the same serializer.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer
		extends
		com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase
		implements com.sun.xml.rpc.encoding.Initializable {

	private static final javax.xml.namespace.QName ns1_result_QNAME = new javax.xml.namespace.QName(
			"", "result");
	private static final javax.xml.namespace.QName ns4_SynchronizationRegulationRecordBeanArray_TYPE_QNAME = new javax.xml.namespace.QName(
			"http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types/arrays/org/evtetro/bugwerk/naggregator/project/synchronization/bean",
			"SynchronizationRegulationRecordBeanArray");
	private com.sun.xml.rpc.encoding.CombinedSerializer ns4_mySynchronizationRegulationRecordBeanArray_LiteralSerializer;

	public SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer(
			javax.xml.namespace.QName type, String encodingStyle) {
		// Defaults encodeType to false.
		this(type, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer(
			javax.xml.namespace.QName type, String encodingStyle,
			boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(
			com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry)
			throws Exception {
		// The lookup pairs the array class with its schema type QName; the serializer found here
		// handles the content of the result element both when reading and when writing.
		ns4_mySynchronizationRegulationRecordBeanArray_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry
				.getSerializer(
						"",
						org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray.class,
						ns4_SynchronizationRegulationRecordBeanArray_TYPE_QNAME);
	}

	public Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
			com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
			throws Exception {
		SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct instance = new SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct();
		Object member = null;
		javax.xml.namespace.QName elementName;

		// Steps from the response start tag to its first child, which must be a start tag named
		// result; any other name or state throws a DeserializationException that reports what was
		// found.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START) {
			if (elementName.equals(ns1_result_QNAME)) {
				member = ns4_mySynchronizationRegulationRecordBeanArray_LiteralSerializer
						.deserialize(ns1_result_QNAME, reader, context);
				// A nil or absent array is refused on input, matching the null check in
				// doSerialize.
				if (member == null) {
					throw new com.sun.xml.rpc.encoding.DeserializationException(
							"literal.unexpectedNull");
				}
				instance
						.setResult((org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray) member);
				// Exactly one member is allowed: a single result element followed by the struct's
				// end tag passes, while a second sibling element after result makes
				// verifyReaderState throw.
				reader.nextElementContent();
				com.sun.xml.rpc.streaming.XMLReaderUtil
						.verifyReaderState(
								reader,
								com.sun.xml.rpc.streaming.XMLReader.END);
				return instance;
			} else {
				throw new com.sun.xml.rpc.encoding.DeserializationException(
						"literal.unexpectedElementName", new Object[] {
								ns1_result_QNAME, reader.getName() });
			}
		} else {
			throw new com.sun.xml.rpc.encoding.DeserializationException(
					"literal.expectedElementName", reader.getName().toString());
		}
	}

	/**
	 * The response struct has no XML attributes, so nothing is written here.
	 */
	public void doSerializeAttributes(Object instance,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct instanceCast = (SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct) instance;

	}

	public void doSerialize(Object instance,
			com.sun.xml.rpc.streaming.XMLWriter writer,
			com.sun.xml.rpc.encoding.SOAPSerializationContext context)
			throws Exception {
		SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct instanceCast = (SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct) instance;

		// A struct whose result was never set cannot be written, so setResult must be called on a
		// response built with the no-argument constructor.
		if (instanceCast.getResult() == null) {
			throw new com.sun.xml.rpc.encoding.SerializationException(
					"literal.unexpectedNull");
		}
		ns4_mySynchronizationRegulationRecordBeanArray_LiteralSerializer
				.serialize(instanceCast.getResult(), ns1_result_QNAME, null,
						writer, context);
	}
}
