/*
 * Mirrors a ticket queue onto the filesystem by listening for changes and writing each one through
 * the storage methods inherited from FSPersistency. connectQueue must run first: it moves listener
 * registration from any previous queue to the new one, loads stored state with buildQueue, and
 * then subscribes to the queue and each of its tickets. After that, queue, ticket and incident
 * events each trigger a store or remove call, and the outcome is passed to the registered
 * QueueWorkerListeners as a processed event. processQueue does nothing, since all work is driven
 * by events.
 */
package org.evtetro.bugwerk.bugtrap.worker.fs;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.event.IncidentChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.queue.TicketImpl;
import org.evtetro.bugwerk.bugtrap.base.util.BTInternalErrorException;
import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;
import org.evtetro.bugwerk.bugtrap.base.worker.Persistency;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerListener;

/**
 * <p>
 * An implementation of a <code>Persistency</code> which stores queue,
 * tickets and incidents on the filesystem.
 * 
 * Errors in the persistency layer are generally reported through
 * the <code>QueueWorkerListener</code>s, but for some unrecoverable I/O errors,
 * exceptions might get thrown. 
 * 
 */
public class FSQueuePersistencyWorker extends FSPersistency implements Persistency, TicketChangeListener, IncidentChangeListener {

    private final static Log logger = LogFactory.getLog( FSQueuePersistencyWorker.class );

    /**
     * Raw set of QueueWorkerListener instances; adding the same listener twice keeps one entry,
     * and notification follows hash iteration order, not registration order.
     */
    private final HashSet qwListeners = new HashSet();

    private final String name;

    /**
     * The connected queue; null until connectQueue runs, and replaced on each later call.
     */
    private TicketQueue queue;

    /**
     * The directory is handed to FSPersistency, which uses it as the root for the inherited store
     * and remove methods.
     */
    public FSQueuePersistencyWorker( String _name, File _queueDir ) {
        super( _queueDir );
        name = _name;
    }

    public void addQueueWorkerListener( QueueWorkerListener qwListener ) {
        if ( qwListener == null ) {
            throw new IllegalArgumentException( "Listener is null" );
        }
        qwListeners.add( qwListener );
    }

    public void connectQueue( TicketQueue _queue ) throws BTWorkerException {

        // On a reconnect, this worker stops listening to the old queue and its tickets, so that
        // their events are no longer persisted.
        if ( queue != null ) {

            for ( Iterator i = Arrays.asList( queue.getTickets() ).iterator(); i.hasNext(); ) {
                ( ( TicketImpl ) i.next() ).removeTicketChangeListener( this );
            }
            queue.removeTicketQueueChangeListener( this );

        }

        try {

            // The field is assigned before any other work, so if a later step fails it already
            // refers to the new queue and not the old one.
            queue = _queue;

            // Tickets present before loading are registered first; the loop after buildQueue
            // repeats this over the queue's tickets at that point, which then include any tickets
            // it loaded.
            for ( Iterator i = Arrays.asList( queue.getTickets() ).iterator(); i.hasNext(); ) {
                ( ( TicketImpl ) i.next() ).addTicketChangeListener( this );
            }

            buildQueue( queue );

            // register again on the tickets loaded by buildQueue
            for ( Iterator i = Arrays.asList( queue.getTickets() ).iterator(); i.hasNext(); ) {
                ( ( TicketImpl ) i.next() ).addTicketChangeListener( this );
            }
            // Queue-level listening starts only after loading, so tickets that buildQueue adds to
            // the queue raise no ticket-added events for this worker.
            queue.addTicketQueueChangeListener( this );
            logger.debug( "Worker '" + getName() + "' successfully registered at queue." );
        } catch ( IOException ioe ) {
            logger.error( "Persistency exception while connecting the queue.", ioe );
            throw new BTWorkerException( "Persistency exception while connecting the queue.", ioe );
        } catch ( Exception e ) {
            // Any other failure, such as a ticket that is not a TicketImpl or a null _queue,
            // becomes a BTInternalErrorException.
            e.printStackTrace();
            logger.error( "Unexpected problem while connecting the queue.", e );
            throw new BTInternalErrorException( "Unexpected problem while connecting the queue.", e );
        }
    }

    public void fireIncidentProcessedEvent( Incident incident, boolean success, String msg ) {
        // A new event object is built for each listener, so listeners never share one instance.
        for ( Iterator i = qwListeners.iterator(); i.hasNext(); ) {
            ( ( QueueWorkerListener ) i.next() ).performIncidentProcessedEvent( new QueueWorkerListener.IncidentProcessedEvent( incident, success, msg ) );
        }
    }

    public void fireTicketProcessedEvent( Ticket ticket, boolean success, String msg ) {
        for ( Iterator i = qwListeners.iterator(); i.hasNext(); ) {
            ( ( QueueWorkerListener ) i.next() ).performTicketProcessedEvent( new QueueWorkerListener.TicketProcessedEvent( ticket, success, msg ) );
        }
    }

