/*
 * Bundles what one incident creation passes along, namely the creating operation record, its
 * operation issues, the ticket, the incident, incident properties and attachments, into a single
 * Serializable object built by the six-argument constructor or by the no-argument constructor plus
 * setters. The constructor and setters store the given references directly, so later changes to
 * the passed arrays or DTOs show through the getters. When this record is serialized, the nested
 * TicketDTO loses its transient operation record and incident sets.
 */
package org.evtetro.bugwerk.naggregator.ticket.util;

import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationIssueDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;

/**
 * This serialisable holds all the data needed for the creation of an incident.
 */
public class SerializableIncidentCreationRecord implements Serializable {

    private static final Log logger = LogFactory.getLog(SerializableIncidentCreationRecord.class);

    private OperationRecordDTO creationOperationRecord;
    private OperationIssueDTO[] operationIssues;
    private TicketDTO ticketDTO;
    private IncidentDTO incidentDTO;
    private IncidentPropertyDTO[] incidentProperties;
    private AttachmentDTO[] attachments;

    public SerializableIncidentCreationRecord() {
    }

    /**
     * Attachments precede properties in this parameter list, the reverse of the field order; the
     * distinct array types make a swapped call fail to compile. No argument is checked, so null
     * arrays or DTOs are stored as given.
     */
    public SerializableIncidentCreationRecord(OperationRecordDTO operationRecordDTO, OperationIssueDTO[] operationIssues, TicketDTO ticketDTO, IncidentDTO incidentDTO, AttachmentDTO[] attachmentDTOs, IncidentPropertyDTO[] propertyDTOs) {
        creationOperationRecord = operationRecordDTO;
        this.operationIssues = operationIssues;
        this.ticketDTO = ticketDTO;
        this.incidentDTO = incidentDTO;
        this.incidentProperties = propertyDTOs;
        this.attachments = attachmentDTOs;
    }

    public OperationRecordDTO getCreationOperationRecord() {
        return creationOperationRecord;
    }

    public void setCreationOperationRecord(OperationRecordDTO creationOperationRecord) {
        this.creationOperationRecord = creationOperationRecord;
    }

    public OperationIssueDTO[] getOperationIssues() {
        return operationIssues;
    }

    public void setOperationIssues(OperationIssueDTO[] operationIssues) {
        this.operationIssues = operationIssues;
    }

    public AttachmentDTO[] getAttachments() {
        return attachments;
    }

    public void setAttachments(AttachmentDTO[] attachments) {
        this.attachments = attachments;
    }

    public IncidentDTO getIncidentDTO() {
        return incidentDTO;
    }

    public void setIncidentDTO(IncidentDTO incidentDTO) {
        this.incidentDTO = incidentDTO;
    }

    public IncidentPropertyDTO[] getIncidentProperties() {
        return incidentProperties;
    }

    public void setIncidentProperties(IncidentPropertyDTO[] incidentProperties) {
        this.incidentProperties = incidentProperties;
    }

    public TicketDTO getTicketDTO() {
        return ticketDTO;
    }

    public void setTicketDTO(TicketDTO ticketDTO) {
        this.ticketDTO = ticketDTO;
    }
}
