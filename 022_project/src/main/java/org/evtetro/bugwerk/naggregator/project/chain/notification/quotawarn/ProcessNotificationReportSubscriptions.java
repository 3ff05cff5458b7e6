package org.evtetro.bugwerk.naggregator.project.chain.notification.quotawarn;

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
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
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
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

/**
 * 
 * The second and most important command in the daily quota warn report chain.
 * Here all the hard work is done, like checking the ticket load of all 
 * associated projects and send mail notifications if necessary.
 * 
 * Note that order to create proper mails, this class needs access to sub system
 * facades and is therefore specially tailored for Naggregator.
 *
 */
class ProcessNotificationReportSubscriptions implements Command {

	private static final Log logger = LogFactory.getLog( ProcessNotificationReportSubscriptions.class );

	/**
	 * Only reached when ObtainSubscriptionsFromDAO stored a non-empty array. An exception for one
	 * subscription aborts the loop, so later subscriptions get no report and SaveAllDTOsToDAO does
	 * not run. Returning false lets that command persist the updated last run dates.
	 */
	public boolean execute( Context ctx ) throws Exception {

		// Process each subscription and generate proper reports
		NotificationReportSubscriptionDTO[] subscriptionDTOArray = (NotificationReportSubscriptionDTO[]) ctx.get( DefaultNotificationActionContext.NOTIFICATION_REPORT_SUBSCRIPTION_DTO_ARRAY );
		
		try {
			Iterator i = Arrays.asList( subscriptionDTOArray ).iterator();
			while( i.hasNext() ) {
				createAndSendReport( (NotificationReportSubscriptionDTO) i.next() );
			}
		}
		catch( IllegalArgumentException iae ) {
			throw( new InsufficientInstructionException( iae ) );
		}
		catch( DAOException dae ) {
			throw( new UnexpectedCommandExecutionException( dae ) );
		}
		
		return( false );
	}

	/**
	 * Creates report and sends it if created.
	 * Handles also updating the last run date, unless the project
	 * has no active quota regulation.
	 */
	private void createAndSendReport( NotificationReportSubscriptionDTO subscriptionDTO ) throws DAOException, EmailException, CreateException, Exception {
		// A project without an active quota regulation returns before setLastRunDate, so its last
		// run date stays unchanged.
		ProjectDTO projectDTO = subscriptionDTO.getProjectDTO();
		
		QuotaRegulationRecordDTO quotaRegulationRecordDTO = projectDTO.getActiveQuotaRegulation();
		if( quotaRegulationRecordDTO == null ) return;

		// With no active recipients no mail is built, but the last run date is still set below.
		if( subscriptionDTO.getActiveRecipientsCount() == 0 ) {
			logger.debug( "No active recipients found for this report, skipping creation." );
		}
		else {
			int ticketSlots = quotaRegulationRecordDTO.getQuotaProfileDTO().getTicketSlots(); 
			
			TicketFacadeLocal ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome( TicketFacadeLocalHome.JNDI_NAME )).create();
			int ticketCount = ticketFacadeLocal.getTicketCount( projectDTO );
			// The usage is a fraction, not a percentage: 45 tickets in 50 slots give 0.90.
			float ticketUsage = this.getTicketUsagePercent( ticketSlots, ticketCount );
			
			// The threshold applies after two-decimal half-up rounding. For example, 179 of 200 is
			// 0.895, which becomes 0.90 and triggers a warning.
			if( ticketUsage >= 0.9f ) {
				// Get report text
				String message = this.createReportText( subscriptionDTO, ticketSlots, ticketCount, ticketUsage );
				
				// Send report
				sendReport( subscriptionDTO.getSubscribedMailAddresses(), message, projectDTO.getProjectName(), ticketUsage, ticketCount >= ticketSlots );
			}
		}

