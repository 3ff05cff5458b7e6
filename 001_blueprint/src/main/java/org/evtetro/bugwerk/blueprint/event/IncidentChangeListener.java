/*
 * Defines how observers of an incident are called back, with two event types that hold data set
 * only in their constructors. IncidentChangeEvent carries the incident plus the name and string
 * value of a changed property. AttachmentEvent pairs the incident with an attachment. The caller
 * builds the event and passes it to the matching perform method.
 */
package org.evtetro.bugwerk.blueprint.event;

import org.evtetro.bugwerk.blueprint.model.Attachment;
import org.evtetro.bugwerk.blueprint.model.Incident;

public interface IncidentChangeListener {

  public static class IncidentChangeEvent {

    private final Incident incident;
    private final String propertyName;
    private final String propertyValue;

    /**
     * Stores the three arguments as given, without null or format checks, so the value is always
     * kept in string form.
     */
    public IncidentChangeEvent(Incident _incident, String _property, String _value) {
      incident = _incident;
      propertyName = _property;
      propertyValue = _value;
    }

    public String getPropertyName() {
      return propertyName;
    }

    public Incident getIncident() {
      return incident;
    }

    /**
     * Returns whatever was passed as _value.
     */
    public String getProperyValue() {
      return propertyValue;
    }
  }

  public static class AttachmentEvent {

    private Incident incident;
    private Attachment attachment;

    public AttachmentEvent(Incident _incident, Attachment _attachment) {
      incident = _incident;
      attachment = _attachment;
    }

    public Attachment getAttachment() {
      return attachment;
    }

    public Incident getIncident() {
      return incident;
    }
  }

  public void performIncidentChangedEvent(IncidentChangeEvent event);

  /**
   * Additions and removals both use AttachmentEvent, so only the method that is called tells them
   * apart.
   */
  public void performAttachementAddedEvent(AttachmentEvent event);

  public void performAttachmentRemovedEvent(AttachmentEvent event);

}
