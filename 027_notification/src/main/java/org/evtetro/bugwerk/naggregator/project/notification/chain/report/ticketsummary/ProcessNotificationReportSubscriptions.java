/*
 * Reads the subscription array left in the context by the previous chain command. For each
 * subscription it collects the project's tickets modified since that subscription's last run,
 * builds a plain-text summary and hands it to the mail facade for sending. The project, ticket,
 * system, user and mail facades are each obtained through ServiceLocator. Every processed
 * subscription gets its last run date set to now in memory, and the save command that follows in
 * the chain persists it.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.ticketsummary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import javax.ejb.CreateException;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;

class ProcessNotificationReportSubscriptions implements Command {

    private static final Log logger = LogFactory.getLog(ProcessNotificationReportSubscriptions.class);
    /**
     * Set by execute before the loop and read by createAndSendReport, so that helper works only
     * after execute has run.
     */
    private ProjectFacadeLocal projectFacade;


    /**
     * Errors from looking up or creating the project facade escape unwrapped, since that call sits
     * outside the try. Inside it, only IllegalArgumentException and DAOException are wrapped;
     * email and EJB creation errors pass through as they are. A failure on one subscription ends
     * the loop, so later subscriptions are not processed, and because the exception leaves the
     * chain, the save step does not run.
     */
    public boolean execute(Context context) throws Exception {
        // get all the subscription DTOs
        NotificationReportSubscriptionDTO[] subscriptions = (NotificationReportSubscriptionDTO[])
                context.get(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY);

        projectFacade = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();

        try {
            // now for each of them, build a mail and send it...
            for (Iterator i = Arrays.asList(subscriptions).iterator(); i.hasNext();) {
                createAndSendReport((NotificationReportSubscriptionDTO) i.next());
            }
            // return false to continue chain execution.
            return false;
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }

    /**
     * A subscription with zero active recipients sends nothing, and so does one with no modified
     * tickets. Both still get their last run date moved to now at the end, so the next run starts
     * from this moment.
     */
    private void createAndSendReport(NotificationReportSubscriptionDTO subscription) throws DAOException, EmailException,
            CreateException, Exception {
        ProjectDTO projectDTO = projectFacade.getProject(subscription.getProjectId());
        String reportText;

        if (subscription.getActiveRecipientsCount() == 0) {
            logger.debug("No active recipients found for this report, skipping creation.");
        } else {
            // determine lastRunDate and update to now (those two operations
            // belong together!)
            Date lastRun = (subscription.getLastRunDate() == null ? new Date() : subscription.getLastRunDate());

            // obtain all touched tickets since last run.
            TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
            // The facade returns only ids; each ticket is then loaded one by one into the list, in
            // the order the ids came back.
            Long[] ids = ticketFacadeLocal.getModifiedTicketIds(projectDTO.getProjectId(), lastRun);
            ArrayList touchedTicketsList = new ArrayList();
            for (Iterator i = Arrays.asList(ids).iterator(); i.hasNext();) {
                touchedTicketsList.add(ticketFacadeLocal.getTicket(((Long) i.next()).longValue()));
            }

            // No mail is built or sent when no ticket changed since the cutoff.
            if (touchedTicketsList.size() > 0) {
                reportText = getReportText(subscription, projectDTO, (TicketDTO[]) touchedTicketsList.toArray(new TicketDTO[0]));
                sendReport(touchedTicketsList.size(), projectDTO.getProjectName(), subscription.getSubscribedMailAddresses(),
                        reportText);
            }
        }

        // apply the now date.
        subscription.setLastRunDate(new Date());
    }

    /**
     * Builds the plain-text body: a header, one block per ticket with indented lines per incident,
     * then a link to the project's ticket list and an unsubscribe link, both built from the
     * configured web context URL.
     */
    private String getReportText(NotificationReportSubscriptionDTO subscription, ProjectDTO projectDTO,
            TicketDTO[] touchedTickets) throws CreateException, DAOException, Exception {

        SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME))
                .create();
        String webContextUrl = systemFacadeLocal.getApplicationConfiguration().getWebContextUrl();

        UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME))
                .create();
        userFacadeLocal.getSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);

        StringBuffer buffer = new StringBuffer("");
        // The header shows the stored last run date, which still holds the old value here because
        // createAndSendReport updates it only after the mail is sent.
        buffer.append("Since ").append(subscription.getLastRunDate()).append(", the following new Ticket(s) arrived:\n\n");
        for (int i = 0; i < touchedTickets.length; i++) {
            TicketDTO ticket = touchedTickets[i];
            buffer.append("Ticket #").append(ticket.getTicketId()).append(", containing ").append(ticket.getIncidentCount())
                    .append(" Incident(s)\n");
            for (Iterator incidents = Arrays.asList(ticket.getIncidents()).iterator(); incidents.hasNext();) {
                IncidentDTO incident = (IncidentDTO) incidents.next();
                buffer.append("\tIncident #").append(incident.getIncidentId()).append(", ")
                        .append(incident.getAttachmentCount()).append(" attachment(s)\n");
                // Messages over 60 characters are cut: a 75-character message prints its first 60
                // characters plus "...", 63 in all, while a message of exactly 60 prints whole.
                buffer.append("\t\tMessage:")
                        .append((incident.getMessage().length() > 60) ? incident.getMessage().substring(0, 60) + "..."
                                : incident.getMessage()).append("\n");
                // The component belongs to the ticket, so it repeats under each of that ticket's
                // incidents.
                buffer.append("\t\tComponent:").append(ticket.getComponent()).append("\n");
            }
        }

        buffer.append("\n\nTicket list page for '").append(projectDTO.getProjectName()).append("': ");
        // Links are wrapped in angle brackets and carry the project id as the projectId query
        // parameter.
        buffer.append("<").append(webContextUrl).append("/project/ticket/viewTicketPage?projectId=")
                .append(projectDTO.getProjectId()).append(">\n\n");

        buffer.append("You receive this mail since project '").append(projectDTO.getProjectName()).append("' is subscribed to the ");
        buffer.append("Daily New Tickets Report. To unsubscribe from this report, please visit your notification administration page: ");
        buffer.append("<").append(webContextUrl).append(
                "/project/project/viewNotificationConfigurationForm?projectId=").append(projectDTO.getProjectId()).append(
                ">\n\n");

        return buffer.toString();
    }

    /**
     * Every subscribed address is added as a To recipient of a single message, and the mail facade
     * does the actual sending. With ticketCount 3 and project Core, the subject reads: Naggregator
     * Daily New Tickets Report: 3 new Ticket(s) at 'Core'!
     */
    private void sendReport(int ticketCount, String projectName, String[] reportSubscribedMailAddresses, String reportText)
            throws EmailException, CreateException, Exception {
        // MailFacadeLocal bean is responsible for sending
        MultiPartEmail mail = new MultiPartEmail();
        mail.setMsg(reportText);
        mail.setFrom("noreply@mailhost.example");
        mail.setSubject("Naggregator Daily New Tickets Report: " + ticketCount + " new Ticket(s) at '" + projectName + "'!");
        for (Iterator i = Arrays.asList(reportSubscribedMailAddresses).iterator(); i.hasNext();) {
            mail.addTo((String) i.next());
        }

        MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome) ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME)).create();
        mailFacadeLocal.sendMail(mail);
        logger.info("New Tickets Report for project '" + projectName + "' has been send.");
    }
}
