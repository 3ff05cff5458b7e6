package org.evtetro.bugwerk.naggregator.system;

import java.sql.Connection;
import java.sql.DatabaseMetaData;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.Attribute;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Access to the system configuration wrapped in a facade.
 * 
 * @ejb.bean name="SystemFacade"
 *  local-jndi-name="SystemFacadeLocal"
 *    	   type="Stateless"
 * 		     view-type="local"
 * 
 */
public class SystemFacadeBean implements SessionBean {
	
    /**
     * The logger.
     */
    private static final Log logger = LogFactory.getLog( SystemFacadeBean.class );	

	private SessionContext sessionCtx;

    /**
     * {@inheritDoc}
     */
	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	
    /**
     * @return Returns the sessionCtx.
     */
	public SessionContext getSessionContext() {
		return sessionCtx;
	}


    /**
     * {@inheritDoc}
     */
	public void ejbCreate() throws CreateException {}


    /**
     * {@inheritDoc}
     */
	public void ejbRemove() throws EJBException {}


    /**
     * {@inheritDoc}
     */
	public void ejbActivate() throws EJBException {}


	/**
	 * {@inheritDoc}
	 */
	public void ejbPassivate() throws EJBException {}

	
	/**
	 * @ejb.interface-method view-type="local"
	 *
     * @param jndiName The object name of the MBean to read the cron tab from.
     * 
     * @return The cron tab.
     * 
	 * @throws UnexpectedCommandExecutionException Exception during command execution.
	 */
	public String getJobCronTab( String jndiName ) 
	throws UnexpectedCommandExecutionException {

	    logger.debug( new ToStringBuilder(this).append( "-->getJobCronTab" ).append( "jndiName", jndiName ).toString() );
	    
	    try {
	        
            MBeanServer server = ( MBeanServer ) MBeanServerFactory.findMBeanServer(null).get(0);
            ObjectName cronBean = new ObjectName( jndiName );
            String cronTab = ( String ) server.getAttribute(cronBean, "CronTab" );
            
            logger.debug( new ToStringBuilder(this).append( "<--getJobCronTab", cronTab ).toString());
            return cronTab;
	    }
	    catch( Exception e ) {
	        logger.error( new ToStringBuilder(this).append("---getJobCronTab").append( e ).toString());
	        throw new UnexpectedCommandExecutionException( e.getMessage() );
	    }
	}

	/**
	 * @ejb.interface-method view-type="local"
     *
     * @return The current VO <code>ApplicationConfigurationBean</code> representing the 
     * current application configuration.
     * 
     * @exception UnexpectedCommandExecutionException Exception during command execution.
	 */
	public ApplicationConfigurationBean getApplicationConfiguration()
    throws UnexpectedCommandExecutionException {

        logger.debug( new ToStringBuilder(this).append( "-->getApplicationConfiguration" ).toString());

        ApplicationConfigurationBean applicationConfiguration = new ApplicationConfigurationBean();
        
        try {

            MBeanServer server = ( MBeanServer ) MBeanServerFactory.findMBeanServer(null).get(0);
            ObjectName nagConfigMBeanOName = new ObjectName( "evtetro.bugwerk.naggregator:system.config=CommonConfigurationMBean" );
            
            boolean userLoginEnabled=  ( ( Boolean ) server.getAttribute( nagConfigMBeanOName, "WebLoginEnabled" )).booleanValue();
            boolean mailingEnabled=  ( ( Boolean ) server.getAttribute ( nagConfigMBeanOName, "MailingEnabled" )).booleanValue();
            String webContextUrl = ( ( String  ) server.getAttribute( nagConfigMBeanOName, "WebContextUrl" ));
            String projectVersion =  ( ( String  ) server.getAttribute ( nagConfigMBeanOName, "ProjectVersion" ));
            String motd = ( ( String  ) server.getAttribute( nagConfigMBeanOName, "MessageOfTheDay" ));
            
            applicationConfiguration.setLoginAllowed( userLoginEnabled );
            applicationConfiguration.setMailingEnabled( mailingEnabled );
            applicationConfiguration.setWebContextUrl( webContextUrl );
            applicationConfiguration.setProjectVersion( projectVersion );
            applicationConfiguration.setMessageOfTheDay(motd);
            
            
            // find out whether the application is currently using a persistent datasource
            // we assume that it is non persistent, if the JDBC url starts with 'jdbc:hsqldb:res'
            InitialContext ic = new InitialContext();
            DataSource ds = ( DataSource ) ic.lookup("java:/NaggregatorDS");
            Connection c  = ds.getConnection();
            DatabaseMetaData md = c.getMetaData();
            if( null != md.getURL())
                applicationConfiguration.setNonPersistentMode(md.getURL().trim().startsWith("jdbc:hsqldb:res"));
            c.close();


            return applicationConfiguration;
        }   
        catch( Exception e ) {
            logger.error( new ToStringBuilder(this).append("<--getApplicationConfiguration").append(e).toString());
			throw new UnexpectedCommandExecutionException(e);
        }

	}	

	/**
	 * @ejb.interface-method view-type="local"
	 *
	 * @param configuration The VO <code>ApplicationConfigurationBean</code> that will serve as the 
	 * new application configuration.
	 * 
	 * @throws InvalidCommandArgumentException The invalid argument.
	 * @throws UnexpectedCommandExecutionException Exception during command execution.        
	 */
	public void setApplicationConfiguration( ApplicationConfigurationBean configuration )
    throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
        
        logger.debug( new ToStringBuilder(this).append( "-->setApplicationConfiguration" ).append( "configuration", configuration ).toString() );

        try {
        
            if( null == configuration )
                throw new InvalidCommandArgumentException("Null configuration given.");

            configuration.checkNewEntityIntegrity();

            final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:system.config=CommonConfigurationMBean";
            MBeanServer server = ( MBeanServer ) MBeanServerFactory.findMBeanServer(null).get(0);
            ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
            
            server.setAttribute(nagConfigMBeanOName, new Attribute("WebLoginEnabled", new Boolean( configuration.getLoginAllowed() ))); 
            server.setAttribute(nagConfigMBeanOName, new Attribute("MailingEnabled", new Boolean( configuration.getMailingEnabled() )));
            server.setAttribute(nagConfigMBeanOName, new Attribute("WebContextUrl", new String( configuration.getWebContextUrl() )));
            server.setAttribute(nagConfigMBeanOName, new Attribute("MessageOfTheDay", new String( configuration.getMessageOfTheDay() )));
            
        }
        catch( IntegrityCheckException ice ) {
            
            logger.debug( new ToStringBuilder(this).append( "<--setApplicationConfiguration" ).append( ice ).toString());
            throw new InvalidCommandArgumentException( ice );
        }
        catch( Exception e ) {
            logger.error( new ToStringBuilder(this).append( "<--setApplicationConfiguration" ).append( e ).toString());
            throw new UnexpectedCommandExecutionException( e );
        }

        logger.debug( new ToStringBuilder(this).append( "<--setApplicationConfiguration" ).toString());
    }

}
