/*
 * Converts the creation request wrapper to and from literal XML holding one unqualified child
 * element, ProjectBean_1. initialize must run first to fetch the ProjectBean serializer from the
 * registry. doDeserialize and doSerialize both hand the bean itself to that serializer, and both
 * reject a missing bean, so a request without its project is refused in either direction.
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

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;

public class ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {
    /**
     * The element name has an empty namespace, while the bean's XML type lives in the project
     * types namespace.
     */
    private static final QName projectBeanQName = new QName("", "ProjectBean_1");
    private static final QName projectBeanTypeQName = new QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectBean");
    private CombinedSerializer projectBeanSerializer;

    /**
     * This form leaves encodeType false.
     */
    public ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct_LiteralSerializer(
            javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        projectBeanSerializer = ((CombinedSerializer) registry.getSerializer("", ProjectBean.class,
                projectBeanTypeQName));
    }

    /**
     * Expects exactly one child. Example: a ProjectBean_1 element followed by the wrapper's end
     * tag returns a struct holding the bean. A differently named child throws
     * literal.unexpectedElementName, and an immediate end tag throws literal.expectedElementName.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct instance = new ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct();
        Object member = null;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();

        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(projectBeanQName)) {

                // A null result is rejected because the request needs its bean.
                member = projectBeanSerializer.deserialize(projectBeanQName, reader, context);

                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }

                instance.setProjectBean_1((org.evtetro.bugwerk.naggregator.project.bean.ProjectBean) member);

                // A second child after the bean fails the END check and throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }

            throw new DeserializationException("literal.unexpectedElementName", new Object[] {
                    projectBeanQName, reader.getName() });
        }

        throw new DeserializationException("literal.expectedElementName", reader.getName()
                .toString());
    }

    /**
     * The wrapper has no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct instance2 = (ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct instance2 = (ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct) instance;

        // Mirrors the read rule: a struct without a bean cannot be written.
        if (instance2.getProjectBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        projectBeanSerializer.serialize(instance2.getProjectBean_1(), projectBeanQName, null,
                writer, context);
    }
}
