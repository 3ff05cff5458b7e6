/*
 * Holds one synchronization profile as a serializable Java bean that Apache Axis converts to and
 * from the XML type registered in the static block. Callers fill it either through the no-argument
 * constructor plus setters or through the all-properties constructor. The static TypeDesc tells
 * the BeanSerializer and BeanDeserializer returned by getSerializer and getDeserializer which
 * property maps to which XML element. equals and hashCode compare and hash all seven properties by
 * value, and each keeps a per-instance flag so that re-entering it on the same object during a
 * cyclic walk ends early instead of recursing; both are synchronized, so two threads cannot set
 * one instance's flags at once.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings;

/**
 * SynchronizationProfileBean bean class
 */
public class SynchronizationProfileBean  implements java.io.Serializable {
    private org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10N l10N;

    private org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10NKeyBean l10NKey;

    private java.lang.String profileName;

    /**
     * Boxed Short, so null means absent and maps to a nillable XML short; a present value lies in
     * -32768..32767, and the same holds for synchronizationIntervalMinutes and weight.
     */
    private java.lang.Short subscriptionCount;

    private java.lang.Short synchronizationIntervalMinutes;

    /**
     * May be null or empty, and equals treats these differently: only two null arrays pass the
     * first branch, while a null array against an empty one fails both branches, so they are
     * unequal.
     */
    private org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeProfileLinkBean[] synchronizationTargetTypeProfileLinks;

    private java.lang.Short weight;

    /**
     * Leaves every property null; the Axis BeanDeserializer needs a public no-argument constructor
     * to create the object before it calls the setters.
     */
    public SynchronizationProfileBean() {
    }

    /**
     * Stores each argument as given; the links array is kept by reference, so later writes into
     * the caller's array show through this bean.
     */
    public SynchronizationProfileBean(
           org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10N l10N,
           org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10NKeyBean l10NKey,
           java.lang.String profileName,
           java.lang.Short subscriptionCount,
           java.lang.Short synchronizationIntervalMinutes,
           org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeProfileLinkBean[] synchronizationTargetTypeProfileLinks,
           java.lang.Short weight) {
           this.l10N = l10N;
           this.l10NKey = l10NKey;
           this.profileName = profileName;
           this.subscriptionCount = subscriptionCount;
           this.synchronizationIntervalMinutes = synchronizationIntervalMinutes;
           this.synchronizationTargetTypeProfileLinks = synchronizationTargetTypeProfileLinks;
           this.weight = weight;
    }


    /**
     * Gets the l10N value for this SynchronizationProfileBean.
     * 
     * @return l10N
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10N getL10N() {
        return l10N;
    }


    /**
     * Sets the l10N value for this SynchronizationProfileBean.
     * 
     * @param l10N
     */
    public void setL10N(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10N l10N) {
        this.l10N = l10N;
    }


    /**
     * Gets the l10NKey value for this SynchronizationProfileBean.
     * 
     * @return l10NKey
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10NKeyBean getL10NKey() {
        return l10NKey;
    }


    /**
     * Sets the l10NKey value for this SynchronizationProfileBean.
     * 
     * @param l10NKey
     */
    public void setL10NKey(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.L10NKeyBean l10NKey) {
        this.l10NKey = l10NKey;
    }


    /**
     * Gets the profileName value for this SynchronizationProfileBean.
     * 
     * @return profileName
     */
    public java.lang.String getProfileName() {
        return profileName;
    }


    /**
     * Sets the profileName value for this SynchronizationProfileBean.
     * 
     * @param profileName
     */
    public void setProfileName(java.lang.String profileName) {
        this.profileName = profileName;
    }


    /**
     * Gets the subscriptionCount value for this SynchronizationProfileBean.
     * 
     * @return subscriptionCount
     */
    public java.lang.Short getSubscriptionCount() {
        return subscriptionCount;
    }


    /**
     * Sets the subscriptionCount value for this SynchronizationProfileBean.
     * 
     * @param subscriptionCount
     */
    public void setSubscriptionCount(java.lang.Short subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }


    /**
     * Gets the synchronizationIntervalMinutes value for this SynchronizationProfileBean.
     * 
     * @return synchronizationIntervalMinutes
     */
    public java.lang.Short getSynchronizationIntervalMinutes() {
        return synchronizationIntervalMinutes;
    }


    /**
     * Sets the synchronizationIntervalMinutes value for this SynchronizationProfileBean.
     * 
     * @param synchronizationIntervalMinutes
     */
    public void setSynchronizationIntervalMinutes(java.lang.Short synchronizationIntervalMinutes) {
        this.synchronizationIntervalMinutes = synchronizationIntervalMinutes;
    }


