/*
 * Converts the modifyQuotaProfile request wrapper between its bean and literal XML. doSerialize
 * writes the one QuotaProfileBean as the unqualified element QuotaProfileBean_1. doDeserialize
 * reads exactly that element back into a new request struct and rejects a different element, a
 * missing element, a null value or trailing content. Both directions use
 * quotaProfileBeanSerializer, which initialize must obtain from the registry first.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;

/**
 * Type Serializer.
 */
public class TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase
	implements	Initializable {

	// Constants
	private static final QName QUOTA_PROFILE_BEAN_1_QNAME = new QName(
            "",
            "QuotaProfileBean_1");
    /**
     * Schema type in the ticket types namespace, used only as the registry key. The element name,
     * by contrast, has an empty namespace.
     */
    private static final QName QUOTA_PROFILE_BEAN_TYPE_QNAME =
		new QName(
		"http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types",
		"QuotaProfileBean");

	// Fields
    private CombinedSerializer quotaProfileBeanSerializer;
    
    /**
     * Defaults encodeType to false and leaves the setup to the three-argument constructor.
     */
    public TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct_LiteralSerializer(
            QName type,
            String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct_LiteralSerializer(
            QName type,
            String encodingStyle,
            boolean encodeType) {
        super(
            type,
            true,
            encodingStyle,
            encodeType);
    }

    // Lifecycle
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the serializer by an empty encoding style, QuotaProfileBean.class and the
        // bean's schema type.
        quotaProfileBeanSerializer =
            (CombinedSerializer)registry.getSerializer(
            "",
            QuotaProfileBean.class,
            QUOTA_PROFILE_BEAN_TYPE_QNAME);
    }
    // Serialize
    public void doSerializeAttributes(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception { 
        TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct bean = (TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct)obj;
        
    }
    public void doSerialize(
            Object obj,
            XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct bean = (TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct)obj;
        
        // A missing bean is rejected before anything is written, so no partial element appears in
        // the output.
        if (bean.getQuotaProfileBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        // The nested serializer writes the whole bean under the element QuotaProfileBean_1.
        quotaProfileBeanSerializer.serialize(
            bean.getQuotaProfileBean_1(),
            QUOTA_PROFILE_BEAN_1_QNAME,
            null,
            writer,
            context);
    }
   
    // Deserialize
    public Object doDeserialize(XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct instance =
            new TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct();
        Object member = null;
        QName elementName;
        
        // Deserialize member 'QuotaProfileBean_1'.
        reader.nextElementContent();
        elementName = reader.getName();
        // The nextElementContent call above moves to the wrapper's first child. An empty wrapper
        // leaves the reader at END, which leads to the expected-element error.
        if (reader.getState() == XMLReader.START) {            
            // Only the exact name QuotaProfileBean_1 with an empty namespace is accepted.
            if (elementName.equals(QUOTA_PROFILE_BEAN_1_QNAME)) {
                member = quotaProfileBeanSerializer.deserialize(
                    QUOTA_PROFILE_BEAN_1_QNAME,
                    reader,
                    context);
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] {QUOTA_PROFILE_BEAN_1_QNAME, reader.getName()});
            }
            // A null bean is rejected here, matching the non-null rule on the writing side.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            // The cast relies on the registry having returned a serializer registered for
            // QuotaProfileBean.class.
            instance.setQuotaProfileBean_1(
                (QuotaProfileBean)member);
            // Steps past the bean element so the wrapper's end can be checked next.
            reader.nextElementContent();
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }

        // Any element after QuotaProfileBean_1 makes this check fail.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
}
