/**
 * QuotaProfileResponse.java
 *
 * Axis 1.4 client binding of the Channel1 literal type QuotaProfileResponse: the service's
 * response fields (message, returnCode, success) followed by the quota fields, in the order the
 * service's literal serializer writes them.
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

/**
 * Response bean that aboutTicket returns and that Channel1Response, the result of reportIncident,
 * extends. The bean deserializer builds it from the "result" element and fills each field through
 * its setter, using the descriptor below. It carries a text message, a return code, a success flag
 * and four integer quota values.
 */
public class QuotaProfileResponse  implements java.io.Serializable {
    /**
     * The only field that may be absent or nil in the response; in that case it stays null.
     */
    private java.lang.String message;

    /**
     * Primitive fields hold 0 or false from construction until the deserializer calls their setter
     * with a value from the response.
     */
    private int returnCode;

    private boolean success;

    private int attachmentQuota;

    private int incidentSlotCount;

    private int propertySlotCount;

    private int ticketSlotCount;

    /**
     * Public no-argument constructor required by the bean deserializer.
     */
    public QuotaProfileResponse() {
    }

    public java.lang.String getMessage() {
        return message;
    }

    public void setMessage(java.lang.String message) {
        this.message = message;
    }

    public int getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(int returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * The boolean getter uses the "is" prefix, which bean introspection accepts, so the property
     * is still named success and matches the "success" element.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getAttachmentQuota() {
        return attachmentQuota;
    }

    public void setAttachmentQuota(int attachmentQuota) {
        this.attachmentQuota = attachmentQuota;
    }

    public int getIncidentSlotCount() {
        return incidentSlotCount;
    }

    public void setIncidentSlotCount(int incidentSlotCount) {
        this.incidentSlotCount = incidentSlotCount;
    }

    public int getPropertySlotCount() {
        return propertySlotCount;
    }

    public void setPropertySlotCount(int propertySlotCount) {
        this.propertySlotCount = propertySlotCount;
    }

    public int getTicketSlotCount() {
        return ticketSlotCount;
    }

    public void setTicketSlotCount(int ticketSlotCount) {
        this.ticketSlotCount = ticketSlotCount;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(QuotaProfileResponse.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "QuotaProfileResponse"));
        // Fields are described in the order their elements are expected in the response: message,
        // returnCode, success, then attachmentQuota, incidentSlotCount, propertySlotCount and
        // ticketSlotCount. Each element is unqualified and named after its field.
        org.apache.axis.description.ElementDesc elemField = null;
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("message");
        elemField.setXmlName(new javax.xml.namespace.QName("", "message"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        // Only message gets minOccurs 0 and nillable true, which fits its String type.
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("returnCode");
        elemField.setXmlName(new javax.xml.namespace.QName("", "returnCode"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        // Declared non-nillable because an int cannot hold nil; the same holds for every field
        // below.
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("success");
        elemField.setXmlName(new javax.xml.namespace.QName("", "success"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "boolean"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        // The four quota fields are plain xsd:int values; for example, an attachmentQuota element
        // with the text 5 makes getAttachmentQuota return 5.
        elemField.setFieldName("attachmentQuota");
        elemField.setXmlName(new javax.xml.namespace.QName("", "attachmentQuota"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("incidentSlotCount");
        elemField.setXmlName(new javax.xml.namespace.QName("", "incidentSlotCount"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("propertySlotCount");
        elemField.setXmlName(new javax.xml.namespace.QName("", "propertySlotCount"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("ticketSlotCount");
        elemField.setXmlName(new javax.xml.namespace.QName("", "ticketSlotCount"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "int"));
        elemField.setNillable(false);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Looked up by the bean serializer and deserializer that the stub registers for this class
        // and its subclass.
        return typeDesc;
    }

}
