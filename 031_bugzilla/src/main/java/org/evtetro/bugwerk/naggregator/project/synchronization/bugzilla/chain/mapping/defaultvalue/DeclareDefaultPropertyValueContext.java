/*
 * Builds the chain context for DeclareDefaultPropertyValueCommand, storing the connector mapping,
 * the target category name and the value to declare as default under the keys that command reads
 * back.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.defaultvalue;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.system.util.CommonContext;

public class DeclareDefaultPropertyValueContext
       extends CommonContext {

    public DeclareDefaultPropertyValueContext(BugzillaInstanceMappingDTO dto, String propertyName, String propertyValue) 
                                              throws Exception {
        super();
        put(DefaultBugzillaSyncActionContext.CONNECTOR_MAPPING_DTO, dto);
        // The name must equal one of the literal category names the command compares against, such
        // as "Project" or "os", or the command rejects it.
        put(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_NAME, propertyName);
        put(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_VALUE, propertyValue);
    }
}
