/*
 * Holds a ticket state string and its l10nKey as a serializable value, filled either through the
 * two-argument constructor or through the no-argument constructor and setters; toString prints
 * both fields.
 */
package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class StateDTO implements Serializable {

    /**
     * TicketDTO's four-argument constructor assigns this value as the starting state of every
     * ticket it builds.
     */
    public static final String REPORTED_STATE = "reported";

    private String ticketState;
    private String l10nKey;

    public StateDTO() {

    }

    public StateDTO(String state, String description) {
        this.ticketState = state;
        this.l10nKey = description;
    }

    public String getTicketState() {
        return ticketState;
    }

    public void setTicketState(String type) {
        this.ticketState = type;
    }

    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String key) {
        this.l10nKey = key;
    }

    public String toString() {
        return new ToStringBuilder(this).
                append("ticketState", ticketState).
                append("description", l10nKey).
                toString();
    }
    
}
