/*
 * Gathers system settings for clients into a SystemControlSettings value object. getSystemControl
 * first reads four attributes from a configuration MBean on the first MBean server in the JVM. It
 * then opens the NaggregatorDS datasource and marks the settings non-persistent when the JDBC URL
 * starts with "jdbc:hsqldb:res". Failures in either step are logged and never thrown, so callers
 * always get an object, with defaults for whatever could not be read. MailFacadeBean reads the
 * mailing flag from it to decide whether to send.
 */
package org.evtetro.bugwerk.naggregator.system;

import java.sql.Connection;
import java.sql.DatabaseMetaData;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Presents system configuration meta data and checks whether the datasource
 * is non-persistent.
 */
public class SystemFacadeBean implements SessionBean {
	private static final Log logger = LogFactory.getLog(SystemFacadeBean.class);
	
	/**
	 * Set by the container; only read back through getSessionContext.
	 */
	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	public void ejbCreate() throws CreateException {
		// nada!
	}

	public void ejbRemove() throws EJBException {
		// nada!
	}

	public void ejbActivate() throws EJBException {
		// nada!
	}

	public void ejbPassivate() throws EJBException {
		// nada!
	}

	
	
	public SystemControlSettings getSystemControl() {
		logger.debug(new ToStringBuilder(this).append("-->getSystemControl").toString());
		SystemControlSettings systemControl = new SystemControlSettings();
		
		try {
			// All four attributes below are read from this single MBean.
			String NAG_CONF_OBJECT_NAME = 
				"evtetro.bugwerk.naggregator:system.config=CommonConfigurationMBean";
			String CONF_MBEAN_USER_LOGIN_ATTRIBUTE_NAME = "WebLoginEnabled";

			// findMBeanServer(null) lists every MBean server in the JVM and get(0) takes the
			// first; an empty list throws IndexOutOfBoundsException, which the catch below
			// handles.
			MBeanServer server = 
				(MBeanServer) MBeanServerFactory.findMBeanServer(null).get(0);
			ObjectName nagConfigMBeanOName = new ObjectName(NAG_CONF_OBJECT_NAME);
			
			// Unboxing casts throw if an attribute is null or not a Boolean, and the catch below
			// handles that too.
			boolean userLoginEnabled = (Boolean) server.getAttribute(
					nagConfigMBeanOName, 
					CONF_MBEAN_USER_LOGIN_ATTRIBUTE_NAME);
			boolean mailingEnabled = (Boolean) server.getAttribute(
					nagConfigMBeanOName, 
					"MailingEnabled");
			
			String webContextUrl = (String) server.getAttribute(
					nagConfigMBeanOName, 
					"WebContextUrl");
			
			String projectVersion = (String) server.getAttribute(
					nagConfigMBeanOName, 
					"ProjectVersion");
			
			// The setters run only after all four reads succeed, so one failed read leaves all
			// four fields at their defaults.
			systemControl.setLoginAllowed(userLoginEnabled);
			systemControl.setMailingEnabled(mailingEnabled);
			systemControl.setWebContextUrl(webContextUrl);
			systemControl.setProjectVersion(projectVersion);
		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("---getSystemControl").append(e).toString());
			// Returning here skips the datasource check, so nonPersistent stays false after an
			// MBean failure.
			return systemControl;
		}
		
		// A separate try, so a datasource failure keeps the MBean values already copied in.
		try {
			InitialContext ic = new InitialContext();
			DataSource ds = (DataSource) ic.lookup("java:/NaggregatorDS");
			Connection c = ds.getConnection();
			// The finally block closes the connection even when reading the metadata throws.
			try {
				DatabaseMetaData md = c.getMetaData();
				
				// A null URL leaves nonPersistent at its default of false.
				if (md.getURL() != null) {
					// Example: " jdbc:hsqldb:res:/db" trims to a match and gives true, while
					// "jdbc:hsqldb:mem:x" gives false.
					systemControl.setNonPersistent(md.getURL().trim().startsWith("jdbc:hsqldb:res"));
				}
			} finally {
				c.close();
			}
		} catch (Exception e) {
			logger.error("Problem accessing the datasource - redeployment is recommended.", e);
		}
		
		return systemControl;
	}
	
	/**
	 * The actual state of various system control flags is stored in the Naggregator MBean. In order to avoid exposing the 
	 * whole MBean to the client, we present a representative value object at runtime.
	 */
	public static class SystemControlSettings {
		private boolean mailingEnabled = false; 
		/**
		 * Defaults to true, so login stays permitted when the MBean cannot be read.
		 */
		private boolean loginAllowed = true;
		private boolean nonPersistent = false;
		private String webContextUrl = 
			new StringBuffer().append("http://").append(System.getProperty("jboss.bind.address")).append(":8080/nag-web-jsp").toString();
		private String projectVersion = "unknown";
		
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
	}
}
