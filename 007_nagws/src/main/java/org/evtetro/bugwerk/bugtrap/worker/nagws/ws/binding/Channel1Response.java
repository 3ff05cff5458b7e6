/**
 * Channel1Response.java
 *
 * Axis 1.4 client binding of the Channel1 literal type Channel1Response, an extension of
 * QuotaProfileResponse without fields of its own.
 */

package org.evtetro.bugwerk.bugtrap.worker.nagws.ws.binding;

public class Channel1Response  extends QuotaProfileResponse  implements java.io.Serializable {

    public Channel1Response() {
    }

    // Type metadata
    private static org.apache.axis.description.TypeDesc typeDesc =
        new org.apache.axis.description.TypeDesc(Channel1Response.class, true);

    static {
        typeDesc.setXmlType(new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/channel1/types", "Channel1Response"));
    }

    /**
     * Return type metadata object
     */
    public static org.apache.axis.description.TypeDesc getTypeDesc() {
        return typeDesc;
    }

}
