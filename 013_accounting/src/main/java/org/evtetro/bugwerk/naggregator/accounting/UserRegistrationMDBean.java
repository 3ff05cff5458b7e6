package org.evtetro.bugwerk.naggregator.accounting;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.user.CreateUserPaymentAccountChain;
import org.evtetro.bugwerk.naggregator.accounting.chain.populate.user.CreateUserPaymentAccountContext;
import org.evtetro.bugwerk.naggregator.user.UserJMSProducerFacadeBean;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * <p>
 * Message driven bean which reacts to JMS messages being thrown as soon as a new
 * user has been registered.
 * </p>
 * <p>
 * For each registration a payment account is set up.
 * </p>
 */
public class UserRegistrationMDBean implements MessageDrivenBean, MessageListener {

    private static final Log logger = LogFactory.getLog(UserRegistrationMDBean.class);

    private MessageDrivenContext ctx = null;

    public void setMessageDrivenContext(MessageDrivenContext ctx) throws EJBException {
        this.ctx = ctx;
    }

    /**
     * Nothing is looked up here, because the chain is built fresh on each call.
     */
    public void ejbCreate() {
    }

    public void ejbRemove() {
        this.ctx = null;
    }

    /**
     * Expects an ObjectMessage whose payload is the UserCreationMessage naming the new user. Any other message
     * is only reported on stderr. Any Throwable from account creation is printed and rethrown, so the
     * container rolls back the delivery of the message.
     */
    public void onMessage(Message message) {
        try {

            if (message instanceof ObjectMessage) {
                ObjectMessage objMessage = (ObjectMessage) message;
                Object obj = objMessage.getObject();

                // the user creation message of the user module names the user
                if (obj instanceof UserJMSProducerFacadeBean.UserCreationMessage) {
                    String userName = ((UserJMSProducerFacadeBean.UserCreationMessage) obj).getUserName();

                    logger.info("Received notification: user '" + userName + "' has been created.");
                    createPaymentAccountForUser(userName);

                } else {
                    System.err.println("Expecting UserCreationMessage in Message");
                }
            } else {
                System.err.println("Expecting String Message");
            }
        } catch (Throwable t) {
            t.printStackTrace();
            if (t instanceof Error) {
                throw (Error) t;
            }
            throw new EJBException((Exception) t);
        }
    }

    /**
     * Creates the user's payment account through the chain. Any exception is logged and rethrown
     * wrapped in UnexpectedCommandExecutionException.
     */
    public void createPaymentAccountForUser(String userName) throws NonrecoverableCommandException {
        logger.debug(new ToStringBuilder(this).append("-->createPaymentAccountForUser").append("userName", userName)
                .toString());

        try {
            CreateUserPaymentAccountChain chain = new CreateUserPaymentAccountChain();
            CommonContext context = new CreateUserPaymentAccountContext(userName);

            chain.execute(context);

        } catch (Exception e) {
            UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
            logger.error(new ToStringBuilder(this).append("<--createPaymentAccountForUser").append(ucee).toString());
            throw ucee;
        }

        logger.debug(new ToStringBuilder(this).append("<--createPaymentAccountForUser").toString());
    }
}
