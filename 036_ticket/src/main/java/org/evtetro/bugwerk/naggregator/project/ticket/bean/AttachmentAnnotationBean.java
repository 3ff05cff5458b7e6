package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An annotation to an attachment. Used mainly to indicate some issue on the annotation's
 * attachment.
 * <p>
 * Please note the types of annotation already specified within {@link AnnotationTypeBean}.
 * 
 */
public class AttachmentAnnotationBean implements Serializable {

  private Long attachmentAnnotationId;
  private Long attachmentId; // the annotation belongs to this attachment.
  private String message;

  /**
   * Each copy constructor gives the clone its own AnnotationTypeBean, so localising a clone never
   * touches the original's L10N.
   */
  private AnnotationTypeBean annotationType;

  public AttachmentAnnotationBean() {
  }

  /**
   * Shallow clone, attaching custom locale
   * @param original
   * @param locale
   */
  public AttachmentAnnotationBean(AttachmentAnnotationBean original, Locale locale) {
    this.setAttachmentAnnotationId(original.getAttachmentAnnotationId());
    this.setAttachmentId(original.getAttachmentId());
    this.setMessage(original.getMessage());
    // A null annotation type on the original throws NullPointerException here.
    this.setAnnotationType(new AnnotationTypeBean(original.getAnnotationType(), locale));
  }

  /**
   * Really really shallow clone
   * @param original
   */
  public AttachmentAnnotationBean(AttachmentAnnotationBean original) {
    this.setAttachmentAnnotationId(original.getAttachmentAnnotationId());
    this.setAttachmentId(original.getAttachmentId());
    this.setMessage(original.getMessage());
    // Built without a locale, so the copied annotation type has no L10N.
    this.setAnnotationType(new AnnotationTypeBean(original.getAnnotationType()));
  }

  /**
   * Constructor for the common case of a just-occurred annotation.
   */
  public AttachmentAnnotationBean(AnnotationTypeBean annotationType, String message) {
    this.setAnnotationType(annotationType);
    // Messages longer than 256 characters keep only the first 256; a 300-character message becomes
    // 256, and null stays null. The annotation type is stored as given, not copied, and both ids
    // stay null.
    this.message = (message != null && message.length() > 256 ? message.substring(0, 256) : message);
  }

  public Long getAttachmentAnnotationId() {
    return attachmentAnnotationId;
  }

  public void setAttachmentAnnotationId(Long attachmentAnnotationId) {
    this.attachmentAnnotationId = attachmentAnnotationId;
  }

  public Long getAttachmentId() {
    return attachmentId;
  }

  public void setAttachmentId(Long attachmentId) {
    this.attachmentId = attachmentId;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    // Same 256-character cut as the constructor, so copies made through this setter keep the
    // limit.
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
        .append("attachmentAnnotationId", getAttachmentAnnotationId())
        .append("attachmentId", getAttachmentId())
        .append("message", getMessage())
        .append("annotationType", getAnnotationType())
        .toString();
  }

}
