/*
 * Session bean that starts the two daily notification chains, one for ticket summaries and one for
 * quota warnings. Each call builds a fresh chain and context, executes it once, and shares no
 * state with other calls. Failures are logged at error level and rethrown unchanged, so the caller
 * or container sees the original exception.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.chain.notification.quotawarn.ProcessQuotaWarnNotificationReportChain;
import org.evtetro.bugwerk.naggregator.project.chain.notification.quotawarn.ProcessQuotaWarnNotificationReportContext;
import org.evtetro.bugwerk.naggregator.project.chain.notification.ticketsummary.ProcessNewDataNotificationReportChain;
import org.evtetro.bugwerk.naggregator.project.chain.notification.ticketsummary.ProcessNewDataNotificationReportContext;

/**
 * 
 * Facade whose main use case is to start the processes
 * of the notification chains.
 *
 */
public class NotificationReportFacadeBean implements SessionBean {

	private static final Log logger = LogFactory.getLog( NotificationReportFacadeBean.class );

	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext ctx) throws EJBException {
		sessionCtx = ctx;
	}

	/**
	 * The container lifecycle callbacks do nothing, because the bean holds no resources between
	 * calls.
	 */
	public void ejbCreate() throws CreateException {}
	public void ejbRemove() throws EJBException {}
	public void ejbActivate() throws EJBException {}
	public void ejbPassivate() throws EJBException {}
	
	
	/**
	 * Runs the daily ticket incident summary chain.
	 * @throws Exception If the chain execution fails.
	 */
	public void doDailyTicketIncidentSummary() throws Exception {
		logger.debug( new ToStringBuilder( this ).append( "-->doDailyTicketIncidentSummary" ).toString() );
		try {
			// A new chain and context for each run keep the results of one run out of the next.
			ProcessNewDataNotificationReportChain chain = new ProcessNewDataNotificationReportChain();
			ProcessNewDataNotificationReportContext context = new ProcessNewDataNotificationReportContext();

			// Commands run in the order the chain added them, and a command returning true ends
			// the run early, as the quota chain's first command does when it finds no
			// subscriptions.
			chain.execute( context );
		}
		catch( Exception e ) {
			logger.error( new ToStringBuilder( this ).append( "<--doDailyTicketIncidentSummary" ).append( e ).toString() );
			// Rethrowing the same exception keeps its type for callers; the closing debug line is
			// logged only after a successful run.
			throw( e );
		}
		logger.debug( new ToStringBuilder( this ).append( "<--doDailyTicketIncidentSummary" ).toString() );
	}
	
	
	/**
	 * Runs the daily ticket quota warning chain.
	 * @throws Exception If the chain execution fails.
	 */
	public void doDailyTicketQuotaWarning() throws Exception {
		logger.debug( new ToStringBuilder( this ).append( "-->doDailyTicketQuotaWarning" ).toString() );
		try {
			ProcessQuotaWarnNotificationReportChain chain = new ProcessQuotaWarnNotificationReportChain();
			ProcessQuotaWarnNotificationReportContext context = new ProcessQuotaWarnNotificationReportContext();

			chain.execute( context );
		}
		catch( Exception e ) {
			logger.error( new ToStringBuilder( this ).append( "<--doDailyTicketQuotaWarning" ).append( e ).toString() );
			throw( e );
		}
		logger.debug( new ToStringBuilder( this ).append( "<--doDailyTicketQuotaWarning" ).toString() );
	}

}
