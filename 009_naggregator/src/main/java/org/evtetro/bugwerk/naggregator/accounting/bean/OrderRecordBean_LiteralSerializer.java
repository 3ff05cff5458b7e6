/*
 * Converts OrderRecordBean objects to and from literal XML made of fifteen unqualified child
 * elements in a fixed order. One of them, orderItems, repeats once per array entry with no wrapper
 * element. initialize fetches seven delegate serializers from the type mapping registry, and
 * members of the same type share one; a single date serializer serves six members. doSerialize and
 * doDeserialize route every member through these delegates, so initialize must run before either.
 * Reading is one forward pass that mirrors the write order: each member is optional, and a
 * misplaced or unknown element is left unconsumed, which makes the final end-tag check fail.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.ArrayList;

import javax.xml.namespace.QName;

public class OrderRecordBean_LiteralSerializer extends
        LiteralObjectSerializerBase implements Initializable {

    /**
     * Element names use the empty namespace, while the nested bean type names below use the types
     * namespace only as registry keys.
     */
    private static final QName ns1_billingContactData_QNAME = new QName(
            "", "billingContactData");

    private static final QName ns3_BillingContactDataBean_TYPE_QNAME = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "BillingContactDataBean");

    /**
     * Each delegate field is null until initialize assigns it; calling doSerialize or
     * doDeserialize earlier throws NullPointerException.
     */
    private CombinedSerializer ns3_myBillingContactDataBean_LiteralSerializer;

    private static final QName ns1_executionDate_QNAME = new QName("",
            "executionDate");

    private static final QName ns2_dateTime_TYPE_QNAME = SchemaConstants.QNAME_TYPE_DATE_TIME;

    /**
     * This one delegate handles every java.util.Date member as schema dateTime: executionDate,
     * orderDate, projectRemovedDate, reviewDate, revocationDate and revocationLimitDate.
     */
    private CombinedSerializer ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer;

    private static final QName ns1_orderDate_QNAME = new QName("", "orderDate");

    /**
     * Names each repeated item element, not a container, because the array has no wrapper element
     * of its own.
     */
    private static final QName ns1_orderItems_QNAME = new QName("",
            "orderItems");

    private static final QName ns3_OrderItemBean_TYPE_QNAME = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "OrderItemBean");

    private CombinedSerializer ns3_myOrderItemBean_LiteralSerializer;

    private static final QName ns1_orderRecordId_QNAME = new QName("",
            "orderRecordId");

    private static final QName ns2_long_TYPE_QNAME = SchemaConstants.QNAME_TYPE_LONG;

    /**
     * Shared by orderRecordId and projectId.
     */
    private CombinedSerializer ns2_myns2__long__java_lang_Long_Long_Serializer;

    private static final QName ns1_orderState_QNAME = new QName("",
            "orderState");

    private static final QName ns3_OrderRecordStateBean_TYPE_QNAME = new QName(
            "http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
            "OrderRecordStateBean");

    private CombinedSerializer ns3_myOrderRecordStateBean_LiteralSerializer;

    private static final QName ns1_priceCurrency_QNAME = new QName("",
            "priceCurrency");

    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Shared by priceCurrency, projectRemovedProjectName and reviewComment.
     */
    private CombinedSerializer ns2_myns2_string__java_lang_String_String_Serializer;

    private static final QName ns1_projectId_QNAME = new QName("", "projectId");

    private static final QName ns1_projectRemovedDate_QNAME = new QName("",
            "projectRemovedDate");

    private static final QName ns1_projectRemovedProjectName_QNAME = new QName(
            "", "projectRemovedProjectName");

    private static final QName ns1_reviewComment_QNAME = new QName("",
            "reviewComment");

    private static final QName ns1_reviewDate_QNAME = new QName("",
            "reviewDate");

    private static final QName ns1_revocationDate_QNAME = new QName("",
            "revocationDate");

    private static final QName ns1_revocationLimitDate_QNAME = new QName("",
            "revocationLimitDate");

    private static final QName ns1_vatPercent_QNAME = new QName("",
            "vatPercent");

    private static final QName ns2_float_TYPE_QNAME = SchemaConstants.QNAME_TYPE_FLOAT;

    /**
     * Used only for vatPercent.
     */
    private CombinedSerializer ns2_myns2__float__java_lang_Float_Float_Serializer;

    public OrderRecordBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public OrderRecordBean_LiteralSerializer(QName type, String encodingStyle,
            boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each lookup is keyed by Java class and schema type. If the registry returns something that
     * is not a CombinedSerializer, the cast throws ClassCastException and the fields assigned
     * after it stay null.
     */
    public void initialize(InternalTypeMappingRegistry registry)
            throws Exception {
        ns3_myBillingContactDataBean_LiteralSerializer = (CombinedSerializer) registry
                .getSerializer("", BillingContactDataBean.class,
                        ns3_BillingContactDataBean_TYPE_QNAME);
        ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer = (CombinedSerializer) registry
                .getSerializer("", java.util.Date.class,
                        ns2_dateTime_TYPE_QNAME);
        ns3_myOrderItemBean_LiteralSerializer = (CombinedSerializer) registry
                .getSerializer("", OrderItemBean.class,
                        ns3_OrderItemBean_TYPE_QNAME);
        ns2_myns2__long__java_lang_Long_Long_Serializer = (CombinedSerializer) registry
                .getSerializer("", java.lang.Long.class,
                        ns2_long_TYPE_QNAME);
        ns3_myOrderRecordStateBean_LiteralSerializer = (CombinedSerializer) registry
                .getSerializer("", OrderRecordStateBean.class,
                        ns3_OrderRecordStateBean_TYPE_QNAME);
        ns2_myns2_string__java_lang_String_String_Serializer = (CombinedSerializer) registry
                .getSerializer("", java.lang.String.class,
                        ns2_string_TYPE_QNAME);
        ns2_myns2__float__java_lang_Float_Float_Serializer = (CombinedSerializer) registry
                .getSerializer("", java.lang.Float.class,
                        ns2_float_TYPE_QNAME);
    }

    /**
     * Reads the children in one pass that starts on the enclosing start tag. nextElementContent
     * enters the first child, or lands on the end tag when the element is empty; then every scalar
     * member keeps the bean's default and orderItems becomes an empty array.
     */
    public Object doDeserialize(XMLReader reader,
            SOAPDeserializationContext context) throws Exception {
        OrderRecordBean instance = new OrderRecordBean();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // Every scalar member follows this pattern: if the reader is not on a start tag, or the
        // name differs, the setter is skipped and the same element passes on to the next check.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_billingContactData_QNAME)) {
                instance
                        .setBillingContactData((BillingContactDataBean) ns3_myBillingContactDataBean_LiteralSerializer
                                .deserialize(ns1_billingContactData_QNAME,
                                        reader, context));
                // Moves past the element just consumed to the next sibling or to the closing tag.
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_executionDate_QNAME)) {
                instance
                        .setExecutionDate((java.util.Date) ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer
                                .deserialize(ns1_executionDate_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_orderDate_QNAME)) {
                instance.setOrderDate((java.util.Date) ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer
                        .deserialize(ns1_orderDate_QNAME, reader, context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        // The first element is tested here so that the else branch can tell an absent list from a
        // present one.
        if (reader.getState() == XMLReader.START
                && elementName.equals(ns1_orderItems_QNAME)) {
            ArrayList array = new ArrayList();
            // collect all consecutive orderItems elements
            while (true) {
                elementName = reader.getName();
                // Stops at the first element with another name, or at the end tag. For example,
                // three orderItems elements followed by orderRecordId give three iterations, then
                // a break on orderRecordId, which is left for the next check.
                if (reader.getState() != XMLReader.START
                        || !elementName.equals(ns1_orderItems_QNAME)) {
                    break;
                }
                member = ns3_myOrderItemBean_LiteralSerializer
                        .deserialize(ns1_orderItems_QNAME, reader, context);
                array.add(member);
                reader.nextElementContent();
            }
            // The typed target array makes toArray return OrderItemBean[] sized to the items read,
            // rather than Object[], which the cast would reject.
            instance.setOrderItems((OrderItemBean[]) array
                    .toArray(new OrderItemBean[array.size()]));
        } else {
            // An absent list becomes a zero-length array, never null. Because doSerialize writes
            // nothing for a null array, a null list reads back as empty.
            instance.setOrderItems(new OrderItemBean[0]);
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_orderRecordId_QNAME)) {
                instance
                        .setOrderRecordId((java.lang.Long) ns2_myns2__long__java_lang_Long_Long_Serializer
                                .deserialize(ns1_orderRecordId_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_orderState_QNAME)) {
                instance
                        .setOrderState((OrderRecordStateBean) ns3_myOrderRecordStateBean_LiteralSerializer
                                .deserialize(ns1_orderState_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_priceCurrency_QNAME)) {
                instance
                        .setPriceCurrency((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer
                                .deserialize(ns1_priceCurrency_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_projectId_QNAME)) {
                instance.setProjectId((java.lang.Long) ns2_myns2__long__java_lang_Long_Long_Serializer
                        .deserialize(ns1_projectId_QNAME, reader, context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_projectRemovedDate_QNAME)) {
                instance
                        .setProjectRemovedDate((java.util.Date) ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer
                                .deserialize(ns1_projectRemovedDate_QNAME,
                                        reader, context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_projectRemovedProjectName_QNAME)) {
                instance
                        .setProjectRemovedProjectName((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer
                                .deserialize(ns1_projectRemovedProjectName_QNAME,
                                        reader, context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_reviewComment_QNAME)) {
                instance
                        .setReviewComment((java.lang.String) ns2_myns2_string__java_lang_String_String_Serializer
                                .deserialize(ns1_reviewComment_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_reviewDate_QNAME)) {
                instance
                        .setReviewDate((java.util.Date) ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer
                                .deserialize(ns1_reviewDate_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_revocationDate_QNAME)) {
                instance
                        .setRevocationDate((java.util.Date) ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer
                                .deserialize(ns1_revocationDate_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_revocationLimitDate_QNAME)) {
                instance
                        .setRevocationLimitDate((java.util.Date) ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer
                                .deserialize(ns1_revocationLimitDate_QNAME,
                                        reader, context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_vatPercent_QNAME)) {
                instance
                        .setVatPercent((java.lang.Float) ns2_myns2__float__java_lang_Float_Float_Serializer
                                .deserialize(ns1_vatPercent_QNAME, reader,
                                        context));
                reader.nextElementContent();
            }
        }
        // Any element left unconsumed keeps the reader off the end tag and makes this check throw.
        // Examples are a second run of orderItems after orderRecordId, or any member placed out of
        // declared order.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes are written; the cast only rejects an argument of the wrong type.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        OrderRecordBean instanceOT = (OrderRecordBean) instance;
    }

    /**
     * The write order here must match the read order in doDeserialize, because reading only moves
     * forward and never revisits a skipped check.
     */
    public void doSerialize(Object instance, XMLWriter writer,
            SOAPSerializationContext context) throws Exception {
        OrderRecordBean instanceOT = (OrderRecordBean) instance;
        ns3_myBillingContactDataBean_LiteralSerializer.serialize(
                instanceOT.getBillingContactData(),
                ns1_billingContactData_QNAME, null, writer, context);
        ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer.serialize(
                instanceOT.getExecutionDate(), ns1_executionDate_QNAME, null,
                writer, context);
        ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer.serialize(
                instanceOT.getOrderDate(), ns1_orderDate_QNAME, null, writer,
                context);
        // A null array writes no elements at all. Otherwise each entry becomes its own orderItems
        // element, so two entries give two sibling elements between orderDate and orderRecordId.
        if (instanceOT.getOrderItems() != null) {
            for (int i = 0; i < instanceOT.getOrderItems().length; ++i) {
                ns3_myOrderItemBean_LiteralSerializer.serialize(instanceOT
                        .getOrderItems()[i], ns1_orderItems_QNAME, null,
                        writer, context);
            }
        }
        ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(instanceOT
                .getOrderRecordId(), ns1_orderRecordId_QNAME, null, writer,
                context);
        ns3_myOrderRecordStateBean_LiteralSerializer.serialize(instanceOT
                .getOrderState(), ns1_orderState_QNAME, null, writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
                instanceOT.getPriceCurrency(), ns1_priceCurrency_QNAME, null,
                writer, context);
        ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(instanceOT
                .getProjectId(), ns1_projectId_QNAME, null, writer, context);
        ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer.serialize(
                instanceOT.getProjectRemovedDate(), ns1_projectRemovedDate_QNAME, null,
                writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
                instanceOT.getProjectRemovedProjectName(), ns1_projectRemovedProjectName_QNAME, null,
                writer, context);
        ns2_myns2_string__java_lang_String_String_Serializer.serialize(
                instanceOT.getReviewComment(), ns1_reviewComment_QNAME, null,
                writer, context);
        ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer.serialize(
                instanceOT.getReviewDate(), ns1_reviewDate_QNAME, null, writer,
                context);
        ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer.serialize(
                instanceOT.getRevocationDate(), ns1_revocationDate_QNAME, null,
                writer, context);
        ns2_myns2_dateTime__java_util_Date_DateTimeDate_Serializer.serialize(
                instanceOT.getRevocationLimitDate(),
                ns1_revocationLimitDate_QNAME, null, writer, context);
        ns2_myns2__float__java_lang_Float_Float_Serializer.serialize(
                instanceOT.getVatPercent(), ns1_vatPercent_QNAME, null, writer,
                context);
    }
}
