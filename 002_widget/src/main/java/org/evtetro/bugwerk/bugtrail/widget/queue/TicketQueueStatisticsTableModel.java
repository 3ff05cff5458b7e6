/*
 * Read-only model with two rows and two columns summarising a queue: row 0 covers all tickets, and
 * row 1 covers tickets whose state text equals Ticket.State.REPORTED_STATE. update re-reads the
 * ticket array from the queue. Each column-1 cell is recomputed from that array whenever it is
 * asked for, so each repaint walks all tickets.
 */
package org.evtetro.bugwerk.bugtrail.widget.queue;

import java.util.Arrays;
import java.util.Iterator;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrail.widget.util.TicketSizeCalculator;

/**
 * Data Model below the TicketQueueStatisticsTable.
 *
 */
class TicketQueueStatisticsTableModel extends AbstractTableModel {
		
	private static final long serialVersionUID = -5833078266068986137L;
	
	private static final Log logger = LogFactory.getLog(TicketQueueStatisticsTableModel.class);
   
	private final TicketQueue ticketQueue;
	/** the tickets associated with the queue inventory that will be displayed */
	private Ticket[] tickets;
	                    
	protected TicketQueueStatisticsTableModel(TicketQueue _ticketQueue) {
		super();
		ticketQueue = _ticketQueue;
		// Dereferences the queue at once, so this model needs a non-null queue.
		tickets = ticketQueue.getTickets();
	}
	
	/**
	 * Updates the table.
	 */
	public void update() {
		tickets = ticketQueue.getTickets();
	}
	
	/**
	 * Returns the number of columns.
	 */
	public int getColumnCount() {
		return 2;
	}
	
	public boolean isEditable() {
		return false;
	}

	/**
	 * Returns the number of rows.
	 */
	public int getRowCount() {
		return 2;
	}
				
	public Object getValueAt(int row, int col) {
		if (col == 0) {
			if (row == 0) {
				return "Total Tickets/Incidents:";
			} else {
				return "Reported Tickets/Incidents:";
			}	
		} else if (col == 1) {
			// Both rows are computed in one pass over the tickets, and the row argument only picks
			// which result to format.
			int incidentCount = 0;
			int reportedIncidentsCount = 0;
			int reportedTicketsCount = 0;
			
			int completeSizeOfAllTickets = 0;
			int completeSizeOfAllReportedTickets = 0;
			
			int ticketSizeInBytes = 0;
			
			Iterator ticketIt = Arrays.asList(tickets).iterator();						
			while (ticketIt.hasNext()) {
				Ticket ticket = (Ticket) ticketIt.next();
				ticketSizeInBytes = TicketSizeCalculator.getTicketSizeInByte(ticket);
				completeSizeOfAllTickets += ticketSizeInBytes;
				incidentCount += ticket.getIncidentCount();
				
				// The state is turned into text by concatenation, so a ticket counts only when
				// that text equals REPORTED_STATE.
				if ((ticket.getState() + "").equals(Ticket.State.REPORTED_STATE)) {
					reportedIncidentsCount += ticket.getIncidentCount();
					reportedTicketsCount++;
					completeSizeOfAllReportedTickets += ticketSizeInBytes; 
				}
			}
			if (row == 0) {
				// Integer division truncates the size: 3 tickets with 7 incidents and 5000 bytes
				// in total give "3/7 (~4 Kb)".
				return tickets.length + "/" + incidentCount + " (~" + (completeSizeOfAllTickets/1024) + " Kb)";
			} else {
				// With no reported tickets the cell reads "0/0(0 Kb)", with no space before the
				// parenthesis.
				return reportedTicketsCount + "/" + reportedIncidentsCount + (
						reportedTicketsCount==0?"(0 Kb)":" (~" + (completeSizeOfAllReportedTickets/1024) + " KB)");
			}
		} else {
			// Any column other than 0 or 1 is logged and yields null.
			logger.error("Requested column '" + col + "' exceeds range!");
			return null;
		}
	}
	
	public Class getColumnClass(int c) {
        return String.class;
    }
	
	public boolean isCellEditable(int row, int col) {
		return false;
	}
	
	public void setValueAt(Object value, int row, int col) {
	}

}
