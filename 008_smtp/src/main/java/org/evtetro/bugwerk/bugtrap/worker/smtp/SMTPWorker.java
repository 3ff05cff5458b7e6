package org.evtetro.bugwerk.bugtrap.worker.smtp;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.Email;
import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;
import org.evtetro.bugwerk.bugtrap.base.worker.Distributor;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerListener;

/**
 * 
 * An SMTPWorker sends Tickets over SMTP to a central BugTrap listener.
 * 
 */
public class SMTPWorker implements Distributor, TicketChangeListener {

  private static final Log logger = LogFactory.getLog(SMTPWorker.class);

  /* all listeners on this queue worker */
  private final HashSet qwListeners;

  /* the ticket queue this worker is managing. */
  private TicketQueue queue;

  /* all properties for mailing */
  private final Properties mailingProperties;

  /* the mail builder is reponsible for all mailing technicalities */
  private final AbstractMailBuilder mailBuilder;

  /* buffer size, critical for mail interval */
  private final int bufferSize;

  /* min. incidents per ticket for mail distribution */
  private final int minIncidentsPerTicket;

  /* name of this worker. */
  private final String name;

  /* whether this worker needs to distribute tickets at every ticket state change */
  private final boolean autoPilotEnabled;

  /**
   * Cons.
   */
  public SMTPWorker(String _name, Properties _properties, AbstractMailBuilder _mailBuilder, int _bufferSize, int _minIncidents, boolean _autoPilotEnabled) {

    // A HashSet ignores duplicate listeners and gives no firing order.
    qwListeners = new HashSet();
    mailBuilder = _mailBuilder;
    mailingProperties = _properties;
    bufferSize = _bufferSize;
    minIncidentsPerTicket = _minIncidents;
    name = _name;
    autoPilotEnabled = _autoPilotEnabled;
  }

  /**
   * Detaches from any previous queue first so its events stop reaching this worker. A null queue
   * throws NullPointerException. Only the queue listener is registered here; ticket listeners are
   * attached in performTicketAddedEvent.
   */
  public void connectQueue(TicketQueue _queue) throws BTWorkerException {

    /* remove listener from possible old queue */
    if (queue != null) {
      queue.removeTicketQueueChangeListener(this);
      Ticket[] oldTickets = queue.getTickets();
      for (int i = 0; i < oldTickets.length; i++)
        oldTickets[i].removeTicketChangeListener(this);
    }

    queue = _queue;

    /* listen to queue events */
    queue.addTicketQueueChangeListener(this);

    logger.debug(new StringBuffer().append("Worker '").append(getName()).append("' successfully registered at queue.").toString());
  }

  /**
   * Adds a listener to this QueueWorker.
   * 
   * @param qwListener
   *          the listener
   */
  public void addQueueWorkerListener(QueueWorkerListener qwListener) {

    // Null listeners are rejected so that firing never hits null.
    if (qwListener == null)
      throw new IllegalArgumentException("Listener is null");

    qwListeners.add(qwListener);
  }

  /**
   * Removes a listener from this QueueWorker.
   * 
   * @param qwListener
   *          the listener
   * @return true if the listener was removed
   */
  public boolean removeQueueWorkerListener(QueueWorkerListener qwListener) {

    if (qwListener == null)
      throw new IllegalArgumentException("Listener is null");

    return qwListeners.remove(qwListener);
  }

  /**
   * Returns an array of all listeners currently registered at this QueueWorker instance.
   * 
   * @return an array of listeners
   */
  public QueueWorkerListener[] getQueueWorkerListeners() {
    return (QueueWorkerListener[]) qwListeners.toArray(new QueueWorkerListener[0]);
  }

  /**
   * Notifies all listeners about a ticket processed event.
   * 
   * @param ticket
   *          the ticket processed.
   * @param isSuccess
   *          wether or not processing was successful.
   * @param message
   *          an additional message descriptionion further details on the event happened.
   */
  public void fireTicketProcessedEvent(Ticket ticket, boolean isSuccess, String message) {

    // Each listener gets its own event object.
    Iterator listeners = qwListeners.iterator();
    while (listeners.hasNext())
      ((QueueWorkerListener) listeners.next()).performTicketProcessedEvent(new QueueWorkerListener.TicketProcessedEvent(ticket, isSuccess, message));
  }

