package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Associates arbitrary key/value properties with an
 * <code>IncidentDTO</code>.
 */
public class IncidentPropertyDTO implements Serializable {

    private Long incidentPropertyId;

    private Long incidentId;

    private String key;

    private String value;

    private boolean propertyModified = false;

    /**
     * The associated incident. May be null.
     */
    private transient IncidentDTO incident;

    public IncidentPropertyDTO() {
    }

    /**
     * Field <code>key</code> must not be null and must be 1-32 characters
     * long, <code>value</code> may be null. <code>value</code> is safely
     * truncated to 2048 characters if necessary.
     *
     * @throws IllegalArgumentException if the key constraints are violated.
     */
    public IncidentPropertyDTO(String key, String value) throws IllegalArgumentException {
        // The key is validated before the value is touched, so an invalid key throws even with a
        // valid value.
        checkKey(key);
        // A 3000-character value keeps its first 2048 characters and sets propertyModified.
        if ((value != null) && (value.length() > 2048)) {
            this.propertyModified = true;
            this.value = value.substring(0, 2048);
        } else {
            this.value = value;
        }
        this.key = key;
    }

    private void checkKey(String key) throws IllegalArgumentException {
        if ((key == null) || (key.length() == 0)
                || (key.length() > 32)) {
            throw new IllegalArgumentException(
                    new StringBuffer()
                            .append("Incident property key '") //$NON-NLS-1$
                            .append(key)
                            .append("' is invalid (length 1-32).").toString()); //$NON-NLS-1$
        }
    }

    /**
     * Only the constructor sets this; setValue truncates without it.
     */
    public boolean isPropertyModified() {
        return propertyModified;
    }

    /**
     * Protected, so the id is reachable only from subclasses and this package.
     */
    protected Long getIncidentPropertyId() {
        return incidentPropertyId;
    }

    protected void setIncidentPropertyId(Long incidentPropertyId) {
        this.incidentPropertyId = incidentPropertyId;
    }

    public String getKey() {
        return key;
    }

    /**
     * Stores the key as given, without checks.
     */
    public void setKey(String key) {
        // Bypasses the 1-32 character rule enforced by the constructor.
        this.key = key;
    }

    public Long getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(Long incidentId) {
        this.incidentId = incidentId;
    }

    public IncidentDTO getIncident() {
        return incident;
    }

    public void setIncident(IncidentDTO incident) {
        this.incident = incident;
    }

    public String getValue() {
        return value;
    }

    /**
     * Values exceeding 2048 characters are truncated silently.
     */
    public void setValue(String value) {
        // Null passes through unchanged; truncation here does not set propertyModified.
        this.value = ((value == null) || (value.length() <= 2048))
                ? value :
                value.substring(0, 2048);
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("key", key)
                .append("value", value)
                .append("incidentId", incidentId)
                .append("incidentPropertyId", incidentPropertyId)
                .toString();
    }


}
