package org.evtetro.bugwerk.bugtrap.base.worker;

import org.evtetro.bugwerk.blueprint.event.TicketQueueChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;

/**
 * When listening to a ticket queue, you get notified whenever something in it changes. 
 * This in turn processes the changes as it feels fit (write in a log, in a database, in a distributed storage, flush it to the grave, ...)
 *
 */
public interface QueueWorker extends TicketQueueChangeListener {
	
	/**
	 * Worker failures are unchecked and kept apart from the rest of bugtrap, which keeps running.
	 */
	public void connectQueue(TicketQueue queue) throws BTWorkerException;
	
	public String getName();
		
	public void addQueueWorkerListener(QueueWorkerListener qwListener);
	public boolean removeQueueWorkerListener(QueueWorkerListener qwListener);
	public QueueWorkerListener[] getQueueWorkerListeners();
	
	/**
	 * errorMessage may be null; the event classes store it as an empty string.
	 */
	public void fireTicketProcessedEvent(Ticket ticket, boolean success, String errorMessage);
	public void fireIncidentProcessedEvent(Incident incident, boolean success, String errorMessage);
	
	/**
	 * Each queue worker decides for himself where and when to actually process the queue.
	 * 
	 * @param isUserDriven
	 */
	public void processQueue(boolean isUserDriven) throws BTWorkerException;
	
}