  /**
   * Notifies all listeners about an incident processed event.
   * 
   * @param incident
   *          the incident processed.
   * @param isSuccess
   *          wether or not processing was successful.
   * @param message
   *          an additional message descriptionion further details on the event happened.
   */
  public void fireIncidentProcessedEvent(Incident incident, boolean isSuccess, String message) {

    Iterator listeners = qwListeners.iterator();
    while (listeners.hasNext())
      ((QueueWorkerListener) listeners.next()).performIncidentProcessedEvent(new QueueWorkerListener.IncidentProcessedEvent(incident, isSuccess, message));
  }

  public URL getDistributionURL() throws MalformedURLException {
    // A missing "to" property yields "mailto:null".
    return new URL(new StringBuffer().append("mailto:").append(mailingProperties.getProperty("to")).toString());
  }

  /**
   * Distributes all tickets in a queue if:
   * <ul>
   * the queue is ready for distribution
   * <ul>
   * <li>there are minimum tickets unreported</li>
   * </ul>
   * each ticket is ready for distribution
   * <ul>
   * <li>its state is not 'Reported'</li>
   * <li>it consists of minimum incidents</li>
   * </ul>
   * </ul>
   */
  public void processQueue(boolean isUserDriven) {

    // User-driven runs ignore autoconnect and the buffer size; only worker readiness is checked.
    if (isUserDriven) {

      logger.debug("Got a user driven request to process the queue!");

      try {
        if (!isWorkerReadyToDistribute())
          throw new BTWorkerException("Cannot start distribution, worker not ready.", new Exception("Worker not ready."));

      } catch (Exception e) {
        throw new BTWorkerException(new StringBuffer().append("Cannot start distribution, worker not ready: '").append(e.getMessage()).append("'.")
            .toString(), e);
      }

    } else {

      // Event-driven runs do nothing unless autoconnect was enabled.
      if (!autoPilotEnabled)
        return;

      try {
        if (!isWorkerReadyToDistribute())
          throw new BTWorkerException("Cannot start distribution, worker not ready.", new Exception("Worker not ready."));

      } catch (Exception e) {
        throw new BTWorkerException(new StringBuffer().append("Cannot start distribution, worker not ready: '").append(e.getMessage()).append("'.")
            .toString(), e);
      }

      /* if queue not ready, cancel processing */
      if (!isQueueDistributable()) {
        logger.debug("Queue is not ready for distribution.");
        return;
      }
    }

    /* get all tickets in this queue */
    Ticket[] ticketArray = queue.getTickets();

    /* send mail per ticket as the subject is the stack trace. */
    Ticket ticket = null;
    // ticket is declared outside the loop so the error log can name the ticket that failed.
    try {

      logger.debug(new StringBuffer().append(name).append(": starting distribution of tickets in queue.").toString());

      Iterator tickets = Arrays.asList(ticketArray).iterator();
      while (tickets.hasNext()) {

        ticket = (Ticket) tickets.next();

        /* only send those tix ready for mail distribution */
        if (isTicketDistributable(ticket)) {

          // The mail is sent before the state change, so a failed send leaves the ticket
          // unreported and it is tried again on the next run.
          logger.debug(new StringBuffer().append("Distributing ticket '").append(ticket.getSignature()).append("'...").toString());

          /* create the mail */
          Email mail = mailBuilder.createMail(mailingProperties, ticket);

          /* send the mail */
          mail.send();

          /* finally set the tix to reported state */
          markTicketAsDistributed(ticket);

          logger.debug("... finished distribution sucessfully.");
        }
      }

    } catch (BTWorkerException btwe) {

      /* already contains all information we need */
      throw btwe;

    } catch (Exception e) {

      // The first failure stops the whole run, and the remaining tickets wait for the next run. A
      // BTWorkerException is rethrown unchanged; anything else is logged and wrapped.
      logger.error(
          new StringBuffer().append(name).append(": Problem distributing ticket '").append(ticket != null ? ticket.getSignature().toString() : "null")
              .append("',").append(" stopping distribution.").toString(), e);

      /* rethrow wrapped */
      throw new BTWorkerException("Unexpected problem processing the queue.", e);
    }
  }

