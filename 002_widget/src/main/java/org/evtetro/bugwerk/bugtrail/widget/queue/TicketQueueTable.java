package org.evtetro.bugwerk.bugtrail.widget.queue;

import java.util.Arrays;
import java.util.Iterator;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorkerListener;

/**
 * Lists one ticket per row and repaints on queue, ticket and processing events.
 */
public class TicketQueueTable extends JTable implements QueueWorker, TicketChangeListener {
	
	private static final long serialVersionUID = 536742784785681779L;
	
	/** the TicketQueue model used by this table */
	private TicketQueue ticketQueue;
	/** the TableModel to access the TicketQueue */
	private TicketQueueTableModel tableModel;
	/** the renderer to display cells in this table */
	private TicketQueueTableRenderer tableRenderer;
	
	public TicketQueueTable() {
		// Starts empty with the column headers; model and renderer stay null until connectQueue.
		super(new Object[][] { }, TicketQueueTableModel.columns);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
		
	/**
	 * Queue membership changes refresh both the model and renderer snapshots; ticket-level events
	 * only repaint, since cells read ticket fields live.
	 */
	public void performTicketRemovedEvent(TicketQueueChangeListener.TicketQueueEvent event) {
		tableModel.update();
		tableRenderer.update();
		updateUI();
	}
	
	public void performTicketAddedEvent(TicketQueueChangeListener.TicketQueueEvent event) {
		event.getTicket().addTicketChangeListener(this);
		tableModel.update();
		tableRenderer.update();
		updateUI();
	}
	
	public void performIncidentRemovedEvent(TicketChangeListener.IncidentEvent event) {
		updateUI();
	}
	
	public void performIncidentAddedEvent(TicketChangeListener.IncidentEvent event) {
		updateUI();
	}
	
	public void performTicketChangedEvent(TicketChangeListener.TicketChangeEvent event) {
		updateUI();
	}
	
	/**
	 * Connects a TicketQueue to this TicketQueueTable.
	 * If a TicketQueue was connected before, this table stops listening
	 * to it and its tickets first. Afterwards the new TicketQueue and its
	 * tickets are hooked up and their change events are propagated.
	 *
	 * @param queue the TicketQueue to attach to
	 */
	public void connectQueue(TicketQueue queue) {
		// Detaches from the previous queue and its tickets before switching to the new queue.
		if (ticketQueue != null) {
			ticketQueue.removeTicketQueueChangeListener(this);
			Iterator tickets = Arrays.asList(ticketQueue.getTickets()).iterator();
			while (tickets.hasNext()) {
				((Ticket)tickets.next()).removeTicketChangeListener(this);
			}
		}
		
		ticketQueue = queue;
		// The model accepts a null queue, but the listener call below dereferences it, so queue
		// must not be null.
		tableModel = new TicketQueueTableModel(ticketQueue);
		tableRenderer = new TicketQueueTableRenderer(ticketQueue);
		setModel(tableModel);		
		setDefaultRenderer(String.class, tableRenderer);
		
		ticketQueue.addTicketQueueChangeListener(this);
		Iterator tickets = Arrays.asList(ticketQueue.getTickets()).iterator();
		while (tickets.hasNext()) {
			((Ticket)tickets.next()).addTicketChangeListener(this);
		}
		updateUI();
	}

	public void addQueueWorkerListener(QueueWorkerListener qwListener) {
	}

	/**
	 * Keeps no listeners, so removal always reports false.
	 */
	public boolean removeQueueWorkerListener(QueueWorkerListener qwListener) {
		return false;
	}

	public QueueWorkerListener[] getQueueWorkerListeners() {
		return new QueueWorkerListener[0];
	}

	public void processQueue(boolean isUserDriven) {
		updateUI();
	}

	public void fireIncidentProcessedEvent(Incident incident, boolean result,
			String message) {
	}

	/**
	 * Repainting after a ticket is processed refreshes its state cell; processed incidents trigger
	 * nothing.
	 */
	public void fireTicketProcessedEvent(Ticket ticket, boolean result,
			String message) {
		updateUI();
	}

}
