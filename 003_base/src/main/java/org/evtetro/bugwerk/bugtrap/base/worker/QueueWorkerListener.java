/*
 * Callback interface for the outcome of a queue worker's ticket and incident processing. Its two
 * immutable event types each carry the processed item, a success flag and a message.
 */
package org.evtetro.bugwerk.bugtrap.base.worker;

import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;

/**
 * Any instance which needs to be informed about a queue worker's successful incident or ticket operation
 * can implement this interface.
 *
 */
public interface QueueWorkerListener {
	
	public static class TicketProcessedEvent {
		
		private final Ticket ticket;
		private final boolean success;
		private final String message;
		
		public TicketProcessedEvent(Ticket _ticket, boolean _success, String _message) {
			this.ticket = _ticket;
			this.success = _success;
			// Null and empty messages both become an empty string, so getMessage never returns
			// null; null gives "", while "timeout" stays "timeout".
			this.message = _message != null && _message.length() != 0 ? _message:"";
		}

		public String getMessage() {
			return message;
		}
		
		public boolean isSuccess() {
			return success;
		}
		
		public Ticket getTicket() {
			return ticket;
		}
		
	}
	
	public static class IncidentProcessedEvent {
		
		private final Incident incident;
		private final boolean success;
		private final String message;
		
		public IncidentProcessedEvent(Incident _incident, boolean _success, String _message) {
			this.incident = _incident;
			this.success = _success;
			// Same rule as for tickets: a null message is stored as an empty string.
			this.message = _message != null && _message.length() != 0 ? _message:"";
		}

		public String getMessage() {
			return message;
		}
		
		public boolean isSuccess() {
			return success;
		}
		
		public Incident getIncident() {
			return incident;
		}
		
	}
	
	public void performTicketProcessedEvent(TicketProcessedEvent event);
	
	public void performIncidentProcessedEvent(IncidentProcessedEvent event);
	
}
