package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This is the wrapper around the incident bean array.
 */
public class IncidentBeanArray implements Serializable {
    /**
     * Initialising this with an empty array relieves us from null pointer
     * exceptions if no incident has been set.
     */
    private IncidentBean[] incidents = new IncidentBean[0];

    /**
     * Returns the held array itself, not a copy.
     */
    public IncidentBean[] getIncidents() {
        return incidents;
    }

    /**
     * Passing null here undoes the empty default, and the getter then returns null.
     */
    public void setIncidents(final IncidentBean[] incidents) {
        this.incidents = incidents;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("incidents", incidents)
            .toString();
    }
}
