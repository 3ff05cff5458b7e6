package org.evtetro.bugwerk.bugtrap.base.worker;

import java.util.Properties;

import org.evtetro.bugwerk.bugtrap.base.util.BTConfigurationException;

/**
 * Interface for all factories creating queueworkers. 
 *
 */
public interface QueueWorkerFactory {
	
	/**
	 * Reports a worker that cannot be built from these settings.
	 */
	public QueueWorker createQueueWorker(String name, String resourceURL, Properties props) throws BTConfigurationException;
	
}
