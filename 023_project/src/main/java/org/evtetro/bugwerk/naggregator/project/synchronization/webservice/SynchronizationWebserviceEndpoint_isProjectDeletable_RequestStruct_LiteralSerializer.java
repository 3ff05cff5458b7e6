/*
 * Converts the isProjectDeletable request struct to and from literal XML whose only child is
 * long_1 with an empty namespace. initialize has to run before either direction, because it
 * fetches the long serializer from the registry. doDeserialize then walks the reader through the
 * wrapper's children and hands the number itself to that serializer. doSerialize does the same
 * when writing. No attributes are written.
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
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Reads and writes the isProjectDeletable request as literal XML holding exactly one long_1
 * element. Any other shape fails deserialization with a DeserializationException.
 */
public class SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * The namespace URI is empty, so doDeserialize accepts only an unqualified long_1. A child
     * named long_1 in any namespace fails with unexpectedElementName.
     */
    private static final QName LONG_1_QNAME = new QName("", "long_1");
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * This field is null until initialize runs, and both doDeserialize and doSerialize dereference
     * it.
     */
    private CombinedSerializer longSerializer;

    public SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * The registry lookup pairs the Java long type with the XML Schema long type under the empty
     * encoding style. Any call before this one finds longSerializer still null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        longSerializer = (CombinedSerializer) registry.getSerializer("", long.class, LONG_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader,
        SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct instance = new SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct();
        Object member = null;
        QName elementName;

        // Moves from the wrapper's start tag to its first child. For an empty wrapper the state is
        // not START, so the expectedElementName branch throws.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(LONG_1_QNAME)) {
                member = longSerializer.deserialize(LONG_1_QNAME,
                    reader, context);

                // A primitive long has no null form. A nil long_1 is therefore rejected instead of
                // quietly becoming 0.
                if (member != null) {
                    instance.setLong_1(((Long) member).longValue());
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // After long_1 the reader must sit on the wrapper's end tag. A second child
                // element makes verifyReaderState fail.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return (Object) instance;
            } else {
               throw new DeserializationException("literal.unexpectedElementName",
                                                   new Object[] { LONG_1_QNAME,
                                                                   reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName",
                                                reader.getName().toString());

        }
    }

    public void doSerializeAttributes(Object obj,
        XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct instance = (SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct) obj;


    }

    public void doSerialize(Object obj, XMLWriter writer,
        SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct instance = (SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct) obj;


        if (new Long(instance.getLong_1()) != null) {

            // Writes the boxed value under the unqualified long_1 name, which is the shape
            // doDeserialize reads back. For example, a struct holding 42 yields one long_1 element
            // carrying 42.
            longSerializer.serialize(new Long(instance.getLong_1()),
                LONG_1_QNAME, null, writer, context);

        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
}
