/*
 * Provides the public ticket web-service operations as a session bean built on the shared abstract
 * implementation. ejbCreate obtains the user, ticket and project facades from their local homes
 * and keeps them in fields that the abstract getters return, so no operation works until creation
 * has succeeded. lookupProjectId and issueTicketCreation turn a project that cannot be found into
 * a ProjectAccessException. getConfiguration returns the common ticket configuration after
 * recording the caller's session touch.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.util.ProjectAccessException;
import org.evtetro.bugwerk.naggregator.project.util.ResourceRegulationViolationException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

public class PublicTicketWebserviceBean extends AbstractTicketWebserviceBean implements SessionBean {

    private static final Log logger = LogFactory.getLog(PublicTicketWebserviceBean.class);
    /**
     * Passed as the facade name in every touchSession call made through this bean.
     */
    private static final String FACADE_NAME = "public-ticket-ws";

    private UserFacadeLocal userFacadeLocal;
    private TicketFacadeLocal ticketFacadeLocal;
    private ProjectFacadeLocal projectFacadeLocal;

    /**
     * Set by the container through setSessionContext; it supplies the caller principal for
     * touchSession.
     */
    private SessionContext sessionCtx;

    public void setSessionContext(SessionContext sessionCtx)
            throws javax.ejb.EJBException {
        this.sessionCtx = sessionCtx;
    }

    public SessionContext getSessionContext() {
        return sessionCtx;
    }

    public void ejbCreate()
            throws javax.ejb.CreateException {
        try {
            // Each home is looked up and create is called on it in turn, and the first failure
            // aborts the remaining steps.
            UserFacadeLocalHome userFacadeHome = (UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME);
            userFacadeLocal = userFacadeHome.create();
            TicketFacadeLocalHome ticketFacadeHome = (TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME);
            ticketFacadeLocal = ticketFacadeHome.create();
            ProjectFacadeLocalHome projectFacadeHome = (ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME);
            projectFacadeLocal = projectFacadeHome.create();
        } catch (Exception e) {
            logger.error(e, e);
            throw new CreateException("Caught Exception: " + e);
        }
    }

    public void ejbRemove()
            throws EJBException {
    }

    public void ejbActivate()
            throws EJBException {
    }

    public void ejbPassivate()
            throws EJBException {
    }

    protected TicketFacadeLocal getTicketFacade() {
        return ticketFacadeLocal;
    }

    protected ProjectFacadeLocal getProjectFacade() {
        return projectFacadeLocal;
    }

    protected UserFacadeLocal getUserFacade() {
        return userFacadeLocal;
    }

    protected String getFacadeName() {
        return FACADE_NAME;
    }

    public Long lookupProjectId(String projectGroup, String projectName)
            throws ProjectAccessException, InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        // A null lookup becomes a ProjectAccessException, so this method returns null only if the
        // found project's id is itself null.
        ProjectBean out = super.lookupProject(projectGroup, projectName);
        if (out != null)
            return out.getProjectId();
        else
            throw new ProjectAccessException("Project '" +
                    projectGroup + ":" + projectName + "' could not be accessed or is not available.");
    }

    /**
     * @see org.evtetro.bugwerk.naggregator.project.ticket.webservice.AbstractTicketWebserviceBean
     */
    public void issueTicketCreation(TicketBean ticketBean)
            throws ProjectAccessException, InvalidCommandArgumentException,
            ResourceRegulationViolationException, UnexpectedCommandExecutionException {
        // Checks the project through getProject, which records no session touch, before the
        // superclass call touches the session and creates the ticket. A missing project therefore
        // fails without a touch, and a null ticketBean fails here with NullPointerException.
        ProjectBean projectBean = super.getProject(ticketBean.getProjectId());
        if (projectBean == null)
            throw new ProjectAccessException("The implied project could not be accessed or is not available.");

        super.issueTicketCreation(ticketBean);
    }

    public TicketConfigurationBean getConfiguration() throws UnexpectedCommandExecutionException {
        logger.debug(new ToStringBuilder(this)
                .append("-->getConfiguration")
                .toString());
        // Uses the fields directly instead of the abstract getters, which return the same objects.
        userFacadeLocal.touchSession(getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null);
        // Returned as the facade gives it, without the locale copy that the inherited operations
        // apply.
        TicketConfigurationBean out = ticketFacadeLocal.getCommonConfiguration();
        logger.debug(new ToStringBuilder(this)
                .append("<--getConfiguration", out)
                .toString());
        return out;
    }
}
