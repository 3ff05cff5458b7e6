/*
 * Wraps project creation requests, deletion requests and announcements of stored projects in small
 * serializable message objects. Each one is handed to JmsProducer.sendMessage with a fixed
 * connection factory and destination named under java:comp/env. Every public method logs on entry,
 * sends, and logs on exit. On any exception it logs the exception and rethrows it unchanged, so
 * callers see the original failure. The container supplies the SessionContext, and only
 * requestProjectCreation reads it, to log the caller's name.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;

/**
 * Session bean that sends project creation and deletion requests, and the announcement of a
 * stored project, as JMS messages. All go to the same destination, so consumers must tell them
 * apart by message class.
 */
public class ProjectJMSProducerFacadeBean implements SessionBean {
    private static final Log logger = LogFactory.getLog(ProjectJMSProducerFacadeBean.class);

    /**
     * Both are component-environment names, so the deployment descriptor has to map them to real
     * JMS resources.
     */
    private static final String XA_QUEUE_CONNECTION_FACTORY = "java:comp/env/jms/MyXAQueueConnectionFactory";
    private static final String PROJECT_REGISTRATION_TOPIC = "java:comp/env/jms/ProjectRegistrationTopic";
    /**
     * Set by the container through setSessionContext. requestProjectCreation dereferences it, so a
     * call before the context is set throws NullPointerException.
     */
    private SessionContext sessionCtx;

    public void setSessionContext(SessionContext sessionCtx) throws EJBException {
        this.sessionCtx = sessionCtx;
    }

    /**
     * The bean keeps no state to set up or release, so the lifecycle callbacks are empty.
     */
    public void ejbCreate() throws CreateException {
    }

    public void ejbRemove() throws EJBException {
    }

    public void ejbActivate() throws EJBException {
    }

    public void ejbPassivate() throws EJBException {
    }

    public void requestProjectCreation(ProjectBean projectBean) throws Exception {
        // Logs under the label requestProjectRegistration, so search the logs for that name. The
        // principal is read before the try, so a failure here skips the error log below.
        logger.debug(new ToStringBuilder(this).append("-->requestProjectRegistration[" + sessionCtx.getCallerPrincipal().getName() + "]").
                append("projectDTO", projectBean).toString());
        try {
            // Building the message runs ProjectBean's copy constructor inside the try. A bean with
            // a null creation date, access level or group identifier, or with an invalid name,
            // fails here, and that failure is logged and rethrown.
            JmsProducer.sendMessage(new ProjectRegistrationMessage(projectBean), XA_QUEUE_CONNECTION_FACTORY, PROJECT_REGISTRATION_TOPIC);
        } catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--requestProjectRegistration").append(e).toString());
            // Rethrows the same exception object, not a wrapper, so callers can still tell copy
            // failures from send failures.
            throw e;
        }
        logger.debug(new ToStringBuilder(this).append("<--requestProjectRegistration").toString());
    }

    public void announceProjectRegistration(Long projectId) throws Exception {
        logger.debug(new ToStringBuilder(this).append("-->announceProjectRegistration").
                append("projectId", projectId).toString());
        try {
            // Carries only the id, not the project's data.
            JmsProducer.sendMessage(new ProjectRegisteredMessage(projectId), XA_QUEUE_CONNECTION_FACTORY, PROJECT_REGISTRATION_TOPIC);
        } catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--announceProjectRegistration").append(e).toString());
            throw e;
        }
        logger.debug(new ToStringBuilder(this).append("<--announceProjectRegistration").toString());
    }

    public void requestProjectDeletion(Long projectId) throws Exception {
        // Logs under the label requestCheckProjectDeletion.
        logger.debug(new ToStringBuilder(this).append("-->requestCheckProjectDeletion").
                append("projectId", projectId).toString());
        try {
            JmsProducer.sendMessage(new ProjectDeletionMessage(projectId), XA_QUEUE_CONNECTION_FACTORY, PROJECT_REGISTRATION_TOPIC);
        } catch (Exception e) {
            logger.error(new ToStringBuilder(this).append("<--requestCheckProjectDeletion").append(e).toString());
            throw e;
        }
        logger.debug(new ToStringBuilder(this).append("<--requestCheckProjectDeletion").toString());
    }

    /**
     * Holds its own copy of the bean, so changes the sender makes after sending do not reach the
     * message. It is serializable along with the ProjectBean it holds.
     */
    public static class ProjectRegistrationMessage implements Serializable {
        private final ProjectBean projectBean;

        public ProjectRegistrationMessage(ProjectBean projectBean) {
            this.projectBean = new ProjectBean(projectBean);
        }

        public ProjectBean getProjectBean() {
            return projectBean;
        }
    }

    /**
     * Announces a project that has been stored.
     */
    public static class ProjectRegisteredMessage implements Serializable {
        private final Long projectId;

        public ProjectRegisteredMessage(Long projectId) {
            this.projectId = projectId;
        }

        public Long getProjectId() {
            return projectId;
        }
    }

    /**
     * Any id is accepted, null included, and sent as it is.
     */
    public static class ProjectDeletionMessage implements Serializable {
        private final Long projectId;

        public ProjectDeletionMessage(Long projectId) {
            this.projectId = projectId;
        }

        public Long getProjectId() {
            return projectId;
        }
    }
}
