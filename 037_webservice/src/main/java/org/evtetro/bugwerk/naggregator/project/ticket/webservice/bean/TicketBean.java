/*
 * Carries a ticket over the web service as a serializable bean, joining the ticket's signature,
 * component and type name with the owning project's name and group. The DTO constructor walks the
 * ticket's incidents and turns each into an IncidentBean, which in turn converts that incident's
 * own attachments and properties, so one call builds the whole tree. The no-argument constructor
 * and the setters let the bean be filled field by field, and the incident wrapper is non-null from
 * the start.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.StateDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;

/**
 * This is the wire-friendly wrapper for a ticket. It doesn't do much
 * but holding the data.
 */
public class TicketBean implements Serializable {

    protected String signature;
    protected String component;
    protected String projectName;
    protected String projectGroup;
    /**
     * Holds the type name read from the DTO's ticket type object, not the object itself.
     */
    protected String ticketType;
    protected String ticketState;
    /**
     * Starts as an IncidentBeanArray holding an empty array, so a bean built without the DTO
     * constructor still yields a non-null, zero-length incident array.
     */
    protected IncidentBeanArray incidents = new IncidentBeanArray();

    public TicketBean() {
    }

    /**
     * The DTO, the project DTO of its project and its incident collection must all be non-null, or
     * this throws NullPointerException. Each incident is converted in full, along with its
     * attachments and properties.
     */
    public TicketBean(TicketDTO dto, ProjectDTO projectDTO) {
        super();
        signature = dto.getSignature();
        component = dto.getComponent();
        projectName = projectDTO.getProjectName();
        projectGroup = projectDTO.getProjectGroup();
        // The DTO's ticket type must also be non-null, or this throws NullPointerException.
        ticketType = dto.getTicketType().getTicketType();
        // Tickets keep no state of their own; every ticket stands in the reported state.
        ticketState = StateDTO.REPORTED_STATE;

        List<IncidentBean> tmp = new ArrayList<IncidentBean>();

        Iterator<IncidentDTO> incidentIterator = dto.getIncidentSet().iterator();
        while (incidentIterator.hasNext()) {
            tmp.add(new IncidentBean(incidentIterator.next()));
        }
        // Incidents keep the iteration order of the DTO's set, and a ticket with no incidents
        // gives a zero-length array.
        incidents.setIncidents(tmp.toArray(new IncidentBean[0]));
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
        ticketType = type;
    }

    @Override
    public String toString() {
        // The ticket state is not part of this string.
        return new ToStringBuilder(this)
            .append("signature", signature)
            .append("component", component)
            .append("projectName", projectName)
            .append("projectGroup", projectGroup)
            .append("ticketType", ticketType)
            .append("incidents", incidents)
            .toString();
    }
}
