/*
 * Builds a queue worker for a given project and worker name from properties, reporting bad
 * configuration unchecked.
 */
package org.evtetro.bugwerk.bugtrap.base.worker;

import java.util.Properties;

import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;

/**
 * Interface for all factories creating queueworkers. 
 *
 */
public interface QueueWorkerFactory {
	
	public QueueWorker createQueueWorker(String projectName, String workerName, Properties properties) throws BTConfigurationException;
	
}
