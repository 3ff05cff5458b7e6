/*
 * Presents a ticket's getAsMap() as two columns, key then value. update() snapshots the map's keys
 * into an array that fixes row count and order, while values are read from the map again on every
 * getValueAt call.
 */
package org.evtetro.bugwerk.bugtrail.widget.ticket;

import javax.swing.table.AbstractTableModel;

import org.evtetro.bugwerk.blueprint.model.Ticket;

public class TicketTableModel extends AbstractTableModel {

    private static final long serialVersionUID = -3951294211435738836L;
    
    private Ticket ticket;

    private String[] keys;

    protected TicketTableModel(Ticket _ticket) {
        update(_ticket);
    }

    public void update(Ticket changedTicket) {
        ticket = changedTicket;

        if (ticket == null) {
            keys = new String[0];
        } else {
            // Row order follows the map's key iteration order; a null ticket gives zero rows.
            keys = (String[]) ticket.getAsMap().keySet().toArray(new String[0]);
        }
    }

    @Override
    public String getColumnName(int col) {
        // Blank names leave the header cells empty.
        return "";
    }

    public int getColumnCount() {
        return 2;
    }

    public boolean isEditable() {
        return false;
    }

    public int getRowCount() {
        return keys.length;
    }

    public Object getValueAt(int row, int col) {
        if (col == 0) {
            return keys[row];
        }
        // The bounds guard applies only to the value column: with 3 keys, row 5 column 1 returns
        // "".
        if (keys.length == 0 || row >= keys.length) {
            return "";
        }
        // Returns null if the key is no longer in the map at read time.
        return ticket.getAsMap().get(keys[row]);
    }

    public Class getColumnClass(int c) {
        return String.class;
    }
}
