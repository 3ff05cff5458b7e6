/*
 * Checks rules that adapter construction and incident handling rest on: bad settings are refused
 * with BTConfigurationException and leave no adapter behind, a profile prefix selects the settings
 * in force, persistency comes first among workers, base incident properties cannot be overwritten,
 * attachment names cannot leave the queue folder, and a declined web-service report shows in the
 * returned text. Settings come from TestConfig, and each test uses its own project name. Two kinds
 * of setup are used: pure property sets, and a loopback HttpServer answering SOAP calls.
 */
package org.evtetro.bugwerk.bugtrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Properties;

import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.evtetro.bugwerk.bugtrap.base.adapter.QueueAdapter;
import org.evtetro.bugwerk.bugtrap.base.queue.AttachmentImpl;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;
import org.evtetro.bugwerk.bugtrap.base.util.BTInternalErrorException;
import org.evtetro.bugwerk.bugtrap.base.worker.QueueWorker;
import org.evtetro.bugwerk.bugtrap.worker.enrich.IncidentEnricherWorkerFactory;
import org.evtetro.bugwerk.bugtrap.worker.fs.FSQueuePersistencyWorker;
import org.evtetro.bugwerk.bugtrap.worker.fs.FSQueuePersistencyWorkerFactory;
import org.evtetro.bugwerk.bugtrap.worker.nagws.NaggregatorWSWorkerFactory;
import org.evtetro.bugwerk.bugtrap.worker.nagws.ws.WebserviceClient;
import org.evtetro.bugwerk.bugtrap.worker.smtp.SMTPWorker;
import org.evtetro.bugwerk.bugtrap.worker.smtp.SMTPWorkerFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.sun.net.httpserver.HttpServer;

/**
 * Rules and error paths the BugTrap jobs rest on.
 */
public class RulesTest {

    /**
     * Gives each test fresh folders for fsdir settings and deletes them afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Passes only if getAdapter throws BTConfigurationException; any other exception escapes and
     * fails the test instead.
     */
    private static void assertMisconfigured(Properties settings) {
        try {
            Adapters.getAdapter(settings);
            fail("adapter built from a misconfiguration");
        } catch (BTConfigurationException expected) {
            // the adapter is not kept: a mended configuration builds it afterwards
        }
    }

    @Test
    public void misconfiguredAdaptersAreRefusedAndNotKept() throws Exception {
        Properties noFactory = TestConfig.adapter("refused", "fs", FSQueuePersistencyWorkerFactory.class);
        // Leaves bugtrap.worker naming "fs" while no fs.factory exists.
        noFactory.remove("fs.factory");
        assertMisconfigured(noFactory);
        Properties unknownFactory = TestConfig.adapter("refused", "fs", FSQueuePersistencyWorkerFactory.class);
        // A class name that cannot be loaded, unlike the missing key above.
        unknownFactory.setProperty("fs.factory", "org.example.NoSuchFactory");
        assertMisconfigured(unknownFactory);
        // The ws worker gets "no url" as its url, which must be refused while the adapter is
        // built.
        assertMisconfigured(TestConfig.adapter("refused", "ws", NaggregatorWSWorkerFactory.class, "url", "no url"));
        try {
            // The String overload looks for a properties file named after the project, as the
            // failure message spells out.
            Adapters.getAdapter("no-properties-file");
            fail("adapter without bugtrap-no-properties-file.properties");
        } catch (BTConfigurationException expected) {
        }

        // The same project name "refused" that failed three times now builds with one worker, so
        // none of the earlier failed attempts was kept under that name.
        QueueAdapter mended = Adapters.getAdapter(TestConfig.adapter("refused", "fs", FSQueuePersistencyWorkerFactory.class,
                "fsdir", tmp.newFolder().getPath()));
        assertEquals(1, mended.getQueueWorkers().length);
    }

    @Test
    public void profileSelectsItsSettingsAndPersistencyRunsBeforeDistributors() throws Exception {
        Properties settings = new Properties();
        // With profile "live", only keys prefixed "live." count; the unprefixed project name
        // "not-this-one" must lose to the prefixed "profiled", as the name assertion checks.
        settings.setProperty("profile", "live");
        settings.setProperty("bugtrap.projectname", "not-this-one");
        Properties live = TestConfig.adapter("profiled", "mailer", SMTPWorkerFactory.class);
        // Workers are listed mailer, enricher, fs, yet fs must end up first and SMTP third, so
        // persistency is moved ahead of the rest.
        live.setProperty("bugtrap.worker", "mailer,enricher,fs");
        live.setProperty("enricher.factory", IncidentEnricherWorkerFactory.class.getName());
        live.setProperty("enricher.properties", "user.name");
        live.setProperty("fs.factory", FSQueuePersistencyWorkerFactory.class.getName());
        live.setProperty("fs.fsdir", tmp.newFolder().getPath());
        // Re-keys every adapter setting under "live." so only the profile supplies them.
        for (String key : live.stringPropertyNames()) {
            settings.setProperty("live." + key, live.getProperty(key));
        }

        QueueAdapter adapter = Adapters.getAdapter(settings);

        assertEquals("profiled", adapter.getName());
        QueueWorker[] workers = adapter.getQueueWorkers();
        assertTrue(workers[0] instanceof FSQueuePersistencyWorker);
        assertTrue(workers[2] instanceof SMTPWorker);
        // Of the three workers exactly one counts as a distributor.
        assertEquals(1, adapter.getDistributionTrigger().getDistributors().length);
    }

