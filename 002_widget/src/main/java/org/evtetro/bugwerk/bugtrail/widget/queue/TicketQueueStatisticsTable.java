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
 * A fixed two-row summary that recounts the tickets on each repaint; as a QueueWorker it only
 * repaints and keeps no listeners.
 */
public class TicketQueueStatisticsTable extends JTable implements QueueWorker, TicketChangeListener {
	
	private static final long serialVersionUID = -3098845399152685004L;
		
	/** the TicketQueue model used by this table */
	private TicketQueue ticketQueue;
	/** the TableModel to access the TicketQueue */
	private TicketQueueStatisticsTableModel tableModel;
	/** the renderer to display cells in this table */
	private TicketQueueStatisticsTableRenderer tableRenderer;
	
	/**
	 * No model is set until connectQueue, so that call must come before any event reaches this
	 * table.
	 */
	public TicketQueueStatisticsTable() {
		super();
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}
		
	/**
	 * Adding or removing a ticket replaces the model's ticket snapshot; incident and ticket
	 * changes only repaint, since the counts are read live.
	 */
	public void performTicketRemovedEvent(TicketQueueChangeListener.TicketQueueEvent event) {
		tableModel.update();
		updateUI();
	}
	
	public void performTicketAddedEvent(TicketQueueChangeListener.TicketQueueEvent event) {
		event.getTicket().addTicketChangeListener(this);
		tableModel.update();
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
	 * Connects a TicketQueue to this table.
	 * If a TicketQueue was connected before, this table stops listening
	 * to its tickets first. Afterwards the new TicketQueue and its
	 * tickets are hooked up and their change events are propagated.
	 *
	 * @param queue the TicketQueue to attach to
	 */
	public void connectQueue(TicketQueue queue) {
		// Detaches from the previous queue's tickets so their changes no longer repaint this
		// table.
		if (ticketQueue != null) {
			ticketQueue.removeTicketQueueChangeListener(this);
			Iterator tickets = Arrays.asList(ticketQueue.getTickets()).iterator();
			while (tickets.hasNext()) {
				((Ticket)tickets.next()).removeTicketChangeListener(this);
			}
		}
		
		ticketQueue = queue;
		// The model reads the queue's tickets in its constructor, so queue must not be null here.
		tableModel = new TicketQueueStatisticsTableModel(ticketQueue);
		tableRenderer = new TicketQueueStatisticsTableRenderer();
		setModel(tableModel);		
		setDefaultRenderer(String.class, tableRenderer);
		
		// Listeners are hooked up only after the model exists, so an incoming event always finds
		// one.
		ticketQueue.addTicketQueueChangeListener(this);
		Iterator tickets = Arrays.asList(ticketQueue.getTickets()).iterator();
		while (tickets.hasNext()) {
			((Ticket)tickets.next()).addTicketChangeListener(this);
		}
		updateUI();
	}

	/**
	 * Keeps no listeners; removal always reports true.
	 */
	public void addQueueWorkerListener(QueueWorkerListener qwListener) {
	}

	public boolean removeQueueWorkerListener(QueueWorkerListener qwListener) {
		return true;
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

	public void fireTicketProcessedEvent(Ticket ticket, boolean result,
			String message) {
	}

}
