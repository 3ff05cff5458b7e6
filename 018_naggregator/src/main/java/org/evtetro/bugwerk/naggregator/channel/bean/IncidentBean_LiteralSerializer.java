/*
 * Converts an IncidentBean to and from a literal XML element with six unqualified children in a
 * fixed order: attachments, message, occurrenceDate, projectVersion, properties and reportedDate.
 * initialize resolves four delegates from the registry: one for each nested array type, plus a
 * string delegate and a long delegate that each serve two fields. doDeserialize checks for each
 * child once, in that order, and sets the matching property. doSerialize passes all six values to
 * the delegates in the same order, boxing the two dates.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class IncidentBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    public IncidentBean_LiteralSerializer(QName type, String encodingStyle) {
        // Delegates with encodeType set to false.
        this(type, encodingStyle, false);
    }
    
    public IncidentBean_LiteralSerializer(QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }
        
    /**
     * Must run before use, because all four serializer fields start out null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Each lookup pairs a Java class with a schema type QName; the long delegate is found
        // under the primitive long.class, matching the primitive date properties read and written
        // below.
        attachmentBeanArraySerializer = (CombinedSerializer)
            registry.getSerializer("", AttachmentBeanArray.class, ATTACHMENT_BEAN_ARRAY_TYPE_QNAME);
        stringSerializer = (CombinedSerializer)
            registry.getSerializer("", String.class, STRING_TYPE_QNAME);
        longSerializer = (CombinedSerializer)
            registry.getSerializer("", long.class, LONG_TYPE_QNAME);
        propertyBeanArraySerializer = (CombinedSerializer)
            registry.getSerializer("", PropertyBeanArray.class, PROPERTY_BEAN_ARRAY_TYPE_QNAME);
    }
    
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        IncidentBean instance = new IncidentBean();
        Object member = null;
        // Moves into the element's content, onto the first child or the end tag.
        reader.nextElementContent();
        // Every child is optional: a missing one leaves its setter uncalled and the bean's initial
        // value in place, and the next check tests the same current element.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ATTACHMENTS_QNAME)) {
            member = attachmentBeanArraySerializer.deserialize(ATTACHMENTS_QNAME, reader, context);
            instance.setAttachments((AttachmentBeanArray) member);
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(MESSAGE_QNAME)) {
            member = stringSerializer.deserialize(MESSAGE_QNAME, reader, context);
            instance.setMessage((String) member);
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(OCCURRENCE_DATE_QNAME)) {
            member = longSerializer.deserialize(OCCURRENCE_DATE_QNAME, reader, context);
            // A primitive long cannot hold null, so a null result from the long delegate aborts
            // the whole read with a DeserializationException keyed literal.unexpectedNull instead
            // of failing while unboxing.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            // Unboxes the delegate's Long, so a child read as 1000 sets the occurrence date to
            // 1000L.
            instance.setOccurrenceDate(((Long) member).longValue());
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(PROJECT_VERSION_QNAME)) {
            member = stringSerializer.deserialize(PROJECT_VERSION_QNAME, reader, context);
            instance.setProjectVersion((String) member);
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(PROPERTIES_QNAME)) {
            member = propertyBeanArraySerializer.deserialize(PROPERTIES_QNAME, reader, context);
            instance.setProperties((PropertyBeanArray) member);
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(REPORTED_DATE_QNAME)) {
            member = longSerializer.deserialize(REPORTED_DATE_QNAME, reader, context);
            // Same null rule as for occurrenceDate, for the same primitive reason.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setReportedDate(((Long) member).longValue());
            reader.nextElementContent();
        }
        // An unknown or misplaced child fails here: for message followed by attachments, the
        // attachments check misses, message is read, the remaining checks all miss, and the reader
        // sits on attachments instead of the end tag.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }
    
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // No attributes are written; the cast only rejects an argument that is not an
        // IncidentBean.
        IncidentBean instance = (IncidentBean) obj;
        
    }
    
    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        IncidentBean instance = (IncidentBean) obj;
        
        // The write order must match the read order in doDeserialize, whose checks depend on
        // position.
        attachmentBeanArraySerializer.serialize(instance.getAttachments(), ATTACHMENTS_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getMessage(), MESSAGE_QNAME, null, writer, context);
        // The primitive date is boxed because the delegate takes an Object; a date of 0 is passed
        // as Long 0, since a long property has no null state.
        longSerializer.serialize(new Long(instance.getOccurrenceDate()), OCCURRENCE_DATE_QNAME, null, writer, context);
        stringSerializer.serialize(instance.getProjectVersion(), PROJECT_VERSION_QNAME, null, writer, context);
        propertyBeanArraySerializer.serialize(instance.getProperties(), PROPERTIES_QNAME, null, writer, context);
        longSerializer.serialize(new Long(instance.getReportedDate()), REPORTED_DATE_QNAME, null, writer, context);
    }
    
    private static final QName ATTACHMENTS_QNAME = new QName("", "attachments");
    private CombinedSerializer attachmentBeanArraySerializer;
    private static final QName ATTACHMENT_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "AttachmentBeanArray");
    
    private static final QName MESSAGE_QNAME = new QName("", "message");
    /**
     * One delegate covers message and projectVersion; it is resolved from String.class with the
     * XML Schema string type.
     */
    private CombinedSerializer stringSerializer;
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    
    private static final QName OCCURRENCE_DATE_QNAME = new QName("", "occurrenceDate");
    /**
     * One delegate covers occurrenceDate and reportedDate; it is resolved from long.class with the
     * XML Schema long type.
     */
    private CombinedSerializer longSerializer;
    private static final QName LONG_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;
    
    private static final QName PROJECT_VERSION_QNAME = new QName("", "projectVersion");
    
    private static final QName PROPERTIES_QNAME = new QName("", "properties");
    private CombinedSerializer propertyBeanArraySerializer;
    private static final QName PROPERTY_BEAN_ARRAY_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel2/types", "PropertyBeanArray");
    
    private static final QName REPORTED_DATE_QNAME = new QName("", "reportedDate");
}
