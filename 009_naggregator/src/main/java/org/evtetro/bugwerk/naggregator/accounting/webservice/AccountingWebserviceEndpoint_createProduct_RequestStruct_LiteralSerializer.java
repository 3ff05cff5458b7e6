/*
 * Converts the createProduct request wrapper to and from literal XML that holds exactly one child
 * element, ProductItemBean_1. initialize must run first, because it fetches the bean serializer
 * that doDeserialize and doSerialize both hand the child to. A missing, misnamed, extra or null
 * child is rejected in either direction with a DeserializationException or SerializationException.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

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

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;

public class AccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    /**
     * Child element name in no namespace. Incoming names must equal it exactly, and outgoing tags
     * use it.
     */
    private static final QName PRODUCT_ITEM_BEAN_1_QNAME = new QName("", "ProductItemBean_1");
    /**
     * Schema type used only to pick the bean serializer out of the registry.
     */
    private static final QName PRODUCT_ITEM_BEAN_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/accounting/types", "ProductItemBean");
    /**
     * Null until initialize runs, and every read and write of the child goes through it.
     */
    private CombinedSerializer productItemBeanSerializer;

    public AccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle) {
        this(xmlType, encodingStyle, false);
    }

    public AccountingWebserviceEndpoint_createProduct_RequestStruct_LiteralSerializer(QName xmlType, String encodingStyle, boolean encodeType) {
        super(xmlType, true, encodingStyle, encodeType);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        this.productItemBeanSerializer = (CombinedSerializer) registry.getSerializer("", ProductItemBean.class, PRODUCT_ITEM_BEAN_TYPE_QNAME);
    }

    /**
     * Steps into the wrapper's content and requires its first child to be ProductItemBean_1. A
     * different name throws literal.unexpectedElementName, and a reader not in state 1 (for
     * example, a wrapper with no child) throws literal.expectedElementName.
     */
    public Object doDeserialize(XMLReader reader, SOAPDeserializationContext context) throws Exception {
        Object value;
        AccountingWebserviceEndpoint_createProduct_RequestStruct instance = new AccountingWebserviceEndpoint_createProduct_RequestStruct();
        Object memberValue = null;
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == 1) {
            if (elementName.equals(PRODUCT_ITEM_BEAN_1_QNAME)) {
                value = this.productItemBeanSerializer.deserialize(PRODUCT_ITEM_BEAN_1_QNAME, reader, context);
                // An element that is present but decodes to null is treated as an error, not as an
                // absent value.
                if (value == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setProductItemBean_1((ProductItemBean) value);
                // Moves past the child and requires state 2, so a second element after the bean
                // makes verifyReaderState fail.
                reader.nextElementContent();
                XMLReaderUtil.verifyReaderState(reader, 2);
                return instance;
            }
            throw new DeserializationException("literal.unexpectedElementName", new Object[]{PRODUCT_ITEM_BEAN_1_QNAME, reader.getName()});
        }
        throw new DeserializationException("literal.expectedElementName", reader.getName().toString());
    }

    /**
     * Writes no attributes. The cast only enforces the object's type.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createProduct_RequestStruct instance = (AccountingWebserviceEndpoint_createProduct_RequestStruct) obj;
    }

    public void doSerialize(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AccountingWebserviceEndpoint_createProduct_RequestStruct instance = (AccountingWebserviceEndpoint_createProduct_RequestStruct) obj;
        // A null bean is not written as an empty element. It stops serialization with
        // literal.unexpectedNull.
        if (instance.getProductItemBean_1() != null) {
            this.productItemBeanSerializer.serialize(instance.getProductItemBean_1(), PRODUCT_ITEM_BEAN_1_QNAME, null, writer, context);
            return;
        }
        throw new SerializationException("literal.unexpectedNull");
    }
}
