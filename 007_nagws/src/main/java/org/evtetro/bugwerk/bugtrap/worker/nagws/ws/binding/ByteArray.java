/**
 * ByteArray.java
 *
 * Axis 1.4 client binding of the Channel1 literal type ByteArray.
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

/**
 * Struct that wraps raw bytes as a named complex type; AttachmentBean.data refers to it, so
 * attachment bytes sit one level down, inside its array element.
 */
public class ByteArray  implements java.io.Serializable {
    private byte[] array;

    public ByteArray() {
    }

    public ByteArray(
           byte[] array) {
           // Keeps the caller's array itself, not a copy.
           this.array = array;
    }

    public byte[] getArray() {
        return array;
    }

    public void setArray(byte[] array) {
        this.array = array;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(ByteArray.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "ByteArray"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("array");
        elemField.setXmlName(new javax.xml.namespace.QName("", "array"));
        // Typed xsd:base64Binary, so the whole array is written base64-encoded as the text of one
        // element; for example, the bytes 1, 2, 3 become AQID.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "base64Binary"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

}