    public String getName() {
        return this.name;
    }

    public URL getPersistencyURL() throws MalformedURLException {
        // The URL points to the queue directory held by the superclass.
        return queueDirectory.toURL();
    }

    public QueueWorkerListener[] getQueueWorkerListeners() {
        // Returns a fresh array, so changing it does not alter the registered set.
        return ( QueueWorkerListener[] ) qwListeners.toArray( new QueueWorkerListener[ 0 ] );
    }

    public void performAttachementAddedEvent( IncidentChangeListener.AttachmentEvent event ) {
        File file = addAttachment( event.getIncident(), event.getAttachment() );
        // Success is reported when the returned file is non-null and exists on disk; a null result
        // from addAttachment counts as failure.
        fireIncidentProcessedEvent( event.getIncident(), ( file != null && file.exists() ), "Persistency: Store operation on incident '"
                + event.getIncident().getIncidentSignature() + "' (attachment added)." );
    }

    public void performAttachmentRemovedEvent( IncidentChangeListener.AttachmentEvent event ) {
        File file = removeAttachment( event.getIncident(), event.getAttachment() );
        fireIncidentProcessedEvent( event.getIncident(), ( file != null && file.exists() ), "Persistency: Store operation on incident '"
                + event.getIncident().getIncidentSignature() + "' (attachment removed)." );

    }

    /**
     * Stores the added incident and registers this worker as IncidentChangeListener
     * on it.
     */
    public void performIncidentAddedEvent( TicketChangeListener.IncidentEvent event ) {
        File file = storeIncident( event.getIncident() );
        // Registration follows storing, so later changes to this incident are saved through
        // performIncidentChangedEvent.
        event.getIncident().addIncidentChangeListener( this );
        fireIncidentProcessedEvent( event.getIncident(), ( file != null && file.exists() ), "Persistency: Store operation on incident '"
                + event.getIncident().getIncidentSignature() + "'." );
    }

    public void performIncidentChangedEvent( IncidentChangeListener.IncidentChangeEvent event ) {
        logger.debug( "Caught performInstanceChangedEvent for instance " + event.getIncident().getIncidentSignature() + "." );
        logger.debug( "Changed property: " + event.getPropertyName() + "=" + event.getProperyValue() + "." );
        File file = storeIncident( event.getIncident() );
        fireIncidentProcessedEvent( event.getIncident(), ( file != null && file.exists() ), "Persistency: Store operation on incident '"
                + event.getIncident().getIncidentSignature() + "'." );
    }

    /**
     * Removes this worker as IncidentChangeListener from the removed incident
     * and deletes the stored incident.
     */
    public void performIncidentRemovedEvent( TicketChangeListener.IncidentEvent event ) {
        // Deregistering before deletion stops further change events on this incident from being
        // persisted once it has been removed.
        event.getIncident().removeIncidentChangeListener( this );
        File file = removeIncident( event.getIncident() );
        fireIncidentProcessedEvent( event.getIncident(), ( file != null && file.exists() ), "Persistency: Remove operation on incident '"
                + event.getIncident().getIncidentSignature() + "'." );
    }

    public void performTicketAddedEvent( TicketQueueChangeListener.TicketQueueEvent event ) {
        Ticket ticket = event.getTicket();
        // Unlike the other handlers, this one fires no processed event; it stores the whole ticket
        // with storeTicket and then listens for its changes.
        storeTicket( ticket );
        ticket.addTicketChangeListener( this );
    }

    public void performTicketChangedEvent( TicketChangeListener.TicketChangeEvent event ) {
        Ticket ticket = event.getTicket();
        // Uses storeCoreTicket rather than the storeTicket call that performTicketAddedEvent makes
        // for a new ticket.
        File file = storeCoreTicket( ticket );
        fireTicketProcessedEvent( ticket, ( file != null && file.exists() ), "Persistency: Store operation on ticket '" + ticket.getSignature()
                + "'." );
    }

    public void performTicketRemovedEvent( TicketQueueChangeListener.TicketQueueEvent event ) {
        Ticket ticket = event.getTicket();
        logger.debug( "Caught performTicketRemovedEvent for ticket '" + ticket.getSignature() + "'." );
        // The listener is dropped first, so the ticket's own events stop reaching this worker
        // before its files are deleted.
        ticket.removeTicketChangeListener( this );
        File file = deleteTicket( ticket );
        fireTicketProcessedEvent( ticket, ( file != null && file.exists() ), "Persistency: Store operation on ticket '" + ticket.getSignature()
                + "'." );
    }

    public void processQueue( boolean isUserDriven ) throws BTWorkerException {
        // no queue processing to do there. all depends on events.
    }

    public boolean removeQueueWorkerListener( QueueWorkerListener qwListener ) {
        // Rejects null in the same way as addQueueWorkerListener; the result is true only when the
        // listener was registered.
        if ( qwListener == null ) {
            throw new IllegalArgumentException( "Listener is null" );
        }
        return qwListeners.remove( qwListener );
    }

}
