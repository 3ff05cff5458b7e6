/*
 * Defines how observers of a ticket queue are called back; each event pairs the queue with the
 * ticket that was added to it or removed from it.
 */
package org.evtetro.bugwerk.blueprint.event;

import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;

public interface TicketQueueChangeListener {

  public static class TicketQueueEvent {

    private final Ticket ticket;
    private final TicketQueue queue;

    /**
     * Takes the queue first and the ticket second.
     */
    public TicketQueueEvent(TicketQueue _queue, Ticket _ticket) {
      ticket = _ticket;
      queue = _queue;
    }

    public Ticket getTicket() {
      return ticket;
    }

    public TicketQueue getTicketQueue() {
      return queue;
    }
  }

  public void performTicketRemovedEvent(TicketQueueEvent event);

  public void performTicketAddedEvent(TicketQueueEvent event);

}
