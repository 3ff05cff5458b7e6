package org.evtetro.bugwerk.naggregator.ticket.pojo;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;

/**
 * Plain key/value pair of an incident property, as it travels through
 * the channel web services.
 */
public class PrimitivePropertyBean implements Serializable {

	private String key;

	private String value;

	public PrimitivePropertyBean() {
	}

	/**
	 * Requires a non-null property. Key and value are copied as they are.
	 */
	public PrimitivePropertyBean(IncidentPropertyDTO property) {
		this.key = property.getKey();
		this.value = property.getValue();
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		return new ToStringBuilder(this)
			.append("key", key)
			.append("value", value)
			.toString();
	}
}
