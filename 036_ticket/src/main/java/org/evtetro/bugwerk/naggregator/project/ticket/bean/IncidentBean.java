/*
 * Holds one reported incident of a ticket: message, project version, when it occurred and when it
 * was reported, and arrays of properties, attachments and annotations. The validating constructor
 * checks its input and stamps the report time. checkIntegrity re-runs those checks on a bean that
 * was filled through setters. clone rebuilds the whole tree by handing each child to its own copy
 * constructor; when a locale is given it uses the locale-aware variant, so annotation types carry
 * localized text.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The central element of every ticket's history. Each incident can be annotated by a variety of annotations.
 * <p>
 * 
 */
public class IncidentBean implements Serializable {

    private Long incidentId;
    private Long ticketId; // the incident belongs to me.

    private Date reportedDate;
    private Date occurrenceDate;
    private String message;
    private String projectVersion;

    /**
     * The arrays start empty rather than null so that clone and the count methods work on a fresh
     * bean. clone needs them non-null, because each array goes straight to Arrays.asList.
     */
    private IncidentPropertyBean[] incidentProperties = new IncidentPropertyBean[0];
    private AttachmentBean[] attachments = new AttachmentBean[0];
    private IncidentAnnotationBean[] incidentAnnotations = new IncidentAnnotationBean[0];

    public IncidentBean() {
    }

    /**
     * Goes through all elements of the given bean and clones them.
     * @param original
     */
    public IncidentBean(IncidentBean original) {
        clone(original, null);
    }

    public IncidentBean(IncidentBean original, Locale locale) {
        clone(original, locale);
    }

    /**
     * Checks run in the order message, version, timestamp, so the first failure decides the
     * exception. For example, a null message with a 40-character version reports the null message.
     * reportedDate is the moment of construction, while occurrenceDate comes from the given epoch
     * milliseconds.
     */
    public IncidentBean(String message, String projectVersion, long occurrenceTimestamp) throws IllegalArgumentException {
        try {
            checkMessageNotNull(message);
            checkProjectVersion(projectVersion);
            checkTimestamp(occurrenceTimestamp);

            // Messages over 1024 characters keep their first 1024. The null check above guarantees
            // the message is non-null here.
            this.message = message.length() > 1024 ? message.substring(0, 1024) : message;

            this.reportedDate = new Date();
            this.occurrenceDate = new Date(occurrenceTimestamp);
            this.projectVersion = projectVersion;
        } catch (IllegalArgumentException iae) {
            throw iae;
        }
    }

    /**
     * Ids are kept, so the copy refers to the same incident and ticket. Both dates must be
     * non-null on the original. They are rebuilt as new Date objects, so changing the copy's dates
     * leaves the original's untouched.
     */
    protected void clone(IncidentBean original, Locale locale) {
        setIncidentId(original.getIncidentId());
        setTicketId(original.getTicketId());
        setReportedDate(new Date(original.getReportedDate().getTime()));
        setOccurrenceDate(new Date(original.getOccurrenceDate().getTime()));
        setMessage(original.getMessage());
        setProjectVersion(original.getProjectVersion());

        // clone properties
        ArrayList<Object> listOfClones = new ArrayList<Object>();
        // One list is reused for all three child kinds and is cleared before each. toArray with a
        // typed empty array yields an array of that child type.
        Iterator<?> iter = Arrays.asList(original.getIncidentProperties()).iterator();
        while (iter.hasNext()) {
            IncidentPropertyBean incidentProperty = (IncidentPropertyBean) iter.next();
            if (locale != null) {
                // The locale variant is chosen only when a locale is given; a null locale selects
                // the plain copy constructors throughout.
                listOfClones.add(new IncidentPropertyBean(incidentProperty, locale));
            } else {
                listOfClones.add(new IncidentPropertyBean(incidentProperty));
            }
        }
        setIncidentProperties(listOfClones.toArray(new IncidentPropertyBean[0]));

        // clone attachments
        listOfClones.clear();
        iter = Arrays.asList(original.getAttachments()).iterator();
        while (iter.hasNext()) {
            AttachmentBean incidentAttachment = (AttachmentBean) iter.next();
            if (locale != null) {
                // AttachmentBean's copy also rebuilds that attachment's annotations, with the same
                // locale choice.
                listOfClones.add(new AttachmentBean(incidentAttachment, locale));
            } else {
                listOfClones.add(new AttachmentBean(incidentAttachment));
            }
        }
        setAttachments(listOfClones.toArray(new AttachmentBean[0]));

        // clone incident annotations
        listOfClones.clear();
        iter = Arrays.asList(original.getIncidentAnnotations()).iterator();
        while (iter.hasNext()) {
            if (locale != null) {
                listOfClones.add(new IncidentAnnotationBean((IncidentAnnotationBean) iter.next(), locale));
            } else {
                listOfClones.add(new IncidentAnnotationBean((IncidentAnnotationBean) iter.next()));
            }
        }
        setIncidentAnnotations(listOfClones.toArray(new IncidentAnnotationBean[0]));
    }

