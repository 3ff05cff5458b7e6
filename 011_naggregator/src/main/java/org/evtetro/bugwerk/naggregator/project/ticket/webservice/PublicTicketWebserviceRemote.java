package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * The purpose of this ticket-specific bit of the whole flow is to provide
 * an entry point when publishing tickets from the outside.
 * 
 */
public interface PublicTicketWebserviceRemote extends EJBObject {    
    /**
     * Maps a project name / account name pair to a 
     * project id. If the given account has no access right
     * to the given project, a ProjectAccessException will 
     * be thrown.
     */
    public Long lookupProjectId(String projectName, String accountName)
            throws ProjectAccessException, InvalidCommandArgumentException,
            UnexpectedCommandExecutionException, RemoteException;
    
    /**
     * Creates the given ticket.
     */
    public void issueTicketCreation(TicketBean aTicket) 
            throws ProjectAccessException, InvalidCommandArgumentException,
            ResourceRegulationViolationException, UnexpectedCommandExecutionException,
            RemoteException;
    
    /**
     * Returns the ticket configuration. It takes no arguments and does no project access check, so
     * apart from transport failures it can only fail with UnexpectedCommandExecutionException.
     * Callers need not handle ProjectAccessException or InvalidCommandArgumentException here,
     * unlike the other two operations.
     */
    public TicketConfigurationBean getConfiguration()
            throws UnexpectedCommandExecutionException, RemoteException;
}
