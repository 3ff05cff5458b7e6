/*
 * Drives the showcase window end to end: it starts the showcase main, fills fields and clicks
 * buttons on the Swing event thread, then checks the ticket queue and the SOAP requests a loopback
 * HttpServer received. The persistency folder and the distributor URL are redirected through
 * system properties, which the finally block restores. Found widgets come from a depth-first walk
 * of the component tree, so field indexes depend on layout order.
 */
package org.evtetro.bugwerk.bugtrap.showcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.showcase.gui.ApplicationFrame;
import org.evtetro.bugwerk.bugtrap.showcase.gui.GenerateIncidentPanel;
import org.evtetro.bugwerk.bugtrap.showcase.gui.InfoPanel;
import org.evtetro.bugwerk.bugtrap.showcase.gui.MainTabPanel;
import org.evtetro.bugwerk.bugtrap.showcase.trap.BugTrapAccessory;
import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * The showcase window as a user drives it (needs a display: run under xvfb-run). Its web-service
 * distributor is pointed at a loopback stand-in of the Channel1 endpoint that grants slots and
 * accepts the incident.
 */
public class ShowCaseTest {

    /**
     * %1$s is the operation name; every answer reports success with slot counts and a quota.
     */
    private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
            + " xmlns:ns1=\"http://www.evtetro.org/bugwerk/naggregator/ws/channel1\"><env:Body>"
            + "<ns1:%1$sResponse><result><message>ok</message><returnCode>0</returnCode><success>true</success>"
            + "<attachmentQuota>1000</attachmentQuota><incidentSlotCount>5</incidentSlotCount>"
            + "<propertySlotCount>10</propertySlotCount><ticketSlotCount>5</ticketSlotCount></result>"
            + "</ns1:%1$sResponse></env:Body></env:Envelope>";

    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    /**
     * The timeout keeps a stuck GUI or HTTP call from hanging the build.
     */
    @Test(timeout = 60000)
    public void windowCreatesAnIncidentAndHandsItToTheDistributor() throws Exception {
        // Skipped rather than failed when no display is available.
        Assume.assumeFalse("needs a display", GraphicsEnvironment.isHeadless());
        // Synchronized because the server handler adds from its own thread while the test reads
        // from the main thread.
        final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
        HttpServer channel1 = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        channel1.createContext("/channel1", exchange -> {
            String request = read(exchange.getRequestBody());
            requests.add(request);
            // Any request not containing reportIncident is answered as aboutTicket.
            byte[] answer = String.format(ENVELOPE, request.contains("reportIncident") ? "reportIncident" : "aboutTicket")
                    .getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        channel1.start();
        // Saved so the finally block can restore it for later tests.
        String userHome = System.getProperty("user.home");
        // the persistency worker keeps its queue under user.home
        System.setProperty("user.home", home.getRoot().getPath());
        // Read by the showcase to aim its web-service distributor at the loopback server, whose
        // port was picked at start.
        System.setProperty("bugtrap.ws-dist.url", "http://127.0.0.1:" + channel1.getAddress().getPort() + "/channel1");
        try {
            BugTrapShowCaseMain.main(new String[0]);
            // The frame is a shared instance set up by main, so the test reaches it without
            // holding a reference of its own.
            final ApplicationFrame frame = ApplicationFrame.getSharedInstance();
            // invokeAndWait returns only after the clicks ran on the event thread, so the checks
            // below see their effects.
            onScreen(() -> {
                // Index 1 is the second text field found depth-first in the info panel; a layout
                // change can shift it.
                textFields(InfoPanel.getSharedInstance()).get(1).setText("showcase");
                button(frame, "Set").doClick();
                textFields(GenerateIncidentPanel.getSharedInstance()).get(0).setText("disk full");
                button(frame, "Create Incident Report").doClick();
            });
            assertTrue(frame.isShowing());
            TicketQueue queue = BugTrapAccessory.getCurrentQueueAdapter().getTicketQueue();
            assertEquals(1, queue.getTicketCount());
            Ticket ticket = queue.getTickets()[0];
            assertEquals("disk full", ticket.getIncidents()[0].getMessage());
            // Creating an incident switches the main tabs to index 2.
            assertEquals(2, MainTabPanel.getSharedInstance().getSelectedIndex());

            onScreen(() -> button(frame, "Submit Incidents").doClick());

            assertEquals("Reported", ticket.getState());
            // Submitting made exactly two calls: first one carrying the ticket signature, then the
            // incident report with its message.
            assertEquals(2, requests.size());
            assertTrue(requests.get(0).contains(ticket.getSignature()));
            assertTrue(requests.get(1).contains("disk full"));
        } finally {
            channel1.stop(0);
            System.setProperty("user.home", userHome);
            System.clearProperty("bugtrap.ws-dist.url");
            // Disposing on the event thread closes the shared frame even when an assertion failed.
            SwingUtilities.invokeAndWait(() -> ApplicationFrame.getSharedInstance().dispose());
        }
    }

    private static void onScreen(Runnable steps) throws Exception {
        SwingUtilities.invokeAndWait(steps);
    }

    /**
     * Collects text fields depth-first in getComponents order, so the index of each field follows
     * the layout.
     */
    private static List<JTextField> textFields(Container container) {
        List<JTextField> fields = new ArrayList<JTextField>();
        for (Component c : container.getComponents()) {
            if (c instanceof JTextField) {
                fields.add((JTextField) c);
            } else if (c instanceof Container) {
                fields.addAll(textFields((Container) c));
            }
        }
        return fields;
    }

    /**
     * Returns the first button with exactly this text in a depth-first search, or null if none
     * matches.
     */
    private static AbstractButton button(Container container, String text) {
        for (Component c : container.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            if (c instanceof Container) {
                AbstractButton found = button((Container) c, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // read returns -1 at end of stream, which ends the loop; with a non-empty buffer it does
        // not return 0 before then.
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