    /**
     * Only checkIntegrity calls this; a null date fails here before the timestamp check runs.
     */
    private void checkDate(Date date) throws IllegalArgumentException {
        if (date == null) {
            throw new IllegalArgumentException("The given date is null.");
        }
        checkTimestamp(date.getTime());
    }

    private void checkTimestamp(long date) throws IllegalArgumentException {
        // Zero, the epoch, is accepted; any earlier instant, such as -1, is rejected.
        if (date < 0) {
            throw new IllegalArgumentException("Illegal date given: '" + date + "'.");
        }
    }

    private void checkMessageNotNull(String message) throws IllegalArgumentException {
        if (message == null) {
            throw new IllegalArgumentException("Given incident message is null.");
        }
    }

    private void checkProjectVersion(String projectVersion) throws IllegalArgumentException {
        if (projectVersion == null) {
            throw new IllegalArgumentException("Given project version is null.");
        }
        // A version of exactly 32 characters passes and one of 33 fails; an empty string passes.
        if (projectVersion.length() > 32) {
            throw new IllegalArgumentException("Project version is too long (max 32)!");
        }
    }

    /**
     * Checks whether this incident is sane. Beware: Potentially large messages will not get truncated, it's
     * assumed the calling function does this.
     *
     * @throws IllegalArgumentException
     *             if something smells fishy.
     */
    public void checkIntegrity() throws IllegalArgumentException {
        // Checks message, then version, then occurrence date, with the same rules the validating
        // constructor applies. reportedDate is not examined, and nothing is truncated here.
        checkMessageNotNull(getMessage());
        checkProjectVersion(getProjectVersion());
        checkDate(getOccurrenceDate());
    }

    public int getAttachmentCount() {
        // Returns 0 instead of failing when the array was set to null.
        return getAttachments() != null ? getAttachments().length : 0;
    }

    public int getPropertyCount() {
        return incidentProperties != null ? incidentProperties.length : 0;
    }

    public Long getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(Long incidentId) {
        this.incidentId = incidentId;
    }

    public Date getOccurrenceDate() {
        return occurrenceDate;
    }

    public void setOccurrenceDate(Date occurrenceDate) throws IllegalArgumentException {
        this.occurrenceDate = occurrenceDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) throws IllegalArgumentException {
        // A null message throws NullPointerException from length(). Anything longer than 1024
        // characters is cut to 1024, as in the constructor.
        this.message = message.length() > 1024 ? message.substring(0, 1024) : message;
    }

    public String getProjectVersion() {
        return projectVersion;
    }

    public void setProjectVersion(String projectVersion) throws IllegalArgumentException {
        this.projectVersion = projectVersion;
    }

    public Date getReportedDate() {
        return reportedDate;
    }

    public void setReportedDate(Date reportedDate) throws IllegalArgumentException {
        this.reportedDate = reportedDate;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public AttachmentBean[] getAttachments() {
        return attachments;
    }

    public void setAttachments(AttachmentBean[] attachments) {
        this.attachments = attachments;
    }

    public IncidentPropertyBean[] getIncidentProperties() {
        return incidentProperties;
    }

    public void setIncidentProperties(IncidentPropertyBean[] incidentProperties) {
        this.incidentProperties = incidentProperties;
    }

    public IncidentAnnotationBean[] getIncidentAnnotations() {
        return incidentAnnotations;
    }

    public void setIncidentAnnotations(IncidentAnnotationBean[] incidentAnnotations) {
        this.incidentAnnotations = incidentAnnotations;
    }

    @Override
    public String toString() {
        // ToStringBuilder lists the child arrays element by element, using each child's own
        // toString.
        return new ToStringBuilder(this)
            .append("incidentId", getIncidentId())
            .append("ticketId", getTicketId())
            .append("reportedDate", getReportedDate())
            .append("occurrenceDate", getOccurrenceDate())
            .append("message", getMessage())
            .append("projectVersion", getProjectVersion())
            .append("propertySet", getIncidentProperties())
            .append("attachments", getAttachments())
            .append("incidentAnnotations", getIncidentAnnotations())
            .toString();
    }

}
