package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Data transfer object for a ticket state.
 */
public class StateDTO implements Serializable {
	
	/**
	 * State keyword for a reported ticket, in the same form as ticketState values.
	 */
	public static final String REPORTED_STATE = "reported";
	
	private String ticketState;
	private String l10nKey;
	
	/**
	 * Default constructor.
	 */
	public StateDTO() {
	}
	
	/**
	 * Fields constructor.
	 * 
	 * @param state			ticket state keyword
	 * @param description	l10n key for the verbose state textual representation
	 */
	public StateDTO(String state, String description) {
		// The description argument is stored as an l10n key, not as display text.
		this.ticketState = state;
		this.l10nKey = description;
	}


	/**
	 * @hibernate.property column="svnState"
	 */
	public String getTicketState() {
		return ticketState;
	}

	/**
	 * @param type The ticket state to set.
	 */
	public void setTicketState(String type) {
		this.ticketState = type;
	}

	/**
	 * @return Returns the l10nKey.
	 * @hibernate.property column="l10nkey"
	 */
	public String getL10nKey() {
		return l10nKey;
	}

	/**
	 * @param l10nKey The l10nKey to set.
	 */
	public void setL10nKey(String l10nKey) {
		this.l10nKey = l10nKey;
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// The l10n key is printed under the label "description", not under its field name.
		return new ToStringBuilder(this)
				.append("ticketState", ticketState)
				.append("description", l10nKey)
				.toString();
	}

}
