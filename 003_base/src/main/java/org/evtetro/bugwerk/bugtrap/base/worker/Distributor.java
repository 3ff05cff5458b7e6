package org.evtetro.bugwerk.bugtrap.base.worker;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A distributor in a {@link DistributionTrigger} chain.
 *
 */
public interface Distributor extends QueueWorker {
	
	/**
	 * Throws MalformedURLException when no valid URL can be formed.
	 */
	public URL getDistributionURL() throws MalformedURLException;
	
}
