package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

/**
 * Only validity is declared here; there is no accessor for the grouped mappings.
 */
public interface PropertyMappingGroup {

	/**
	 * Gibt an, ob diese Gruppe gültig ist.
	 */
	public boolean isValid();

}
