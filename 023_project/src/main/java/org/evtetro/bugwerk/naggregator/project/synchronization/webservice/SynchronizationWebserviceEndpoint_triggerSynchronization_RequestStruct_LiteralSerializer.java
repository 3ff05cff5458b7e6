/*
 * Converts the triggerSynchronization request between literal XML and its holder, whose single
 * member is a Long written as the element Long_1 with no namespace. initialize looks up the
 * registry serializer for Long under the XML Schema long type and stores it in the field that
 * doDeserialize and doSerialize both delegate to, so it must run before either. For example, a
 * holder with Long_1 = 42 is written as one Long_1 child carrying 42. Reading that element back
 * yields a holder whose getLong_1() returns 42.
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

public class SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer
        extends LiteralObjectSerializerBase implements Initializable {
    private static final QName ns1_Long_1_QNAME = new QName("", "Long_1");
    private static final QName ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Null until initialize runs.
     */
    private CombinedSerializer ns2_myns2__long__java_lang_Long_Long_Serializer;

    public SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer(QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer(QName type,
            String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    @Override
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns2_myns2__long__java_lang_Long_Long_Serializer = (CombinedSerializer) registry.getSerializer("",
                Long.class,
                ns2_long_TYPE_QNAME);
    }

    @Override
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct instance = new SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct();
        Object member = null;
        // The reader must reach state 1 on an element named Long_1. A different name or any other
        // state throws a DeserializationException naming what was expected.
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(ns1_Long_1_QNAME)) {
                member = ns2_myns2__long__java_lang_Long_Long_Serializer.deserialize(ns1_Long_1_QNAME,
                        reader,
                        context);
                // A nil Long_1 is rejected, so every deserialized holder carries a value.
                if (member == null)
                    throw new DeserializationException("literal.unexpectedNull");
                instance.setLong_1((Long) member);
                // After the one member, the reader must reach state 2; otherwise verifyReaderState
                // reports the mismatch.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
            } else {
                throw new DeserializationException("literal.unexpectedElementName",
                        new Object[] { ns1_Long_1_QNAME, reader.getName() });
            }
        } else {
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
        return instance;
    }

    @Override
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct instance = (SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct) obj;
    }

    @Override
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct instance = (SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct) obj;
        // A holder whose Long_1 is null cannot be written, matching the null check on the reading
        // side.
        if (instance.getLong_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(instance.getLong_1(),
                ns1_Long_1_QNAME,
                null,
                writer,
                context);
    }
}
