/*
 * Converts the getProjectCount response wrapper to and from a literal XML element. The element has
 * a single unqualified child, result, which holds an int. initialize fetches the schema int
 * serializer from the registry, and both doDeserialize and doSerialize delegate the child value to
 * it. Reading builds a fresh ResponseStruct. It requires result as the first and only child, so a
 * missing, misnamed or extra child raises a DeserializationException. doSerializeAttributes writes
 * no attributes.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Literal serializer for the getProjectCount response wrapper. It reads and writes exactly one
 * child element, result, which holds an int.
 */
public class ProjectWebserviceEndpoint_getProjectCount_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Has an empty namespace, so result is matched and written without a namespace; assigned in
     * the static block at the end of the class.
     */
    private static final javax.xml.namespace.QName RESULT_QNAME;
    /**
     * The XML Schema int type, used as the key when looking up the serializer in initialize.
     */
    private static final javax.xml.namespace.QName INT_TYPE_QNAME;
    private CombinedSerializer intSerializer;

    public ProjectWebserviceEndpoint_getProjectCount_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName encodingStyle, String name) {
        this(encodingStyle, name, false);
    }

    public ProjectWebserviceEndpoint_getProjectCount_ResponseStruct_LiteralSerializer(javax.xml.namespace.QName encodingStyle, String name, boolean isNullable) {
        super(encodingStyle, true, name, isNullable);
    }

    /**
     * Must run before any serialize or deserialize call, because intSerializer stays null until
     * the registry supplies it.
     */
    @Override
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        this.intSerializer = (CombinedSerializer) registry.getSerializer("", int.class, INT_TYPE_QNAME);
    }

    @Override
    public java.lang.Object doDeserialize(XMLReader reader, SOAPDeserializationContext context)
            throws Exception {
        ProjectWebserviceEndpoint_getProjectCount_ResponseStruct instance = new ProjectWebserviceEndpoint_getProjectCount_ResponseStruct();
        java.lang.Object member = null;
        // Moves from the wrapper's start tag to its first child, or to its end tag when the
        // wrapper is empty.
        reader.nextElementContent();
        javax.xml.namespace.QName name = reader.getName();
        // An empty wrapper leaves the reader at END, which is reported as a missing expected
        // element.
        if (reader.getState() == XMLReader.START) {
            if (name.equals(RESULT_QNAME)) {
                member = intSerializer.deserialize(RESULT_QNAME, reader, context);
                // A nil result cannot be held by the primitive int field, so it is rejected
                // rather than read as zero.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setResult(((java.lang.Integer) member).intValue());
                // Steps past result's end tag; for a well-formed wrapper the reader now sits on
                // the wrapper's end tag.
                reader.nextElementContent();
            } else {
                // A first child other than result fails, and the message carries both the expected
                // and the found name.
                throw new DeserializationException("literal.unexpectedElementName", new Object[]{RESULT_QNAME, reader.getName()});
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        // A second child after result leaves the reader on a START, so this check fails and extra
        // content is rejected.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    @Override
    public void doSerializeAttributes(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        // The cast fails with ClassCastException for anything other than a ResponseStruct; no
        // attributes follow.
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_ResponseStruct) obj;

    }

    @Override
    public void doSerialize(java.lang.Object obj, XMLWriter writer, SOAPSerializationContext context)
            throws Exception {
        org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_ResponseStruct instance = (org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_ResponseStruct) obj;
        if (new java.lang.Integer(instance.getResult()) == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The primitive is boxed for the int serializer; a result of 7, for example, is written as
        // a result element with content 7.
        intSerializer.serialize(new java.lang.Integer(instance.getResult()), RESULT_QNAME, null, writer, context);
    }

    static {
        RESULT_QNAME = new javax.xml.namespace.QName("", "result");
        INT_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    }
}
