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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Reads and writes the isProjectDeletable response as literal XML holding exactly one result
 * element. Any other shape fails deserialization with a DeserializationException.
 */
public class SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    private static final QName RESULT_QNAME = new QName("", "result");
    private static final QName BOOLEAN_TYPE_QNAME = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private CombinedSerializer booleanSerializer;

    public SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must run before any serialize or deserialize call, because booleanSerializer stays null until
     * the registry supplies it.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        booleanSerializer = (CombinedSerializer) registry.getSerializer("", boolean.class, BOOLEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct instance = new SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct();
        Object member = null;
        QName elementName;

        // Step past the wrapper's start tag. The first child must be result with an empty
        // namespace.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = booleanSerializer.deserialize(RESULT_QNAME,
                    reader, context);

                // A primitive boolean has no null form, so a nil result is rejected instead of
                // silently becoming false.
                if (member != null) {
                    instance.setResult(((Boolean) member).booleanValue());
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // Only one child is allowed. After result the reader must be at the wrapper's end
                // tag, so any extra element fails.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (Object) instance;
            } else {
               throw new DeserializationException("literal.unexpectedElementName",
                                                   new Object[] { RESULT_QNAME,
                                                                   reader.getName() });
            }
        } else {
            // Reached when the reader is not on a start tag, for example when the wrapper has no
            // child at all.
            throw new DeserializationException("literal.expectedElementName",
                                                reader.getName().toString());

        }
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct instance = (SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct) obj;


    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct instance = (SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct) obj;


        if (new Boolean(instance.isResult()) != null) {

            // Writes the value under result with no namespace, which is the shape doDeserialize
            // expects.
            booleanSerializer.serialize(new Boolean(instance.isResult()),
                RESULT_QNAME, null, writer, context);

        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
}
