/*
 * Session bean that publishes user lifecycle events over JMS. Each public method wraps a user name
 * in a small serializable message and passes it to JmsProducer with a fixed connection factory and
 * destination. Registration and deletion go to the same destination, so only the payload class
 * tells them apart. Failures are logged and rethrown unchanged.
 */
package org.evtetro.bugwerk.naggregator.user;

import java.io.Serializable;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.util.JmsProducer;

/**
 * Facade for asynchronous user activities.
 */
public class UserJMSProducerFacadeBean implements SessionBean {

	private static final Log logger = LogFactory.getLog(UserJMSProducerFacadeBean.class);

	/**
	 * Both publishing methods send through this factory to this one destination; changing either
	 * affects both message kinds.
	 */
	private static final String XA_QUEUE_CONNECTION_FACTORY = "java:comp/env/jms/MyXAQueueConnectionFactory";
	private static final String USER_REGISTRATION_TOPIC = "java:comp/env/jms/UserRegistrationTopic";

	/**
	 * Set by the container through setSessionContext before business calls.
	 */
	private SessionContext sessionCtx;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	/**
	 * The bean holds no resources besides the context, so creation, removal, activation and
	 * passivation need no work.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() throws EJBException {
	}

	public void ejbActivate() throws EJBException {
	}

	public void ejbPassivate() throws EJBException {
	}

	/**
	 * Publishes a user creation message via the XA connection factory.
	 * 
	 * @param userName
	 * @throws Exception
	 */
	public void announceUserRegistration(String userName) throws Exception {
		logger.debug(new ToStringBuilder(this).append("-->announceUserRegistration").append("userName", userName)
				.toString());
		try {
			// The message object itself is the payload, which is why both message classes
			// implement Serializable.
			JmsProducer.sendMessage(new UserCreationMessage(userName), XA_QUEUE_CONNECTION_FACTORY, USER_REGISTRATION_TOPIC);

		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--announceUserRegistration").append(e).toString());
			// The original exception is rethrown after logging, so callers see the JMS failure
			// itself and the exit debug line is skipped.
			throw e;
		}
		logger.debug(new ToStringBuilder(this).append("<--announceUserRegistration").toString());
	}

	/**
	 * Publishes a user deletion message.
	 * 
	 * @param userName
	 * @throws Exception
	 */
	public void requestUserDeletion(String userName) throws Exception {
		logger.debug(new ToStringBuilder(this).append("-->requestUserDeletion").append("userName", userName)
				.toString());
		try {
			// Uses the same factory and destination as the registration announcement; only the
			// UserDeletionMessage type marks this as a deletion request.
			JmsProducer.sendMessage(new UserDeletionMessage(userName), XA_QUEUE_CONNECTION_FACTORY, USER_REGISTRATION_TOPIC);

		} catch (Exception e) {
			logger.error(new ToStringBuilder(this).append("<--requestUserDeletion").append(e).toString());
			throw e;
		}
		logger.debug(new ToStringBuilder(this).append("<--requestUserDeletion").toString());
	}

	/**
	 * Message announcing a user creation.
	 */
	public static class UserCreationMessage implements Serializable {
		private String userName;

		/**
		 * The no-argument form leaves userName null until setUserName supplies it.
		 */
		public UserCreationMessage() {

		}

		public UserCreationMessage(String userName) {
			this.userName = userName;
		}

		/**
		 * @return the userName
		 */
		public String getUserName() {
			return userName;
		}

		/**
		 * @param userName the userName to set
		 */
		public void setUserName(String userName) {
			this.userName = userName;
		}
	}

	/**
	 * Message requesting a user deletion.
	 */
	public static class UserDeletionMessage implements Serializable {
		private String userName;

		/**
		 * As with the creation message, userName stays null until set.
		 */
		public UserDeletionMessage() {

		}

		public UserDeletionMessage(String userName) {
			this.userName = userName;
		}

		/**
		 * @return the userName
		 */
		public String getUserName() {
			return userName;
		}

		/**
		 * @param userName the userName to set
		 */
		public void setUserName(String userName) {
			this.userName = userName;
		}
	}

}
