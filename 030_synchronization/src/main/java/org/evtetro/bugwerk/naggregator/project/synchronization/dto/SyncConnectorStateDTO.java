/*
 * Carries a connector's state as a plain string together with a localization key; the setter takes
 * any string and does not check it against the four constants.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class SyncConnectorStateDTO implements Serializable {
	public static final String ACTIVE = "active";
	/**
	 * The value differs from the constant's name, so compare stored states with the value, not the
	 * name.
	 */
	public static final String LOOKUP_RUNNING = "lookup_pending";
	public static final String CONF_INVALID = "configuration_invalid";
	public static final String CONF_VALID = "configuration_valid";

	private String syncConnectorState;
	private String l10nKey;

	public String getSyncConnectorState() {
		return this.syncConnectorState;
	}

	public void setSyncConnectorState( final String name ) {
		this.syncConnectorState = name;
	}

	public String getL10nKey() {
		return this.l10nKey;
	}

	public void setL10nKey( final String key ) {
		this.l10nKey = key;
	}

	/**
	 * Only the state goes into the text; the localization key is left out.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder( this ).append( "synchronization_connector_state", getSyncConnectorState() )
				.toString();
	}

}