    /**
     * Gets the synchronizationTargetTypeProfileLinks value for this SynchronizationProfileBean.
     * 
     * @return synchronizationTargetTypeProfileLinks
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeProfileLinkBean[] getSynchronizationTargetTypeProfileLinks() {
        // Returns the stored array itself, so writing its elements changes this bean.
        return synchronizationTargetTypeProfileLinks;
    }


    /**
     * Sets the synchronizationTargetTypeProfileLinks value for this SynchronizationProfileBean.
     * 
     * @param synchronizationTargetTypeProfileLinks
     */
    public void setSynchronizationTargetTypeProfileLinks(org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeProfileLinkBean[] synchronizationTargetTypeProfileLinks) {
        this.synchronizationTargetTypeProfileLinks = synchronizationTargetTypeProfileLinks;
    }

    /**
     * Reads one element; the array must already be set and i must lie in 0..length-1, otherwise
     * Java throws NullPointerException or ArrayIndexOutOfBoundsException.
     */
    public org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeProfileLinkBean getSynchronizationTargetTypeProfileLinks(int i) {
        return this.synchronizationTargetTypeProfileLinks[i];
    }

    /**
     * Replaces one element in place and cannot grow the array; to add a link, pass a longer array
     * to the array setter.
     */
    public void setSynchronizationTargetTypeProfileLinks(int i, org.evtetro.bugwerk.naggregator.project.synchronization.integrationtest.bindings.SynchronizationTargetTypeProfileLinkBean _value) {
        this.synchronizationTargetTypeProfileLinks[i] = _value;
    }


    /**
     * Gets the weight value for this SynchronizationProfileBean.
     * 
     * @return weight
     */
    public java.lang.Short getWeight() {
        return weight;
    }


    /**
     * Sets the weight value for this SynchronizationProfileBean.
     * 
     * @param weight
     */
    public void setWeight(java.lang.Short weight) {
        this.weight = weight;
    }

    /**
     * Holds the object currently being compared with this one, or null when no comparison is
     * running on this instance.
     */
    private java.lang.Object __equalsCalc = null;
    public synchronized boolean equals(java.lang.Object obj) {
        if (!(obj instanceof SynchronizationProfileBean)) return false;
        SynchronizationProfileBean other = (SynchronizationProfileBean) obj;
        if (obj == null) return false;
        if (this == obj) return true;
        // A non-null value means this call re-entered from inside a comparison already in
        // progress, for example through a property that leads back to this bean; answering by
        // identity with the object under comparison stops the recursion.
        if (__equalsCalc != null) {
            return (__equalsCalc == obj);
        }
        // Set before the property comparisons so that any nested equals call on this instance sees
        // it.
        __equalsCalc = obj;
        boolean _equals;
        // Each property matches when both sides are null or when this side's value equals the
        // other's; for example a null profileName here against a non-null one there gives false,
        // and the array is compared element by element with Arrays.equals.
        _equals = true && 
            ((this.l10N==null && other.getL10N()==null) || 
             (this.l10N!=null &&
              this.l10N.equals(other.getL10N()))) &&
            ((this.l10NKey==null && other.getL10NKey()==null) || 
             (this.l10NKey!=null &&
              this.l10NKey.equals(other.getL10NKey()))) &&
            ((this.profileName==null && other.getProfileName()==null) || 
             (this.profileName!=null &&
              this.profileName.equals(other.getProfileName()))) &&
            ((this.subscriptionCount==null && other.getSubscriptionCount()==null) || 
             (this.subscriptionCount!=null &&
              this.subscriptionCount.equals(other.getSubscriptionCount()))) &&
            ((this.synchronizationIntervalMinutes==null && other.getSynchronizationIntervalMinutes()==null) || 
             (this.synchronizationIntervalMinutes!=null &&
              this.synchronizationIntervalMinutes.equals(other.getSynchronizationIntervalMinutes()))) &&
            ((this.synchronizationTargetTypeProfileLinks==null && other.getSynchronizationTargetTypeProfileLinks()==null) || 
             (this.synchronizationTargetTypeProfileLinks!=null &&
              java.util.Arrays.equals(this.synchronizationTargetTypeProfileLinks, other.getSynchronizationTargetTypeProfileLinks()))) &&
            ((this.weight==null && other.getWeight()==null) || 
             (this.weight!=null &&
              this.weight.equals(other.getWeight())));
        // Cleared before returning so the next top-level comparison starts fresh.
        __equalsCalc = null;
        return _equals;
    }

