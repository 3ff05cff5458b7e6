/*
 * Stand-in for the JBoss AS 4 application server that ran Naggregator: it does the host's part
 * for this application and no more, handing the work to served packages. Start order:
 * GreenMail (SMTP + IMAP on loopback) and the javax.mail session under java:/Mail; Hibernate 3
 * over H2 from hibernate.cfg.xml under java:comp/env/hibernate/SessionFactory, with an H2
 * DataSource on the same URL under java:/NaggregatorDS; the embedded ActiveMQ broker (vm://);
 * the Quartz scheduler under "Quartz"; the MBeans of META-INF/naggregator-service.xml
 * (ServiceDeployer: registered and created, started after the EJBs); the EJBs of
 * META-INF/ejb-jar.xml (EjbContainer); Tomcat 9 with the webapp folder
 * under /nag-web-jsp (WEB-INF/web.xml, form login) and the JAX-RPC endpoints under / (the same
 * folder with WEB-INF/webservices-web.xml, BASIC login), both logging in through the JAAS
 * realm of META-INF/context.xml and jaas.config.
 *
 * Settings (system properties): naggregator.http.port (8080), naggregator.smtp.port (3025),
 * naggregator.imap.port (3143), naggregator.webapp (the webapp folder; default src/main/webapp
 * or server/src/main/webapp below the working directory).
 */
package standin.host;

import java.io.File;
import java.io.InputStream;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.nio.file.Files;
import java.util.Properties;

import javax.mail.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.BrokerService;
import org.apache.catalina.Context;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.h2.jdbcx.JdbcDataSource;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import standin.host.ejb.ContainerTransactions;
import standin.host.ejb.EjbContainer;
import standin.host.jmx.ServiceDeployer;
import standin.host.naming.MemoryContext;
import standin.host.web.CallerIdentityValve;

public class NaggregatorHost {

	private static final Log logger = LogFactory.getLog(NaggregatorHost.class);

	public static final String WEB_CONTEXT = "/nag-web-jsp";
	public static final String WEBSERVICES_DESCRIPTOR = "/WEB-INF/webservices-web.xml";

	private final int httpPort = Integer.getInteger("naggregator.http.port", 8080).intValue();
	private final int smtpPort = Integer.getInteger("naggregator.smtp.port", 3025).intValue();
	private final int imapPort = Integer.getInteger("naggregator.imap.port", 3143).intValue();

	private GreenMail greenMail;
	private SessionFactory sessionFactory;
	private BrokerService broker;
	private Scheduler scheduler;
	private EjbContainer ejbContainer;
	private ServiceDeployer serviceDeployer;
	private Tomcat tomcat;

