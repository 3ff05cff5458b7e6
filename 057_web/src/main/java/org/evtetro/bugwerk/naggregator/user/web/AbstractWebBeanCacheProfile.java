/*
 * Holds per-feature on/off flags in a shared table; isFeatureEnabled returns the stored flag, and
 * true for any feature never set.
 */
package org.evtetro.bugwerk.naggregator.user.web;

import java.util.Hashtable;

public abstract class AbstractWebBeanCacheProfile {


	protected Hashtable hashTable = new Hashtable();
	
	
	public void setFeatureEnabled(String theFeature, boolean theEnabled) {
		this.hashTable.put(theFeature, new Boolean(theEnabled));
	}
	

	public boolean isFeatureEnabled(String theFeature) {
		if (this.hashTable.containsKey(theFeature)) {			
			return ((Boolean)this.hashTable.get(theFeature)).booleanValue();
		} else
			return true;
	}

}
