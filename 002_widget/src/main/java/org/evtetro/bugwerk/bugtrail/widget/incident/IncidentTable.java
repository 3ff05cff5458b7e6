/*
 * Shows one incident in a single-selection table backed by IncidentTableModel. Each attachment or
 * incident change event reloads the model from the event's incident and then calls updateUI; the
 * model's update fires no table-model events, so the updateUI call is what refreshes the view.
 */
package org.evtetro.bugwerk.bugtrail.widget.incident;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.evtetro.bugwerk.blueprint.event.IncidentChangeListener;
import org.evtetro.bugwerk.blueprint.model.Incident;

public class IncidentTable extends JTable implements IncidentChangeListener {
	
	private static final long serialVersionUID = -3850895701195378195L;
		
	private IncidentTableModel tableModel;
	private IncidentTableRenderer tableRenderer;

	public IncidentTable(Incident _incident) {
		super();
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableModel = new IncidentTableModel(_incident);
		tableRenderer = new IncidentTableRenderer();
		setModel(tableModel);		
		// Every column reports String.class, so this renderer draws every cell.
		setDefaultRenderer(String.class, tableRenderer);
	}
	
	public void performAttachementAddedEvent(AttachmentEvent event) {
		tableModel.update(event.getIncident());
		updateUI();
	}
	
	public void performAttachmentRemovedEvent(AttachmentEvent event) {
		tableModel.update(event.getIncident());
		updateUI();
	}
	
	public void performIncidentChangedEvent(IncidentChangeEvent event) {
		tableModel.update(event.getIncident());
		updateUI();
	}
}
