/*
 * Converts the createQuotaProfile request wrapper to and from literal XML, with its single
 * QuotaProfileBean carried in an unqualified QuotaProfileBean_1 child element. initialize has to
 * run before either direction, because doDeserialize and doSerialize both hand the bean to the
 * serializer it looks up. The wrapper adds no attributes or text of its own, so all of its content
 * is that one child.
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

public class TicketWebserviceEndpoint_createQuotaProfile_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Uses the empty namespace, so the child is matched and written unqualified. QName equality
     * compares both namespace and local part, so a namespaced QuotaProfileBean_1 is rejected when
     * reading.
     */
    private static final QName QUOTA_PROFILE_BEAN_1_QNAME = new QName("", "QuotaProfileBean_1");

    /**
     * Serves only as the registry key for finding the bean serializer in initialize.
     */
    private static final QName QUOTA_PROFILE_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "QuotaProfileBean");

    /**
     * Stays null until initialize assigns it, so calling either serialization method first fails
     * with a NullPointerException.
     */
    private CombinedSerializer quotaProfileBeanSerializer;

    public TicketWebserviceEndpoint_createQuotaProfile_RequestStruct_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates to the three-argument constructor with encodeType set to false.
        this(type, encodingStyle, false);
    }

    public TicketWebserviceEndpoint_createQuotaProfile_RequestStruct_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        quotaProfileBeanSerializer = (CombinedSerializer)registry.getSerializer("", org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean.class, QUOTA_PROFILE_BEAN_TYPE_QNAME);
    }

    /**
     * Expects exactly one child. It moves past the wrapper's start tag and requires a start tag
     * named QuotaProfileBean_1, then reads the bean and requires the wrapper's end tag next. A
     * missing child, a different name, a null bean or a second child each ends in an exception.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_RequestStruct instance = new org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_RequestStruct();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(QUOTA_PROFILE_BEAN_1_QNAME)) {
                member = quotaProfileBeanSerializer.deserialize(QUOTA_PROFILE_BEAN_1_QNAME, reader, context);
                // A request has to carry a bean, so a null result from the bean serializer is
                // rejected here.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setQuotaProfileBean_1((org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean)member);
                // Moves past the bean's content; the next event has to be the wrapper's closing
                // tag, or verifyReaderState throws.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance;
            }
            else {
                throw new DeserializationException("literal.unexpectedElementName", new Object [] {QUOTA_PROFILE_BEAN_1_QNAME, reader.getName()});
            }
        }
        else {
            // Reached when the wrapper closes without any child, for example an empty request
            // element.
            throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
        }
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_RequestStruct)obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_RequestStruct instance = (org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceEndpoint_createQuotaProfile_RequestStruct)obj;
        // Rejects a wrapper without a bean instead of writing it without its child, which matches
        // the null check on the reading side.
        if (instance.getQuotaProfileBean_1() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        quotaProfileBeanSerializer.serialize(instance.getQuotaProfileBean_1(), QUOTA_PROFILE_BEAN_1_QNAME, null, writer, context);
    }
}
