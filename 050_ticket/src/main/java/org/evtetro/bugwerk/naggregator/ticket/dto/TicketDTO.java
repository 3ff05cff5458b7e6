/*
 * Serializable ticket record carrying ids, signature, component, type and state, plus a ProjectDTO
 * and transient sets of operation records and incidents. The four-argument constructor validates
 * signature and component through the BaseData validators, limits type to "wish" or "bug", copies
 * the project id from the given ProjectDTO and starts the state at StateDTO.REPORTED_STATE. The
 * signature, component and type setters repeat these checks and throw IllegalArgumentException
 * before assigning, so a rejected value leaves the field unchanged.
 */
package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.blueprint.model.BaseData;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

public class TicketDTO implements Serializable {

    private Long ticketId;
    private Long projectId;
    private String signature;
    private String component;
    private String ticketType;
    private String ticketState;

    /**
     * Java serialization skips these two sets, and because deserialization runs no field
     * initializers for this class they come back null until setIncidents or setOperationRecords
     * assigns them.
     */
    private transient Set operationRecords = new HashSet();
    private transient Set incidents = new HashSet();

    private ProjectDTO projectDTO;


    public TicketDTO() {
    }

    public TicketDTO(ProjectDTO projectDTO, String signature, String component, String type) {
        // Both checks run before any field is assigned; projectDTO is only dereferenced
        // afterwards, so a null project throws NullPointerException once the checks have passed.
        checkSignature(signature);
        checkComponent(component);
        this.signature = signature;
        this.component = component;
        this.projectId = projectDTO.getProjectId();
        this.projectDTO = projectDTO;
        this.ticketType = sanitizeType(type);
        this.ticketState = StateDTO.REPORTED_STATE;
    }

    private void checkSignature(String signature) throws IllegalArgumentException {
        BaseData.Signature.validate(signature);
    }

    private void checkComponent(String component) throws IllegalArgumentException {
        BaseData.Component.validate(component);
    }

    /**
     * Comparison is exact and case-sensitive: "bug" returns "bug", while "Bug", an empty string or
     * null throw IllegalArgumentException, so ticketType is either null (no-argument constructor)
     * or one of these two literals.
     */
    private String sanitizeType(String type) throws IllegalArgumentException {
        if ("wish".equals(type))
            return "wish";
        if ("bug".equals(type))
            return "bug";
        throw new IllegalArgumentException("Unknown ticket type given :'" + type + "'.");
    }

    public Set getIncidents() {
        return incidents;
    }

    public void setIncidents(Set incidents) {
        this.incidents = incidents;
    }

    public Set getOperationRecords() {
        return operationRecords;
    }

    public void setOperationRecords(Set records) {
        this.operationRecords = records;
    }

    public ProjectDTO getProjectDTO() {
        return projectDTO;
    }

    public void setProjectDTO(ProjectDTO project) {
        this.projectDTO = project;
    }

    /**
     * Reads through getIncidents, so it counts whatever set setIncidents last stored.
     */
    public int getIncidentCount() {
        return getIncidents().size();
    }

    public String getTicketType() {
        return ticketType;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = sanitizeType(ticketType);
    }

    public String getTicketState() {
        return ticketState;
    }

    /**
     * Unlike the type, the state is stored without any check.
     */
    public void setTicketState(String ticketState) {
        this.ticketState = ticketState;
    }

    public Long getTicketId() {
        return ticketId;
    }

    public void setTicketId(Long ticketId) {
        this.ticketId = ticketId;
    }

    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) throws IllegalArgumentException {
        checkSignature(signature);
        this.signature = signature;
    }

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) throws IllegalArgumentException {
        checkComponent(component);
        this.component = component;
    }

    public String toString() {
        return new ToStringBuilder(this).
                append("ticketId", ticketId).
                append("signature", signature).
                append("component", component).
                append("state", ticketState).
                append("projectId", projectId).
                append("ticketType", ticketType).
                toString();
    }
    
}
