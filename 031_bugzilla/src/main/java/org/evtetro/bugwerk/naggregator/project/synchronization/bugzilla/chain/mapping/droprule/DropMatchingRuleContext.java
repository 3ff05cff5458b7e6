/*
 * Builds the chain context for DropMatchingRuleCommand, storing the connector mapping, the
 * category name and the id of the rule to drop under the keys that command reads.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.droprule;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DropMatchingRuleContext
       extends CommonContext {

    public DropMatchingRuleContext(BugzillaInstanceMappingDTO dto, String targetPropertyName, Long ruleId) 
                                   throws Exception {
        super();
        put(DefaultBugzillaSyncActionContext.CONNECTOR_MAPPING_DTO, dto);
        put(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_NAME, targetPropertyName);
        // Stored as a Long because the command casts the value under this key to Long and compares
        // it with each rule's id via equals.
        put(DefaultBugzillaSyncActionContext.MATCHING_RULE_ID, ruleId);
    }
}
