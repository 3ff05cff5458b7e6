/**
 * AttachmentBean.java
 *
 * Axis 1.4 client binding of the Channel1 literal type AttachmentBean.
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

/**
 * One attachment of a reportIncident request: the bytes wrapped in ByteArray, a mimetype string
 * and a path string, all optional. The bean serializer reads and writes them through the getters
 * and setters, matched to XML elements by the static descriptor below. Instances travel inside
 * AttachmentBeanArray.
 */
public class AttachmentBean  implements java.io.Serializable {
    private ByteArray data;

    private java.lang.String mimetype;

    private java.lang.String path;

    /**
     * No-argument constructor for the bean deserializer, which then fills the fields through the
     * setters; every field starts null.
     */
    public AttachmentBean() {
    }

    public AttachmentBean(
           ByteArray data,
           java.lang.String mimetype,
           java.lang.String path) {
           // References are stored as given, with no check; null is allowed because each element
           // is declared nillable with minOccurs 0.
           this.data = data;
           this.mimetype = mimetype;
           this.path = path;
    }

    public ByteArray getData() {
        return data;
    }

    public void setData(ByteArray data) {
        this.data = data;
    }

    public java.lang.String getMimetype() {
        return mimetype;
    }

    public void setMimetype(java.lang.String mimetype) {
        this.mimetype = mimetype;
    }

    public java.lang.String getPath() {
        return path;
    }

    public void setPath(java.lang.String path) {
        this.path = path;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(AttachmentBean.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "AttachmentBean"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("data");
        elemField.setXmlName(new javax.xml.namespace.QName("", "data"));
        // data is typed as the service's ByteArray struct rather than as base64 directly, so the
        // encoded bytes sit inside a nested array element. The two string fields follow in the
        // order they are added here.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "ByteArray"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("mimetype");
        elemField.setXmlName(new javax.xml.namespace.QName("", "mimetype"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("path");
        elemField.setXmlName(new javax.xml.namespace.QName("", "path"));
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
