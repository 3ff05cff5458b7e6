/*
 * Links matching rules to a target property name and value, optionally as a default.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

public interface PropertyMapping {

	public MatchingRule[] getMatchingRules();

	public boolean isDefaultValue();

	public String getTargetPropertyName();

	public String getTargetPropertyValue();

}
