/*
 * Holds a fixed array of distributors and a set of listeners, and on trigger starts a user-driven
 * queue run on the first distributor. Listeners learn which distributor is about to run before its
 * queue is processed, so they see the change even if processing then throws a BTWorkerException.
 * Each listener gets its own event object.
 */
package org.evtetro.bugwerk.bugtrap.base.worker;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;

import org.evtetro.bugwerk.bugtrap.base.util.BTWorkerException;

/**
 * This will make stuff running in a distributor chain.
 *
 */
public class DistributionTrigger {
		
	private final Distributor[] distributors;
	/**
	 * Set semantics mean adding the same listener twice registers it once, and notification order
	 * is unspecified.
	 */
	private final HashSet triggerListener = new HashSet();

	public DistributionTrigger(Distributor[] _distributors) {
		this.distributors = _distributors;
	}
	
	public void addDistributionTriggerListener(DistributionTriggerListener dtListener) {
		this.triggerListener.add(dtListener);
	}
	
	public boolean removeDistributionTriggerListener(DistributionTriggerListener dtListener) {
		return this.triggerListener.remove(dtListener);
	}
	
	public DistributionTriggerListener[] getDistributionTriggerListeners() {
		return (DistributionTriggerListener[])triggerListener.toArray(new DistributionTriggerListener[0]);
	}
	
	protected void fireDistributorChangeEvent(Distributor distributor) {
		Iterator listeners = this.triggerListener.iterator();
		while (listeners.hasNext()) {
			((DistributionTriggerListener)listeners.next()).performDistributorChangeEvent(new DistributionTriggerListener.DistributorChangeEvent(distributor));
		}
	}

	public Distributor[] getDistributors() {
		return this.distributors;
	}

	public void trigger() throws BTWorkerException {
		Iterator distributorIt = Arrays.asList(this.distributors).iterator();
		// Only the first distributor is processed; with an empty array nothing happens and no
		// event fires.
		if(distributorIt.hasNext()) {
			Distributor distributor = (Distributor)distributorIt.next();
			this.fireDistributorChangeEvent(distributor);
			distributor.processQueue(true);			
		}
	}

}
