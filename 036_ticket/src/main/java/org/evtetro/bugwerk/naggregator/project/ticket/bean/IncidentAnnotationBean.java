/*
 * Records one issue attached to an incident: a type from AnnotationTypeBean, a message capped at
 * 256 characters, and a count of affected items, plus ids that link it to its incident.
 * IncidentBean.clone uses the two copy constructors to duplicate annotations. One keeps only the
 * type's key; the other also builds the label and description text for a given locale. Every path
 * that sets the message applies the same 256-character cut.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An incident can be annotated. Naggregator uses the IncidentAnnotation spread to various issue types
 * denoted in {@link AnnotationTypeBean}.
 * <p>
 * 
 */
public class IncidentAnnotationBean implements Serializable {

    private Long incidentAnnotationId;
    private Long incidentId;
    private String message;

    /**
     * Number of items the annotation refers to. It is stored as given, with no range check, and
     * both copy constructors copy it unchanged.
     */
    private int affectedItemCount;
    private AnnotationTypeBean annotationType;

    public IncidentAnnotationBean() {
    }

    /**
     * Produces a shallow clone of the given operation issue.
     * 
     * @param original
     */
    public IncidentAnnotationBean(IncidentAnnotationBean original) {
        this.setIncidentAnnotationId(original.getIncidentAnnotationId());
        this.setIncidentId(original.getIncidentId());
        this.setMessage(original.getMessage());
        this.setAffectedItemCount(original.getAffectedItemCount());
        // Copies the type into a new AnnotationTypeBean that carries only the type name and
        // localization key, so the copy gets no L10N text. A null type on the original makes this
        // throw NullPointerException.
        this.setAnnotationType(new AnnotationTypeBean(original.getAnnotationType()));
    }

    public IncidentAnnotationBean(IncidentAnnotationBean original, Locale locale) {
        this.setIncidentAnnotationId(original.getIncidentAnnotationId());
        this.setIncidentId(original.getIncidentId());
        this.setMessage(original.getMessage());
        // Builds a fresh type whose label and description are looked up for the locale's language.
        // The locale must be non-null, since its language is read.
        this.setAnnotationType(new AnnotationTypeBean(original.getAnnotationType(), locale));
        this.setAffectedItemCount(original.getAffectedItemCount());
    }

    /**
     * Constructor for the common case of a just-occurred annotation.
     */
    public IncidentAnnotationBean(AnnotationTypeBean annotationType, String message, int affectedItemCount) {
        this.setAnnotationType(annotationType);
        // Applies the same cut as setMessage: a 300-character message keeps characters 0 to 255,
        // and null stays null.
        this.message = (message != null && message.length() > 256 ? message.substring(0, 256) : message);
        this.affectedItemCount = affectedItemCount;
    }

    public Long getIncidentAnnotationId() {
        return incidentAnnotationId;
    }

    public void setIncidentAnnotationId(Long incidentAnnotationId) {
        this.incidentAnnotationId = incidentAnnotationId;
    }

    public Long getIncidentId() {
        return incidentId;
    }

    public void setIncidentId(Long incidentId) {
        this.incidentId = incidentId;
    }

    public int getAffectedItemCount() {
        return affectedItemCount;
    }

    public void setAffectedItemCount(int affectedItemCount) {
        this.affectedItemCount = affectedItemCount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message != null && message.length() > 256 ? message.substring(0, 256) : message;
    }

    public AnnotationTypeBean getAnnotationType() {
        return annotationType;
    }

    public void setAnnotationType(AnnotationTypeBean annotationType) {
        this.annotationType = annotationType;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("incidentAnnotationId", getIncidentAnnotationId())
            .append("incidentId", getIncidentId())
            .append("affectedItemCount", getAffectedItemCount())
            .append("message", getMessage())
            .append("annotationType", getAnnotationType())
            .toString();
    }

}
