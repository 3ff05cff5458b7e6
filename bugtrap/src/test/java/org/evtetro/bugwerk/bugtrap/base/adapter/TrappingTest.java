/*
 * Checks how logged reports become tickets: an adapter built from TestConfig files equal reports
 * under one signature up to a cap, and a log4j appender turns logged events into incidents in the
 * named adapter's queue. Signatures asserted come from SignatureFactory, so these tests pin how
 * message, component and exception feed the signature.
 */
package org.evtetro.bugwerk.bugtrap.base.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.TestConfig;
import org.evtetro.bugwerk.bugtrap.base.adapter.log4j.QueueAdapterAppender;
import org.evtetro.bugwerk.bugtrap.base.queue.SignatureFactory;
import org.junit.Test;

/**
 * Trapping incidents into tickets: the adapter groups by signature and caps incidents per ticket.
 */
public class TrappingTest {

    @Test
    public void adapterGroupsIncidentsBySignatureUpToMaxIncidents() {
        // No worker is declared, so incidents only land in the ticket queue.
        QueueAdapter adapter = Adapters.getAdapter(TestConfig.adapter("trapping", null, null));
        Exception exception = new IllegalStateException("boom");

        Incident first = adapter.logIncident("disk full", "io");
        Incident second = adapter.logIncident("disk full", "io");
        // The first two equal reports are kept; the third returns null because the cap is two.
        assertNull("third equal report is over bugtrap.maxincidents (2)", adapter.logIncident("disk full", "io"));
        // Same message, other component: a separate ticket, so the component is part of a message
        // signature.
        adapter.logIncident("disk full", "net");
        adapter.logIncident(exception, "core");
        // Both exception reports share one signature built from the exception alone, whatever the
        // message or component; with "disk full/io", "disk full/net" and this one, the queue holds
        // three tickets.
        adapter.logIncident("other words", exception, "gui");

        TicketQueue queue = adapter.getTicketQueue();
        assertEquals(3, queue.getTicketCount());
        assertEquals(first.getSignature(), second.getSignature());
        assertEquals(2, queue.getTicket(first.getSignature()).getIncidentCount());
        Ticket exceptionTicket = queue.getTicket(SignatureFactory.createMD5Signature(exception));
        assertEquals(2, exceptionTicket.getIncidentCount());
        // The ticket's component is "core", from its first incident, not "gui" from the second.
        assertEquals("core", exceptionTicket.getComponent());
        // The second incident, logged with its own message, still carries the exception's stack
        // trace as a property.
        assertTrue(exceptionTicket.getIncidents()[1].getProperty("Stacktrace").contains("IllegalStateException: boom"));
    }

    @Test
    public void log4jAppenderTrapsLoggedEvents() {
        QueueAdapterAppender appender = new QueueAdapterAppender();
        appender.setLayout(new PatternLayout("%m%n"));
        // reads bugtrap-appendertest.properties from the class path
        appender.setProjectName("appendertest");
        // Fetches the adapter by the same project name so the test reads the queue the appender
        // fills.
        TicketQueue queue = Adapters.getAdapter("appendertest").getTicketQueue();
        Logger logger = Logger.getLogger("org.example.shop.Checkout");
        logger.setLevel(Level.WARN);
        // Additivity off keeps these events away from appenders on parent loggers.
        logger.setAdditivity(false);
        logger.addAppender(appender);
        RuntimeException cause = new RuntimeException("stock gone");

        logger.error("payment failed");
        logger.warn("stock low", cause);
        // Closing before the assertions; both events were already handed over by then.
        appender.close();

        assertEquals(2, queue.getTicketCount());
        // A plain message's signature is built from project name, message and logger name.
        Incident message = queue.getTicket(SignatureFactory.createMD5Signature("appendertest", "payment failed",
                "org.example.shop.Checkout")).getIncidents()[0];
        assertEquals("ERROR", message.getProperty("Log4J-Loglevel"));
        // An event with a throwable is filed under the throwable's signature; its message is the
        // layout text followed by the stack trace.
        Incident withThrowable = queue.getTicket(SignatureFactory.createMD5Signature(cause)).getIncidents()[0];
        assertEquals("WARN", withThrowable.getProperty("Log4J-Loglevel"));
        assertTrue(withThrowable.getMessage().startsWith("stock low"));
        assertTrue(withThrowable.getMessage().contains("java.lang.RuntimeException: stock gone"));
    }
}
