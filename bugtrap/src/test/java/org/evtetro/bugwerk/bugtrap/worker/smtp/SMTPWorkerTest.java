/*
 * Drives the mail worker against a GreenMail SMTP server that is started on a free loopback port
 * for each test. Each test builds its adapter through mailingAdapter, whose base settings point at
 * that server and let a ticket be mailed after one incident. It then logs incidents and waits for
 * GreenMail to receive the mail before checking the subject, recipient, signature header and body.
 */
package org.evtetro.bugwerk.bugtrap.worker.smtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.bugtrap.TestConfig;
import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.evtetro.bugwerk.bugtrap.base.adapter.QueueAdapter;
import org.evtetro.bugwerk.bugtrap.worker.smtp.html.HTMLMailBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The mail worker sends each ready ticket to an SMTP server: here GreenMail on loopback.
 */
public class SMTPWorkerTest {

    private GreenMail smtp;

    @Before
    public void startSmtp() {
        // With dynamicPort GreenMail picks a free port, so mailingAdapter reads the real port back
        // from getSmtp() rather than assuming one; @Before makes sure the server is started first.
        smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP).dynamicPort());
        smtp.start();
    }

    @After
    public void stopSmtp() {
        smtp.stop();
    }

    /**
     * The extra pairs are appended after the base settings, so a key given again in more, such as
     * minincidents, appears twice, and holdsATicketUntilItHasMinIncidents expects the later value
     * to take effect. Both arrays must hold key, value pairs.
     */
    private QueueAdapter mailingAdapter(String project, String... more) {
        String[] settings = {"autoconnect", "true", "buffersize", "1", "minincidents", "1", "from", "trap@test.example",
                "to", "team@test.example", "smtp.host", "127.0.0.1", "smtp.port", "" + smtp.getSmtp().getPort()};
        String[] all = new String[settings.length + more.length];
        System.arraycopy(settings, 0, all, 0, settings.length);
        System.arraycopy(more, 0, all, settings.length, more.length);
        return Adapters.getAdapter(TestConfig.adapter(project, "mailer", SMTPWorkerFactory.class, all));
    }

    @Test
    public void mailsANewTicketAsText() throws Exception {
        Incident incident = mailingAdapter("mailtext").logIncident("disk full", "io");

        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        // The subject carries the component, the signature and the incident count, which is 1 here
        // after a single logged incident.
        assertEquals("TICKET: io/" + incident.getSignature() + "/1", mail.getSubject());
        assertEquals("team@test.example", ((InternetAddress) mail.getAllRecipients()[0]).getAddress());
        assertEquals(incident.getSignature(), mail.getHeader("X-BugTrap-SMTP-Signature")[0]);
        String whole = GreenMailUtil.getWholeMessage(mail);
        assertTrue(whole.contains("Project: mailtext"));
        assertTrue(whole.contains("Incidents: 1"));
        assertTrue(whole.contains("ticket.zip"));
    }

    @Test
    public void mailsANewTicketAsHtml() throws Exception {
        mailingAdapter("mailhtml", "format", HTMLMailBuilder.class.getName()).logIncident("disk full", "io");

        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        String whole = GreenMailUtil.getWholeMessage(smtp.getReceivedMessages()[0]);
        assertTrue(whole.contains("text/html"));
        assertTrue(whole.contains("<b>mailhtml</b>"));
    }

    @Test
    public void holdsATicketUntilItHasMinIncidents() throws Exception {
        QueueAdapter adapter = mailingAdapter("mailheld", "minincidents", "2");

        Incident incident = adapter.logIncident("disk full", "io");
        // This is read right after the first incident with no wait, so it only shows that nothing
        // had arrived at that moment.
        assertEquals(0, smtp.getReceivedMessages().length);
        adapter.logIncident("disk full", "io");

        assertTrue(smtp.waitForIncomingEmail(5000, 1));
        // The count in the subject is 2, the incidents gathered when the ticket went out, and the
        // ticket is then expected in the Reported state.
        assertEquals("TICKET: io/" + incident.getSignature() + "/2", smtp.getReceivedMessages()[0].getSubject());
        assertEquals("Reported", adapter.getTicketQueue().getTicket(incident.getSignature()).getState());
    }
}
