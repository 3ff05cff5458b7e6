package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.File;
import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Incident attachment DTO, referring to its incident via the incident id.
 * <p>
 * The constructor requires that at least one of {@link #getPath} and
 * {@link #getData} is non-null.
 */
public class AttachmentDTO implements Serializable {

    /**
     * Primary key of the attachment. Null for transient instances.
     */
    private Long attachmentId;

    /**
     * Filled in by IncidentDTO.addAttachment from the incident's id at that moment.
     */
    private Long incidentId;

    /**
     * Optional path of the attached file. Truncated to 1024 characters by the
     * constructor. May be null.
     */
    private String path;

    /**
     * Mime type. Max length is 128 chars. Must not be null.
     */
    private String mimetype;

    /**
     * The associated binary data. May be null, in case of attach-without-data
     * the path MUST NOT be null.
     */
    private byte[] data;

    /**
     * Not transient, so the truncation flag travels with a serialized copy.
     */
    private boolean argumentsModified = false;

    /**
     * The associated incident, may be null. Not persisted.
     */
    private transient IncidentDTO incident;

    public AttachmentDTO() {
    }

    /**
     * Creates an unpersisted AttachmentDTO instance. <code>path</code> and
     * <code>data</code> may be null, but not both. The path is truncated if
     * necessary.
     *
     * @throws IllegalArgumentException if the argument constraints are violated.
     */
    public AttachmentDTO(String path, String mimetype, byte[] data)
            throws IllegalArgumentException {
        // Mime type is checked first, so a bad mime type throws before the path or data are looked
        // at.
        checkMimetype(mimetype, path);
        // safely truncate path if necessary
        if ((path != null) && (path.length() > 1024)) {
            // A 1500-character path keeps its first 1024 characters and marks the attachment as
            // modified.
            this.path = path.substring(0, 1024);
            argumentsModified = true;
        } else {
            this.path = path;
        }
        this.data = (data != null) ? data : null;
        this.mimetype = mimetype;
        // Either path or data alone is enough; only both null is rejected.
        if ((data == null) && (path == null)) {
            throw new IllegalArgumentException(
                    "Attachment data and path are null. As the attachment has no meaningful content, it gets omitted.");
        }
    }

    private void checkMimetype(String mimetype, String path)
            throws IllegalArgumentException {
        // Empty strings are rejected as well as null; exactly 128 characters is still accepted.
        if ((mimetype == null) || (mimetype.length() == 0)
                || (mimetype.length() > 128)) {
            throw new IllegalArgumentException(
                    new StringBuffer()
                            .append("Given attachment mime type '")
                            .append(mimetype)
                            .append("' of attachment with '").append(path) //$NON-NLS-1$
                            .append("' is invalid.").toString()); //$NON-NLS-1$
        }
    }

    /**
     * True only when the constructor truncated the path; setPath never sets it.
     */
    public boolean isAttachmentModified() {
        return argumentsModified;
    }

    /**
     * @return may be null for transient instances.
     */
    public Long getAttachmentId() {
        return attachmentId;
    }

    /**
     * The attachment id as a string.
     */
    public String getId() {
        // Requires a persisted instance; a null attachmentId throws NullPointerException.
        return getAttachmentId().intValue() + ""; //$NON-NLS-1$
    }

    /**
     * The file name part of the path, or null if no path is set.
     */
    public String getName() {
        // For "logs/app.log" this yields "app.log".
        return (getPath() == null) ? null : new File(getPath()).getName();
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    /**
     * @return the reference to the associated incident.
     */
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

    public String getPath() {
        return path;
    }

    /**
     * Stores the path as given, without checks. You might want to use
     * {@link #getPathLength} to check its length.
     */
    public void setPath(String path) throws IllegalArgumentException {
        // No truncation here, and the modified flag is not updated.
        this.path = path;
    }

    public int getPathLength() {
        // -1 tells a null path apart from an empty one.
        return (path == null) ? -1 : path.length();
    }

    public String getMimetype() {
        return mimetype;
    }

    /**
     * Non-null value is a MUST, non-length is a MUST. Must not exceed 128
     * characters.
     *
     * @throws IllegalArgumentException if the constraints are violated.
     */
    public void setMimetype(String mimetype) throws IllegalArgumentException {
        checkMimetype(mimetype, getPath());
        this.mimetype = mimetype;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Sets a (potentially huge) byte array holding the associated data. The
     * argument may be null.
     */
    public void setData(byte[] data) throws IllegalArgumentException {
        this.data = data;
    }

    /**
     * Special byte[] data getter do return the length of the potentially
     * contained data.
     *
     * @return the length of the data array, -1 in case of a null array.
     */
    public int getDataLength() {
        return (data != null) ? data.length : -1;
    }

    public String toString() {
        return new ToStringBuilder(this)
                .append("attachmentId", attachmentId) //$NON-NLS-1$
                .append("incidentId", incidentId) //$NON-NLS-1$
                .append("path", path) //$NON-NLS-1$
                .append("data not null", (data != null)) //$NON-NLS-1$
                .append("data length", (data == null) ? -1 : data.length) //$NON-NLS-1$
                .toString();
    }

}
