/*
 * Stand-in for the JBoss AS 4 naming service (JNP): the InitialContextFactory named in the
 * application's jndi.properties. Every InitialContext of the JVM sees one flat in-memory name
 * space, where the host binds the local EJB homes, JMS factories and destinations, the Hibernate
 * session factory, the data source, the mail session and the Quartz scheduler.
 */
package standin.host.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

public class MemoryContextFactory implements InitialContextFactory {

	public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException {
		return new MemoryContext(environment);
	}
}
