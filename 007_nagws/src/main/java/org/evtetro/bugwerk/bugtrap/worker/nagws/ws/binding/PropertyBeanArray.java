/**
 * PropertyBeanArray.java
 *
 * Axis 1.4 client binding of the Channel1 literal type PropertyBeanArray.
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

/**
 * Wrapper for the property list that reportIncident sends as PropertyBeanArray_9; it has one array
 * property of PrimitivePropertyBean entries.
 */
public class PropertyBeanArray  implements java.io.Serializable {
    private PrimitivePropertyBean[] properties;

    public PropertyBeanArray() {
    }

    public PrimitivePropertyBean[] getProperties() {
        return properties;
    }

    public void setProperties(PrimitivePropertyBean[] properties) {
        // Keeps the caller's array, not a copy.
        this.properties = properties;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(PropertyBeanArray.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "PropertyBeanArray"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("properties");
        elemField.setXmlName(new javax.xml.namespace.QName("", "properties"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "PrimitivePropertyBean"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        // Unbounded maxOccurs turns each array entry into its own unqualified properties element,
        // so two pairs give two sibling properties elements, each with key and value children.
        // minOccurs 0 and nillable let the list be absent.
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

}
