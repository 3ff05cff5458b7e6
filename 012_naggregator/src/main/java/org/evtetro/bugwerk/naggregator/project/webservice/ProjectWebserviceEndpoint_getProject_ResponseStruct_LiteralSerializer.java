/*
 * Converts the getProject response, a struct holding one ProjectBean under the element result, to
 * and from literal XML. initialize looks up the ProjectBean serializer by Java class and schema
 * type. Both doDeserialize and doSerialize hand the result element to that serializer, so
 * initialize must run before either of them. Reading requires exactly one result child holding a
 * non-nil bean, with nothing after it. Writing passes getResult() on unchanged, with no null check
 * of its own, so a null result is left to the bean serializer.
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

public class ProjectWebserviceEndpoint_getProject_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName PROJECT_BEAN_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types","ProjectBean");

    /**
     * Null until initialize runs, and used both to read and to write the result element.
     */
    private CombinedSerializer projectBeanSerializer;

    public ProjectWebserviceEndpoint_getProject_ResponseStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getProject_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        projectBeanSerializer = (CombinedSerializer)registry.getSerializer("",ProjectBean.class, PROJECT_BEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProject_ResponseStruct instance = new ProjectWebserviceEndpoint_getProject_ResponseStruct();
        Object member = null;
        QName elementName;
        // Advances from the response's start tag to its first child. If the response has no
        // children, the reader sits on END and expectedElementName is thrown.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() !=
            com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // Only the unqualified name result is accepted. Any other first child, such as one in a
        // namespace, raises unexpectedElementName, which carries both the expected name and the
        // actual one.
        if (elementName.equals(RESULT_QNAME)) {
            member = projectBeanSerializer.deserialize(RESULT_QNAME,
                reader,
                context);
            // A nil bean is rejected, so a response read successfully always has a non-null
            // result.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setResult((ProjectBean)member);
        } else
        {
            member = null;
            throw new DeserializationException("literal.unexpectedElementName", new
                Object[] { RESULT_QNAME, reader.getName() });
        }
        // Moves past the result element. Anything other than the response's closing tag then fails
        // verifyReaderState.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader,
            XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance,
        XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProject_ResponseStruct instance2 = (ProjectWebserviceEndpoint_getProject_ResponseStruct) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProject_ResponseStruct instance2 = (ProjectWebserviceEndpoint_getProject_ResponseStruct) instance;
        // The element name is fixed to result, and no explicit XML type is passed.
        projectBeanSerializer.serialize(instance2.getResult(),
            RESULT_QNAME,
            null, writer, context);
    }
}
