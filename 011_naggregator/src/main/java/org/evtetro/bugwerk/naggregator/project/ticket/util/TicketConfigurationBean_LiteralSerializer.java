/*
 * Converts a TicketConfigurationBean to and from literal XML with four child elements:
 * ossProjectDefaultQuota, ossProjectSpecialTreatment, ossProjectSpecialTreatmentAdminApproval and
 * projectDefaultQuota, in that order. initialize must run first, because it fetches the string and
 * boolean serializers that both directions hand each element to. doSerialize always writes all
 * four elements, and doDeserialize reads them back in the same fixed order, treating each one as
 * optional.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.util;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Literal serializer for bean type {@link TicketConfigurationBean}
 */
public class TicketConfigurationBean_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {

    /**
     * Element names use the empty namespace, so child elements are written and matched without a
     * namespace.
     */
    private static final javax.xml.namespace.QName ossProjectDefaultQuotaQName_ = new QName("", "ossProjectDefaultQuota");
    private static final javax.xml.namespace.QName stringTypeQName_ = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * This field and booleanSerializer stay null until initialize assigns them, so initialize must
     * come before any doSerialize or doDeserialize call.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName ossProjectSpecialTreatmentQName_ = new QName("", "ossProjectSpecialTreatment");
    private static final javax.xml.namespace.QName booleanTypeQName_ = SchemaConstants.QNAME_TYPE_BOOLEAN;
    private com.sun.xml.rpc.encoding.CombinedSerializer booleanSerializer;
    private static final javax.xml.namespace.QName ossProjectSpecialTreatmentAdminApprovalQName_ = new QName("", "ossProjectSpecialTreatmentAdminApproval");
    private static final javax.xml.namespace.QName projectDefaultQuotaQName_ = new QName("", "projectDefaultQuota");

    /**
     * Defaults encodeType to false.
     */
    public TicketConfigurationBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public TicketConfigurationBean_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up each element serializer by Java class and XML schema type, with an empty first
     * argument. The casts throw ClassCastException if the registry returns a serializer that is
     * not a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer = (CombinedSerializer) registry.getSerializer("", java.lang.String.class, stringTypeQName_);
        booleanSerializer = (CombinedSerializer) registry.getSerializer("", boolean.class, booleanTypeQName_);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        // Starts from a default-constructed bean, so an absent element leaves that property at
        // whatever value the no-argument constructor gives it.
        TicketConfigurationBean instance = new TicketConfigurationBean();
        Object member = null;
        QName elementName;
        // Moves off the wrapper start tag onto the first child element, or onto the wrapper end
        // tag when there are no children.
        reader.nextElementContent();
        elementName = reader.getName();
        // Each block matches only when the reader is on the start tag of the expected name, and it
        // advances to the next child after consuming it. A non-matching element falls through to
        // the next block. For example, if projectDefaultQuota arrives before
        // ossProjectDefaultQuota, the first three checks fail and the fourth consumes
        // projectDefaultQuota. The reader then rests on ossProjectDefaultQuota, so the END check
        // below throws.
        if (reader.getState() == XMLReader.START && elementName.equals(ossProjectDefaultQuotaQName_)) {
            instance.setOssProjectDefaultQuota(
                (java.lang.String) stringSerializer.deserialize(ossProjectDefaultQuotaQName_, reader, context)
            );
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ossProjectSpecialTreatmentQName_)) {
            member = booleanSerializer.deserialize(ossProjectSpecialTreatmentQName_, reader, context);
            // A null result cannot be stored in the primitive property, so it is rejected here
            // instead of being unboxed into a NullPointerException.
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setOssProjectSpecialTreatment(((java.lang.Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ossProjectSpecialTreatmentAdminApprovalQName_)) {
            member = booleanSerializer.deserialize(ossProjectSpecialTreatmentAdminApprovalQName_, reader, context);
            if (member == null) {
                throw new DeserializationException("literal.unexpectedNull");
            }
            instance.setOssProjectSpecialTreatmentAdminApproval(((java.lang.Boolean) member).booleanValue());
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(projectDefaultQuotaQName_)) {
            instance.setProjectDefaultQuota(
                (java.lang.String) stringSerializer.deserialize(projectDefaultQuotaQName_, reader, context)
            );
            reader.nextElementContent();
        }
        // An unexpected or out-of-order child leaves the reader on a start tag, which fails this
        // check instead of being ignored.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return (java.lang.Object) instance;
    }

    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        TicketConfigurationBean instance = (TicketConfigurationBean) obj;
        
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        TicketConfigurationBean instance = (TicketConfigurationBean) obj;
        
        // Writes all four elements unconditionally, in the order doDeserialize expects. A null
        // string property is passed to the string serializer as it is.
        stringSerializer.serialize(
          instance.getOssProjectDefaultQuota(),
          ossProjectDefaultQuotaQName_,
          null,
          writer,
          context
        );
        
        // The primitive is boxed because the serializer takes an Object.
        booleanSerializer.serialize(
          new java.lang.Boolean(instance.isOssProjectSpecialTreatment()),
          ossProjectSpecialTreatmentQName_,
          null,
          writer,
          context
        );
        
        booleanSerializer.serialize(
          new java.lang.Boolean(instance.isOssProjectSpecialTreatmentAdminApproval()),
          ossProjectSpecialTreatmentAdminApprovalQName_,
          null,
          writer,
          context
        );
        
        stringSerializer.serialize(
          instance.getProjectDefaultQuota(),
          projectDefaultQuotaQName_,
          null,
          writer,
          context
        );
        
    }

}
