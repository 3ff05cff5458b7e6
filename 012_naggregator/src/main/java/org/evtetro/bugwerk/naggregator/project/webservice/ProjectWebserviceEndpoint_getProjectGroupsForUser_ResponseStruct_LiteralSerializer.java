/*
 * Converts the getProjectGroupsForUser response between its literal XML form and a
 * ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct. The only child, result, is
 * handed to the ProjectGroupIdentifierBeanArray serializer that initialize fetches from the
 * registry, so initialize must run before reading or writing. Reading requires exactly one result
 * element inside the wrapper. A null result is refused on both the read and the write side.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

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

public class ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Name of the member element, in no namespace, so the child is written and expected as an
	 * unqualified result.
	 */
	private static final QName ns1_result_QNAME = new QName("", "result");
	/**
	 * Schema type used to find the array serializer in the registry; it must match the type under
	 * which that serializer was registered.
	 */
	private static final QName ns4_ProjectGroupIdentifierBeanArray_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "ProjectGroupIdentifierBeanArray");
	/**
	 * Null until initialize runs; doDeserialize and doSerialize both delegate the result element
	 * to it.
	 */
	private CombinedSerializer ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer;

	public ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray.class, ns4_ProjectGroupIdentifierBeanArray_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct instance = new ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct();
		Object member = null;
		QName elementName;
		// Steps from the wrapper's start tag to its first child. For a wrapper holding one result
		// element the reader stops on that start tag and both checks pass. An empty wrapper fails
		// the START check, and any other first element fails the name check.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START) {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		if (!elementName.equals(ns1_result_QNAME)) {
			throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName() });
		}
		member = ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
		// A null array from the member serializer is rejected, so a parsed response always carries
		// a result.
		if (member == null) { throw new DeserializationException("literal.unexpectedNull"); }

		instance.setResult((org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray)member);
		// The wrapper must close right after result, so a repeated result element fails
		// verifyReaderState.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct instance = (ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct)obj;

	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct instance = (ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct)obj;

		// Refuses to write a response without a result, matching the read side, which would reject
		// it.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		// The type argument is null, so only the element name result and the array serializer's
		// own output describe the member.
		ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);

	}

}
