/*
 * Builds a panel with a statistics table at the top and, in the center, a scrollable ticket list
 * above a ticket detail tab pane. setQueue hands one queue to both tables, and each table tracks
 * that queue's changes itself. The pane listens to selection on the ticket list and pushes the
 * selected ticket, or null when nothing is selected, into the tab pane. valueChanged casts the
 * list's model to TicketQueueTableModel, which the list installs only when a queue is connected,
 * so selection handling relies on setQueue having been called first.
 */
package org.evtetro.bugwerk.bugtrail.widget.composition;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrail.widget.queue.TicketQueueStatisticsTable;
import org.evtetro.bugwerk.bugtrail.widget.queue.TicketQueueTable;
import org.evtetro.bugwerk.bugtrail.widget.queue.TicketQueueTableModel;
import org.evtetro.bugwerk.bugtrail.widget.ticket.TicketDisplayTabPane;

public class QueueInspectorPane extends JPanel implements ListSelectionListener {
	private static final long serialVersionUID = -7305228423069744563L;

	private TicketQueueStatisticsTable statisticsTable;
	private TicketQueueTable queueTable;
	private TicketDisplayTabPane ticketTabPane;
		
	public QueueInspectorPane() {
		super(new BorderLayout());
		
		// Statistics Table
		JPanel northernStatisticalPane = new JPanel(new BorderLayout());
		northernStatisticalPane.setBorder(BorderFactory.createTitledBorder( 
				  new EtchedBorder(EtchedBorder.LOWERED),
					"Statistics", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, 
			  		new Font("Arial", Font.BOLD, 9)));

		statisticsTable =  new TicketQueueStatisticsTable();
		northernStatisticalPane.add( statisticsTable, BorderLayout.CENTER);
		add(northernStatisticalPane, BorderLayout.NORTH);
		
		// Ticket List
		JPanel centerQueueListPane = new JPanel(new BorderLayout(2,2));
		centerQueueListPane.setBorder(BorderFactory.createTitledBorder( 
				  new EtchedBorder(EtchedBorder.LOWERED),
					"Ticket List", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, 
			  		new Font("Arial", Font.BOLD, 9)));
		
		queueTable = new TicketQueueTable();
		// Routes every selection change of the ticket list to valueChanged, which keeps the tab
		// pane in step with the list.
		queueTable.getSelectionModel().addListSelectionListener(this);
		JScrollPane scroller = new JScrollPane(queueTable);
		// Keeps the list about 70 pixels tall, leaving room for the 150-pixel-high tab pane placed
		// below it.
		queueTable.setPreferredScrollableViewportSize(new Dimension(400, 70));
		centerQueueListPane.add(scroller, BorderLayout.CENTER);
		
		ticketTabPane = new TicketDisplayTabPane(new Dimension(400, 150));
		centerQueueListPane.add(ticketTabPane, BorderLayout.SOUTH);
		add(centerQueueListPane, BorderLayout.CENTER);

	}

	/**
	 * Connects a queue to this view.
	 * @param queue the queue to connect to
	 */
	public void setQueue(TicketQueue queue) {
		// Both tables receive the same queue; each one detaches from its previous queue on its own
		// inside connectQueue.
		statisticsTable.connectQueue(queue);
		queueTable.connectQueue(queue);
	}
				
	public void valueChanged(ListSelectionEvent e) {
		// we are only interested in the new value, not the old one
		if (!e.getValueIsAdjusting()) {
			// Stays null when neither end of the changed range is selected, so clearing the
			// selection also clears the tab pane.
			Ticket ticket = null;
			// Under single selection the event range spans the old and the new row, and whichever
			// end is still selected is the new one. For example, moving from row 5 to row 2 gives
			// first 2 and last 5, and row 2 is selected, so ticket 2 is shown.
			if (queueTable.getSelectionModel().isSelectedIndex(e.getFirstIndex())) {
				ticket = ((TicketQueueTableModel)queueTable.getModel()).getTicketAt(e.getFirstIndex());
			} else if (queueTable.getSelectionModel().isSelectedIndex(e.getLastIndex())) {
				ticket = ((TicketQueueTableModel)queueTable.getModel()).getTicketAt(e.getLastIndex());
			}
			ticketTabPane.setTicket(ticket);
		}
	}
}
