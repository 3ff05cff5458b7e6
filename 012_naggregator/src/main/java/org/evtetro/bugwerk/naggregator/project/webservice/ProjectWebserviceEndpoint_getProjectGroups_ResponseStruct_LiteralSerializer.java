/*
 * Converts the getProjectGroups response between its literal XML form and a
 * ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct. The single result element is read and
 * written by the ProjectGroupIdentifierBeanArray serializer that initialize gets from the
 * registry, so initialize must come first. Reading requires the wrapper to contain exactly one
 * result child. A missing or null result is refused in both directions.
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

public class ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

	/**
	 * Unqualified element name of the member, since the namespace URI is empty.
	 */
	private static final QName ns1_result_QNAME = new QName("", "result");
	/**
	 * Schema type used as the registry key together with the array class; a mismatch with the
	 * registered type leaves the lookup without the intended serializer.
	 */
	private static final QName ns4_ProjectGroupIdentifierBeanArray_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "ProjectGroupIdentifierBeanArray");
	/**
	 * Null until initialize assigns it; both read and write go through it.
	 */
	private CombinedSerializer ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer;

	public ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
		this(type, encodingStyle, false);
	}

	public ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
		super(type, true, encodingStyle, encodeType);
	}

	public void initialize(InternalTypeMappingRegistry registry) throws Exception {
		ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray.class, ns4_ProjectGroupIdentifierBeanArray_TYPE_QNAME);
	}

	public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct instance = new ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct();
		Object member = null;
		QName elementName;
		// Advances from the wrapper start tag to its first child, which must be a start tag named
		// result. An empty wrapper fails the START check. A first child named anything else fails
		// the name check with both names in the exception.
		reader.nextElementContent();
		elementName = reader.getName();
		if (reader.getState() != XMLReader.START) {
			throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
		}
		if (!elementName.equals(ns1_result_QNAME)) {
			throw new DeserializationException("literal.unexpectedElementName", new Object[] {ns1_result_QNAME, reader.getName() });
		}
		member = ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer.deserialize(ns1_result_QNAME, reader, context);
		// A null array is refused, so every parsed response has a result.
		if (member == null) { throw new DeserializationException("literal.unexpectedNull"); }

		instance.setResult((org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray)member);
		// Only the wrapper's end tag may follow result; extra children make verifyReaderState
		// fail.
		reader.nextElementContent();
		XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
		return instance;
	}

	public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct instance = (ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct)obj;

	}

	public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
		ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct instance = (ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct)obj;

		// A response without a result cannot be written, since the read side would not accept it.
		if (instance.getResult() == null) {
			throw new SerializationException("literal.unexpectedNull");
		}
		// Passes null as the type, leaving the element name result and the array serializer to
		// describe the content.
		ns4_myProjectGroupIdentifierBeanArray_LiteralSerializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);

	}

}
