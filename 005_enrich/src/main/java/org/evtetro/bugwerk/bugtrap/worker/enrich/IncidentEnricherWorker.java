/*
 * Copies a configured set of JVM system properties onto each newly added incident, then reports
 * that to registered queue-worker listeners. Nothing happens until connectQueue attaches the
 * worker to a queue. From then on, each ticket added to that queue gets this worker as its change
 * listener. Incidents added to those tickets flow through enrichIncident and then
 * fireIncidentProcessedEvent, and processQueue does nothing, so all work is driven by these
 * events.
 */
package org.evtetro.bugwerk.bugtrap.worker.enrich;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.event.IncidentChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerListener;

public class IncidentEnricherWorker implements QueueWorker, TicketChangeListener, IncidentChangeListener {

    private static final Log logger = LogFactory.getLog(IncidentEnricherWorker.class);

    /**
     * A set, so adding the same listener twice registers it once; notification order is
     * unspecified.
     */
    private final HashSet qwListeners = new HashSet();
    private final String name;
    /**
     * Fixed-size list view over the constructor's array, holding the names of the system
     * properties to copy.
     */
    private final List propertyKeys;
    private TicketQueue queue;


    public IncidentEnricherWorker(String _name, String[] _propertyKeys) {
        this.name = _name;
        this.propertyKeys = Arrays.asList(_propertyKeys);
    }


    private void enrichIncident(Incident incident) {
        Iterator properties = propertyKeys.iterator();
        // lookup every property and bolt it on to the Incident.
        while (properties.hasNext()) {
            // Each key gets the value System.getProperty returns, which is null when that property
            // is not set; with keys java.version and user.home the incident receives those two
            // entries.
            String propertyKey = "" + properties.next();
            incident.setProperty(propertyKey, System.getProperty(propertyKey));
        }
    }


    public void performTicketAddedEvent(TicketQueueChangeListener.TicketQueueEvent event) {
        // Hooking each added ticket is what lets performIncidentAddedEvent fire for incidents
        // created on it later.
        event.getTicket().addTicketChangeListener(this);
    }


    public void performTicketRemovedEvent(TicketQueueChangeListener.TicketQueueEvent event) throws BTWorkerException {
        // unhook listeners
        event.getTicket().removeTicketChangeListener(this);
    }


    public void performIncidentRemovedEvent(IncidentEvent event) {
        // do nothing
    }


    public void performIncidentAddedEvent(IncidentEvent event) {
        logger.debug("Populating created incident '" + event.getIncident().getIncidentSignature() + "' with further properties.");
        this.enrichIncident(event.getIncident());
        // Reported as success unconditionally, once per added incident, after the properties are
        // set.
        this.fireIncidentProcessedEvent(event.getIncident(), true, "Enricher: populated system properties into incident '" + event.getIncident().getIncidentSignature() + "'.");
    }


    public void performIncidentChangedEvent(IncidentChangeEvent event) {
        // do nothing
    }


    public void performAttachementAddedEvent(AttachmentEvent event) {
        // do nothing
    }


    public void performAttachmentRemovedEvent(AttachmentEvent event) {
        // do nothing
    }


    public void processQueue(boolean isUserDriven) {
        // this worker is only reactive
    }


    /**
     * Detaches from the previous queue and from each of its current tickets first, so no old
     * ticket keeps delivering incidents. Only tickets added to the new queue afterwards get
     * hooked. A null queue fails at addTicketQueueChangeListener after the old queue was already
     * released.
     */
    public void connectQueue(TicketQueue _queue) throws BTWorkerException {
        if (queue != null) {
            queue.removeTicketQueueChangeListener(this);
            Ticket[] oldTickets = queue.getTickets();
            for (int i = 0; i < oldTickets.length; i++) {
                oldTickets[i].removeTicketChangeListener(this);
            }
        }
        queue = _queue;
        queue.addTicketQueueChangeListener(this);
        logger.debug("Worker '" + this.getName() + "' successfully registered at queue.");
    }


    public void addQueueWorkerListener(QueueWorkerListener qwListener) {
        // Null listeners are rejected with IllegalArgumentException.
        if (qwListener == null) {
            throw new IllegalArgumentException("Listener is null");
        }
        qwListeners.add(qwListener);
    }


    public boolean removeQueueWorkerListener(QueueWorkerListener qwListener) {
        if (qwListener == null) {
            throw new IllegalArgumentException("Listener is null");
        }
        // False when the listener was not registered.
        return qwListeners.remove(qwListener);
    }


    public QueueWorkerListener[] getQueueWorkerListeners() {
        // A new array, so callers can hold it while listeners change.
        return (QueueWorkerListener[]) qwListeners.toArray(new QueueWorkerListener[0]);
    }


    public void fireTicketProcessedEvent(Ticket ticket, boolean success, String message) {
        Iterator listeners = qwListeners.iterator();
        while (listeners.hasNext()) {
            ((QueueWorkerListener) listeners.next()).performTicketProcessedEvent(new QueueWorkerListener.TicketProcessedEvent(ticket, success, message));
        }
    }


    public void fireIncidentProcessedEvent(Incident incident, boolean success, String message) {
        Iterator listeners = qwListeners.iterator();
        while (listeners.hasNext()) {
            ((QueueWorkerListener) listeners.next()).performIncidentProcessedEvent(new QueueWorkerListener.IncidentProcessedEvent(incident, success, message));
        }
    }


    public String getName() {
        return name;
    }


    public void performTicketChangedEvent(TicketChangeEvent event) {
    }

}
