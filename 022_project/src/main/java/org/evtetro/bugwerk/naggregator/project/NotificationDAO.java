/*
 * Looks up notification report subscriptions through a Hibernate session that the service locator
 * obtains by JNDI name. The one query method filters subscriptions by report type and returns only
 * those flagged both active and available. Every failure, including its own argument check, is
 * wrapped in a DAOException and logged at fatal level before being thrown.
 */
package org.evtetro.bugwerk.naggregator.project;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

/**
 * 
 * Data Acess Object to fetch and store notification report data
 * from a database. Typically this is connected to the classes of the 
 * org.evtetro.bugwerk.naggregator.project.chain.notification package.  
 *
 */
public class NotificationDAO {
	
	private static final Log logger = LogFactory.getLog( NotificationDAO.class );

	/**
	 * JNDI name under which the Hibernate session factory is looked up for each query.
	 */
	private static final String HIBERNATE_SESSION_FACTORY = "java:comp/env/hibernate/SessionFactory";
	
	public NotificationReportSubscriptionDTO[] findAllActiveSubscriptionsByReportType( String reportType ) throws DAOException {
		logger.debug( new ToStringBuilder( this ).append( "-->findAllSubscriptionsByReportType" ).append( "reportType", reportType ).toString() );

		NotificationReportSubscriptionDTO[] subscriptionDTOArray = new NotificationReportSubscriptionDTO[0];
		
		try {
			// The check throws inside the try, so the caller receives it wrapped in a DAOException
			// rather than as an IllegalArgumentException.
			if( reportType == null || reportType.length() == 0 ) {
				throw( new IllegalArgumentException( "Cannot search report subscriptions, given report type is null or empty!" ) ); 
			}
			
			Session hibernateSession = null;
			hibernateSession = ServiceLocator.getHibernateSession( HIBERNATE_SESSION_FACTORY );
			Criteria criteria = hibernateSession.createCriteria( NotificationReportSubscriptionDTO.class );
			// The three restrictions are combined with AND: matching type, active and available
			// must all hold.
			criteria = criteria.add( Restrictions.eq( "notificationReportType", reportType ) );
			criteria = criteria.add( Restrictions.eq( "active", new Boolean( "true" ) ) );
			criteria = criteria.add( Restrictions.eq( "available", new Boolean( "true" ) ) );
			
			// Passing a typed zero-length array makes toArray return a
			// NotificationReportSubscriptionDTO array, so the cast succeeds; no matches give a
			// length-zero array, not null.
			subscriptionDTOArray = (NotificationReportSubscriptionDTO[]) criteria.list().toArray( new NotificationReportSubscriptionDTO[0] );
		}
		catch( Exception e ) {
			DAOException daoe = new DAOException( "Problem finding all notification subscriptions by report type.", e );
			logger.fatal( new ToStringBuilder( this ).append( "<--findAllSubscriptionsByReportType" ).append( daoe ).toString() );
			throw( daoe );
		}

		logger.debug( new ToStringBuilder( this ).append( "<--findAllSubscriptionsByReportType" ).append( subscriptionDTOArray ).toString() );
		return( subscriptionDTOArray );
	}


}
