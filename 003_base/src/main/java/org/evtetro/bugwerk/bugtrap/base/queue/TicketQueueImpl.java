/*
 * Holds tickets in a map keyed by signature and notifies registered TicketQueueChangeListeners
 * when a ticket is added or removed. putTicket merges: if a ticket with the same signature is
 * already stored, the arriving ticket is not stored itself. Only its unseen incidents are moved
 * into the stored ticket, which then raises its own incident events rather than a queue event.
 * Removal also goes by signature, so any ticket object with the same signature removes the stored
 * one.
 */
package org.evtetro.bugwerk.bugtrap.base.queue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;

/**
 * This class implements a queue of tickets, keyed by their signature.
 */
public class TicketQueueImpl extends HashMap implements TicketQueue {

    private static final long serialVersionUID = 1037022752322815295L;

    private static final Log logger = LogFactory.getLog(TicketQueueImpl.class);

    /**
     * Listeners are kept in registration order; adding a duplicate is ignored.
     */
    private final LinkedHashSet tqListeners = new LinkedHashSet();

    public void addTicketQueueChangeListener(final TicketQueueChangeListener tqListener) throws IllegalArgumentException {
        if (tqListener == null) {
            throw new IllegalArgumentException("Listener is null");
        }
        this.tqListeners.add(tqListener);
    }

    public boolean removeTicketQueueChangeListener(final TicketQueueChangeListener tqListener) throws IllegalArgumentException {
        if (tqListener == null) {
            throw new IllegalArgumentException("Listener is null");
        }
        return this.tqListeners.remove(tqListener);
    }

    public final TicketQueueChangeListener[] getTicketQueueChangeListeners() {
        return (TicketQueueChangeListener[]) this.tqListeners.toArray(new TicketQueueChangeListener[0]);
    }

    public Ticket[] getTickets() {
        // The order follows HashMap iteration, not insertion order.
        return (Ticket[]) this.values().toArray(new Ticket[0]);
    }

    public Ticket getTicket(final String _signature) {
        return (Ticket) this.get(_signature);
    }

    public Ticket putTicket(final Ticket addMeTicket) {
        // Example: the queue holds ticket S with incidents 1 and 2, and a new ticket S arrives
        // with incidents 2 and 3. Only 3 is put into the stored ticket, which is returned, so
        // callers must use the return value. Attributes of the arriving ticket, such as state, are
        // not copied.
        if (this.hasTicket(addMeTicket)) {
            //add only newly arrived incidents to the present ticket
            final Ticket presentTicket = this.getTicket(addMeTicket.getSignature());
            final Iterator newInstances = Arrays.asList(addMeTicket.getIncidents()).iterator();
            while (newInstances.hasNext()) {
                final Incident withMe = (Incident) newInstances.next();
                // containsIncident compares by incident equality, so an unequal incident that
                // shares an id will replace the stored one inside putIncident.
                if (!presentTicket.containsIncident(withMe)) {
                    presentTicket.putIncident(withMe);
                }
            }
            return presentTicket;
        } else {
            //add new ticket
            this.put(addMeTicket.getSignature(), addMeTicket);
            // Fired only after the ticket is stored, so listeners can already find it through
            // getTicket.
            this.fireTicketAddedEvent(addMeTicket);
            return addMeTicket;
        }
    }

    public boolean hasTicket(String _signature) {
        return this.containsKey(_signature);
    }

    public boolean hasTicket(final Ticket _ticket) {
        return this.hasTicket(_ticket.getSignature());
    }

    public Ticket removeTicket(final Ticket _ticket) {
        final Ticket removedTicket;
        // The stored ticket for the signature is removed even when it is a different object from
        // the argument.
        if ((removedTicket = (Ticket) this.remove(_ticket.getSignature())) != null) {
            this.fireTicketRemovedEvent(removedTicket);
            return removedTicket;
        } else {
            TicketQueueImpl.logger
                    .warn(new StringBuffer().append("No such ticket: ").append(_ticket.getSignature()).append(". Nothing deleted.").toString());
        }
        // When nothing was stored under the signature, the argument itself comes back, unlike
        // removeTicket(String), which returns null in that case.
        return _ticket;
    }

    public Ticket removeTicket(String _signature) {
        // The presence check means this path never reaches the warning branch of
        // removeTicket(Ticket).
        if (this.hasTicket(_signature)) {
            return this.removeTicket(this.getTicket(_signature));
        }
        return null;
    }

    /**
     * Support method fires a ticket added event.
     * 
     * @param _ticket
     */
    protected void fireTicketAddedEvent(final Ticket _ticket) {
        // Iterates the listener set directly and builds a new event object for each listener.
        final Iterator itTQListeners = this.tqListeners.iterator();
        while (itTQListeners.hasNext()) {
            ((TicketQueueChangeListener) itTQListeners.next())
                    .performTicketAddedEvent(new TicketQueueChangeListener.TicketQueueEvent(this, _ticket));
        }
    }

    /**
     * Support method fires a ticket removed event.
     * 
     * @param _ticket
     */
    protected void fireTicketRemovedEvent(final Ticket _ticket) {
        final Iterator itTQListeners = this.tqListeners.iterator();
        while (itTQListeners.hasNext()) {
            ((TicketQueueChangeListener) itTQListeners.next())
                    .performTicketRemovedEvent(new TicketQueueChangeListener.TicketQueueEvent(this, _ticket));
        }
    }

	public int getTicketCount() {
		// Counts tickets, not the incidents inside them.
		return size();
	}
}
