/*
 * Builds a web-tier view of one incident from a map of synchronization connectors to their session
 * arrays. Every session item whose incident id equals this incident's id is kept as a
 * SynchronizedIncidentHelper. The attachment count, property count and reported date are copied
 * from the incident once, in the constructor. The annotation count is read from the incident on
 * each call instead.
 */
package org.evtetro.bugwerk.naggregator.web.helperbeans;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;

/**
 * <p>
 * Wraps an incident and its active synchonization targets so that
 * we can easly present this whole set in the web tier.
 * </p>
 */
public class IncidentHelper {

	private static final Log logger = LogFactory.getLog(IncidentHelper.class);
	
	private IncidentBean incident;
	private SynchronizedIncidentHelper[] synchronizationHelpers;

	private int attachmentCount;
	private int propertyCount;
	private int annotationCount;
	
	private String reportedDate;

	/**
	 * The map's keys must be SynchronizationConnectorBean and its values
	 * SynchronizationSessionBean arrays, or the casts fail. All three levels are scanned in full:
	 * 2 connectors with 3 sessions of 4 items each cost 24 id comparisons. An incident that
	 * appears in several sessions yields one helper per matching item.
	 */
	public IncidentHelper(IncidentBean incident, HashMap syncMap) {
		this.incident = incident;

		ArrayList list = new ArrayList();
		// Connectors come in HashMap iteration order, so the resulting helpers have no guaranteed
		// order across connectors.
		for (Iterator i = syncMap.keySet().iterator(); i.hasNext(); ) {
			SynchronizationConnectorBean connector = (SynchronizationConnectorBean)i.next();
			SynchronizationSessionBean[] sessions = (SynchronizationSessionBean[])syncMap.get(connector);
			for (Iterator j = Arrays.asList(sessions).iterator(); j.hasNext(); ) {
				SynchronizationSessionBean session = (SynchronizationSessionBean)j.next();
				SynchronizationSessionItemBean[] items = session.getSynchronizationSessionItems();
				for (Iterator k = Arrays.asList(items).iterator(); k.hasNext(); ) {
					SynchronizationSessionItemBean sessionItem = (SynchronizationSessionItemBean)k.next();
					if (sessionItem.getIncidentId().equals(incident.getIncidentId())) {
						list.add(new SynchronizedIncidentHelper(connector, session, sessionItem));
					}
				}
			}
		}
		this.synchronizationHelpers = (SynchronizedIncidentHelper[])list.toArray(new SynchronizedIncidentHelper[0]);
		this.attachmentCount = incident.getAttachmentCount();
		this.propertyCount = incident.getPropertyCount();
		// The date is turned into text here, so later changes to the incident's date are not seen
		// by getReportedDate.
		this.reportedDate = incident.getReportedDate().toString();
	}

	public IncidentBean getIncident() {
		return incident;
	}

	public void setIncident(IncidentBean incident) {
		this.incident = incident;
	}

	public SynchronizedIncidentHelper[] getSynchronizationHelpers() {
		return synchronizationHelpers;
	}

	public void setSynchronizationHelpers(
			SynchronizedIncidentHelper[] synchronizationHelpers) {
		this.synchronizationHelpers = synchronizationHelpers;
	}

	/**
	 * Returns 0 instead of failing when a setter has replaced the array with null.
	 */
	public int getSynchronizationHelperCount() {
		return synchronizationHelpers != null ? synchronizationHelpers.length : 0;
	}

	public int getAttachmentCount() {
		return attachmentCount;
	}

	public void setAttachmentCount(int attachmentCount) {
		this.attachmentCount = attachmentCount;
	}

	public int getPropertyCount() {
		return propertyCount;
	}

	public void setPropertyCount(int propertyCount) {
		this.propertyCount = propertyCount;
	}

	public String getReportedDate() {
		return reportedDate;
	}

	public void setReportedDate(String reportedDate) {
		this.reportedDate = reportedDate;
	}
	
	public int getAnnotationCount() {
		return incident.getIncidentAnnotations().length;
	}
}
