/*
 * Deletes a project only when every dependent area agrees. It reads the project id from the chain
 * context and obtains five local EJB facades through ServiceLocator. The accounting,
 * synchronization, ticket and notification facades must all report the project deletable. Each of
 * those four then removes its own project data, the Hibernate session is flushed and cleared, and
 * the project facade deletes the project. Any refusal throws before anything is deleted.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain.project.delete;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.hibernate.Session;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.notification.NotificationFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class DeleteProjectCommand implements Command {

    public boolean execute(Context context) throws Exception {
        // DeleteProjectContext always stores a non-null id for this command; a context built any
        // other way could hand over null here.
        Long projectId = (Long) context.get(DefaultProjectActionContext.PROJECT_ID);

        // All facades are created before any check runs, so a failed lookup or create() propagates
        // as an Exception before anything is checked or deleted.
        AccountingFacadeLocal accountingFacadeLocal = ((AccountingFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
        SyncFacadeLocal synchronizationFacadeLocal = ((SyncFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(SyncFacadeLocalHome.JNDI_NAME)).create();
        TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
        NotificationFacadeLocal notificationFacadeLocal = ((NotificationFacadeLocalHome) ServiceLocator
                .getEjbLocalHome(NotificationFacadeLocalHome.JNDI_NAME)).create();
        ProjectFacadeLocal projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();

        // The || short-circuits, so the first facade that refuses stops the remaining checks, and
        // no deletion has happened at that point.
        if (!accountingFacadeLocal.checkProjectDeletable(projectId)
                || !synchronizationFacadeLocal.checkProjectDeletable(projectId)
                || !ticketFacadeLocal.checkProjectDeletable(projectId)
                || !notificationFacadeLocal.checkProjectDeletable(projectId)) {

            // The message does not say which facade refused the deletion.
            throw new InvalidCommandArgumentException("The requested project cannot be deleted.");

        }

        // ok, we may delete the reference to the historic information (e.g. ticket
        // snapshots, usages,...) first.

        notificationFacadeLocal.deleteProjectAspects(projectId);
        synchronizationFacadeLocal.deleteProjectAspects(projectId);
        ticketFacadeLocal.deleteProjectAspects(projectId);
        accountingFacadeLocal.deleteProjectAspects(projectId);

        // ok, we can then also delete the project itself.

        // The facades' deletions are written out first and the session forgotten, so the project
        // is read again as the database now holds it: its mapping reaches the subscriptions,
        // recipients and records just removed under other classes, and would delete them twice.
        Session session = ServiceLocator.getHibernateSession("java:comp/env/hibernate/SessionFactory");
        session.flush();
        session.clear();
        projectFacadeLocal.deleteProject(projectId);

        // In Commons Chain, returning false lets the chain go on to its next command, while true
        // would end processing there.
        return false;
    }
}
