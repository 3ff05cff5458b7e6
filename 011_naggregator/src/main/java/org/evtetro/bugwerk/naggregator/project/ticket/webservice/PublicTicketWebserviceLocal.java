/*
 * Local EJB view of the public ticket web service, with calls to look up a project id from two
 * names, create a ticket from a TicketBean and fetch the ticket configuration. None of the methods
 * declares RemoteException; each declares the domain exceptions that callers must handle.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface PublicTicketWebserviceLocal extends EJBLocalObject {
    /**
     * Its checked exceptions are the same three types that the lookupProjectId fault serializer
     * reads and writes.
     */
    public Long lookupProjectId(String projectName, String accountName)
            throws ProjectAccessException, InvalidCommandArgumentException,
            UnexpectedCommandExecutionException;
    public void issueTicketCreation(TicketBean aTicket)
            throws ProjectAccessException,
            InvalidCommandArgumentException,
            ResourceRegulationViolationException,
            UnexpectedCommandExecutionException;
    public TicketConfigurationBean getConfiguration()
            throws UnexpectedCommandExecutionException;
}
