/*
 * Converts the getProject request, a struct with one Long member, to and from literal XML.
 * initialize must run first, because it fetches from the registry the long serializer that both
 * doDeserialize and doSerialize delegate to; until then that field is null. Reading expects
 * exactly one child element, named Long_1 with no namespace. It rejects a missing, misnamed, extra
 * or nil value. Writing rejects a null Long_1.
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

public class ProjectWebserviceEndpoint_getProject_RequestStruct_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName LONG_1_QNAME = new QName("", "Long_1");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;

    /**
     * Set only by initialize and shared by reading and writing. The cast in initialize assumes the
     * registry hands back a CombinedSerializer.
     */
    private CombinedSerializer longSerializer;

    public ProjectWebserviceEndpoint_getProject_RequestStruct_LiteralSerializer(QName type, String encodingStyle)
    {
        this(type, encodingStyle, false);
    }

    public ProjectWebserviceEndpoint_getProject_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType)
    {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The lookup is keyed by both the Java class Long and the XML schema long type.
        longSerializer = (CombinedSerializer)registry.getSerializer("", java.lang.Long.class, LONG_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProject_RequestStruct instance = new ProjectWebserviceEndpoint_getProject_RequestStruct();
        Object member = null;
        QName elementName;
        // Moves from the struct's start tag to its first child. For an empty struct element the
        // reader lands on END instead, and the check below throws expectedElementName.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() !=
            com.sun.xml.rpc.streaming.XMLReader.START) {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        if (elementName.equals(LONG_1_QNAME)) {
            // The long serializer consumes the whole Long_1 element. For example,
            // <Long_1>42</Long_1> leaves the struct holding 42.
            member = longSerializer.deserialize(LONG_1_QNAME,
                reader,
                context);
            // A nil value is refused, so a struct read here never has a null Long_1.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setLong_1((java.lang.Long)member);
        } else
        {
            member = null;
            throw new DeserializationException("literal.unexpectedElementName", new
                Object[] { LONG_1_QNAME, reader.getName() });
        }
        // Steps past the Long_1 element. Only the struct's end tag may follow, so a second child
        // element makes verifyReaderState fail.
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader,
            XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProject_RequestStruct instance2 = (ProjectWebserviceEndpoint_getProject_RequestStruct) instance;
    }

    public void doSerialize(Object instance, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        ProjectWebserviceEndpoint_getProject_RequestStruct instance2 = (ProjectWebserviceEndpoint_getProject_RequestStruct) instance;
        // Checked before anything is written, so a null Long_1 throws without emitting a partial
        // element.
        if (instance2.getLong_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        longSerializer.serialize(instance2.getLong_1(), LONG_1_QNAME,
            null, writer,context);
    }
}
