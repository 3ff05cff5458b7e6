package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * naggregator is able to store attachments to exceptions. These attachments originate from the actual
 * incident, so you can pile up contextual information and allow better understanding of the circumstances
 * which caused your nag ticket's underlying software to break.
 * <p>
 * A typical attachment is property file, a stack trace or a binary/textual database extract.<br>
 * Users of naggregator are free to output whatever they seem fit, of course.
 * <p>
 * Attachments basically are pretty attributeless: there's just the original path, the created media type and content.
 *
 */
public class AttachmentBean implements Serializable {

    private Long attachmentId;
    private Long incidentId; // the attachment belongs to me.
    private String path;
    private String mimetype;
    /**
     * Neither setData nor clone copies the array, so clones share the same bytes with their
     * original.
     */
    private byte[] data;
    /**
     * Starts empty rather than null because clone walks it with Arrays.asList, which fails on a
     * null array.
     */
    private AttachmentAnnotationBean[] attachmentAnnotations = new AttachmentAnnotationBean[0];

    public AttachmentBean() {
    }

    public AttachmentBean(AttachmentBean original) {
        clone(original, null);
    }

    public AttachmentBean(AttachmentBean original, Locale locale) {
        clone(original, locale);
    }

    public AttachmentBean(String path, String mime, byte[] data) throws IllegalArgumentException {
        // Validated before the path is stored, so the error text shows the untruncated path. The
        // mime type must be 1 to 128 characters long.
        checkMimetype(mime, path);

        // Paths over 1024 characters keep only the first 1024; a 1500-character path becomes 1024.
        if (path != null && path.length() > 1024) {
            setPath(path.substring(0, 1024));
        } else {
            setPath(path);
        }
        setData(data != null ? data : null);
        // setMimetype runs the same check again. It cannot fail here because the check above
        // already passed.
        setMimetype(mime);

        // Runs after all setters, so an invalid mime type is reported before missing content. Data
        // or path alone is enough.
        if (data == null && path == null) {
            throw new IllegalArgumentException("Attachment data and path are null. As the attachment "
                    + "has no meaningful content, it gets omitted.");
        }
    }

    /**
     * Uses the annotations' copy constructors
     * @param original
     */
    protected void clone(AttachmentBean original, Locale locale) {
        setAttachmentId(original.getAttachmentId());
        setIncidentId(original.getIncidentId());
        setPath(original.getPath());
        // setMimetype validates, so cloning an attachment whose mime type is null, empty or over
        // 128 characters throws IllegalArgumentException.
        setMimetype(original.getMimetype());
        setData(original.getData());

        ArrayList<AttachmentAnnotationBean> listOfClones = new ArrayList<AttachmentAnnotationBean>();
        Iterator<?> operationIssueIterator = Arrays.asList(original.getAttachmentAnnotations()).iterator();
        while (operationIssueIterator.hasNext()) {
            // A null locale selects the copy constructor that leaves annotation types without an
            // L10N. The original order is kept.
            if (locale != null) {
                listOfClones.add(new AttachmentAnnotationBean((AttachmentAnnotationBean) operationIssueIterator.next(), locale));
            } else {
                listOfClones.add(new AttachmentAnnotationBean((AttachmentAnnotationBean) operationIssueIterator.next()));
            }
        }
        setAttachmentAnnotations(listOfClones.toArray(new AttachmentAnnotationBean[0]));
    }

    private void checkMimetype(String mimetype, String path) throws IllegalArgumentException {
        if (mimetype == null || mimetype.length() == 0 || mimetype.length() > 128) {
            throw new IllegalArgumentException("Given attachment mime type '" + mimetype
                    + "' of attachment with '" + path + "' is invalid.");
        }
    }

    /**
     * Returns whether the path had to be truncated. Throws an
     * IllegalArgumentException if the mime type is invalid or if data and path are null.
     * @throws IllegalArgumentException
     */
    public boolean validateAndSanitize() throws IllegalArgumentException {
        boolean changedContent = false;

        // check mime type
        checkMimetype(getMimetype(), getPath());

        // check path/data
        if (getData() == null && getPath() == null) {
            throw new IllegalArgumentException("Attachment data and path are null, "
                    + "the attachment is thus of no use.");
        }

        // Same 1024-character cut as the constructor. This is the only step that changes content,
        // so true means the path was shortened.
        if (getPath() != null && getPath().length() > 1024) {
            setPath(getPath().substring(0, 1024));
            changedContent = true;
        }

        return changedContent;
    }

    /**
     * Retrieve just the file name, not the full path including parent dirs.
     * @return
     */
    public String getName() {
        // Returns only the last path element, so "logs/app.log" gives "app.log". Separators are
        // interpreted by java.io.File on the running platform.
        return getPath() == null ? null : new File(getPath()).getName();
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public Long getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(Long incidentId) {
        this.incidentId = incidentId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) throws IllegalArgumentException {
        this.path = path;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) throws IllegalArgumentException {
        checkMimetype(mimetype, getPath());
        this.mimetype = mimetype;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) throws IllegalArgumentException {
        this.data = data;
    }

    public int getDataLength() {
        // -1 marks absent data, which is distinct from 0 for an empty array.
        return data != null ? data.length : -1;
    }

    public AttachmentAnnotationBean[] getAttachmentAnnotations() {
        return attachmentAnnotations;
    }

    public void setAttachmentAnnotations(AttachmentAnnotationBean[] attachmentAnnotations) {
        this.attachmentAnnotations = attachmentAnnotations;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("attachmentId", getAttachmentId())
            .append("incidentId", getIncidentId())
            .append("path", getPath())
            .append("mimeType", getMimetype())
            .append("attachmentAnnotations", getAttachmentAnnotations())
            .toString();
    }

}
