/*
 * Shows a ticket's attributes in a single-selection two-column table backed by TicketTableModel
 * and drawn by TicketTableRenderer. As a TicketChangeListener it reloads the model from the
 * event's ticket; the constructor itself registers no listener, so the holder must.
 */
package org.evtetro.bugwerk.bugtrail.widget.ticket;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.model.Ticket;

public class TicketTable extends JTable implements TicketChangeListener {

    private static final long serialVersionUID = -4230389323961595090L;

    private TicketTableModel tableModel;

    private TicketTableRenderer tableRenderer;

    public TicketTable(Ticket ticket) {
        super();
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableModel = new TicketTableModel(ticket);
        tableRenderer = new TicketTableRenderer();

        setModel(tableModel);
        // The model reports String for every column, so this renderer covers all cells.
        setDefaultRenderer(String.class, tableRenderer);
    }

    /**
     * Incident additions and removals do not affect the attribute map shown here.
     */
    public void performIncidentRemovedEvent(TicketChangeListener.IncidentEvent event) {
        // right now, we don't care...
    }

    public void performIncidentAddedEvent(TicketChangeListener.IncidentEvent event) {
        // right now, we don't care...
    }

    public void performTicketChangedEvent(TicketChangeListener.TicketChangeEvent event) {
        // The model's update fires no table event, so updateUI is what makes the table redraw with
        // the new rows.
        tableModel.update(event.getTicket());
        updateUI();
    }
}