		// Eventually update last run date
		subscriptionDTO.setLastRunDate( new Date() );
	}
	
	/**
	 * Builds the quota warning mail text for the given subscription.
	 */
	private String createReportText( NotificationReportSubscriptionDTO subscriptionDTO, int ticketSlots, int ticketCount, float ticketUsage ) throws CreateException, DAOException, Exception {
		
		// Facade instances are looked up and created anew for every report that is sent.
		SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome( SystemFacadeLocalHome.JNDI_NAME )).create();
		String webContextUrl = systemFacadeLocal.getSystemControl().getWebContextUrl();

		UserFacadeLocal userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome( UserFacadeLocalHome.JNDI_NAME )).create();
		
		// The company of the system operator is named in the mail's signature
		UserDTO userDTO = userFacadeLocal.getSpecialUserByRole( UserRoleBean.SYSTEM_OPERATOR_ROLE ); 
		
		StringBuffer text = new StringBuffer( "Hello, this is the Public Naggregator Service!\n\n" );
		
		// The usage is appended as a float, so the text always shows a decimal part rather than a
		// whole percent.
		text.append( "Project '" ).append( subscriptionDTO.getProjectDTO().getProjectName() ).append( "' reached a critical ticket load of " ).append( ticketUsage * 100.0f ).append( "%, as " );
		
		text.append( "the system currently stores " ).append( ticketCount ).append( " ticket(s) (available ticket slots: " );
		text.append( ticketSlots ).append( "). " );
		
		// Compares the exact counts, so only a project with no free slot left takes this branch.
		if( ticketCount >= ticketSlots ) {
			text.append( "As the system currently does not accept further incoming reports, consider removing unimportant tickets to free up the available slots. " );
			text.append( "Alternativly you can upgrade the quotation using the project upgrade form." );
		}
		else {
			text.append( "Please consider to remove unimportant tickets to free up the available slots as the system will not accept " );
			text.append( "further incoming reports upon reaching of the quota. Alternativly you can upgrade the quotation using the project upgrade form." );
		}
		text.append( "\n\n" );

		text.append( "You receive this mail since project '" ).append( subscriptionDTO.getProjectDTO().getProjectName() );
		text.append( "' is subscribed to the " );
		text.append( "Daily Quotation Warn Report. To unsubscribe from this report, please visit your notification administration page: " );
		text.append( "<" ).append( webContextUrl ).append( "/project/project/viewNotificationConfigurationForm?projectName=" );
		text.append( subscriptionDTO.getProjectDTO().getProjectName() ).append( ">" );
		
		text.append( "\n\n" );
		text.append( "--\n" );
		text.append( "Service by " ).append( userDTO.getUserContactData().getCompanyTitle() );
		
		return( text.toString() );
	}
	
	/**
	 * The subject says FATAL only when the quota is reached, matching the branch in the body text.
	 */
	private void sendReport( String[] addressArray, String message, String projectName, float ticketUsage, boolean quotaReached ) throws CreateException, EmailException, Exception {
		// Start creating an email...
		MultiPartEmail email = new MultiPartEmail();
		email.setMsg( message );
		email.setFrom( "noreply@notifications.example" );
		if( quotaReached ) {
			email.setSubject( new StringBuffer().append( "Daily Quota Load Warn Report: FATAL: project '" ).append( projectName ).append( "' reached the ticket quotation limit!" ).toString() );
		}
		else {
			email.setSubject( new StringBuffer().append( "Daily Quota Load Warn Report: Warning: project '" ).append( projectName ).append( "' reached a critical ticket load of " ).append( ticketUsage * 100.0f ).append( "%." ).toString() );
		}
		// Builds one mail with every address as a To recipient, so all recipients see each other.
		Iterator addressIterator = Arrays.asList( addressArray ).iterator();
		while( addressIterator.hasNext() ) {
			email.addTo( (String) addressIterator.next() );
		}
		
		// Let the mail facade send the mail
		MailFacadeLocal mailFacadeLocal = ((MailFacadeLocalHome) ServiceLocator.getEjbLocalHome( MailFacadeLocalHome.JNDI_NAME )).create();
		// Delivery is left to the mail facade; its exceptions propagate and stop the chain.
		mailFacadeLocal.sendMail( email );
		
		logger.info( new StringBuffer().append( "Ticket Quotation Warning for project '" ).append( projectName ).append( "' has been send." ).toString() );
	}
	
	/**
	 * Returns count divided by slots as a fraction rounded half-up to two decimals: 7 of 8 is
	 * 0.875, which gives 0.88.
	 */
	private float getTicketUsagePercent( int ticketSlots, int ticketCount ) {
		 
		// The double constructor is exact for int values, so only the scale-2 division rounds.
		BigDecimal bdTicketSlots = new BigDecimal( (double) ticketSlots );
		BigDecimal bdTicketCount = new BigDecimal( (double) ticketCount );

		bdTicketCount = bdTicketCount.divide( bdTicketSlots, 2, BigDecimal.ROUND_HALF_UP );
		
		return( bdTicketCount.floatValue() );
	}
	
}
