/*
 * Renders each statistics cell as an opaque label that shows the value's text and carries a
 * tooltip chosen only by the row index. The same label instance is reused and reconfigured for
 * every cell.
 */
package org.evtetro.bugwerk.bugtrail.widget.queue;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.table.TableCellRenderer;

/**
 * Renderer for cells containing Strings.
 */
class TicketQueueStatisticsTableRenderer extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = -2354120864505007319L;

	/**
	 * Default Constructor.
	 */
	protected TicketQueueStatisticsTableRenderer() {
		super();
		setOpaque(true);
		// Tooltips show only on components registered with the shared ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(this);
	}
	
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
												   boolean hasFocus, int row, int column) {
		// set Text
		setText(value + "");

		if (row == 0) {
			setToolTipText("The number of tickets and incidents in the queue.");
		} else {
			setToolTipText("The number of reported tickets and incidents in the queue.");
		}
		
		return this;
	}

}
