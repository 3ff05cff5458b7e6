/*
 * Checks that the enricher worker copies the system properties named in its "properties" setting
 * onto each new incident.
 */
package org.evtetro.bugwerk.bugtrap.worker.enrich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.bugtrap.TestConfig;
import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.junit.Test;

public class IncidentEnricherWorkerTest {

    @Test
    public void enricherCopiesTheListedSystemPropertiesOntoEachNewIncident() {
        Incident incident = Adapters.getAdapter(TestConfig.adapter("enriched", "enricher", IncidentEnricherWorkerFactory.class,
                "properties", "java.version, os.name,no.such.property")).logIncident("disk full", "io");

        assertEquals(System.getProperty("java.version"), incident.getProperty("java.version"));
        assertEquals(System.getProperty("os.name"), incident.getProperty("os.name"));
        // A property the JVM does not have is still added as a key, with a null value.
        assertTrue(incident.containsKey("no.such.property"));
        assertNull(incident.getProperty("no.such.property"));
    }

    @Test
    public void blankEntriesOfTheListingAreSkipped() {
        Incident incident = Adapters.getAdapter(TestConfig.adapter("enrichedtrailing", "enricher", IncidentEnricherWorkerFactory.class,
                "properties", "java.version, os.name, ")).logIncident("disk full", "io");

        assertEquals(System.getProperty("os.name"), incident.getProperty("os.name"));
    }
}
