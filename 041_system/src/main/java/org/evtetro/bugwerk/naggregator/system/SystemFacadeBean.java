/*
 * Stateless session bean that gives local clients read and write access to the system
 * configuration and to localisation data. Configuration values live as attributes of a JMX MBean
 * in the first MBean server registered in the JVM: the getters copy them into value objects, and
 * the setter writes them back after an integrity check. Persistence mode comes from the JDBC URL
 * of the datasource bound at java:/NaggregatorDS. Locale and type reads go through a SystemDAO,
 * while localisation writes go through a command given a context object. Business methods create
 * their collaborators on each call and read no instance state, so calls need no particular order.
 */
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
import org.evtetro.bugwerk.naggregator.system.chain.modify.l10n.ModifyL10NCommand;
import org.evtetro.bugwerk.naggregator.system.chain.modify.l10n.ModifyL10NContext;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NTypeDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.LocaleDTO;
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

	/**
	 * Set by the container through setSessionContext; no business method in this bean reads it.
	 */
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
	        
            // findMBeanServer(null) lists every MBean server registered in this JVM and get(0)
            // takes the first; with none registered, get throws IndexOutOfBoundsException, which
            // the catch below turns into UnexpectedCommandExecutionException.
            MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
            // The parameter is parsed as a JMX object name, not looked up in JNDI; a malformed
            // name throws MalformedObjectNameException, handled by the catch below.
            ObjectName cronBean = new ObjectName( jndiName );
            // The cast assumes the CronTab attribute is a String; any other type raises
            // ClassCastException inside the try.
            String cronTab = ( String ) server.getAttribute(cronBean, "CronTab" );
            
            logger.debug( new ToStringBuilder(this).append( "<--getJobCronTab", cronTab ).toString());
            return cronTab;
	    }
	    catch( Exception e ) {
	        logger.error( new ToStringBuilder(this).append("---getJobCronTab").append( e ).toString());
	        // Only the caught exception's message is passed on, so callers get no cause chain; the
	        // exception's string form is in the error log line above.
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

        // Starts from the bean's defaults, so nonPersistentMode stays false when the datasource
        // reports no URL.
        ApplicationConfigurationBean applicationConfiguration = new ApplicationConfigurationBean();
        
        try {

            MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
            ObjectName nagConfigMBeanOName = new ObjectName( "evtetro.bugwerk.naggregator:system.config=CommonConfigurationMBean" );
            
            // The Boolean casts are unboxed here, so a null attribute value throws
            // NullPointerException, which becomes UnexpectedCommandExecutionException below.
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
            DataSource ds = ( DataSource ) new InitialContext().lookup("java:/NaggregatorDS");
            // The finally block closes the connection even if reading the metadata fails.
            Connection c  = ds.getConnection();
            try {
            DatabaseMetaData md = c.getMetaData();
            // Example: a URL of "  jdbc:hsqldb:res:/nagdb" trims to a string starting with the
            // prefix and yields true; "jdbc:hsqldb:file:/nagdb" yields false.
            if( null != md.getURL())
                applicationConfiguration.setNonPersistentMode(md.getURL().trim().startsWith("jdbc:hsqldb:res"));
            } finally {
                c.close();
            }


            // Any failure in this method, including the datasource lookup, discards the partly
            // filled bean and throws; getSystemControl instead returns what it has.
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

            // Throws IntegrityCheckException when the message of the day or the web context URL is
            // null; the first catch below maps that to InvalidCommandArgumentException before any
            // MBean attribute is touched.
            configuration.checkNewEntityIntegrity();

            final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:system.config=CommonConfigurationMBean";
            MBeanServer server = MBeanServerFactory.findMBeanServer(null).get(0);
            ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
            
            // Each setAttribute takes effect on its own, so a failure on a later attribute leaves
            // the earlier ones applied. ProjectVersion and the persistence flag are never written
            // back.
            server.setAttribute(nagConfigMBeanOName, new Attribute("WebLoginEnabled", new Boolean( configuration.getLoginAllowed() ))); 
            server.setAttribute(nagConfigMBeanOName, new Attribute("MailingEnabled", new Boolean( configuration.getMailingEnabled() )));
            // The String copy constructor needs a non-null argument, which the integrity check
            // above guarantees for both strings.
            server.setAttribute(nagConfigMBeanOName, new Attribute("WebContextUrl", new String( configuration.getWebContextUrl() )));
            server.setAttribute(nagConfigMBeanOName, new Attribute("MessageOfTheDay", new String( configuration.getMessageOfTheDay() )));
            
        }
        catch( IntegrityCheckException ice ) {
            
            logger.debug( new ToStringBuilder(this).append( "<--setApplicationConfiguration" ).append( ice ).toString());
            // Integrity failures count as caller input errors and are logged only at debug level;
            // every other failure is logged as an error and wrapped as unexpected.
            throw new InvalidCommandArgumentException( ice );
        }
        catch( Exception e ) {
            logger.error( new ToStringBuilder(this).append( "<--setApplicationConfiguration" ).append( e ).toString());
            throw new UnexpectedCommandExecutionException( e );
        }

        // Reached only when all four attributes were written.
        logger.debug( new ToStringBuilder(this).append( "<--setApplicationConfiguration" ).toString());
    }

	/**
	 * @ejb.interface-method view-type="local"
	 *
	 * @return All known locales, sorted by language code.
	 * 
	 * @throws UnexpectedCommandExecutionException Exception during command execution.
	 */
	public LocaleDTO[] getAllLocales() throws UnexpectedCommandExecutionException {

	    logger.debug( new ToStringBuilder(this).append( "-->getAllLocales" ).toString() );

	    try {
	        // A new SystemDAO is created on every call; the array it returns is passed to the
	        // caller as it is.
	        LocaleDTO[] locales = new SystemDAO().findAllLocales();
	        // ToStringBuilder renders array contents, so the exit log lists each locale rather
	        // than the array reference.
	        logger.debug( new ToStringBuilder(this).append( "<--getAllLocales" ).append( locales ).toString() );
	        return locales;
	    }
	    catch( Exception e ) {
	        logger.error( new ToStringBuilder(this).append( "<--getAllLocales" ).append( e ).toString() );
	        throw new UnexpectedCommandExecutionException( e );
	    }
	}

	/**
	 * @ejb.interface-method view-type="local"
	 *
	 * @return All known l10n value types, sorted by type name.
	 * 
	 * @throws UnexpectedCommandExecutionException Exception during command execution.
	 */
	public L10NTypeDTO[] getL10NTypes() throws UnexpectedCommandExecutionException {

	    logger.debug( new ToStringBuilder(this).append( "-->getL10NTypes" ).toString() );

	    try {
	        // Same pattern as getAllLocales: a fresh DAO per call, with any failure wrapped as
	        // UnexpectedCommandExecutionException.
	        L10NTypeDTO[] types = new SystemDAO().findAllL10NTypes();
	        logger.debug( new ToStringBuilder(this).append( "<--getL10NTypes" ).append( types ).toString() );
	        return types;
	    }
	    catch( Exception e ) {
	        logger.error( new ToStringBuilder(this).append( "<--getL10NTypes" ).append( e ).toString() );
	        throw new UnexpectedCommandExecutionException( e );
	    }
	}

	/**
	 * @ejb.interface-method view-type="local"
	 *
	 * Creates or updates the l10n value of the given key, language and type.
	 * 
	 * @throws InvalidCommandArgumentException The invalid argument, e.g. an unknown key.
	 * @throws UnexpectedCommandExecutionException Exception during command execution.
	 */
	public void modifyLocalisation( String l10nKey, String langCode, String l10nType, String l10nValue )
	throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {

	    logger.debug( new ToStringBuilder(this).append( "-->modifyLocalisation" ).append( "l10nKey", l10nKey )
	            .append( "langCode", langCode ).append( "l10nType", l10nType ).append( "l10nValue", l10nValue ).toString() );

	    try {
	        // The command does the create-or-update work; this method only packs the four strings
	        // into a context and maps its exceptions.
	        new ModifyL10NCommand().execute( new ModifyL10NContext( l10nKey, langCode, l10nType, l10nValue ) );
	    }
	    catch( InvalidCommandArgumentException icae ) {
	        logger.debug( new ToStringBuilder(this).append( "<--modifyLocalisation" ).append( icae ).toString() );
	        throw icae;
	    }
	    catch( Exception e ) {
	        logger.error( new ToStringBuilder(this).append( "<--modifyLocalisation" ).append( e ).toString() );
	        throw new UnexpectedCommandExecutionException( e );
	    }

	    // Logged only after the command completes without an exception.
	    logger.debug( new ToStringBuilder(this).append( "<--modifyLocalisation" ).toString() );
	}

	/**
	 * @ejb.interface-method view-type="local"
	 *
	 * Reads the control flags from the configuration MBean, then checks the datasource URL to see
	 * whether storage is non-persistent.
	 */
	public SystemControlSettings getSystemControl() {
		logger.debug(new ToStringBuilder(this).append("-->getSystemControl").toString());
		// Never throws: on failure the caller gets this object with its defaults, plus any fields
		// already set.
		SystemControlSettings systemControl = new SystemControlSettings();
		
		try {
			String NAG_CONF_OBJECT_NAME = 
				"evtetro.bugwerk.naggregator:system.config=CommonConfigurationMBean";

			MBeanServer server = 
				MBeanServerFactory.findMBeanServer(null).get(0);
			ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
			
			// The Boolean attribute is unboxed on assignment; a null value throws
			// NullPointerException inside the try.
			boolean userLoginEnabled = (Boolean) server.getAttribute(
					nagConfigMBeanOName, 
					"WebLoginEnabled");
			boolean mailingEnabled = (Boolean) server.getAttribute(
					nagConfigMBeanOName, 
					"MailingEnabled");
			
			String webContextUrl = (String) server.getAttribute(
					nagConfigMBeanOName, 
					"WebContextUrl");
			
			String projectVersion = (String) server.getAttribute(
					nagConfigMBeanOName, 
					"ProjectVersion");
			
			// This attribute is read only here; getApplicationConfiguration does not read it.
			String jmxConsoleUrl = (String) server.getAttribute(
					nagConfigMBeanOName, 
					"JmxConsoleUrl");
			
			systemControl.setLoginAllowed(userLoginEnabled);
			systemControl.setMailingEnabled(mailingEnabled);
			systemControl.setWebContextUrl(webContextUrl);
			systemControl.setProjectVersion(projectVersion);
			systemControl.setJmxConsoleUrl(jmxConsoleUrl);
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("---getSystemControl").append(e).toString());
			// Returning early also skips the datasource check. Example: if reading MailingEnabled
			// fails, loginAllowed already holds the MBean value, while mailingEnabled, the URLs
			// and the version keep their defaults and nonPersistent stays false.
			return systemControl;
		}
		
		// Kept in a separate try so a datasource problem does not discard the MBean values already
		// read.
		try {
			DataSource ds = (DataSource) new InitialContext().lookup("java:/NaggregatorDS");
			Connection c = ds.getConnection();
			try {
			
			DatabaseMetaData md = c.getMetaData();
			
			if (md.getURL() != null) {
				systemControl.setNonPersistent(md.getURL().trim().startsWith("jdbc:hsqldb:res"));
			}
				
			} finally {
				c.close();
			}
		} catch (Exception e) {
			// The failure is only logged, and nonPersistent keeps its false default.
			logger.error("Problem accessing the datasource - redeployment is recommended.", e);
		}
		
		return systemControl;
	}
	
	/**
	 * The actual state of various system control flags is stored in the Naggregator MBean. In order to avoid exposing the 
	 * whole MBean to the client, we present a representative value object at runtime.
	 */
	public static class SystemControlSettings {
		/**
		 * These defaults are what callers see for any attribute that getSystemControl could not
		 * read.
		 */
		private boolean mailingEnabled = false; 
		private boolean loginAllowed = true;
		private boolean nonPersistent = false;
		private String webContextUrl = 
			new StringBuffer().append("http://").append(System.getProperty("jboss.bind.address")).append(":8080/nag-web-jsp").toString();
		private String projectVersion = "unknown";
		/**
		 * Has no default, so it stays null unless getSystemControl reads it successfully.
		 */
		private String jmxConsoleUrl;
		
		public SystemControlSettings() {
			//nada
		}

		public boolean getLoginAllowed() {
			return loginAllowed;
		}
		public void setLoginAllowed(boolean loginAllowed) {
			this.loginAllowed = loginAllowed;
		}
		
		public boolean getMailingEnabled() {
			return mailingEnabled;
		}
		public void setMailingEnabled(boolean mailingEnabled) {
			this.mailingEnabled = mailingEnabled;
		}

		public String getWebContextUrl() {
			return webContextUrl;
		}

		public void setWebContextUrl(String webContextUrl) {
			this.webContextUrl = webContextUrl;
		}

		public String getProjectVersion() {
			return projectVersion;
		}

		public void setProjectVersion(String projectVersion) {
			this.projectVersion = projectVersion;
		}

		public boolean getNonPersistent() {
			return nonPersistent;
		}

		public void setNonPersistent(boolean nonPersistent) {
			this.nonPersistent = nonPersistent;
		}		

		public String getJmxConsoleUrl() {
			return jmxConsoleUrl;
		}

		public void setJmxConsoleUrl(String jmxConsoleUrl) {
			this.jmxConsoleUrl = jmxConsoleUrl;
		}
	}
}
