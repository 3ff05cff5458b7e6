/*
 * Serializable holder of an array of PrimitivePropertyBean, printed through ToStringBuilder.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean;

/**
 * A simple wrapper around an array of properties.
 */
public class PropertyBeanArray implements Serializable {

	/**
	 * Starts empty, so an unset bean yields zero properties rather than null; setProperties can
	 * still store null.
	 */
	private PrimitivePropertyBean[] properties = new PrimitivePropertyBean[0];

	public PrimitivePropertyBean[] getProperties() {
		return properties;
	}

	public void setProperties(PrimitivePropertyBean[] properties) {
		this.properties = properties;
	}
	
	public String toString() {
		return new ToStringBuilder(this)
			.append("properties", properties)
			.toString();
	}
}
