/*
 * Sends tickets from a connected ticket queue to a web service through a WebserviceClient and
 * reports each outcome to registered QueueWorkerListeners. It listens to the queue for added and
 * removed tickets, and to each added ticket for incident and state changes; each of those
 * callbacks runs an automatic processQueue pass. An automatic pass only goes ahead when autopilot
 * is on and at least bufferSize tickets qualify, while a user-driven pass skips both checks. A
 * ticket qualifies when it is not yet in the reported state and has at least minIncidentsPerTicket
 * incidents, and a successful delivery moves it to the reported state so later passes skip it.
 * connectQueue must be called before any pass, since processQueue reads the queue without a null
 * check.
 */
package org.evtetro.bugwerk.bugtrap.worker.nagws;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import javax.xml.rpc.ServiceException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;
import org.evtetro.bugwerk.bugtrap.base.worker.Distributor;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerListener;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.TransportException;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.WebserviceClient;

public class NaggregatorWSWorker
  implements Distributor, TicketChangeListener {

  private static final Log logger = LogFactory.getLog( NaggregatorWSWorker.class );

  /**
   * Queue whose tickets are distributed; null until connectQueue is called.
   */
  private TicketQueue queue;
  private final String name;
  /**
   * Minimum number of qualifying tickets an automatic pass needs before it sends anything;
   * user-driven passes ignore it.
   */
  private final int bufferSize;
  private final int minIncidentsPerTicket;
  /**
   * When false, automatic passes triggered by queue and ticket events return at once.
   */
  private final boolean autoPilotEnabled;
  /**
   * Registered QueueWorkerListeners; being a set, adding the same listener twice keeps one entry,
   * and notification follows the set's iteration order rather than registration order.
   */
  private final HashSet qwListeners = new HashSet();
  private final WebserviceClient webserviceClient;
  
  /**
   * Uses the given endpoint URL for the web service client; creating the client may throw
   * ServiceException.
   */
  public NaggregatorWSWorker( String _name, 
                              URL _url,
                              int _bufferSize, 
                              int _minIncidents,
                              boolean _autoPilotEnabled ) 
    throws ServiceException {
    name = _name;
    bufferSize = _bufferSize;
    minIncidentsPerTicket = _minIncidents;
    webserviceClient = new WebserviceClient( _url );
    autoPilotEnabled = _autoPilotEnabled;
  }
  
  /**
   * Lets WebserviceClient choose its own endpoint, which getDistributionURL then reports.
   */
  public NaggregatorWSWorker( String _name, 
                              int _bufferSize, 
                              int _minIncidents,
                              boolean _autoPilotEnabled ) 
    throws ServiceException {
    name = _name;
    bufferSize = _bufferSize;
    minIncidentsPerTicket = _minIncidents;
    autoPilotEnabled = _autoPilotEnabled;
    webserviceClient = new WebserviceClient();
  }
  
  /**
   * @see Distributor#connectQueue(TicketQueue)
   */
  public void connectQueue( TicketQueue _queue ) 
    throws BTWorkerException {
    
    // Before switching, unhooks this worker from the previous queue and from every ticket it held,
    // so old tickets stop triggering passes.
    if ( queue != null ) {
      queue.removeTicketQueueChangeListener( this );
      Ticket[] oldTickets = queue.getTickets();
      for ( int i = 0; i < oldTickets.length; i++ ) {
        oldTickets[i].removeTicketChangeListener( this );
      }
    }
    // Only the queue listener is added here, so tickets already in the new queue get no ticket
    // listener; only tickets added later through performTicketAddedEvent do. A null queue fails on
    // the next line with a NullPointerException after the old queue has already been detached.
    queue = _queue;
    queue.addTicketQueueChangeListener( this );
    logger.debug( "Worker '" + getName() + "' successfully registered at queue." );
  }
  
  /**
   * @see QueueWorker#addQueueWorkerListener(QueueWorkerListener)
   */
  public void addQueueWorkerListener( QueueWorkerListener qwListener ) {
    // Rejecting null keeps the fire methods from calling a null listener.
    if ( qwListener == null ) {
      throw new IllegalArgumentException( "Listener is null" );
    }
    
    qwListeners.add( qwListener );
  }
  
  /** 
   * @see QueueWorker#removeQueueWorkerListener(QueueWorkerListener)
   */
  public boolean removeQueueWorkerListener( QueueWorkerListener qwListener ) {
    if ( qwListener == null ) {
      throw new IllegalArgumentException( "Listener is null" );
    }
    
    return qwListeners.remove( qwListener );
  }
  
  /** 
   * @see QueueWorker#getQueueWorkerListeners()
   */
  public QueueWorkerListener[] getQueueWorkerListeners() {
    return (QueueWorkerListener[])qwListeners.toArray( new QueueWorkerListener[0] );
  }
  
  
  /**
   * Fires ticket processed event. 
   * 
   * @param _ticket
   * @param _success
   * @param _message
   */
  public void fireTicketProcessedEvent( Ticket _ticket, 
                                        boolean _success, 
                                        String _message ) {
    // Each listener gets its own event object built from the same ticket, flag and message.
    Iterator i = qwListeners.iterator();
    while ( i.hasNext() ) {
      ((QueueWorkerListener)i.next()).performTicketProcessedEvent( new QueueWorkerListener.TicketProcessedEvent( _ticket, _success, _message ) );
    }
  }
  
  /**
   * Fires incident processed event. 
   * 
   * @param _incident
   * @param _success
   * @param _message
   */
  public void fireIncidentProcessedEvent( Incident _incident, 
                                          boolean _success, 
                                          String _message ) {
    Iterator i = qwListeners.iterator();
    while ( i.hasNext() ) {
      ((QueueWorkerListener)i.next()).performIncidentProcessedEvent( new QueueWorkerListener.IncidentProcessedEvent( _incident, _success, _message ) );
    }
  }
  
  /**
   * @see Distributor#getDistributionURL()
   */
  public URL getDistributionURL() 
    throws MalformedURLException {
    return webserviceClient.getEndpointUrl();
  }
  
  /**
   * @see Distributor#processQueue(boolean)
   */
  public void processQueue( boolean isUserDriven )
    throws BTWorkerException {
    
    // A user-driven pass only checks worker readiness, then distributes every qualifying ticket
    // regardless of autopilot and buffer size.
    if ( isUserDriven ) {
      logger.debug( "Got a user driven request to process the queue!" );
      // Any exception from the readiness check is rethrown as a BTWorkerException carrying its
      // message.
      try {
        if (!isWorkerReadyToDistribute()) {
          throw new BTWorkerException( "Cannot start distribution, worker not ready.", new Exception( "Worker not ready." ) );
        }
      } catch (Exception e) {
        throw new BTWorkerException( "Cannot start distribution, worker not ready: '" + e.getMessage() + "'.", e );
      }
    } else {
      if ( !autoPilotEnabled ) {
        return;
      }
      
      try {
        if (!isWorkerReadyToDistribute()) {
          throw new BTWorkerException( "Cannot start distribution, worker not ready.", new Exception( "Worker not ready." ) );
        }
      } catch (Exception e) {
        throw new BTWorkerException( "Cannot start distribution, worker not ready: '" + e.getMessage() + "'.", e );
      }
      
      // Example: with bufferSize 3 and minIncidentsPerTicket 2, a queue holding unreported tickets
      // with 1, 2 and 4 incidents has two qualifying tickets; 2 < 3, so the pass returns without
      // sending.
      if ( !isQueueDistributable() ) {
        logger.debug( "Queue is not ready for distribution." );
        return;
      }
    }
    
    // Iterate over all tickets in queue with a non-complete state, 
    // check state of ticket and distribute ticket
    
    Ticket ticket = null;
    Ticket[] ticketArray = queue.getTickets();
    try {
      
      logger.debug( name + ": starting distribution of tickets in queue." );
      
      // Stops at the first failure: tickets sent earlier in this loop stay marked reported, and
      // later ones are left for the next pass.
      Iterator tickets = Arrays.asList( ticketArray ).iterator();
      while ( tickets.hasNext() ) {
        ticket = ((Ticket)tickets.next());
        if ( isTicketDistributable( ticket ) ) {
          distributeTicket( ticket );
        }
      }
      
      logger.debug( name + ": finished distribution of tickets in queue." );
      
    } catch ( Exception e ) {
      // ticket still holds the ticket being handled when the exception arose, so the log names it;
      // it is null only if the failure came before the first ticket was taken.
      logger.error( name + ": Problem distributing ticket '" + (ticket != null ? ticket.getSignature().toString() : "null") + "', stopping distribution.", e );
      throw new BTWorkerException( "Failed to distribute a ticket, stopping distribution...", e );
    }
    
  }
  
  /**
   * @see QueueWorker#getName()
   */
  public String getName() {
    return name;
  }
  
  /**
   * @param ticket - the ticket to distribute
   * @throws BTWorkerException
   */
  private void distributeTicket( Ticket ticket ) 
    throws BTWorkerException {
    
    logger.debug( name + ": Distributing ticket '" + ticket.getSignature() + "'..." );
    
    String message;
    
    try {
      // Only TransportException is handled here; any other exception from reportTicket passes out
      // with no listener event and no state change.
      message = webserviceClient.reportTicket( ticket );
    } catch ( TransportException te ) {
      logger.warn( "Problem delivering ticket, service not reachable." );
      fireTicketProcessedEvent( ticket, false, te.getMessage() );
      throw new BTWorkerException( "Problem delivering ticket.", te );
    }
    
    // Listeners hear of success before the state changes; setting REPORTED_STATE afterwards is
    // what makes isTicketDistributable exclude this ticket from later passes.
    fireTicketProcessedEvent( ticket, true, message );
    markTicketAsDistributed( ticket );
    
    logger.debug( name + ": Distribution finished, ticket marked as reported." );
  }
  
  private void markTicketAsDistributed( Ticket ticket ) {
    ticket.setState( Ticket.State.REPORTED_STATE );
  }

  /**
   * @see org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener#performTicketRemovedEvent(org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener.TicketQueueEvent)
   */
  public void performTicketRemovedEvent( TicketQueueChangeListener.TicketQueueEvent event ) {
    // Stops the removed ticket from triggering further passes.
    event.getTicket().removeTicketChangeListener( this );
  }
  
  /** 
   * @see org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener#performTicketAddedEvent(org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener.TicketQueueEvent)
   */
  public void performTicketAddedEvent( TicketQueueChangeListener.TicketQueueEvent event ) {
    // Subscribing to the new ticket means its later incident and state changes also trigger
    // automatic passes; an exception from processQueue propagates to whoever fired the event.
    event.getTicket().addTicketChangeListener( this );
    processQueue( false );
  }

  /** 
   * @see org.evtetro.bugwerk.blueprint.event.TicketChangeListener#performIncidentRemovedEvent(org.evtetro.bugwerk.blueprint.event.TicketChangeListener.IncidentEvent)
   */
  public void performIncidentRemovedEvent( IncidentEvent event ) {
    processQueue( false );
  }

  /**
   * @see org.evtetro.bugwerk.blueprint.event.TicketChangeListener#performIncidentAddedEvent(org.evtetro.bugwerk.blueprint.event.TicketChangeListener.IncidentEvent)
   */
  public void performIncidentAddedEvent( IncidentEvent event ) {
    processQueue( false );
  }

  /**
   * @see org.evtetro.bugwerk.blueprint.event.TicketChangeListener#performTicketChangedEvent(org.evtetro.bugwerk.blueprint.event.TicketChangeListener.TicketChangeEvent)
   */
  public void performTicketChangedEvent( TicketChangeEvent event ) {
    processQueue( false );
  }

  /**
   * @return true if the worker is ready to distribute; currently always true
   */
  private boolean isWorkerReadyToDistribute() {
    return true;
  }
  
  /**
   * Checks if queue has reached minimum number of ready to 
   * report tickets.
   * 
   * @return true if queue has reached minimum number of ready to report tickets
   */
  private boolean isQueueDistributable() {
    // Applies the same per-ticket test as the distribution loop, so the count matches what a pass
    // would send. A bufferSize of zero or less is always met.
    int unreportedTicketsCounter = 0;
    Iterator tickets = Arrays.asList( queue.getTickets() ).iterator();
    while ( tickets.hasNext() ) {
      if (isTicketDistributable( ((Ticket)tickets.next() ) ) ) {
        unreportedTicketsCounter++;
      }
    }
    if ( unreportedTicketsCounter < bufferSize ) {
      logger.debug( "Number of unreported tickets (" + unreportedTicketsCounter + ") is below buffersize (" + bufferSize + ")." );
      return false;
    }
    return true;
  }
  
  /**
   * Checks if a given ticket has to be reported.
   * 
   * @param ticket - the ticket to check
   * @return true if ticket should be reported
   */
  private boolean isTicketDistributable( Ticket ticket ) {
    // is ticket not yet reported?
    if ( Ticket.State.REPORTED_STATE.equals( ticket.getState() ) ) {
      logger.debug( "Ticket '" + ticket.getSignature() + " has already been reported." );
      return false;
    }
    // does ticket have the minimum number of incidents?
    if ( ticket.getIncidentCount() < minIncidentsPerTicket ) {
      logger.debug( "Ticket '" + ticket.getSignature() + " is not to be reported, number of incidents (" + ticket.getIncidentCount() + ") is too low (" + minIncidentsPerTicket + ").");
      return false;
    }
    return true;
  }

}
