/*
 * Turns a ticket DTO into a view bean. The constructor copies the ticket's scalar fields, wraps
 * every incident in an IncidentWebBean, keeps the incident whose id matches the requested one as
 * the selected incident, and builds one OperationIssueWebBean per issue type by summing
 * affected-item counts over all operation records. The two-argument constructor passes null for
 * both selections, so no incident is selected. All fields are filled once at construction; the
 * setters only overwrite them.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueTypeDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

public class TicketWebBean {

	private Long    ticketId;
	
	private String  signature,
			        component,
			        projectName,
			        ticketType,
			        ticketState;
	        
	private IncidentWebBean[] incidentBeanArray;
	/**
	 * Stays null unless selectedIncidentId equals some incident's id; if several incidents share
	 * that id, the last one iterated is kept.
	 */
	private IncidentWebBean   selectedIncidentBean;
	
	/**
	 * Holds one entry per distinct issue type that affected incidents.
	 */
	private OperationIssueWebBean[] operationIssueBeanArray;
    
	/**
	 * The ticket DTO, its project DTO, its incident collection and its operation record collection
	 * are all dereferenced here, so none of them may be null.
	 */
	public TicketWebBean(Locale clientLocale, TicketDTO ticketDTO, Long selectedIncidentId, Long selectedAttachmentId) {
    	ticketId    = ticketDTO.getTicketId();		
    	signature   = ticketDTO.getSignature();
    	component   = ticketDTO.getComponent();
    	projectName = ticketDTO.getProjectDTO().getProjectName();
    	ticketType  = ticketDTO.getTicketType();
    	ticketState = ticketDTO.getTicketState();
    	
    	List incidentBeanList = new ArrayList();
		Iterator incidentDTOs = ticketDTO.getIncidents().iterator();
		while (incidentDTOs.hasNext()) {
			IncidentDTO incidentDTO = (IncidentDTO) incidentDTOs.next();
			// The selected attachment id goes to every incident bean, not only to the selected
			// incident.
			IncidentWebBean incidentBean = new IncidentWebBean(clientLocale, incidentDTO, selectedAttachmentId);
			incidentBeanList.add(incidentBean);
			if (selectedIncidentId != null && incidentBean.getIncidentId().equals(selectedIncidentId)) {
				selectedIncidentBean = incidentBean;
			}
		}
		incidentBeanArray = (IncidentWebBean[]) incidentBeanList.toArray(new IncidentWebBean[0]);

		// The operation records are copied into an array only so that extractTicketOperationIssues
		// can iterate over them.
		operationIssueBeanArray = extractTicketOperationIssues(clientLocale, (OperationRecordDTO[]) ticketDTO.getOperationRecords().toArray(new OperationRecordDTO[0]));
	}

	public TicketWebBean(Locale clientLocale, TicketDTO ticketDTO) {
    	this(clientLocale, ticketDTO, null, null);
    }
	
	/**
	 * Sums affected-item counts into a map keyed by issue type DTO. Grouping relies on
	 * OperationIssueTypeDTO's equals and hashCode; without overrides, only identical instances
	 * share an entry.
	 */
	private OperationIssueWebBean[] extractTicketOperationIssues(Locale clientLocale, OperationRecordDTO[] operationRecordDTOArray) {
		Map issueMap = new HashMap();
		// we group the whole thing nicely by type and analyze...
		Iterator operationRecordDTOs = Arrays.asList(operationRecordDTOArray).iterator();
		while (operationRecordDTOs.hasNext()) {
			OperationRecordDTO operationRecordDTO = (OperationRecordDTO) operationRecordDTOs.next();
			Iterator operationRecordIssues = operationRecordDTO.getOperationIssues().iterator();
			while (operationRecordIssues.hasNext()) {
				OperationIssueDTO operationRecordIssue = (OperationIssueDTO) operationRecordIssues.next();
				// Only issues whose victim object is "incident" are counted; putting the literal
				// first means a null victim is skipped without an exception.
				if ("incident".equals(operationRecordIssue.getIssueVictimObject())) {
					// For example, two issues of the same type with counts 3 and 4 end up as one
					// entry of 7.
					if (issueMap.containsKey(operationRecordIssue.getOperationIssueTypeDTO())) {			
						// every subsequent record update sums up the affected items and writes them into the hash.
						int newCount = ((Integer) issueMap.get(operationRecordIssue.getOperationIssueTypeDTO())).intValue() + operationRecordIssue.getAffectedItemCount().intValue();
						issueMap.put(operationRecordIssue.getOperationIssueTypeDTO(), new Integer(newCount));
					} else {
						// the first record update is used to initialize the issue count for the given type.
						issueMap.put(operationRecordIssue.getOperationIssueTypeDTO(), operationRecordIssue.getAffectedItemCount());
					}
				}
			}
		}
		
		List ticketIssueList = new ArrayList();
		// HashMap iteration order is unspecified, so the resulting array has no defined order of
		// issue types.
		Iterator relevantIssueTypes = issueMap.keySet().iterator();
		while (relevantIssueTypes.hasNext()) {
			OperationIssueTypeDTO operationIssueTypeDTO = (OperationIssueTypeDTO) relevantIssueTypes.next();
			ticketIssueList.add(new OperationIssueWebBean(clientLocale, operationIssueTypeDTO, ((Integer) issueMap.get(operationIssueTypeDTO)).intValue()));
		}
		
		return (OperationIssueWebBean[]) ticketIssueList.toArray(new OperationIssueWebBean[0]);
    }
	
	/**
	 * Counts distinct issue types rather than affected items: sums of 7 and 2 for two types give
	 * 2.
	 */
	public int getIssueCount() {
		return operationIssueBeanArray.length;
	}
	
	public String getComponent() {
		return component;
	}
	
	public void setComponent(String component) {
		this.component = component;
	}
	
	public IncidentWebBean[] getIncidentBeanArray() {
		return incidentBeanArray;
	}
	
	public void setIncidentBeanArray(IncidentWebBean[] incidentBeanArray) {
		this.incidentBeanArray = incidentBeanArray;
	}
	
	public OperationIssueWebBean[] getOperationIssueBeanArray() {
		return operationIssueBeanArray;
	}
	
	public void setOperationIssueBeanArray(OperationIssueWebBean[] operationIssueBeanArray) {
		this.operationIssueBeanArray = operationIssueBeanArray;
	}
	
	public String getProjectName() {
		return projectName;
	}
	
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}
	
	public IncidentWebBean getSelectedIncidentBean() {
		return selectedIncidentBean;
	}
	
	public void setSelectedIncidentBean(IncidentWebBean selectedIncidentBean) {
		this.selectedIncidentBean = selectedIncidentBean;
	}
	
	public String getSignature() {
		return signature;
	}
	
	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	public Long getTicketId() {
		return ticketId;
	}
	
	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}
	
	public String getTicketState() {
		return ticketState;
	}
	
	public void setTicketState(String ticketState) {
		this.ticketState = ticketState;
	}
	
	public String getTicketType() {
		return ticketType;
	}
	
	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

}