	public static void main(String[] args) throws Exception {
		final NaggregatorHost host = new NaggregatorHost();
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				host.stop();
			}
		});
		try {
			host.start();
		} catch (Exception e) {
			logger.fatal("Naggregator failed to start", e);
			System.exit(1);
		}
		host.tomcat.getServer().await();
	}

	public int getHttpPort() {
		return httpPort;
	}

	public GreenMail getGreenMail() {
		return greenMail;
	}

	public void start() throws Exception {
		long started = System.currentTimeMillis();
		if (System.getProperty("jboss.bind.address") == null) {
			System.setProperty("jboss.bind.address", "127.0.0.1");
		}
		if (System.getProperty("naggregator.http.port") == null) {
			System.setProperty("naggregator.http.port", String.valueOf(httpPort));
		}
		if (System.getProperty("naggregator.log4j.config") == null) {
			URL log4j = resource("log4j.xml");
			System.setProperty("naggregator.log4j.config",
					"file".equals(log4j.getProtocol()) ? new File(log4j.toURI()).getPath() : log4j.toExternalForm());
		}
		if (System.getProperty("java.security.auth.login.config") == null) {
			URL jaas = resource("jaas.config");
			System.setProperty("java.security.auth.login.config", jaas.toExternalForm());
		}
		// ServiceLocator and Quartz's JMX job find the server through MBeanServerFactory
		ManagementFactory.getPlatformMBeanServer();

		greenMail = new GreenMail(new ServerSetup[] { new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP),
				new ServerSetup(imapPort, "127.0.0.1", ServerSetup.PROTOCOL_IMAP) });
		greenMail.start();
		Properties mailProperties = new Properties();
		mailProperties.setProperty("mail.transport.protocol", "smtp");
		mailProperties.setProperty("mail.smtp.host", "127.0.0.1");
		mailProperties.setProperty("mail.smtp.port", String.valueOf(smtpPort));
		// the sender of every mail (MailFacadeBean reads it), as the host's mail service set it
		mailProperties.setProperty("mail.from", System.getProperty("naggregator.mail.from", "naggregator@localhost"));
		MemoryContext.bindGlobal("java:/Mail", Session.getInstance(mailProperties));

		Configuration configuration = new Configuration().configure();
		sessionFactory = configuration.buildSessionFactory();
		MemoryContext.bindGlobal("java:comp/env/hibernate/SessionFactory", sessionFactory);
		ContainerTransactions.setSessionFactory(sessionFactory);
		JdbcDataSource dataSource = new JdbcDataSource();
		dataSource.setURL(configuration.getProperty("hibernate.connection.url"));
		dataSource.setUser(valueOr(configuration.getProperty("hibernate.connection.username"), "sa"));
		dataSource.setPassword(valueOr(configuration.getProperty("hibernate.connection.password"), ""));
		MemoryContext.bindGlobal("java:/NaggregatorDS", dataSource);

		broker = new BrokerService();
		broker.setBrokerName("naggregator");
		broker.setPersistent(false);
		broker.setUseJmx(false);
		broker.setUseShutdownHook(false);
		broker.start();
		ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory("vm://naggregator?create=false");
		// the messages carry the application's beans; the broker is in this JVM only
		connectionFactory.setTrustAllPackages(true);

		Properties quartzProperties = new Properties();
		InputStream in = resource("quartz.properties").openStream();
		try {
			quartzProperties.load(in);
		} finally {
			in.close();
		}
		scheduler = new StdSchedulerFactory(quartzProperties).getScheduler();
		scheduler.start();
		MemoryContext.bindGlobal("Quartz", scheduler);

		serviceDeployer = new ServiceDeployer();
		serviceDeployer.deploy("META-INF/naggregator-service.xml");

		ejbContainer = new EjbContainer();
		ejbContainer.deploy(connectionFactory);

		serviceDeployer.start();

		File webapp = webappFolder();
		tomcat = new Tomcat();
		tomcat.setBaseDir(Files.createTempDirectory("naggregator-tomcat").toString());
		tomcat.setPort(httpPort);
		tomcat.getConnector().setProperty("address", "127.0.0.1");
		Context web = tomcat.addWebapp(WEB_CONTEXT, webapp.getAbsolutePath());
		Context webServices = tomcat.addWebapp("", webapp.getAbsolutePath());
		((StandardContext) webServices).setAltDDName(new File(webapp, WEBSERVICES_DESCRIPTOR).getAbsolutePath());
		for (Context context : new Context[] { web, webServices }) {
			// the application's classes and libraries are on the class path: no TLDs or fragments to scan
			StandardJarScanner scanner = (StandardJarScanner) context.getJarScanner();
			scanner.setScanClassPath(false);
			scanner.setScanManifest(false);
		}
		tomcat.start();
		web.getPipeline().addValve(new CallerIdentityValve());
		webServices.getPipeline().addValve(new CallerIdentityValve());
		// the pages declare UTF-8, so browsers post their forms in UTF-8 without naming it; set after
		// the start, which gives each context the request encoding of its web.xml (none)
		web.setRequestCharacterEncoding("UTF-8");
		webServices.setRequestCharacterEncoding("UTF-8");

		logger.info("Naggregator started in " + (System.currentTimeMillis() - started) + " ms: http://127.0.0.1:"
				+ httpPort + WEB_CONTEXT + "/ (web), http://127.0.0.1:" + httpPort
				+ "/<module>/<Name>Webservice (SOAP), mail to SMTP 127.0.0.1:" + smtpPort + ", read by IMAP 127.0.0.1:"
				+ imapPort);
	}

	public void stop() {
		try {
			if (tomcat != null) {
				tomcat.stop();
				tomcat.destroy();
				tomcat = null;
			}
			if (serviceDeployer != null) {
				serviceDeployer.undeploy();
				serviceDeployer = null;
			}
			if (ejbContainer != null) {
				ejbContainer.undeploy();
				ejbContainer = null;
			}
			if (scheduler != null) {
				scheduler.shutdown();
				scheduler = null;
			}
			if (broker != null) {
				broker.stop();
				broker = null;
			}
			if (sessionFactory != null) {
				ContainerTransactions.setSessionFactory(null);
				sessionFactory.close();
				sessionFactory = null;
			}
			if (greenMail != null) {
				greenMail.stop();
				greenMail = null;
			}
			MemoryContext.clearAll();
		} catch (Exception e) {
			logger.error("Stopping Naggregator failed", e);
		}
	}

	private static URL resource(String name) {
		URL url = Thread.currentThread().getContextClassLoader().getResource(name);
		if (url == null) {
			throw new IllegalStateException(name + " not found on the class path");
		}
		return url;
	}

	private static String valueOr(String value, String otherwise) {
		return value != null ? value : otherwise;
	}

	private static File webappFolder() {
		String setting = System.getProperty("naggregator.webapp");
		if (setting != null) {
			return new File(setting);
		}
		File local = new File("src/main/webapp");
		return new File(local, "WEB-INF/web.xml").exists() ? local : new File("server/src/main/webapp");
	}
}
