/*
 * Serializable pair of a ticket type string and its l10nKey, filled through the two-argument
 * constructor or the no-argument constructor and setters.
 */
package org.evtetro.bugwerk.naggregator.ticket.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class TypeDTO implements Serializable {

    private String ticketType;
    private String l10nKey;

    public TypeDTO() {

    }

    public TypeDTO(String type, String description) {
        this.ticketType = type;
        this.l10nKey = description;
    }

    public String getTicketType() {
        return ticketType;
    }

    /**
     * No check is made here, unlike TicketDTO.setTicketType, which accepts only "wish" or "bug".
     */
    public void setTicketType(String type) {
        this.ticketType = type;
    }

    public String getL10nKey() {
        return l10nKey;
    }

    public void setL10nKey(String key) {
        this.l10nKey = key;
    }

    public String toString() {
        return new ToStringBuilder(this).
                append("ticketType", ticketType).
                append("l10nKey", l10nKey).
                toString();
    }

}
