/*
 * The remote EJB interface of the ticket session bean. Its methods fall into four groups: ticket
 * lookups and counts, bulk actions on tickets named by their signatures, incident logging that
 * returns operation records, and quota loads for a project or a ticket. Because it extends
 * EJBObject, every method also declares RemoteException. Callers obtain an instance through
 * TicketFacadeRemoteHome.create().
 */
package org.evtetro.bugwerk.naggregator.ticket;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.ticket.dto.OperationRecordDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitiveAttachmentBean;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * 
 * remote interface for the session bean.
 * 
 */
public interface TicketFacadeRemote extends EJBObject {

    // TICKETS

    TicketDTO getTicket(ProjectDTO theProject, String theSignature) throws NonrecoverableCommandException, RemoteException;

    /**
     * Same lookup as getTicket, but it takes the project's id instead of its DTO.
     */
    TicketDTO getTicketForProjectAndSignature(Long theProjectId, String theSignature) throws NonrecoverableCommandException, RemoteException;

    /**
     * Returns a primitive int count for the given project, so the result is never null.
     */
    int getTicketCount(ProjectDTO theProject) throws NonrecoverableCommandException, RemoteException;

    /**
     * Returns signatures rather than DTOs. The search is limited to one project by its id and to
     * changes after the given date.
     */
    String[] getModifiedTicketSignatures(Long theProjectId, Date theSinceDate) throws NonrecoverableCommandException, RemoteException;

    /**
     * Applies the action named by the string to every ticket whose signature is in the array. This
     * is the only method here that also declares RecoverableCommandException, so callers must
     * handle both kinds of failure.
     */
    public void performTicketSetAction(UserDTO theOperationUser, Long theProjectId, String[] theTicketSignatureArray, String theAction)
            throws RecoverableCommandException, NonrecoverableCommandException, RemoteException;

    // OPERATION LOG

    OperationRecordDTO logIncident(SessionRecordDTO theSessionRecord, ProjectDTO theProject, QuotaProfileDTO theQuotaProfile, String theSummary,
            String theDescription, String theLocationId, String theEmailAddress, String authenticationToken, long theTimestamp,
            PrimitivePropertyBean[] theProperties, PrimitiveAttachmentBean[] theAttachments) throws NonrecoverableCommandException, RemoteException;

    /**
     * A second logIncident overload. It takes a dependency ticket and leaves out the location id,
     * email address and authentication token that the first overload requires.
     */
    OperationRecordDTO logIncident(SessionRecordDTO theSessionRecord, ProjectDTO theProject, QuotaProfileDTO theQuotaProfile, TicketDTO theDependency,
            String theSummary, String theDescription, long theTimestamp, PrimitivePropertyBean[] theProperties, PrimitiveAttachmentBean[] theAttachments)
            throws NonrecoverableCommandException, RemoteException;

    /**
     * Persists the given operation record, for example one returned by logIncident.
     */
    void saveOperationRecorder(OperationRecordDTO theRecord) throws NonrecoverableCommandException, RemoteException;

    // QUOTAS

    QuotaProfileDTO getProjectQuotaLoad(SessionRecordDTO theSessionRecord, ProjectDTO theProjectDTO) throws NonrecoverableCommandException,
            RemoteException;

    /**
     * The ticket-level counterpart of getProjectQuotaLoad, which additionally needs the ticket
     * whose quota load is computed.
     */
    QuotaProfileDTO getTicketQuotaLoad(SessionRecordDTO theSessionRecord, ProjectDTO theProjectDTO, TicketDTO theTicketDTO)
            throws NonrecoverableCommandException, RemoteException;

}
