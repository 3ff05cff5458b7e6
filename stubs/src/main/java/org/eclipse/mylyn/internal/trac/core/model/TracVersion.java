/*
 * Stand-in for Mylyn's Trac model class of the same name (not served by any registry): a version
 * of a Trac instance, known by its name.
 */
package org.eclipse.mylyn.internal.trac.core.model;

public class TracVersion {

	private final String name;

	public TracVersion(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