    /**
     * True only while hashCode is running on this instance.
     */
    private boolean __hashCodeCalc = false;
    public synchronized int hashCode() {
        // A re-entered call contributes 0, so a cycle through this bean adds nothing instead of
        // recursing without end.
        if (__hashCodeCalc) {
            return 0;
        }
        __hashCodeCalc = true;
        // Starts at 1 and adds each non-null property's hash; for example subscriptionCount 2 and
        // weight 5 with all else null gives 1 + 2 + 5 = 8, since Short.hashCode returns the value
        // itself. Int addition wraps silently on overflow.
        int _hashCode = 1;
        if (getL10N() != null) {
            _hashCode += getL10N().hashCode();
        }
        if (getL10NKey() != null) {
            _hashCode += getL10NKey().hashCode();
        }
        if (getProfileName() != null) {
            _hashCode += getProfileName().hashCode();
        }
        if (getSubscriptionCount() != null) {
            _hashCode += getSubscriptionCount().hashCode();
        }
        if (getSynchronizationIntervalMinutes() != null) {
            _hashCode += getSynchronizationIntervalMinutes().hashCode();
        }
        if (getSynchronizationTargetTypeProfileLinks() != null) {
            // Adds the hash of each array element through java.lang.reflect.Array, skipping null
            // elements and elements that are themselves arrays.
            for (int i=0;
                 i<java.lang.reflect.Array.getLength(getSynchronizationTargetTypeProfileLinks());
                 i++) {
                java.lang.Object obj = java.lang.reflect.Array.get(getSynchronizationTargetTypeProfileLinks(), i);
                if (obj != null &&
                    !obj.getClass().isArray()) {
                    _hashCode += obj.hashCode();
                }
            }
        }
        if (getWeight() != null) {
            _hashCode += getWeight().hashCode();
        }
        // Reset so later top-level calls compute the full hash again.
        __hashCodeCalc = false;
        return _hashCode;
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(SynchronizationProfileBean.class, true);

    static {
        // Registers the XML type this bean maps to, then adds one ElementDesc per property that
        // links the Java field name to an unqualified XML element name and its schema type; every
        // element is nillable, so a null property can be written as a nil element.
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationProfileBean"));
        org.apache.axis.description.ElementDesc elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("l10N");
        elemField.setXmlName(new javax.xml.namespace.QName("", "l10N"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization/types", "L10N"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("l10NKey");
        elemField.setXmlName(new javax.xml.namespace.QName("", "l10NKey"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization/types", "L10NKeyBean"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("profileName");
        elemField.setXmlName(new javax.xml.namespace.QName("", "profileName"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("subscriptionCount");
        elemField.setXmlName(new javax.xml.namespace.QName("", "subscriptionCount"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "short"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("synchronizationIntervalMinutes");
        elemField.setXmlName(new javax.xml.namespace.QName("", "synchronizationIntervalMinutes"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "short"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("synchronizationTargetTypeProfileLinks");
        elemField.setXmlName(new javax.xml.namespace.QName("", "synchronizationTargetTypeProfileLinks"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization/types", "SynchronizationTargetTypeProfileLinkBean"));
        // The links array is optional and repeatable: minOccurs 0 and unbounded maxOccurs let the
        // element appear zero or more times, one occurrence per array entry.
        elemField.setMinOccurs(0);
        elemField.setNillable(true);
        elemField.setMaxOccursUnbounded(true);
        typeDesc.addFieldDesc(elemField);
        elemField = new org.apache.axis.description.ElementDesc();
        elemField.setFieldName("weight");
        elemField.setXmlName(new javax.xml.namespace.QName("", "weight"));
        elemField.setXmlType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "short"));
        elemField.setNillable(true);
        typeDesc.addFieldDesc(elemField);
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        // Returns the single shared static metadata instance filled by the static block.
        return typeDesc;
    }

    /**
     * Get Custom Serializer
     */
    public static org.apache.axis.encoding.Serializer getSerializer(
           java.lang.String mechType, 
           java.lang.Class _javaType,
           javax.xml.namespace.QName _xmlType) {
        // Builds a new BeanSerializer on each call, driven by the shared typeDesc field mappings.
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
        // Builds a new BeanDeserializer on each call from the same typeDesc, which creates the
        // bean through the no-argument constructor and fills it through the setters.
        return 
          new  org.apache.axis.encoding.ser.BeanDeserializer(
            _javaType, _xmlType, typeDesc);
    }

}
