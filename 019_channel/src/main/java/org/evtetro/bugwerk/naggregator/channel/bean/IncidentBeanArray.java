/*
 * Wraps an array of incidents in a serializable bean.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * A simple wrapper around an array of incidents.
 */
public class IncidentBeanArray implements Serializable {

	/**
	 * Defaults to an empty array, so a bean built with the no-arg constructor holds no incidents
	 * rather than null.
	 */
	private IncidentBean[] incidents = new IncidentBean[0];

	public IncidentBean[] getIncidents() {
		return incidents;
	}

	public void setIncidents(IncidentBean[] incidents) {
		this.incidents = incidents;
	}
	
	public String toString() {
		return new ToStringBuilder(this)
			.append("incidents", this.incidents)
			.toString();
	}
}
