/*
 * Second step of the quota warn chain: for each subscription in the context it reads the project's
 * active quota record and computes the ticket load. At a load of 90% or more it mails a warning to
 * the subscribed addresses. The project facade is created at the start of execute and kept in a
 * field that createAndSendReport uses, so that method only works after execute has set it. The
 * last run date is stamped on each processed subscription in memory, and SaveAllDTOsToDAO persists
 * it afterwards.
 */
package org.evtetro.bugwerk.naggregator.project.notification.chain.report.quotawarn;

import java.math.BigDecimal;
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
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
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
     * Set anew on every execute call, before any report is built.
     */
    private ProjectFacadeLocal projectFacade;

    public boolean execute(Context context) throws Exception {

        // Present whenever this command runs, because the previous command ends the chain when it
        // finds no subscriptions.
        NotificationReportSubscriptionDTO[] subscriptions = (NotificationReportSubscriptionDTO[])context.get(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY);

        projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();

        try {
            Iterator i = Arrays.asList(subscriptions).iterator();
            while(i.hasNext()) {
                // Reports are built one subscription at a time; an exception from any of them
                // leaves the loop, so the remaining subscriptions are skipped and, as the
                // exception leaves the chain, SaveAllDTOsToDAO does not run.
                createAndSendReport((NotificationReportSubscriptionDTO)i.next());
            }

            return Command.CONTINUE_PROCESSING;
        }
        catch(IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        }
        catch(DAOException daoe) {
            // Only DAOException and IllegalArgumentException are wrapped; CreateException,
            // EmailException and others pass through unchanged because execute declares Exception.
            throw new UnexpectedCommandExecutionException(daoe);
        }

    }

    private void createAndSendReport(NotificationReportSubscriptionDTO subscription) throws DAOException, EmailException, CreateException, Exception {

        ProjectDTO projectDTO = projectFacade.getProject(subscription.getProjectId());

        TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();

        // aquire the current quotation and number of stored tickets for this project
        QuotaRegulationRecordDTO quotaRegulationDTO = ticketFacadeLocal.getActiveRegulationRecord(projectDTO.getProjectId());
        // Without an active quota record there is nothing to measure, and returning here also
        // leaves lastRunDate unchanged.
        if(quotaRegulationDTO == null) {
            return;
        }
        // With no active recipients no mail is sent, but the run date below is still stamped.
        if(subscription.getActiveRecipientsCount() == 0) {
            logger.debug("No active recipients found for this report, skipping creation.");
        }
        else {
            int ticketSlots = quotaRegulationDTO.getQuotaProfile().getTicketSlots();
            int ticketCount = ticketFacadeLocal.getTicketCount(projectDTO.getProjectId());
            // Example: 10 slots and 9 stored tickets give a load of 0.9, so the warning goes out;
            // 8 tickets give 0.8 and nothing is sent.
            float ticketLoad = getTicketUsagePercent(ticketSlots, ticketCount);

            // create report if load threshold is 90% or more (a float threshold: 0.9f as a double
            // is below 0.9, so a load of exactly 90% would otherwise send nothing)
            if(ticketLoad >= 0.9f) {
                // The result of ticketCount >= ticketSlots is passed on so the subject can mark
                // the limit as reached.
                sendReport(subscription.getSubscribedMailAddresses(), createReportText(subscription, projectDTO, ticketSlots, ticketCount, ticketLoad), projectDTO.getProjectName(), ticketLoad, ticketCount >= ticketSlots);
            }
        }
        // Stamped in memory only; the date is stored when SaveAllDTOsToDAO writes the
        // subscription.
        subscription.setLastRunDate(new Date());
    }


    private String createReportText(NotificationReportSubscriptionDTO subscription, ProjectDTO projectDTO, int ticketSlots, int ticketCount, float ticketLoad) throws CreateException, DAOException, Exception {
        SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome)ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
        // Used below to build the link to the project's notification configuration page.
        String webContextUrl = systemFacadeLocal.getApplicationConfiguration().getWebContextUrl();

        UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
        userFacadeLocal.getSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);

        StringBuffer buffer = new StringBuffer("Hello, this is the Public Naggregator Service!\n\n");

        // The load is a fraction, so it is multiplied by 100 to print as a percentage.
        buffer.append("Project '").append(projectDTO.getProjectName()).append("' reached a critical ticket load of ").append(ticketLoad * 100).append("%, as ");
        buffer.append("the system currently stores ").append(ticketCount).append(" ticket(s) (available ticket slots: ").append(ticketSlots).append("). ");

        // Compares the exact counts, so only a project with no free slot left takes this branch.
        if(ticketCount >= ticketSlots) {
            // system does not accept any more tickets
            buffer.append("As the system currently does not accept further incoming reports, consider removing unimportant tickets to free up the available slots. ");
            buffer.append("Alternativly you can upgrade the quotation using the project upgrade form.");
        }
        else {
            // close to the quotation
            buffer.append("Please consider to remove unimportant tickets to free up the available slots as the system will not accept ");
            buffer.append("further incoming reports upon reaching of the quota. Alternativly you can upgrade the quotation using the project upgrade form.");
        }
        buffer.append("\n\n");

        buffer.append("You receive this mail since project '").append(projectDTO.getProjectName()).append("' is subscribed to the ");
        buffer.append("Daily Quotation Warn Report. To unsubscribe from this report, please visit your notification administration page: ");
        // The project id in the query string points the link at the subscribing project's
        // settings.
        buffer.append("<").append(webContextUrl).append("/project/project/viewNotificationConfigurationForm?projectId=").append(projectDTO.getProjectId()).append(">\n\n");

        return buffer.toString();
    }

    private void sendReport(String[] recipients, String reportText, String projectName, float ticketLoad, boolean quotaReached) throws CreateException, EmailException, Exception {
        MultiPartEmail mail = new MultiPartEmail();
        mail.setMsg(reportText);
        mail.setFrom("noreply@quota-reports.example");
        // Uses the same exact-count test as the report text, so subject and body always pick the
        // same case.
        if(quotaReached) {
            mail.setSubject("Daily Quota Load Warn Report: FATAL: project '" + projectName + "' reached the ticket quotation limit!");
        }
        else {
            mail.setSubject("Daily Quota Load Warn Report: Warning: project '" + projectName + "' reached a critical ticket load of " + (ticketLoad * 100) + "%.");
        }

        Iterator i = Arrays.asList(recipients).iterator();
        while(i.hasNext()) {
            // Every recipient goes into the To list of one mail, so all subscribers receive a
            // single message and see each other's addresses.
            mail.addTo((String)i.next());
        }

        MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome)ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME)).create();
        // Delivery is left to the mail facade; this method only builds the message.
        mailFacadeLocal.sendMail(mail);

        logger.info("Ticket Quotation Warning for project '" + projectName + "' has been send.");
    }

    private float getTicketUsagePercent(int ticketSlots, int ticketCount) {
        BigDecimal slots = new BigDecimal(ticketSlots);
        BigDecimal count = new BigDecimal(ticketCount);

        // Divides count by slots to two decimal places, rounding half up: 899 of 1000 gives 0.899,
        // which rounds to 0.90 and triggers the warning, while 890 of 1000 gives 0.89 and does
        // not. With zero slots BigDecimal.divide throws ArithmeticException.
        count = count.divide(slots, 2, BigDecimal.ROUND_HALF_UP);

        // The result is a fraction such as 0.75, not yet scaled to percent; callers multiply by
        // 100 for display.
        return count.floatValue();
    }
}
