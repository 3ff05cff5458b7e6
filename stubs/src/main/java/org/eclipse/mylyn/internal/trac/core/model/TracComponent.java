/*
 * Stand-in for Mylyn's Trac model class of the same name (not served by any registry): a component
 * of a Trac instance, known by its name.
 */
package org.eclipse.mylyn.internal.trac.core.model;

public class TracComponent {

	private final String name;

	public TracComponent(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
