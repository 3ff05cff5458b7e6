/*
 * Defines how observers of a ticket are called back. TicketChangeEvent carries the ticket plus the
 * name and string value of a changed property. IncidentEvent pairs the ticket with an incident
 * that was added to it or removed from it.
 */
package org.evtetro.bugwerk.blueprint.event;

import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;

public interface TicketChangeListener {

  public static class TicketChangeEvent {

    private final Ticket ticket;
    private final String propertyName;
    private final String propertyValue;

    /**
     * Stores the arguments unchecked, so a null ticket or property name is accepted.
     */
    public TicketChangeEvent(Ticket _ticket, String _property, String _value) {
      ticket = _ticket;
      propertyName = _property;
      propertyValue = _value;
    }

    public String getPropertyName() {
      return propertyName;
    }

    public Ticket getTicket() {
      return ticket;
    }

    public String getProperyValue() {
      return propertyValue;
    }
  }

  public static class IncidentEvent {

    private final Ticket ticket;
    private final Incident incident;

    /**
     * Takes the ticket first and the incident second.
     */
    public IncidentEvent(Ticket _ticket, Incident _incident) {
      incident = _incident;
      ticket = _ticket;
    }

    public Ticket getTicket() {
      return ticket;
    }

    public Incident getIncident() {
      return incident;
    }
  }

  /**
   * Removal and addition share IncidentEvent; which one happened is known only from the method
   * called.
   */
  public void performIncidentRemovedEvent(IncidentEvent event);

  public void performIncidentAddedEvent(IncidentEvent event);

  public void performTicketChangedEvent(TicketChangeEvent event);
}
