/*
 * Checks a round trip through the file-system queue worker. An incident is logged through an
 * adapter built from that worker's factory over a directory in a JUnit temporary folder, and it
 * then gets a property and a file attachment. A second worker, made directly on the same
 * directory, then fills an empty queue. The test expects ticket, incident, property and attachment
 * bytes to come back unchanged, and the two workers share only the directory.
 */
package org.evtetro.bugwerk.bugtrap.worker.fs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.evtetro.bugwerk.blueprint.model.Attachment;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.model.TicketQueue;
import org.evtetro.bugwerk.bugtrap.TestConfig;
import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.evtetro.bugwerk.bugtrap.base.queue.AttachmentImpl;
import org.evtetro.bugwerk.bugtrap.base.queue.TicketQueueImpl;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FSQueuePersistencyWorkerTest {

    /**
     * JUnit makes a fresh root before each test and removes it afterwards, so the queue directory
     * and the log file do not carry over between runs.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void queueWrittenToDiskIsReadBackByANewWorker() throws Exception {
        File queueDir = new File(tmp.getRoot(), "queue");
        Incident incident = Adapters.getAdapter(TestConfig.adapter("persisted", "fs", FSQueuePersistencyWorkerFactory.class,
                "fsdir", queueDir.getPath())).logIncident("disk full", "io");
        // The property and the attachment are added after logIncident has returned, yet the reader
        // below is expected to see both.
        incident.setProperty("host", "box1");
        File log = tmp.newFile("app.log");
        Files.write(log.toPath(), "line 1\nline 2\n".getBytes("UTF-8"));
        incident.addAttachment(new AttachmentImpl(log, "text/plain"));

        // The reader starts from its own empty queue, so any ticket it holds after connectQueue
        // can only have come from the directory.
        TicketQueue readBack = new TicketQueueImpl();
        new FSQueuePersistencyWorker("reader", queueDir).connectQueue(readBack);

        Ticket ticket = readBack.getTicket(incident.getSignature());
        assertEquals("io", ticket.getComponent());
        assertEquals(1, ticket.getIncidentCount());
        Incident stored = ticket.getIncidents()[0];
        assertEquals(incident.getId(), stored.getId());
        assertEquals("disk full", stored.getMessage());
        assertEquals("box1", stored.getProperty("host"));
        Attachment attachment = stored.getAttachments()[0];
        assertEquals("app.log", attachment.getName());
        assertEquals("text/plain", attachment.getMime());
        assertArrayEquals(Files.readAllBytes(log.toPath()), attachment.getBytes());
    }
}
