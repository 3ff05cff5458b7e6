/*
 * Wraps a ticket for the web tier with one IncidentHelper per incident and a separate helper for
 * the incident with the latest reported date. It can also hold the helper of a selected incident.
 * All incident helpers are built from the same connector-to-sessions map, and the annotation count
 * is copied once at construction.
 */
package org.evtetro.bugwerk.naggregator.web.helperbeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;

public class TicketHelper {

	private TicketBean ticket;
	private IncidentHelper[] incidentHelpers;
	private IncidentHelper latestIncidentHelper;
	private IncidentHelper selectedIncidentHelper;
	
	private int annotationCount;
	
	public TicketHelper(TicketBean ticket, HashMap syncMap) {
		// Passes -1 as the selected id, so no incident is selected unless one actually has id -1.
		this(ticket, syncMap, new Long(-1L));
	}
	
	public TicketHelper(TicketBean ticket, HashMap syncMap, Long selectedIncidentId) {
		this.ticket = ticket;
		this.annotationCount = ticket.getTicketAnnotations().length;
		
		IncidentBean latestIncident = null;
		ArrayList incidentHelperList = new ArrayList();
		for (Iterator i = Arrays.asList(ticket.getIncidents()).iterator(); i.hasNext(); ) {
			IncidentBean incident = (IncidentBean)i.next();
			// Only a strictly later date replaces the current latest, so with dates D1, D3, D3 the
			// first incident dated D3 wins.
			if (latestIncident == null || incident.getReportedDate().after(latestIncident.getReportedDate())) {
				latestIncident = incident;
			}
			IncidentHelper incidentHelper = new IncidentHelper(incident, syncMap);
			incidentHelperList.add(incidentHelper);
			// The selected helper is one of the array entries; if no id matches, it stays null.
			if (incident.getIncidentId().equals(selectedIncidentId)) {
				this.selectedIncidentHelper = incidentHelper;
			}
		}
		
		// A second IncidentHelper is built for the latest incident, so it is a distinct object
		// from the matching entry in incidentHelpers and rescans the map.
		this.latestIncidentHelper = new IncidentHelper(latestIncident, syncMap);
		this.incidentHelpers = (IncidentHelper[])incidentHelperList.toArray(new IncidentHelper[0]);
	}

	public TicketBean getTicket() {
		return ticket;
	}

	public void setTicket(TicketBean ticket) {
		this.ticket = ticket;
	}

	public IncidentHelper getLatestIncidentHelper() {
		return latestIncidentHelper;
	}

	public void setLatestIncidentHelper(IncidentHelper latestIncidentHelper) {
		this.latestIncidentHelper = latestIncidentHelper;
	}

	public IncidentHelper[] getIncidentHelpers() {
		return incidentHelpers;
	}

	public void setIncidentHelpers(IncidentHelper[] incidentHelpers) {
		this.incidentHelpers = incidentHelpers;
	}

	public IncidentHelper getSelectedIncidentHelper() {
		return selectedIncidentHelper;
	}

	public void setSelectedIncidentHelper(IncidentHelper selectedIncidentHelper) {
		this.selectedIncidentHelper = selectedIncidentHelper;
	}

	public int getAnnotationCount() {
		return annotationCount;
	}

	public void setAnnotationCount(int annotationCount) {
		this.annotationCount = annotationCount;
	}
}
