/*
 * Flattens one incident into two-column rows: first one row per key of its map, then one row per
 * attachment, labelled "Attachment", showing the attachment's path. update replaces the incident
 * and snapshots its keys and attachments; a null incident gives zero rows.
 */
package org.evtetro.bugwerk.bugtrail.widget.incident;

import javax.swing.table.AbstractTableModel;

import org.evtetro.bugwerk.blueprint.model.Attachment;
import org.evtetro.bugwerk.blueprint.model.Incident;

public class IncidentTableModel extends AbstractTableModel {
	
	private static final long serialVersionUID = -5309523611100834818L;
	
	private Incident incident;
	private String[] keys;
	private Attachment[] attachments;
	
	protected IncidentTableModel(Incident _incident) {
		super();
		update(_incident);
	}

	public void update(Incident changedIncident) {
		incident = changedIncident;
		if (incident == null) {
			keys = new String[0];
			attachments = new Attachment[0];
		}else {
			// Row order of the key rows follows the map's key set iteration order.
			keys = (String[]) incident.getIncidentAsMap().keySet().toArray(new String[0]);
			attachments = incident.getAttachments();
		}
	}
	
	/** 
	 * Returns the column name.
	 */
	public String getColumnName(int col) {
		return "";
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
		// Key rows come first, then attachments. For example, 3 keys and 2 attachments give 5
		// rows, and rows 3 and 4 read attachments 0 and 1.
		return keys.length + (incident == null ? 0 : incident.getAttachmentCount());
	}

	public Object getValueAt(int row, int col) {
		if (col == 0) {
			if (row >= keys.length) {
				// Any row past the key rows is labelled as an attachment.
				return "Attachment";
			} else {
				return keys[row];
			}
		} else {
			// Rows beyond the row count are blank in column 1.
			if (row >= getRowCount()) {
				return "";
			} else {
				if (row >= keys.length) {
					return  attachments[row-keys.length].getPath();
				} else {
					return  incident.getAsMap().get(keys[row]);	
				}
			}
		}
	}
		
	public Class getColumnClass(int c) {
        return String.class;
    }
}
