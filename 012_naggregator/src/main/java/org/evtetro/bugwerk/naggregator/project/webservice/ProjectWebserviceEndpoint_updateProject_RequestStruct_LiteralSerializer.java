/*
 * Turns the updateProject request wrapper into literal XML with one child, ProjectBean_1, and
 * back. The bean's own content is left to the ProjectBean serializer that initialize fetches from
 * the registry, so that call must come before any read or write. Reading builds an empty struct,
 * requires the first child to be ProjectBean_1 with non-null content, stores the bean and then
 * requires the wrapper's end tag. Writing refuses a struct without a bean and emits the bean under
 * the same element name.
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

public class ProjectWebserviceEndpoint_updateProject_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The element name is unqualified while the type name lives in the project types namespace, so
     * an incoming child must carry no namespace to match.
     */
    private static final QName PROJECT_BEAN_QNAME;
    private static final QName PROJECT_BEAN_TYPE_QNAME;
    private CombinedSerializer projectBeanSerializer;

    public ProjectWebserviceEndpoint_updateProject_RequestStruct_LiteralSerializer(QName encodingStyle, String name) {
        this(encodingStyle, name, false);
    }

    public ProjectWebserviceEndpoint_updateProject_RequestStruct_LiteralSerializer(QName encodingStyle, String name, boolean isNullable) {
        super(encodingStyle, true, name, isNullable);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        projectBeanSerializer = (CombinedSerializer) registry.getSerializer("", ProjectBean.class, PROJECT_BEAN_TYPE_QNAME);
    }

    @Override
    public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_updateProject_RequestStruct instance = new ProjectWebserviceEndpoint_updateProject_RequestStruct();
        java.lang.Object member = null;
        // From the wrapper's start tag to its first child, or to its end tag when it is empty; the
        // empty case reaches the expectedElementName error.
        reader.nextElementContent();
        QName name = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (name.equals(PROJECT_BEAN_QNAME)) {
                member = projectBeanSerializer.deserialize(PROJECT_BEAN_QNAME, reader, context);
                // A null result from the bean serializer is rejected, so every struct this method
                // returns carries a bean.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setProjectBean_1((ProjectBean) member);
                // Any second child after ProjectBean_1 makes the end-tag check below throw.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{PROJECT_BEAN_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_updateProject_RequestStruct instance = (ProjectWebserviceEndpoint_updateProject_RequestStruct) obj;

    }

    @Override
    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_updateProject_RequestStruct instance = (ProjectWebserviceEndpoint_updateProject_RequestStruct) obj;
        // Mirrors the read side: a struct built with the no-argument constructor and never given a
        // bean cannot be written.
        if (instance.getProjectBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        projectBeanSerializer.serialize(instance.getProjectBean_1(), PROJECT_BEAN_QNAME, null, writer, context);
    }

    static {
        PROJECT_BEAN_QNAME = new QName("", "ProjectBean_1");
        PROJECT_BEAN_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types", "ProjectBean");
    }
}
