/*
 * Packs the inputs for CreateMatchingRuleCommand into a CommonContext, under the
 * DefaultBugzillaSyncActionContext keys that the command reads. These are the instance mapping,
 * the source and target property names, the source value filter, the target value and the regex
 * flag.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.createrule;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class CreateMatchingRuleContext extends CommonContext {

    public CreateMatchingRuleContext( BugzillaInstanceMappingDTO mappingDTO , String sourcePropertyName , String targetPropertyName , String propertySourceValueFilter , String propertyTargetValue , boolean regex ) throws Exception {
        super();

        put( DefaultBugzillaSyncActionContext.CONNECTOR_MAPPING_DTO , mappingDTO );
        put( DefaultBugzillaSyncActionContext.SOURCE_PROPERTY_NAME , sourcePropertyName );
        put( DefaultBugzillaSyncActionContext.TARGET_PROPERTY_NAME , targetPropertyName );
        // The source value filter is stored under SOURCE_PROPERTY_VALUE, which the command passes
        // to each new rule as its source value.
        put( DefaultBugzillaSyncActionContext.SOURCE_PROPERTY_VALUE , propertySourceValueFilter );
        put( DefaultBugzillaSyncActionContext.TARGET_PROPERTY_VALUE , propertyTargetValue );
        // The flag is boxed because the command casts this entry to Boolean before calling
        // booleanValue().
        put( DefaultBugzillaSyncActionContext.MATCH_RULE_REGEX_FILTERED , new Boolean(regex) );
    }
}
