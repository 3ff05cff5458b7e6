/*
 * Renders each queue table cell as an opaque label with alternating row colours and an HTML
 * tooltip describing the ticket at that row. The tickets come from a snapshot array taken from the
 * queue at construction and replaced by update(). The tooltip looks up tickets[row] by the row
 * index the table passes in, so a table with more rows than the snapshot throws
 * ArrayIndexOutOfBoundsException.
 */
package org.evtetro.bugwerk.bugtrail.widget.queue;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.table.TableCellRenderer;

import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrail.widget.ticket.HTMLFactory;

class TicketQueueTableRenderer extends JLabel implements TableCellRenderer {

    private static final long serialVersionUID = -8796965794142652660L;

    private final TicketQueue ticketQueue;

    /**
     * Snapshot of the queue's tickets, indexed by row when building tooltips.
     */
    private Ticket[] tickets;

    protected TicketQueueTableRenderer(TicketQueue _ticketQueue) {
        setOpaque(true); // MUST do this for background to show up.
        ToolTipManager.sharedInstance().registerComponent(this);

        ticketQueue = _ticketQueue;
        tickets = ticketQueue.getTickets();
    }

    public void update() {
        // Replaces the snapshot; nothing here repaints the table.
        tickets = ticketQueue.getTickets();
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {

        // Concatenating with "" turns a null value into the text "null" rather than failing.
        setText(value + "");

        if(isSelected){
            setBackground(table.getSelectionBackground());
            setForeground(table.getSelectionForeground());
        }else{
            setForeground(table.getForeground());
            // Unselected even rows are white and odd rows light gray, e.g. row 3 is gray.
            if(row%2==0){
                setBackground(Color.WHITE);
            }else{
                setBackground(Color.LIGHT_GRAY);
            }
        }

        // Every cell in a row gets the same tooltip, since only the row picks the ticket.
        setToolTipText(HTMLFactory.createTicketHTMLRepresentation(tickets[row]));

        return this;
    }

}
