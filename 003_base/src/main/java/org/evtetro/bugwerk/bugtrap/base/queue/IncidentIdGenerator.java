package org.evtetro.bugwerk.bugtrap.base.queue;

/**
 * @see org.evtetro.bugwerk.blueprint.model.Incident.IncidentId
 */
public class IncidentIdGenerator {

	/**
	 * Ids are the start time in milliseconds plus a running count. With a base of 1000 the first
	 * id is 1001 and the second 1002.
	 */
	private long sessionIdBase = System.currentTimeMillis();
	private long counter = 0;

	/**
	 * @return the next valid incident id
	 */
	public Long nextLongIdentifier() {
		this.counter += 1;
		return new Long(this.sessionIdBase + this.counter);
	}
	
}
