/*
 * Converts a PropertyBeanArray to and from a flat sequence of sibling properties elements, each
 * holding one PrimitivePropertyBean. The work for each element is handed to a
 * PrimitivePropertyBean serializer that initialize fetches from the registry by type name, so
 * initialize must run first. Reading gathers consecutive properties elements into an ArrayList and
 * copies them into a typed array. Writing emits one properties element per array entry, in index
 * order. Null and empty arrays both produce no elements, and reading no elements gives an empty
 * array.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;

import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean;

public class PropertyBeanArray_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
    private static final javax.xml.namespace.QName propertiesQName_ = new javax.xml.namespace.QName("", "properties");
    /**
     * Type name used only for the registry lookup; the repeated elements are named by
     * propertiesQName_.
     */
    private static final javax.xml.namespace.QName primitivePropertyBeanTypeQName_ = new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/channel1/types", "PrimitivePropertyBean");
    private com.sun.xml.rpc.encoding.CombinedSerializer primitivePropertyBeanSerializer_;

    public PropertyBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public PropertyBeanArray_LiteralSerializer(javax.xml.namespace.QName type, String encodingStyle, boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws Exception {
        primitivePropertyBeanSerializer_ = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", PrimitivePropertyBean.class, primitivePropertyBeanTypeQName_);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader,
                                          com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws Exception {
        PropertyBeanArray instance = new PropertyBeanArray();
        java.lang.Object member = null;
        // Moves from the outer start tag to the first properties element, or to the end tag.
        reader.nextElementContent();

        javax.xml.namespace.QName elementQName = reader.getName();
        if (reader.getState() == XMLReader.START && elementQName.equals(propertiesQName_)) {
            java.util.List memberList = new java.util.ArrayList();
            // Collects each consecutive properties element; two of them, for example, give an
            // array of length 2. The loop ends at the first element with another name or at an end
            // tag.
            while (reader.getState() == XMLReader.START && reader.getName().equals(propertiesQName_)) {
                memberList.add(primitivePropertyBeanSerializer_.deserialize(propertiesQName_, reader, context));
                reader.nextElementContent();
            }
            // toArray with a sized PrimitivePropertyBean array returns a typed array that the cast
            // accepts; a plain toArray() would return Object[] and the cast would fail.
            instance.setProperties((PrimitivePropertyBean[])memberList.toArray(
                    new PrimitivePropertyBean[memberList.size()] ));
        } else {
            // When no properties elements are present, the property is set to a zero-length array
            // rather than left unset.
            instance.setProperties(new PrimitivePropertyBean[0]);
        }

        // Any element with another name after the run leaves the reader off the end tag and fails
        // this check.
        com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeAttributes(java.lang.Object instance,
                                      com.sun.xml.rpc.streaming.XMLWriter writer,
                                      com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        PropertyBeanArray instance_ = (PropertyBeanArray) instance;
    }

    public void doSerialize(java.lang.Object instance,
                            com.sun.xml.rpc.streaming.XMLWriter writer,
                            com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws Exception {
        PropertyBeanArray instance_ = (PropertyBeanArray) instance;

        // A null array writes nothing, which on the wire cannot be told apart from an empty array.
        if (instance_.getProperties() != null) {
            for (int i = 0; i < instance_.getProperties().length; ++i) {
                // Each entry goes out under the same properties name, which is the name the
                // reading loop matches on.
                primitivePropertyBeanSerializer_.serialize(instance_.getProperties()[i], propertiesQName_, null, writer, context);
            }
        }
    }
}
