/**
 * PrimitivePropertyBean.java
 *
 * Axis 1.4 client binding of the Channel1 literal type PrimitivePropertyBean.
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

/**
 * Pair of strings that forms one entry of PropertyBeanArray, which reportIncident sends as
 * PropertyBeanArray_9; both key and value are plain strings.
 */
public class PrimitivePropertyBean  implements java.io.Serializable {
    private java.lang.String key;

    private java.lang.String value;

    /**
     * No-argument constructor for the bean deserializer, which then fills the fields through the
     * setters.
     */
    public PrimitivePropertyBean() {
    }

    public PrimitivePropertyBean(
           java.lang.String key,
           java.lang.String value) {
           // Stores both references as given; either may be null, since both elements are nillable
           // with minOccurs 0.
           this.key = key;
           this.value = value;
    }

    public java.lang.String getKey() {
        return key;
    }

    public void setKey(java.lang.String key) {
        this.key = key;
    }

    public java.lang.String getValue() {
        return value;
    }

    public void setValue(java.lang.String value) {
        this.value = value;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(PrimitivePropertyBean.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "PrimitivePropertyBean"));
        // Elements are written in the order they are added here, key before value; for example,
        // key "os" with value "linux" becomes an unqualified key element holding os, followed by a
        // value element holding linux.
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("key");
        elemField.setXmlName(new javax.xml.namespace.QName("", "key"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("value");
        elemField.setXmlName(new javax.xml.namespace.QName("", "value"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Read by the bean serializer and deserializer that the stub registers for this class.
        return typeDesc;
    }

}
