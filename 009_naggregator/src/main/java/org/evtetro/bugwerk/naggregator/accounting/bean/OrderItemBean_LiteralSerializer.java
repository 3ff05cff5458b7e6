/*
 * Converts OrderItemBean objects to and from literal XML with three unqualified child elements,
 * orderItemId, productItem and quantity, in that order. initialize looks up one delegate
 * serializer per member in the type mapping registry. doSerialize and doDeserialize hand every
 * member to those delegates, so initialize has to run before either of them. doDeserialize walks
 * the children in the same fixed order that doSerialize writes them, treats each one as optional,
 * and requires the reader to finish on the enclosing end tag.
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

import javax.xml.namespace.QName;

public class OrderItemBean_LiteralSerializer extends LiteralObjectSerializerBase
    implements Initializable
{
    /**
     * Child element names carry an empty namespace, so members are written and matched as
     * unqualified elements.
     */
    private static final QName ns1_orderItemId_QNAME =
        new QName("", "orderItemId");
    private static final QName ns2_long_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_LONG;
    /**
     * Delegate fields stay null until initialize fills them, so serializing or deserializing
     * before that throws NullPointerException on the first member.
     */
    private CombinedSerializer ns2_myns2__long__java_lang_Long_Long_Serializer;
    private static final QName ns1_productItem_QNAME =
        new QName("", "productItem");
    /**
     * The nested bean's schema type is used only as a registry key for its serializer; the element
     * name itself stays unqualified.
     */
    private static final QName ns3_ProductItemBean_TYPE_QNAME =
        new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types",
                  "ProductItemBean");
    private CombinedSerializer ns3_myProductItemBean_LiteralSerializer;
    private static final QName ns1_quantity_QNAME = new QName("", "quantity");
    private static final QName ns2_short_TYPE_QNAME =
        SchemaConstants.QNAME_TYPE_SHORT;
    private CombinedSerializer ns2_myns2__short__java_lang_Short_Short_Serializer;

    public OrderItemBean_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public OrderItemBean_LiteralSerializer(QName type, String encodingStyle,
                                           boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Each delegate is resolved by Java class plus schema type. The casts throw ClassCastException
     * if the registry returns something that is not a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws
        Exception {
        ns2_myns2__long__java_lang_Long_Long_Serializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           java.lang.Long.class,
                                                           ns2_long_TYPE_QNAME);
        ns3_myProductItemBean_LiteralSerializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           ProductItemBean.class,
                                                           ns3_ProductItemBean_TYPE_QNAME);
        ns2_myns2__short__java_lang_Short_Short_Serializer =
                (CombinedSerializer)registry.getSerializer("",
                                                           java.lang.Short.class,
                                                           ns2_short_TYPE_QNAME);
    }

    /**
     * Starts on the enclosing element's start tag. nextElementContent moves to the first child, or
     * straight to the end tag when the element is empty; in that case no check matches and all
     * three members keep the bean's defaults.
     */
    public Object doDeserialize(XMLReader reader,
                                SOAPDeserializationContext context) throws
        Exception {
        OrderItemBean instance = new OrderItemBean();
        Object member = null;
        QName elementName = null;
        reader.nextElementContent();
        elementName = reader.getName();
        // Each member is optional: when the reader is not on a start tag, or the tag has another
        // name, the setter is skipped and the same element is offered to the next check.
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_orderItemId_QNAME)) {
                instance.setOrderItemId((java.lang.Long)ns2_myns2__long__java_lang_Long_Long_Serializer.deserialize(ns1_orderItemId_QNAME,
                                                                                                                   reader,
                                                                                                                   context));
                // Steps past the element just read to its next sibling or to the enclosing end
                // tag, so the next check sees new input.
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_productItem_QNAME)) {
                instance.setProductItem((ProductItemBean)ns3_myProductItemBean_LiteralSerializer.deserialize(ns1_productItem_QNAME,
                                                                                                             reader,
                                                                                                             context));
                reader.nextElementContent();
            }
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_quantity_QNAME)) {
                instance.setQuantity((java.lang.Short)ns2_myns2__short__java_lang_Short_Short_Serializer.deserialize(ns1_quantity_QNAME,
                                                                                                                    reader,
                                                                                                                    context));
                reader.nextElementContent();
            }
        }
        // Members must arrive in declared order. For example, with quantity first and orderItemId
        // second, the first two checks miss and quantity is read. The reader then lands on
        // orderItemId's start tag, and this check throws because the reader is not at END.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No attributes are written, because every member is an element; the cast only rejects a
     * non-OrderItemBean argument with ClassCastException.
     */
    public void doSerializeAttributes(Object instance, XMLWriter writer,
                                      SOAPSerializationContext context) throws
        Exception {
        OrderItemBean instanceOT = (OrderItemBean)instance;
    }

    /**
     * Writes the children in the exact order doDeserialize reads them, so reordering these calls
     * without reordering the reads breaks round trips.
     */
    public void doSerialize(Object instance, XMLWriter writer,
                            SOAPSerializationContext context) throws Exception {
        OrderItemBean instanceOT = (OrderItemBean)instance;
        ns2_myns2__long__java_lang_Long_Long_Serializer.serialize(instanceOT.getOrderItemId(),
                                                                  ns1_orderItemId_QNAME,
                                                                  null, writer,
                                                                  context);
        ns3_myProductItemBean_LiteralSerializer.serialize(instanceOT.getProductItem(),
                                                          ns1_productItem_QNAME,
                                                          null, writer,
                                                          context);
        ns2_myns2__short__java_lang_Short_Short_Serializer.serialize(instanceOT.getQuantity(),
                                                                     ns1_quantity_QNAME,
                                                                     null,
                                                                     writer,
                                                                     context);
    }
}
