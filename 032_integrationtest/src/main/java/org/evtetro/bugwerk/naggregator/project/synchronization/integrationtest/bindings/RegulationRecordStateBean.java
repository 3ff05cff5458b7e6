/*
 * Holds a regulation record state as three fields (an L10N object, an l10NKey string and a state
 * string) in a serializable bean that Apache Axis exchanges over SOAP. Plain getters and setters
 * give field access. equals and hashCode compare and combine the three fields and guard against
 * re-entry when object graphs refer back to themselves. A static type description maps each field
 * to a nillable XML element, and the serializer and deserializer factories hand that description
 * to Axis bean (de)serializers.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings;

public class RegulationRecordStateBean implements java.io.Serializable {
    private L10N l10N;

    private String l10NKey;

    private String regulationRecordState;

    public RegulationRecordStateBean() {
    }

    /**
     * Assigns all three fields directly, with no null checks; the no-argument constructor leaves
     * each of them null.
     */
    public RegulationRecordStateBean(L10N l10N, String l10NKey,
                                     String regulationRecordState) {
        this.l10N = l10N;
        this.l10NKey = l10NKey;
        this.regulationRecordState = regulationRecordState;
    }


    /**
     * Gets the l10N value for this RegulationRecordStateBean.
     * 
     * @return l10N
     */
    public L10N getL10N() {
        return l10N;
    }


    /**
     * Sets the l10N value for this RegulationRecordStateBean.
     * 
     * @param l10N
     */
    public void setL10N(L10N l10N) {
        this.l10N = l10N;
    }


    /**
     * Gets the l10NKey value for this RegulationRecordStateBean.
     * 
     * @return l10NKey
     */
    public String getL10NKey() {
        return l10NKey;
    }


    /**
     * Sets the l10NKey value for this RegulationRecordStateBean.
     * 
     * @param l10NKey
     */
    public void setL10NKey(String l10NKey) {
        this.l10NKey = l10NKey;
    }


    /**
     * Gets the regulationRecordState value for this RegulationRecordStateBean.
     * 
     * @return regulationRecordState
     */
    public String getRegulationRecordState() {
        return regulationRecordState;
    }


    /**
     * Sets the regulationRecordState value for this RegulationRecordStateBean.
     * 
     * @param regulationRecordState
     */
    public void setRegulationRecordState(String regulationRecordState) {
        this.regulationRecordState = regulationRecordState;
    }

    /**
     * Holds the object being compared while equals runs, so a nested call back into equals can be
     * detected.
     */
    private java.lang.Object __equalsCalc = null;
    @Override
    public synchronized boolean equals(java.lang.Object obj) {
        // instanceof is false for null, so a null argument already returns false here.
        if (!(obj instanceof RegulationRecordStateBean)) return false;
        RegulationRecordStateBean other = (RegulationRecordStateBean) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A comparison is already in progress on this instance, which means a cycle led back here.
        // Answering by identity stops endless recursion.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        __equalsCalc = obj;
        boolean _equals;
        // Each field matches when both sides are null or when this side's value equals the
        // other's. A null here against a non-null there is a mismatch.
        _equals = true && 
            ((this.l10N==null && other.getL10N()==null) || 
             (this.l10N!=null &&
              this.l10N.equals(other.getL10N()))) &&
            ((this.l10NKey==null && other.getL10NKey()==null) || 
             (this.l10NKey!=null &&
              this.l10NKey.equals(other.getL10NKey()))) &&
            ((this.regulationRecordState==null && other.getRegulationRecordState()==null) || 
             (this.regulationRecordState!=null &&
              this.regulationRecordState.equals(other.getRegulationRecordState())));
        // Clears the marker so later calls on this instance compare fully again.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * Set while hashCode runs, so a recursive call through a cycle contributes 0 instead of
     * looping.
     */
    private boolean __hashCodeCalc = false;
    @Override
    public synchronized int hashCode() {
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds the hash of each non-null field. For example, an instance with all
        // fields null hashes to 1, and two instances with equal fields hash alike.
        int _hashCode = 1;
        if (getL10N() != null) {
            _hashCode += getL10N().hashCode();
        }
        if (getL10NKey() != null) {
            _hashCode += getL10NKey().hashCode();
        }
        if (getRegulationRecordState() != null) {
            _hashCode += getRegulationRecordState().hashCode();
        }
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(RegulationRecordStateBean.class, true);

    static {
        // Element names use the empty namespace, while the bean type and L10N type live in the
        // synchronization types namespace.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "RegulationRecordStateBean"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("l10N");
        elemField.setXmlName(new javax.xml.namespace.QName("", "l10N"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "L10N"));
        // Nillable lets a null field travel as an explicit nil element rather than making the XML
        // invalid.
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("l10NKey");
        elemField.setXmlName(new javax.xml.namespace.QName("", "l10NKey"));
        // l10NKey and regulationRecordState map to plain XML Schema strings.
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("regulationRecordState");
        elemField.setXmlName(new javax.xml.namespace.QName("", "regulationRecordState"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // mechType is not used. Axis gets a generic bean serializer driven by the static field
        // descriptions above.
        return 
          new  org.apache.axis.encoding.ser.BeanSerializer(
            _javaType, _xmlType, typeDesc);
    }

    /**
     * Get Custom Deserializer
     */
    public static org.apache.axis.encoding.Deserializer getDeserializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,  
           javax.xml.namespace.QName _xmlType) {
        // The deserializer reuses the same typeDesc, so the XML element names read back match
        // those written.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
