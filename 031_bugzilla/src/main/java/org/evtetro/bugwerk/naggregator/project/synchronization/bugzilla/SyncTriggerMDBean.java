/*
 * Handles JMS synchronization triggers. Only an ObjectMessage whose payload is a
 * SynchronizationConnectorDTO with target type BUGZILLA is processed. For such a message the bean
 * logs in through a login context, reloads the connector by its id with SyncDAO, runs
 * SynchronizeConnectorCommand on it, and logs out again. The login context is created once per
 * instance in ejbCreate and reused for every message. Every Throwable is caught at the end of
 * onMessage, so no exception leaves the listener.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.security.auth.login.LoginContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize.SynchronizeConnectorCommand;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize.SynchronizeConnectorContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Listens to the trigger destination for synchronization triggers and runs the synchronization
 * for bugzilla connectors, as the Trac SyncTriggerMDBean does for trac connectors.
 */
public class SyncTriggerMDBean implements MessageDrivenBean, MessageListener {

	private static final Log logger = LogFactory.getLog(SyncTriggerMDBean.class);

	/**
	 * Used only to put the caller principal's name in the debug log.
	 */
	private MessageDrivenContext ctx = null;
	/**
	 * Created once in ejbCreate, then logged in and out around each handled message.
	 */
	private LoginContext backgroundJobLoginContext;

	public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
		this.ctx = ctx;
	}

	public void ejbCreate() {
		try {
			// A failure here is rethrown unchecked, so the instance is not created.
			backgroundJobLoginContext = ServiceLocator.initBackgroundJobLoginContext();
		} catch (Exception e) {
			logger.error(e, e);
			throw new RuntimeException(e);
		}
	}

	public void ejbRemove() {
		this.ctx = null;
	}

	/**
	 * Only bugzilla connectors are handled; other payloads and target types are left to the other
	 * listeners of the destination.
	 */
	public void onMessage(Message message) {
		try {
			// Only a non-object message gets the error log below; an ObjectMessage with any other
			// payload or target type is skipped without a log entry.
			if (message instanceof ObjectMessage) {
				Object obj = ((ObjectMessage) message).getObject();
				// The instanceof check runs first, so the cast and getSynchronizationTargetType
				// are reached only for a SynchronizationConnectorDTO.
				if ((obj instanceof SynchronizationConnectorDTO)
						&& SynchronizationTargetTypeBean.BUGZILLA.equals(((SynchronizationConnectorDTO) obj).getSynchronizationTargetType().getTargetType())) {
					try {
						// The login comes before the lookup and the command; a logout follows on
						// both the success path and the failure path.
						backgroundJobLoginContext.login();
						logger.debug(new ToStringBuilder(this).append("-->triggerSynchronization[" + ctx.getCallerPrincipal().getName() + "]").toString());
						// the stored connector, not the copy carried in the message
						SynchronizationConnectorDTO connectorDTO = new SyncDAO().findSynchronizationConnector(
								((SynchronizationConnectorDTO) obj).getSynchronizationConnectorId());
						// The command returns false on a session creation failure and does not
						// throw, so that case still ends with a normal logout.
						new SynchronizeConnectorCommand().execute(new SynchronizeConnectorContext(connectorDTO));
						backgroundJobLoginContext.logout();
						logger.debug(new ToStringBuilder(this).append("<--triggerSynchronization").toString());
					} catch (Exception e) {
						try {
							// A failing logout here is only logged at debug level, so the original
							// exception is the one that gets reported.
							backgroundJobLoginContext.logout();
						} catch (Exception le) {
							logger.debug(le, le);
						}
						UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
						logger.error(new ToStringBuilder(this).append("<--triggerSynchronization").append(ucee).toString());
						// The wrapped exception is caught by the outer Throwable handler below and
						// logged again there.
						throw ucee;
					}
				}
			} else {
				logger.error("Expecting SynchronizationConnectorDTO Message");
			}
		} catch (Throwable t) {
			logger.error("Error processing sync trigger queue.", t);
		}
	}
}
