/*
 * Marks a queue worker that reports a persistency URL, which may fail as malformed.
 */
package org.evtetro.bugwerk.bugtrap.base.worker;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A persistent worker.
 *
 */
public interface Persistency extends QueueWorker {
	
	public URL getPersistencyURL() throws MalformedURLException;
	
}
