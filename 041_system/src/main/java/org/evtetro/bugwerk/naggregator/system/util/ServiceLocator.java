package org.evtetro.bugwerk.naggregator.system.util;

import java.io.IOException;

import javax.ejb.EJBLocalHome;
import javax.mail.Session;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.callback.PasswordCallback;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.security.auth.login.LoginContext;

import org.hibernate.SessionFactory;

/**
 * Looks up the resources the container binds in JNDI: local EJB homes, the Hibernate session
 * factory, the JavaMail session; and builds the login context of the background jobs.
 */
public class ServiceLocator {

	/**
	 * JNDI name of the JavaMail session of the container.
	 */
	private static final String JAVA_MAIL_SESSION = "java:/Mail";

	/**
	 * Login configuration whose identity is handed on to the EJB calls of this thread.
	 */
	private static final String CLIENT_LOGIN_CONFIGURATION = "client-login";

	/**
	 * The system configuration MBean holding the background job credentials.
	 */
	private static final String NAG_CONF_OBJECT_NAME = "evtetro.bugwerk.naggregator:system.config=CommonConfigurationMBean";

	public static EJBLocalHome getEjbLocalHome( String jndiName ) throws ServiceLocatorException {
		return (EJBLocalHome) lookup( jndiName );
	}

	/**
	 * @return the session bound to the current transaction of the factory bound under the name
	 */
	public static org.hibernate.Session getHibernateSession( String jndiName ) throws ServiceLocatorException {
		return ( (SessionFactory) lookup( jndiName ) ).getCurrentSession();
	}

	public static Session getJavaMailSession() throws ServiceLocatorException {
		return (Session) lookup( JAVA_MAIL_SESSION );
	}

	/**
	 * @return a login context for the background job principal and password of the system
	 *         configuration; login() and logout() are left to the caller
	 */
	public static LoginContext initBackgroundJobLoginContext() throws ServiceLocatorException {
		try {
			MBeanServer server = MBeanServerFactory.findMBeanServer( null ).get( 0 );
			ObjectName nagConfigMBeanOName = new ObjectName( NAG_CONF_OBJECT_NAME );
			final String principal = (String) server.getAttribute( nagConfigMBeanOName, "BackgroundJobPrincipal" );
			final String password = (String) server.getAttribute( nagConfigMBeanOName, "BackgroundJobPassword" );
			return new LoginContext( CLIENT_LOGIN_CONFIGURATION, new CallbackHandler() {
				public void handle( Callback[] callbacks ) throws IOException, UnsupportedCallbackException {
					for ( int i = 0; i < callbacks.length; i++ ) {
						if ( callbacks[i] instanceof NameCallback ) {
							( (NameCallback) callbacks[i] ).setName( principal );
						} else if ( callbacks[i] instanceof PasswordCallback ) {
							( (PasswordCallback) callbacks[i] ).setPassword( password.toCharArray() );
						} else {
							throw new UnsupportedCallbackException( callbacks[i] );
						}
					}
				}
			} );
		} catch ( Exception e ) {
			throw new ServiceLocatorException( "Problem creating the background job login context", e );
		}
	}

	static Object lookup( String jndiName ) throws ServiceLocatorException {
		try {
			return new InitialContext().lookup( jndiName );
		} catch ( NamingException ne ) {
			throw new ServiceLocatorException( "Problem looking up '" + jndiName + "'", ne );
		}
	}
}
