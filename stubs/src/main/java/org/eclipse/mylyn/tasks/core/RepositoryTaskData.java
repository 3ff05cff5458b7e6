/*
 * Stand-in for Mylyn's task data class of the same name (not served by any registry): the field
 * values of one repository task (bug), by field name.
 */
package org.eclipse.mylyn.tasks.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class RepositoryTaskData {

	private final Map<String, String> attributes = new LinkedHashMap<String, String>();

	public RepositoryTaskData() {
	}

	public void setAttributeValue(String key, String value) {
		attributes.put(key, value);
	}

	public String getAttributeValue(String key) {
		return attributes.get(key);
	}

	/** The field with the given name, or null if the task has none. */
	public RepositoryTaskAttribute getAttribute(String key) {
		return attributes.containsKey(key) ? new RepositoryTaskAttribute(key, attributes.get(key)) : null;
	}

	/** The summary (short description) of the task. */
	public String getSummary() {
		return attributes.get("summary");
	}

	/** All field values by field name, as a new map. */
	public Map<String, String> getAttributes() {
		return new LinkedHashMap<String, String>(attributes);
	}
}
