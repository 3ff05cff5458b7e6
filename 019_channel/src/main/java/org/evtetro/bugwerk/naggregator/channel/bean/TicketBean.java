/*
 * Serializable transport form of a ticket: signature, component, project name and group, type,
 * state and its incidents. The DTO constructor copies the two project strings out of the nested
 * project DTO and builds an IncidentBean from each incident DTO. Each IncidentBean in turn
 * converts its own attachments and properties, so a single constructor call copies the whole
 * ticket tree.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

public class TicketBean implements Serializable {

	protected String signature;
	
	protected String component;
	
	protected String projectName;
	
	protected String projectGroup;
	
	protected String ticketType;
	
	protected String ticketState;
	
	/**
	 * Starts as an empty wrapper, so a bean from the no-arg constructor has no incidents rather
	 * than a null field.
	 */
	protected IncidentBeanArray incidents = new IncidentBeanArray();
	
	public TicketBean() {}
	
	public TicketBean(TicketDTO ticketDTO) {
		this.signature = ticketDTO.getSignature();
		this.component = ticketDTO.getComponent();
		// getProjectDTO is called twice and must not return null, or the constructor fails here.
		this.projectName = ticketDTO.getProjectDTO().getProjectName();
		this.projectGroup = ticketDTO.getProjectDTO().getProjectGroup();
		this.ticketType = ticketDTO.getTicketType();
		this.ticketState = ticketDTO.getTicketState();
		
		List<IncidentBean> incidentBeans = new ArrayList<IncidentBean>();
		// Incident order follows the iteration order of the collection that getIncidents returns.
		Iterator<IncidentDTO> dtos = ticketDTO.getIncidents().iterator();
		while(dtos.hasNext()) {
			incidentBeans.add(new IncidentBean(dtos.next()));
		}
		
		// With no incident DTOs the wrapper still receives an empty array, not null.
		this.incidents.setIncidents(incidentBeans.toArray(new IncidentBean[0]));
	}
	
	public String getComponent() {
		return component;
	}

	public void setComponent(String component) {
		this.component = component;
	}

	public IncidentBeanArray getIncidents() {
		return incidents;
	}

	public void setIncidents(IncidentBeanArray incidents) {
		this.incidents = incidents;
	}

	public String getProjectGroup() {
		return projectGroup;
	}

	public void setProjectGroup(String projectGroup) {
		this.projectGroup = projectGroup;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getTicketState() {
		return ticketState;
	}

	public void setTicketState(String ticketState) {
		this.ticketState = ticketState;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String type) {
		this.ticketType = type;
	}
	
	/**
	 * ticketState is not included in this string, while the other scalar fields and the incidents
	 * are.
	 */
	public String toString() {
		return new ToStringBuilder(this)
			.append("signature", this.signature)
			.append("component", this.component)
			.append("projectName", this.projectName)
			.append("projectGroup", this.projectGroup)
			.append("ticketType", this.ticketType)
			.append("incidents", this.incidents)
			.toString();
	}
}
