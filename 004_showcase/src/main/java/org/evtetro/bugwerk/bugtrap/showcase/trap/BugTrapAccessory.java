/*
 * Builds a Properties set for a project and gets a QueueAdapter from Adapters, keeping it in a
 * static field that getCurrentQueueAdapter returns. Until the first successful creation that
 * getter returns null. Each later call replaces the stored adapter for callers that read it
 * afterwards, such as MainTabPanel.init.
 */
package org.evtetro.bugwerk.bugtrap.showcase.trap;

import java.util.Properties;

import org.evtetro.bugwerk.bugtrap.base.adapter.Adapters;
import org.evtetro.bugwerk.bugtrap.base.adapter.QueueAdapter;
import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;

public class BugTrapAccessory {

  static QueueAdapter queueAdapter;
  
  public static QueueAdapter createTicketQueueAdapterForProjectName( String projectGroupName, String projectName ) throws BTConfigurationException {
    Properties p = new Properties();
    p.setProperty( "bugtrap.projectgroup", projectGroupName );
    p.setProperty( "bugtrap.projectname", projectName );
    p.setProperty( "bugtrap.projectversion", "none" );
    // Each name in this list is the key prefix of that worker's factory and settings below.
    p.setProperty( "bugtrap.worker", "ws-dist,persistency,enricher" );
    p.setProperty( "bugtrap.maxincidents", "2" );
    p.setProperty( "ws-dist.factory", "org.evtetro.bugwerk.bugtrap.worker.nagws.NaggregatorWSWorkerFactory" );
    // The system property bugtrap.ws-dist.url points the distributor at another Channel1 endpoint.
    p.setProperty( "ws-dist.url", System.getProperty( "bugtrap.ws-dist.url", "http://ws-channel.example" ));
    p.setProperty( "persistency.factory", "org.evtetro.bugwerk.bugtrap.worker.fs.FSQueuePersistencyWorkerFactory" );
    p.setProperty( "enricher.factory", "org.evtetro.bugwerk.bugtrap.worker.enrich.IncidentEnricherWorkerFactory" );
    // These names are system property keys that the enricher worker is configured with.
    p.setProperty( "enricher.properties", "os.name,os.version,java.vm.version, java.vm.name" );
    // The field is assigned only if getAdapter returns; if it throws, the previous adapter stays
    // current.
    queueAdapter = Adapters.getAdapter(p );
    return queueAdapter;
  }
  
  public static QueueAdapter getCurrentQueueAdapter() {
    return queueAdapter;
  }
}
