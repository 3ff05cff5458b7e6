/*
 * Serves ticket, quota and regulation operations as a session bean behind a web service endpoint.
 * The container first hands over the session context, and then ejbCreate looks up and creates the
 * user, ticket and project local facades through ServiceLocator. Read methods pass their arguments
 * unchanged to the inherited implementation. Each write method logs entry at debug level, records
 * the caller's activity through the user facade under FACADE_NAME, passes its argument to the
 * ticket facade and logs exit. If touchSession throws, the ticket facade is not called and no exit
 * line is logged.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;

public class TicketWebserviceBean extends AbstractTicketWebserviceBean
		implements SessionBean {

	// -- Constants ----------------------------------------------------------

	private static final Log logger = LogFactory.getLog( TicketWebserviceBean.class );
	
	/**
	 * Passed as the third argument of every touchSession call in this class, so caller activity is
	 * recorded against this service.
	 */
	private static final String FACADE_NAME = "ticket-ws";
	
	// -- Members ------------------------------------------------------------
	
	private UserFacadeLocal userFacadeLocal;
	
	/**
	 * Created in ejbCreate and stays null until then; every write method sends its work here.
	 */
	private TicketFacadeLocal ticketFacadeLocal;
	
	/**
	 * Created in ejbCreate like the others, but no method in this class calls it directly; it is
	 * reachable only through getProjectFacade.
	 */
	private ProjectFacadeLocal projectFacadeLocal;

	/**
	 * Set by the container before ejbCreate; the write methods read the caller principal's name
	 * from it.
	 */
	private SessionContext sessionCtx;
    
    // -- Magic --------------------------------------------------------------	


	/* (non-Javadoc)
	 * @see javax.ejb.EnterpriseBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		// Only stored. Calling getCallerPrincipal on it belongs in business methods, not here.
		this.sessionCtx = sessionCtx;

	}
	
	// impl.
	public SessionContext getSessionContext() {
		return this.sessionCtx ;
	}
	
	/**
	 * Wires up all facades.
	 */
	public void ejbCreate() throws CreateException {
		// All three lookups share one try block. If any of them fails, creation fails as a whole,
		// even though earlier fields may already be assigned.
		try {
			this.userFacadeLocal = ((UserFacadeLocalHome) ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			this.ticketFacadeLocal = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			this.projectFacadeLocal = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
		} catch( Exception e ) {
			// Logs the full stack trace before wrapping it, because the CreateException keeps only
			// the exception's string form.
			logger.error( e, e );
			throw new CreateException( "Caught Exception: " + e );
		}
	}

	/**
	 * Left for inheriting beans to implement, if necessary.
	 */
	public void ejbRemove() throws EJBException {}

	/**
	 * Left for inheriting beans to implement, if necessary.
	 */
	public void ejbActivate() throws EJBException {}

	/**
	 * Left for inheriting beans to implement, if necessary.
	 */
	public void ejbPassivate() throws EJBException {}	
    
    // -- Accessors ---------------------------------------------------------- 

	protected TicketFacadeLocal getTicketFacade() {
		// These accessors return the fields filled by ejbCreate, so they return null if called
		// before it has run.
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
	
	// impl.
	public TicketBean getTicketById( long ticketId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// Forwards unchanged to the inherited implementation; this override neither logs nor calls
		// touchSession.
		return super.getTicketById(ticketId);
	}
	
	// impl.
	public TicketBean getTicketBySignature( long projectId, String signature ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		return super.getTicketBySignature( projectId, signature );
	}
	
	// impl.
	public long getTicketCount( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		return super.getTicketCount( projectId );
	}
	
	// impl.
	public long getModifiedTicketCount( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		return super.getModifiedTicketCount( projectId );
	}
	
	// impl.
	public long getModifiedTicketCountByDate( long projectId, Date date ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		return super.getModifiedTicketCountByDate( projectId, date );
	}
	
	// impl.
	public QuotaProfileBean[] getQuotaProfiles() throws UnexpectedCommandExecutionException {
		return super.getQuotaProfiles();
	}
	
	// impl.
	public QuotaRegulationRecordBean[] getRegulationRecords( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		return super.getRegulationRecords( projectId );
	}
		
	// impl.
	public QuotaRegulationRecordBean getActiveRegulationRecord( long projectId ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		return super.getActiveRegulationRecord( projectId );
	}
	
	// impl.
	public TicketBean[] getTicketPage( long projectId, int pageIndex, int itemCount ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		return super.getTicketPage( projectId, pageIndex, itemCount );
	}
	
	// impl.
	public void createQuotaProfile( QuotaProfileBean quotaProfileBean ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		// The ToStringBuilder string is built before logger.debug is called, so it costs work even
		// when debug logging is off.
		logger.debug( new ToStringBuilder(this).append( "-->createQuotaProfile" )
				.append( "quotaProfileBean", quotaProfileBean ).toString() );
		// Records activity for the authenticated caller's name with every other detail null. It
		// runs before the create, so a rejected session stops the call with nothing changed.
		getUserFacade().touchSession( getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null );
		getTicketFacade().createQuotaProfile( quotaProfileBean );
		logger.debug( new ToStringBuilder(this).append( "<--createQuotaProfile" ).toString() );
	}
	
	// impl.
	public void modifyQuotaProfile( QuotaProfileBean quotaProfileBean ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder(this).append( "-->modifyQuotaProfile" )
				.append( "quotaProfileBean", quotaProfileBean ).toString() );
		// Same order as createQuotaProfile: touch the caller's session first, then delegate the
		// change to the ticket facade.
		getUserFacade().touchSession( getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null );
		getTicketFacade().modifyQuotaProfile( quotaProfileBean );
		logger.debug( new ToStringBuilder(this).append( "<--modifyQuotaProfile" ).toString() );
	}
	
	// impl.
	public void requestRegulation( QuotaRegulationRecordBean regulation ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder(this).append( "-->requestRegulation" )
				.append( "regulation", regulation ).toString() );
		getUserFacade().touchSession( getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null );
		getTicketFacade().requestRegulation( regulation );
		logger.debug( new ToStringBuilder(this).append( "<--requestRegulation" ).toString() );
	}
	
	// impl.
	public void modifyRegulation( QuotaRegulationRecordBean regulation) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder(this).append( "-->modifyRegulation" )
				.append( "regulation", regulation ).toString() );
		getUserFacade().touchSession( getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null );
		// The endpoint's modifyRegulation maps to the ticket facade's modifyRegulationRecord.
		getTicketFacade().modifyRegulationRecord( regulation );
		logger.debug( new ToStringBuilder(this).append( "<--modifyRegulation" ).toString() );
	}
 
	// impl.
	public void revalidateGlobalRegulationRecords() throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder(this).append( "-->revalidateGlobalRegulationRecords" ).toString() );
		getUserFacade().touchSession( getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null );
		// Takes no argument and acts on the global records as a whole, yet it still records the
		// caller's session first.
		getTicketFacade().revalidateGlobalRegulationRecords();
		logger.debug( new ToStringBuilder(this).append( "<--revalidateGlobalRegulationRecords" ).toString() );
	}
	
	// impl.
	public boolean isProjectDeletable( long projectId ) throws UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder(this).append( "-->isProjectDeletable" )
				.append( "projectId", projectId ).toString() );
		// Reads the fields directly rather than going through getUserFacade, getSessionContext and
		// getFacadeName, so a subclass that overrides those accessors does not change this call.
		userFacadeLocal.touchSession( sessionCtx.getCallerPrincipal().getName(), null, FACADE_NAME, null, null, null );
		
		// The ticket facade decides deletability; this method only logs the answer and returns it,
		// and the same value is written to the exit log.
		boolean deletable = getTicketFacade().checkProjectDeletable( projectId );
		logger.debug( new ToStringBuilder(this).append( "<--isProjectDeletable", deletable ).toString() );
		return deletable;
	}
	
	// impl.
	public void setConfiguration( TicketConfigurationBean configuration ) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		logger.debug( new ToStringBuilder( this ).append( "-->setConfiguration" )
				.append( "configuration", configuration ).toString() );

		getUserFacade().touchSession( getSessionContext().getCallerPrincipal().getName(), null, getFacadeName(), null, null, null );
		
		// The configuration bean goes to the ticket facade's setCommonConfiguration unchanged.
		getTicketFacade().setCommonConfiguration( configuration );
		
		logger.debug( new ToStringBuilder(this).append( "<--setConfiguration" ).toString() );
	}
	
}
