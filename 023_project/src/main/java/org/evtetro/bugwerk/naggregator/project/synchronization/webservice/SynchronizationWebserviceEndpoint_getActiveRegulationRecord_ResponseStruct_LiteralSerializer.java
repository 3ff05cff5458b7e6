/*
 * Converts the getActiveRegulationRecord response struct to and from a literal XML body with
 * exactly one unqualified result element holding a regulation record bean. initialize must run
 * first, because it fetches from the registry the bean serializer that both directions delegate
 * the record's content to. Reading creates an empty struct, requires the result element and then
 * the wrapper's end tag, and stores the decoded bean. Writing emits the struct's bean under the
 * result element and refuses a struct whose result is null.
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

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;

public class SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Unqualified element name, so a result element in any namespace fails to match when reading.
     */
    private static final QName RESULT_QNAME = new QName("", "result");
    /**
     * XML type under which the bean serializer is registered, in the project's synchronization
     * types namespace.
     */
    private static final QName REGULATION_RECORD_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationRegulationRecordBean");
    /**
     * Null until initialize runs; shared by doDeserialize and doSerialize.
     */
    private CombinedSerializer regulationRecordBeanSerializer;

    public SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The registry lookup pairs the bean's Java class with its XML type; the cast assumes a
        // CombinedSerializer comes back.
        regulationRecordBeanSerializer = (CombinedSerializer) registry.getSerializer("", SynchronizationRegulationRecordBean.class, REGULATION_RECORD_BEAN_TYPE_QNAME);
    }

    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct instance = new SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct();
        Object member = null;
        QName elementName;

        // Steps from the wrapper's start tag to its first child, or to the wrapper's end tag when
        // the wrapper is empty.
        reader.nextElementContent();
        elementName = reader.getName();
        // An empty wrapper leaves the reader in END state and falls to the expectedElementName
        // error, since the result is mandatory.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(RESULT_QNAME)) {
                member = regulationRecordBeanSerializer.deserialize(RESULT_QNAME,
                    reader, context);
                // A null bean from the delegate is rejected, keeping the invariant that a
                // deserialized struct always has a result.
                if (member != null) {
                    instance.setResult((SynchronizationRegulationRecordBean) member);
                } else {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                // The wrapper must close right after the result, so a response with two result
                // elements fails verification here.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            } else {
                // Reports the expected result name together with the name actually found.
                throw new DeserializationException("literal.unexpectedElementName",
                        new Object[]{RESULT_QNAME, reader.getName()});
            }
        } else {
            // Reached when the first token inside the wrapper is not a start tag, such as an empty
            // wrapper.
            throw new DeserializationException("literal.expectedElementName",
                    reader.getName().toString());

        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct) obj;


    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct instance = (SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct) obj;


        // A struct built with the no-argument constructor and never given a result ends here with
        // a SerializationException instead of writing an empty body.
        if (instance.getResult() != null) {

            regulationRecordBeanSerializer.serialize(instance.getResult(),
                    RESULT_QNAME, null, writer, context);

        } else {
            throw new SerializationException("literal.unexpectedNull");
        }
    }
}
