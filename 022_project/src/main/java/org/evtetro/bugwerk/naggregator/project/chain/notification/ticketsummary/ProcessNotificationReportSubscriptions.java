/*
 * Second command of the daily report chain: it reads the subscription array that the previous
 * command left in the context. For each subscription with active recipients, it collects the
 * project's tickets modified since the last run, renders them as a plain-text report and mails it
 * to the subscribed addresses. Ticket, system, user and mail facades are looked up through
 * ServiceLocator on every use. Each processed subscription gets its last run date moved forward in
 * memory only; the following command persists these objects, so this one must run before it.
 */
package org.evtetro.bugwerk.naggregator.project.chain.notification.ticketsummary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.notification.chain.DefaultNotificationActionContext;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.MailFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

class ProcessNotificationReportSubscriptions implements Command {
	
	private static final Log logger = LogFactory.getLog(ProcessNotificationReportSubscriptions.class);
	
	public boolean execute(Context context) throws Exception {
		
		// The array is expected to be non-empty here, because the previous command stops the chain
		// when it finds no subscriptions.
		NotificationReportSubscriptionDTO[] subscriptions_array = (NotificationReportSubscriptionDTO[])context.get(DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY);

		try {
			List subscriptions = Arrays.asList(subscriptions_array);
			
			// Subscriptions are handled in array order; an exception from one leaves the rest
			// unprocessed and keeps the chain from reaching the saving command.
			for (Iterator it = subscriptions.iterator(); it.hasNext();) {
				NotificationReportSubscriptionDTO nextDto = (NotificationReportSubscriptionDTO) it.next();
				createAndSendReport(nextDto);
			}
			
			return Command.CONTINUE_PROCESSING;
		}
		catch (IllegalArgumentException iae) {
			throw new InsufficientInstructionException(iae);
		}
		catch (DAOException daoe) {
			// Only DAO and argument failures are wrapped; EmailException and CreateException from
			// the helpers propagate unchanged.
			throw new UnexpectedCommandExecutionException(daoe);
		}
		
	}
	
	private void createAndSendReport(NotificationReportSubscriptionDTO reportDto) throws DAOException, EmailException, CreateException, Exception {
		// This is captured on entry and stored as the new last run date at the end, whether or not
		// a mail was sent.
		Date runDate = new Date();

		// do we have subscribed users? if not, do nothing
		if (reportDto.getActiveRecipientsCount() == 0) {
			// Even when the report is skipped, the last run date still advances below.
			logger.debug("No active recipients found for this report, skipping creation.");
		}
		else {
			
			Date lastReportDate = null;
			
			// if there has been no last run, simply start now.
			if (reportDto.getLastRunDate() == null) {
				// A subscription that never ran starts its window at the current time, so its
				// first run covers only tickets modified from now on.
				lastReportDate = new Date();
			}
			else {
				lastReportDate =reportDto.getLastRunDate();
			}
			
			// fetch touched tickets
			TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			// Only signatures come back; each one is resolved to a full ticket below with one
			// facade call, so n modified tickets cost n+1 facade calls.
			String[] touchedTicketSignatures = ticketFacadeLocal.getModifiedTicketSignatures(reportDto.getProjectDTO().getProjectId(), 
					lastReportDate);
			
			List touchedTicketList = new ArrayList();
			for (Iterator it = Arrays.asList(touchedTicketSignatures).iterator(); it.hasNext();) {
				String  nextSignature = (String) it.next();
				TicketDTO nextTicketDTO = ticketFacadeLocal.getTicketForProjectAndSignature(
						reportDto.getProjectDTO().getProjectId(),
						nextSignature
				);
				touchedTicketList.add(nextTicketDTO);
			}
			
			// No mail is sent when nothing changed, but the run date is still updated afterwards.
			if (touchedTicketList.size() > 0) {
				String mailMsg = getReportText(reportDto, (TicketDTO[]) touchedTicketList.toArray(new TicketDTO[]{}));
				sendReport(touchedTicketList.size(), reportDto.getProjectDTO().getProjectName(), reportDto.getSubscribedMailAddresses(), mailMsg);
			}
		}
		
		// mark task done
		reportDto.setLastRunDate(runDate);
	}
	
