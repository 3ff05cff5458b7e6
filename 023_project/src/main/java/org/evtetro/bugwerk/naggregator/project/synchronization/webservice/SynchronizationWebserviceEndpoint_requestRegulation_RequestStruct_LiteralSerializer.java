/*
 * Converts a requestRegulation request object to and from its literal XML form, which has exactly
 * one child element, SynchronizationRegulationRecordBean_1, in no namespace. The bean inside is
 * delegated to the serializer registered for SynchronizationRegulationRecordBean. initialize
 * resolves that serializer, so it must run before any read or write. Both directions reject a
 * missing or null bean.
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

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;

public class SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Empty namespace URI, so the child element is unqualified, while its XML type lives in the
	 * types namespace.
	 */
	private static final QName ns1_SynchronizationRegulationRecordBean_1_QNAME = new QName("", "SynchronizationRegulationRecordBean_1");
	private static final QName ns3_SynchronizationRegulationRecordBean_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationRegulationRecordBean");
	private CombinedSerializer ns3_mySynchronizationRegulationRecordBean_LiteralSerializer;

	public SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer(QName name, String encodingStyle) {
		this(name, encodingStyle, false);
	}

	public SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer(QName name, String encodingStyle, boolean isNullable) {
		super(name, true, encodingStyle, isNullable);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns3_mySynchronizationRegulationRecordBean_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean.class, ns3_SynchronizationRegulationRecordBean_TYPE_QNAME);
	}

	/**
	 * Steps to the first child and requires a start tag named
	 * SynchronizationRegulationRecordBean_1; any other name throws a DeserializationException that
	 * reports both the expected and the actual element.
	 */
	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct instance = new SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct();
		Object member = null;
		QName elementName = null;
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() == XMLReader.START) {
			if (elementName.equals(ns1_SynchronizationRegulationRecordBean_1_QNAME)) {
				{
					member = ns3_mySynchronizationRegulationRecordBean_LiteralSerializer.deserialize(ns1_SynchronizationRegulationRecordBean_1_QNAME, reader, context);
					// A null result from the bean serializer is rejected, since the member is
					// required.
					if (member == null) {
						throw new DeserializationException("literal.unexpectedNull");
					}
					instance.setSynchronizationRegulationRecordBean_1((org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean) member);
					// Advances past the bean so the reader must sit on the struct's end tag; a
					// second child element would fail verifyReaderState.
					reader.nextElementContent();
				}
			} else {
				throw new DeserializationException("literal.unexpectedElementName", new Object[]
						{ns1_SynchronizationRegulationRecordBean_1_QNAME, reader.getName()});
			}
		} else {
			// Reached when the struct has no children at all, for example an immediate end tag;
			// the name reported is then that of the struct element.
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct instance = (SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct) obj;
	}

	/**
	 * Writes only the bean child; the null check matches the read side, so a request never goes
	 * out without its record.
	 */
	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct instance = (SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct) obj;
		{
			if (instance.getSynchronizationRegulationRecordBean_1() == null) {
				throw new SerializationException("literal.unexpectedNull");
			}
			ns3_mySynchronizationRegulationRecordBean_LiteralSerializer.serialize(instance.getSynchronizationRegulationRecordBean_1(), ns1_SynchronizationRegulationRecordBean_1_QNAME, null, writer, context);
		}
	}
}
