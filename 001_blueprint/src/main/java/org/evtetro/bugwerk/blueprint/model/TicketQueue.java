package org.evtetro.bugwerk.blueprint.model;

import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;

public interface TicketQueue {

  public boolean hasTicket(Ticket ticket);

  /**
   * Tickets are looked up by signature, the value BaseData.Signature limits to 1 to 128
   * characters.
   */
  public Ticket getTicket(String signature);

  public Ticket[] getTickets();

  public int getTicketCount();

  /**
   * Puts the ticket into the datastore's corresponding ticket queue.
   *
   * @param ticket to put into the data store's ticket queue.
   * @return the ticket as reference found in the ticket queue after the put is done.
   */
  public Ticket putTicket(Ticket ticket);

  public Ticket removeTicket(String signature);

  /**
   * Counterpart of removal by signature that takes the ticket itself.
   */
  public Ticket removeTicket(Ticket ticket);

  public void addTicketQueueChangeListener(TicketQueueChangeListener listener);

  public boolean removeTicketQueueChangeListener(TicketQueueChangeListener listener);

  public TicketQueueChangeListener[] getTicketQueueChangeListeners();
}
