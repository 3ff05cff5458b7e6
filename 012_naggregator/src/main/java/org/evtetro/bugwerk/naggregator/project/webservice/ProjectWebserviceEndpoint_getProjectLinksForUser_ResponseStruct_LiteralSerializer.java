/*
 * Reads and writes the getProjectLinksForUser response wrapper as literal XML that holds exactly
 * one result element carrying a UserProjectLinkBeanArray. initialize must run before any read or
 * write, because it fetches the array serializer from the type-mapping registry. In both
 * directions the result element is passed to that serializer, while this class checks the
 * surrounding structure itself. A null result is rejected both when reading and when writing.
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

import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray;

public class ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * The result element has no namespace, while its array type sits in the service's namespace
     * for array types.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns4_UserProjectLinkBeanArray_TYPE_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/types/arrays/org/evtetro/bugwerk/naggregator/project/bean", "UserProjectLinkBeanArray");
    /**
     * Stays null until initialize assigns it.
     */
    private CombinedSerializer ns4_myUserProjectLinkBeanArray_LiteralSerializer;

    public ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Same as the three-argument form with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {
        // The cast throws ClassCastException if the registry returns anything other than a
        // CombinedSerializer.
        ns4_myUserProjectLinkBeanArray_LiteralSerializer =
            (CombinedSerializer)registry.getSerializer("",
                                                       org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray.class,
                                                       ns4_UserProjectLinkBeanArray_TYPE_QNAME);
    }

    /**
     * Builds the response from the wrapper's children. Example: a wrapper with one result element
     * whose array deserializes yields a struct with that array set. A result element followed by
     * any other element fails the END check below.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct instance =
            new ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct();
        Object member = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        // START means a child element is present; END here means the wrapper is empty, which
        // raises expectedElementName.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_result_QNAME)) {
                member =
                    ns4_myUserProjectLinkBeanArray_LiteralSerializer.deserialize(
                        ns1_result_QNAME,
                        reader,
                        context);
                // A result that deserializes to null is refused.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult((org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray)member);
                // The wrapper must close right after result, or verifyReaderState throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                // The exception reports both the expected element name and the actual one.
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { ns1_result_QNAME, reader.getName() });
            }
        }
        else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }
    }

    /**
     * The response has no attributes, so nothing is written; the cast still throws
     * ClassCastException for an object of any other type.
     */
    public void doSerializeAttributes(Object obj,
                                      XMLWriter writer,
                                      SOAPSerializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct instance =
            (ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct)obj;

    }

    public void doSerialize(Object obj,
                            XMLWriter writer,
                            SOAPSerializationContext context)
        throws Exception {
        ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct instance =
            (ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct)obj;

        // A response without a result cannot be written.
        if (instance.getResult() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The array serializer writes the result element and its content.
        ns4_myUserProjectLinkBeanArray_LiteralSerializer.serialize(
            instance.getResult(),
            ns1_result_QNAME,
            null,
            writer,
            context);
    }
}
