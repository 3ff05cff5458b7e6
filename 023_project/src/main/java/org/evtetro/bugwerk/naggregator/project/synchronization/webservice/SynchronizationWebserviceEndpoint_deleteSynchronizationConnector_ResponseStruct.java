/*
 * Result type of deleteSynchronizationConnector; it carries no data.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

public class SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct {}
