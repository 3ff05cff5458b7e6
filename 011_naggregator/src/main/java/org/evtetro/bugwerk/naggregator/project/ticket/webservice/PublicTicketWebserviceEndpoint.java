/*
 * Declares the remote operations of the public ticket web service: look up a project id by group
 * and name, submit a ticket for creation, and fetch the common ticket configuration. Each
 * operation also declares RemoteException. PublicTicketWebserviceBean has methods with the same
 * names and parameters.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public interface PublicTicketWebserviceEndpoint extends Remote {

    public Long lookupProjectId(String projectGroup, String projectName)
            throws ProjectAccessException, InvalidCommandArgumentException, UnexpectedCommandExecutionException, RemoteException;

    public void issueTicketCreation(TicketBean bean)
            throws ProjectAccessException, InvalidCommandArgumentException,
            ResourceRegulationViolationException, UnexpectedCommandExecutionException, RemoteException;

    /**
     * TicketConfigurationBean is the type that TicketConfigurationBean_LiteralSerializer reads and
     * writes.
     */
    public TicketConfigurationBean getConfiguration() throws UnexpectedCommandExecutionException, RemoteException;
}