	private String getReportText(NotificationReportSubscriptionDTO reportDto, TicketDTO[] dtoArray) throws CreateException, DAOException, Exception {
		
		// The web context URL and the system operator's company title feed the two links and the
		// signature at the end of the text.
		SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome)(ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME))).create();
		String webContextUrl = systemFacadeLocal.getSystemControl().getWebContextUrl();
		
		UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
		UserDTO systemOperatorUserDTO = userFacadeLocal.getSpecialUserByRole(UserRoleBean.SYSTEM_OPERATOR_ROLE);
		
		StringBuffer buffer = new StringBuffer("");
		
		buffer.append("Since ")
			.append(reportDto.getLastRunDate())
			.append(", the following new Ticket(s) arrived:\n\n");
		
		// Each ticket yields one header line plus three lines per incident; for example, two
		// tickets with one incident each give 2 + 6 = 8 lines after the intro.
		for (int i = 0; i < dtoArray.length; i++) {
			TicketDTO nextTicketDTO = dtoArray[i];
			buffer.append("Ticket #").append(nextTicketDTO.getTicketId()).append(", containing ").append(nextTicketDTO.getIncidentCount()).append(" Incident(s)").append("\n");
			for (Iterator incidentIt = nextTicketDTO.getIncidents().iterator(); incidentIt.hasNext();) {
				IncidentDTO nextIncidentDTO = (IncidentDTO) incidentIt.next();
				buffer.append("\tIncident #").append(nextIncidentDTO.getIncidentId()).append(", ").append(nextIncidentDTO.getAttachmentCount()).append(" attachment(s)").append("\n");
				// Messages longer than 60 characters are cut to their first 60 characters followed
				// by three dots, so a 75-character message prints as 63 characters; shorter ones
				// print whole.
				buffer.append("\t\tMessage:").append(nextIncidentDTO.getMessage().length() > 60 ? nextIncidentDTO.getMessage().substring(0, 60) + "..." : nextIncidentDTO.getMessage()).append("\n");
				// The component comes from the ticket, not the incident, so the same value repeats
				// for every incident of that ticket.
				buffer.append("\t\tComponent:").append(nextTicketDTO.getComponent()).append("\n");
			}
		}
		
		buffer.append("\n\nTicket list page for '").append(reportDto.getProjectDTO().getProjectName()).append("': ");
		buffer.append("<").append(webContextUrl).append("/project/ticket/viewTicketPage?projectName=").append(reportDto.getProjectDTO().getProjectName()).append(">").append("\n\n");
		
		buffer.append("You receive this mail since project '").append(reportDto.getProjectDTO().getProjectName()).append("' is subscribed to the ");
		buffer.append("Daily New Tickets Report. To unsubscribe from this report, please visit your notification administration page: ");
		buffer.append("<").append(webContextUrl).append("/project/project/viewNotificationConfigurationForm?projectName=").append(reportDto.getProjectDTO().getProjectName()).append(">").append("\n\n");
		buffer.append("--").append("\n");
		buffer.append("Service by ").append(systemOperatorUserDTO.getUserContactData().getCompanyTitle());
		
		return  buffer.toString();
	}
	
	private void sendReport(int givenTicketCount, String givenProjectName, String[] givenRecipients, String givenMessage) throws EmailException, CreateException, Exception {
		
		MultiPartEmail email = new MultiPartEmail();
		email.setMsg(givenMessage);
		email.setFrom("noreply@mailer.example");
		// With 3 tickets for project Alpha, the subject ends in 3 new Ticket(s) at 'Alpha'!
		email.setSubject(new StringBuffer("Naggregator Daily New Tickets Report: ")
				.append(givenTicketCount)
				.append(" new Ticket(s) at '")
				.append(givenProjectName)
				.append("'!")
				.toString()
		);

		
		// add recipients
		for (Iterator it = Arrays.asList(givenRecipients).iterator(); it.hasNext();) {
			String  nextAddress = (String) it.next();
			// Every subscribed address is added as a To recipient, so each recipient sees all the
			// other addresses.
			email.addTo(nextAddress);
		}
		
		MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome)ServiceLocator.getEjbLocalHome(MailFacadeLocalHome.JNDI_NAME)).create();
		// Delivery is handed to the mail facade; a failure here ends processing of the remaining
		// subscriptions.
		mailFacadeLocal.sendMail(email);
		
		
		logger.info(new StringBuffer("New Tickets Report for project '")
			.append(givenProjectName)
			.append("' has been send.").toString());
		
	}
	
}
