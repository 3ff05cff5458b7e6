/*
 * Paints each incident table cell with one reused opaque label, showing the value as text and
 * tooltip in the table's normal or selection colours.
 */
package org.evtetro.bugwerk.bugtrail.widget.incident;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.table.TableCellRenderer;

/**
 * Renders the key and value cells of the incident table; the tooltip shows the full cell text.
 */
class IncidentTableRenderer extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = -6113760402178255841L;

	protected IncidentTableRenderer() {
		super();
		setOpaque(true);
		ToolTipManager.sharedInstance().registerComponent(this);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
												   boolean hasFocus, int row, int column) {
		// Concatenation renders a null value as "null" rather than throwing.
		setText(value + "");
		setToolTipText(value + "");
		// The reused label keeps the last cell's colours unless both are reset here.
		setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
		setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
		return this;
	}

}
