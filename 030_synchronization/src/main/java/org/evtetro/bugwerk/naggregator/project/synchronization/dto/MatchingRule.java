/*
 * Describes one rule that filters a source property's value, optionally by regex.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

public interface MatchingRule {

	public Long getId();

	public boolean isRegexFilter();

	public String getSourceProperty();

	public String getValueFilter();
}
