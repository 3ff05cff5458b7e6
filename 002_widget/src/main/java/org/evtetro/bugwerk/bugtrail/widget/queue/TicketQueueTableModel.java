/*
 * Read-only four-column model with one ticket per row, showing its signature, type, incident count
 * and state. It holds a snapshot of the queue's tickets, taken at construction and refreshed by
 * update; a null queue yields an empty array and zero rows. getTicketAt maps a table row back to
 * its ticket for selection handling.
 */
package org.evtetro.bugwerk.bugtrail.widget.queue;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;

public class TicketQueueTableModel extends AbstractTableModel {

	private static final Log logger = LogFactory.getLog(TicketQueueTableModel.class);
		                                                                  
	private static final long serialVersionUID = -8938086540732426880L;
	/**
	 * The order here must match the column branches of getValueAt. TicketQueueTable's constructor
	 * also uses this array for its initial headers.
	 */
	protected static final String[] columns = new String[] { "Ticket ID", "Type", "Incidents", "State"};
 	
	private final TicketQueue ticketQueue;
	/** the tickets associated with the queue inventory that will be displayed */
	private Ticket[] tickets;
	                    
	protected TicketQueueTableModel(TicketQueue _ticketQueue) {
		super();
		ticketQueue = _ticketQueue;
		if (_ticketQueue != null) {
			tickets = ticketQueue.getTickets();
		} else {
			tickets = new Ticket[0];
		}
	}
	
	/** 
	 * Return column name
	 */
	public String getColumnName(int col) {
		return columns[col];
	}
	
	/**
	 * Updates the table.
	 */
	public void update() {
		// Re-reads the queue's tickets; callers must repaint afterwards, because no table-model
		// event is fired.
		if (ticketQueue != null) {
			tickets = ticketQueue.getTickets();
		} else {
			tickets = new Ticket[0];
		}
	}
	
	/**
	 * Returns the number of columns.
	 */
	public int getColumnCount() {
		return columns.length;
	}
	
	public boolean isEditable() {
		return false;
	}

	/**
	 * Returns the number of rows.
	 */
	public int getRowCount() {
		return tickets != null ? tickets.length : 0;
	}
	
	public Ticket getTicketAt(int rowNumber) {
		// Rows past the end give null: with 5 tickets, rows 0 to 4 return tickets and row 5
		// returns null.
		return tickets != null ? (rowNumber < tickets.length ? tickets[rowNumber] : null) : null;
	}
		
	public Object getValueAt(int row, int col) {
		if (tickets == null) {
			return "";
		} else {
			if (col == 0) {
				return tickets[row].getSignature();
			} else if (col == 1) {
				return tickets[row].getType();
			} else if (col == 2) {
				// The count is turned into text, matching the String class that every column
				// reports.
				return tickets[row].getIncidentCount() + "";
			} else if (col == 3) {
				return tickets[row].getState();
			} else {
				// A column index of 4 or more is logged and yields null.
				logger.error("Requested column '" + col + "' exceeds range!");
				return null;
			}
		}
	}
	
	public Class getColumnClass(int c) {
        return String.class;
    }
	
}
