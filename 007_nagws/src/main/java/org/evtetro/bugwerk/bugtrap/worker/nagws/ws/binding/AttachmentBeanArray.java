/**
 * AttachmentBeanArray.java
 *
 * Axis 1.4 client binding of the Channel1 literal type AttachmentBeanArray.
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

/**
 * Wrapper for the attachment list that reportIncident sends as AttachmentBeanArray_10; it has one
 * array property of AttachmentBean entries.
 */
public class AttachmentBeanArray  implements java.io.Serializable {
    private AttachmentBean[] attachments;

    public AttachmentBeanArray() {
    }

    public AttachmentBean[] getAttachments() {
        return attachments;
    }

    public void setAttachments(AttachmentBean[] attachments) {
        // Stores the caller's array itself, so later changes to that array show up in what is
        // sent.
        this.attachments = attachments;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(AttachmentBeanArray.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "AttachmentBeanArray"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("attachments");
        elemField.setXmlName(new javax.xml.namespace.QName("", "attachments"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "AttachmentBean"));
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        // Unbounded maxOccurs writes each array entry as its own unqualified attachments element,
        // so three attachments give three sibling elements, each with data, mimetype and path
        // children. minOccurs 0 and nillable let the list be absent.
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