  public String getName() {
    return name;
  }

  /**
   * Sets the ticket state to reported upon successful distribution.
   * 
   * @param ticket
   *          the ticket in question
   */
  private void markTicketAsDistributed(Ticket ticket) {
    // "Reported" must match the state checked in isQueueDistributable and isTicketDistributable.
    ticket.setState(Ticket.State.REPORTED_STATE);
  }

  /**
   * Stop listening to a removed ticket and possibly mail.
   */
  public void performTicketRemovedEvent(TicketQueueChangeListener.TicketQueueEvent event) {

    // Removed tickets stop triggering this worker through their own change events.
    event.getTicket().removeTicketChangeListener(this);
    processQueue(false);
  }

  /**
   * Mail once we got a new ticket.
   */
  public void performTicketAddedEvent(TicketQueueChangeListener.TicketQueueEvent event) {

    // Listening to the ticket makes incident and state changes call processQueue.
    event.getTicket().addTicketChangeListener(this);
    processQueue(false);
  }

  /**
   * Possibly mail once incidents got removed.
   */
  public void performIncidentRemovedEvent(TicketChangeListener.IncidentEvent event) {
    // Every ticket and incident event starts an event-driven run, which still depends on
    // autoconnect and the buffer size.
    processQueue(false);
  }

  /**
   * Mail once we go new incidents
   */
  public void performIncidentAddedEvent(TicketChangeListener.IncidentEvent event) {
    processQueue(false);
  }

  /**
   * Possibly mail if ticket state changed to something.
   */
  public void performTicketChangedEvent(TicketChangeListener.TicketChangeEvent event) {
    processQueue(false);
  }

  /**
   * Returns true if this worker can distribute tickets to the relevant audience, i.e. all attributes are set. This method must be overriden by subclasses
   * if certain validation occur.
   * 
   * @return true if worker is ready to distribute tickets, false otherwise.
   */
  protected boolean isWorkerReadyToDistribute() {
    // By default the worker is always ready; subclasses override this to add checks.
    return true;
  }

  /**
   * A queue is ready to be distributed if there he minimum count of unreported tickets to fill the buffer of this worker is reached.
   * 
   * @return whether distribution of tickets in the queue is allowed to happen.
   */
  private boolean isQueueDistributable() {

    /* only if this queue has at least bufferSize unreported tickets */
    int unreportedTicketsCounter = 0;
    Iterator tickets = Arrays.asList(queue.getTickets()).iterator();
    while (tickets.hasNext()) {
      Ticket ticket = (Ticket) tickets.next();
      // The state is compared through its string form, so a null state becomes "null" and counts
      // as unreported.
      if (!Ticket.State.REPORTED_STATE.equals(ticket.getState() + ""))
        unreportedTicketsCounter++;
    }

    /* if not enough tickets unreported, cancel distribution */
    if (unreportedTicketsCounter < bufferSize) {
      // Example: buffersize 3 with 2 unreported tickets means nothing is sent yet.
      logger.debug(new StringBuffer().append("Number of unreported tickets (").append(unreportedTicketsCounter).append(") is below buffersize (")
          .append(bufferSize).append(").").toString());
      return false;
    }

    return true;
  }

  /**
   * Determines whether a ticket is ready to be mailed by its former report state and the number of incidents related.
   * 
   * @param ticket
   *          the ticket in question.
   * @return true if the ticket can be mailed, false otherwise.
   */
  private boolean isTicketDistributable(Ticket ticket) {
    // A ticket is mailed at most once while its state stays "Reported".
    if (Ticket.State.REPORTED_STATE.equals(ticket.getState())) {
      logger.debug(new StringBuffer().append("Ticket '").append(ticket.getSignature()).append(" has already been reported.").toString());
      return false;
    }
    // Example: with minincidents 3, a ticket with 2 incidents waits for another incident.
    if (ticket.getIncidentCount() < minIncidentsPerTicket) {
      logger.debug(new StringBuffer().append("Ticket '").append(ticket.getSignature()).append(
          " is not to be reported, number of incidents is below minimum of ").append(minIncidentsPerTicket).append(".").toString());
      return false;
    }
    return true;
  }

}