    @Test
    public void profileSettingsStandBesideTheSameUnprefixedOnes() throws Exception {
        // Here each key stands both plain and under "live."; the adapter must still have one
        // worker, not two.
        Properties live = TestConfig.adapter("profiledtwice", "enricher", IncidentEnricherWorkerFactory.class, "properties", "user.name");
        Properties settings = new Properties();
        settings.setProperty("profile", "live");
        for (String key : live.stringPropertyNames()) {
            settings.setProperty(key, live.getProperty(key));
            settings.setProperty("live." + key, live.getProperty(key));
        }

        QueueAdapter adapter = Adapters.getAdapter(settings);

        assertEquals("profiledtwice", adapter.getName());
        assertEquals(1, adapter.getQueueWorkers().length);
    }

    @Test
    public void incidentKeepsItsIdentityAndBaseProperties() {
        // A null worker gives an adapter without workers, which still returns the logged incident.
        Incident incident = Adapters.getAdapter(TestConfig.adapter("guarded", null, null)).logIncident("disk full", "io");
        // Each of these five base properties must be refused with IllegalArgumentException, and
        // message and component must survive the attempts.
        for (String key : new String[] {"Message", "Incident Id", "Signature", "Component", "Type"}) {
            try {
                incident.setProperty(key, "changed");
                fail(key + " was changed");
            } catch (IllegalArgumentException expected) {
            }
        }
        assertEquals("disk full", incident.getMessage());
        assertEquals("io", incident.getComponent());
    }

    @Test
    public void persistencyRefusesAttachmentNamesLeavingTheQueueFolder() throws Exception {
        File queueDir = tmp.newFolder("queue");
        Incident incident = Adapters.getAdapter(TestConfig.adapter("escaping", "fs", FSQueuePersistencyWorkerFactory.class,
                "fsdir", queueDir.getPath())).logIncident("disk full", "io");
        try {
            // The name climbs three levels with "..", so storing it would write outside the
            // incident folder.
            incident.addAttachment(new AttachmentImpl("/var/log/x", "../../../outside", "text/plain", new byte[] {1}));
            fail("attachment stored outside the incident folder");
        } catch (BTInternalErrorException expected) {
        }
        // The temporary root must still hold just the queue folder; any file written beside it
        // would raise the count.
        assertEquals("nothing beside the queue folder", 1, tmp.getRoot().listFiles().length);
    }

    @Test
    public void incidentDeclinedByTheServiceIsNotReportedAsFullSuccess() throws Exception {
        // Port 0 lets the system pick a free port, read back later via getAddress.
        HttpServer channel1 = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        channel1.createContext("/channel1", exchange -> {
            // Only a request containing reportIncident gets a refusal: success false and message
            // "Members only"; any other call is answered as aboutTicket with success true and
            // "ok".
            boolean report = new String(exchange.getRequestBody().readAllBytes(), "UTF-8").contains("reportIncident");
            byte[] answer = String.format("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<env:Envelope xmlns:env=\"http://schemas.xmlsoap.org/soap/envelope/\""
                    + " xmlns:ns1=\"http://www.evtetro.org/bugwerk/naggregator/ws/channel1\"><env:Body>"
                    + "<ns1:%1$sResponse><result><message>%2$s</message><returnCode>0</returnCode><success>%3$s</success>"
                    + "<attachmentQuota>1000</attachmentQuota><incidentSlotCount>5</incidentSlotCount>"
                    + "<propertySlotCount>10</propertySlotCount><ticketSlotCount>5</ticketSlotCount></result>"
                    + "</ns1:%1$sResponse></env:Body></env:Envelope>",
                    report ? "reportIncident" : "aboutTicket", report ? "Members only" : "ok", !report).getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        channel1.start();
        try {
            // The adapter has no workers; the client is built directly against the loopback
            // endpoint.
            QueueAdapter adapter = Adapters.getAdapter(TestConfig.adapter("declined", null, null));
            adapter.logIncident("disk full", "io");
            // reportTicket returns a text that must carry the service's refusal message rather
            // than plain success.
            String quality = new WebserviceClient(new URL("http://127.0.0.1:" + channel1.getAddress().getPort() + "/channel1"))
                    .reportTicket(adapter.getTicketQueue().getTickets()[0]);
            assertTrue(quality, quality.contains("Members only"));
        } finally {
            // stop(0) stops at once; being in finally, the port is freed even when an assertion
            // fails.
            channel1.stop(0);
        }
    }
}
