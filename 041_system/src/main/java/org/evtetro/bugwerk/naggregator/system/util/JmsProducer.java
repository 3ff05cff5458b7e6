/*
 * Sends one serializable object as a JMS object message through a connection factory and
 * destination looked up by JNDI name, opening and closing a connection on each call.
 */
package org.evtetro.bugwerk.naggregator.system.util;

import java.io.Serializable;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;

/**
 * Sends an object as a JMS ObjectMessage to a queue or topic, both looked up in JNDI.
 */
public class JmsProducer {

	public static void sendMessage( Serializable object, String connectionFactoryName, String destinationName )
			throws ServiceLocatorException, JMSException {
		ConnectionFactory connectionFactory = (ConnectionFactory) ServiceLocator.lookup( connectionFactoryName );
		Destination destination = (Destination) ServiceLocator.lookup( destinationName );
		Connection connection = connectionFactory.createConnection();
		try {
			// Non-transacted with auto-acknowledge, so the send takes effect without a commit.
			Session session = connection.createSession( false, Session.AUTO_ACKNOWLEDGE );
			MessageProducer producer = session.createProducer( destination );
			producer.send( session.createObjectMessage( object ) );
		} finally {
			// Closing the connection also closes the session and producer made from it.
			connection.close();
		}
	}
}
