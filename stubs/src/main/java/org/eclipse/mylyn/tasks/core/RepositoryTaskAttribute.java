/*
 * Stand-in for Mylyn's task data class of the same name (not served by any registry): one field of
 * a repository task, its name and value.
 */
package org.eclipse.mylyn.tasks.core;

public class RepositoryTaskAttribute {

	private final String key;
	private final String value;

	public RepositoryTaskAttribute(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
