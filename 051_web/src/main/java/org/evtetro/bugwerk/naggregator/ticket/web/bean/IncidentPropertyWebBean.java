/*
 * Keeps the key and value taken from the DTO at construction, so later changes to the DTO do not
 * reach this view.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;

/**
 * View of one incident property built from an IncidentPropertyDTO.
 */
public class IncidentPropertyWebBean {

	private String key;
	private String value;

	/**
	 * The DTO must not be null.
	 */
	public IncidentPropertyWebBean(IncidentPropertyDTO incidentPropertyDTO) {
		key = incidentPropertyDTO.getKey();
		value = incidentPropertyDTO.getValue();
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
