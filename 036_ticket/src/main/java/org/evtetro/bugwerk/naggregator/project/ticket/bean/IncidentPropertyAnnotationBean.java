/*
 * Records one issue on an incident property: a type from AnnotationTypeBean, a message capped at
 * 256 characters, and ids that tie it to the property. Its copy constructors mirror those of the
 * other annotation beans. They copy the type either with its key only or with text localized for a
 * given locale.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Incident properties are simple key-value pairs. naggregator is capable of annotating these properties in various
 * ways, just like everything else. The {@link AnnotationTypeBean}'s constants list all types non-normative
 * naggregator modules produce.
 * 
 */
public class IncidentPropertyAnnotationBean implements Serializable {

  private Long incidentPropertyAnnotationId;
  /**
   * Id of the property this annotation belongs to; both copy constructors keep it unchanged.
   */
  private Long incidentPropertyId;
  private String message;

  private AnnotationTypeBean annotationType;

  public IncidentPropertyAnnotationBean() {
  }

  /**
   * shallow clone
   * @param original
   */
  public IncidentPropertyAnnotationBean(IncidentPropertyAnnotationBean original) {
    this.setIncidentPropertyAnnotationId(original.getIncidentPropertyAnnotationId());
    this.setIncidentPropertyId(original.getIncidentPropertyId());
    this.setMessage(original.getMessage());
    // Copies only the type name and localization key into a new type object. The original's type
    // must be non-null, or the AnnotationTypeBean copy constructor throws NullPointerException.
    this.setAnnotationType(new AnnotationTypeBean(original.getAnnotationType()));
  }

  public IncidentPropertyAnnotationBean(IncidentPropertyAnnotationBean original, Locale locale) {
    this.setIncidentPropertyAnnotationId(original.getIncidentPropertyAnnotationId());
    this.setIncidentPropertyId(original.getIncidentPropertyId());
    this.setMessage(original.getMessage());
    // Looks up the label and description for the locale's language under the type's key. The
    // locale must be non-null.
    this.setAnnotationType(new AnnotationTypeBean(original.getAnnotationType(), locale));
  }

  /**
   * Constructor for the common case of a just-occurred annotation.
   */
  public IncidentPropertyAnnotationBean(AnnotationTypeBean annotationType, String message) {
    this.setAnnotationType(annotationType);
    // Assigns the field directly, using the rule setMessage uses: null passes through, messages of
    // 256 characters or fewer are kept whole, and longer ones keep their first 256.
    this.message = (message != null && message.length() > 256 ? message.substring(0, 256) : message);
  }

  public Long getIncidentPropertyAnnotationId() {
    return incidentPropertyAnnotationId;
  }

  public void setIncidentPropertyAnnotationId(Long incidentPropertyAnnotationId) {
    this.incidentPropertyAnnotationId = incidentPropertyAnnotationId;
  }

  public Long getIncidentPropertyId() {
    return incidentPropertyId;
  }

  public void setIncidentPropertyId(Long incidentPropertyId) {
    this.incidentPropertyId = incidentPropertyId;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = (message != null && message.length() > 256 ? message.substring(0, 256) : message);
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
        .append("incidentPropertyAnnotationId", getIncidentPropertyAnnotationId())
        .append("incidentPropertyId", getIncidentPropertyId())
        .append("message", getMessage())
        .append("annotationType", getAnnotationType())
        .toString();
  }

}
