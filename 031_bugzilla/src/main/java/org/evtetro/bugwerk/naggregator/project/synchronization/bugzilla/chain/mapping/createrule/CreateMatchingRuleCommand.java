/*
 * Adds a matching rule that links a source property value filter to one named value of the target
 * Bugzilla instance, with the kind of value chosen by the target property name. The command reads
 * its inputs from a CreateMatchingRuleContext and refuses to run while the connector is inspecting
 * the target instance. It then walks the mapping DTO for entries whose name equals the target
 * value: components and versions of default project mappings, or OS and platform mappings. Each
 * matching entry gets its own rule, persisted through BugzillaSyncDAO and appended to the entry's
 * rule list, after which the whole instance mapping is persisted.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.createrule;

import java.util.Iterator;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.BugzillaSyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.DefaultBugzillaSyncActionContext;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceComponentMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceOSMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstancePlatformMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceProjectMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceVersionMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.ComponentMappingRuleDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.OSMappingRuleDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.PlatformMappingRuleDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.VersionMappingRuleDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class CreateMatchingRuleCommand implements Command {

    /**
     * The logger is only used for debug messages after each rule is created.
     */
    private static final Log logger = LogFactory.getLog(CreateMatchingRuleCommand.class);
    
    public CreateMatchingRuleCommand() {
        super();
    }

    public boolean execute(Context context) throws Exception {
       
        BugzillaInstanceMappingDTO connectorMapping = (BugzillaInstanceMappingDTO) context.get(DefaultBugzillaSyncActionContext.CONNECTOR_MAPPING_DTO);
        String sourcePropertyName = (String) context.get(DefaultBugzillaSyncActionContext.SOURCE_PROPERTY_NAME);
        String targetPropertyName = (String) context.get(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_NAME);
        String sourcePropertyValue = (String) context.get(DefaultBugzillaSyncActionContext.SOURCE_PROPERTY_VALUE);
        String targetPropertyValue = (String) context.get(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_VALUE);
        Boolean regexFilter = (Boolean) context.get(DefaultBugzillaSyncActionContext.MATCH_RULE_REGEX_FILTERED);

        // This check sits outside the try block, so its InsufficientInstructionException reaches
        // the caller as is instead of passing through the catch clauses below.
        if ( connectorMapping.getBugzillaConnectorDTO().getSyncConnectorStateDTO().getSyncConnectorState().equals(SyncConnectorStateDTO.LOOKUP_RUNNING) ) {
            
            throw new InsufficientInstructionException("The system is currently inspecting the target Bugzilla instance, please wait.");
        }
        
        try {

            BugzillaSyncDAO dao = new BugzillaSyncDAO();

            // Target names are compared case-sensitively with equals: "Component" and "Project
            // Version" are capitalised while "os" and "platform" are lower case, so a value such
            // as "OS" falls through to the final else.
            if ( "Component".equals(targetPropertyName) ) {

                for (Iterator i = connectorMapping.getProjectMappings().iterator(); i.hasNext();) {

                    BugzillaInstanceProjectMappingDTO projectMapping = (BugzillaInstanceProjectMappingDTO) i.next();

                    // Only project mappings flagged as default are searched, so components under
                    // other project mappings never receive a rule here.
                    if (projectMapping.isDefaultValue()) {

                        for (Iterator j = projectMapping.getComponents().iterator(); j.hasNext();) {

                            BugzillaInstanceComponentMappingDTO componentMapping = (BugzillaInstanceComponentMappingDTO) j.next();

                            // Every component whose name equals the target value gets a rule, so
                            // two default projects each holding a component named "Core" yield two
                            // rules. If none match, no rule is created and no error is raised.
                            if (componentMapping.getComponentName().equals(targetPropertyValue)) {

                                // regexFilter is unboxed here; CreateMatchingRuleContext always
                                // stores a Boolean under this key.
                                ComponentMappingRuleDTO ruleLinkDTO = new ComponentMappingRuleDTO(componentMapping, sourcePropertyName, sourcePropertyValue, regexFilter.booleanValue());
                                dao.createOrUpdate(ruleLinkDTO);
                                // The rule is also added to the in-memory list, so the caller's
                                // DTO shows it without reloading.
                                componentMapping.getMappingRuleLinks().add(ruleLinkDTO);
                                logger.debug("Created rule for component.");
                            }
                        }
                    }
                }
            }
            else if ( "Project Version".equals(targetPropertyName) ) {

                for (Iterator i = connectorMapping.getProjectMappings().iterator(); i.hasNext();) {

                    BugzillaInstanceProjectMappingDTO projectMapping = (BugzillaInstanceProjectMappingDTO) i.next();

                    // The same default-project restriction and name matching as in the component
                    // branch apply here to versions.
                    if (projectMapping.isDefaultValue()) {

                        for (Iterator j = projectMapping.getVersions().iterator(); j.hasNext();) {

                            BugzillaInstanceVersionMappingDTO versionMapping = (BugzillaInstanceVersionMappingDTO) j.next();

                            if (versionMapping.getVersionName().equals(targetPropertyValue)) {

                                VersionMappingRuleDTO ruleLinkDTO = new VersionMappingRuleDTO(versionMapping, sourcePropertyName, sourcePropertyValue, regexFilter.booleanValue());
                                dao.createOrUpdate(ruleLinkDTO);
                                versionMapping.getMappingRuleLinks().add(ruleLinkDTO);
                                logger.debug("Created rule for version.");
                            }
                        }
                    }
                }
            }
            else if ("os".equals(targetPropertyName) ) {

                // OS mappings hang directly off the instance mapping, so no project filter
                // applies, and every OS mapping whose name equals the target value gets a rule.
                for (Iterator i = connectorMapping.getOsMappings().iterator(); i.hasNext();) {

                    BugzillaInstanceOSMappingDTO osMapping = (BugzillaInstanceOSMappingDTO) i.next();

                    if (osMapping.getOsName().equals(targetPropertyValue)) {

                        OSMappingRuleDTO ruleLinkDTO = new OSMappingRuleDTO(osMapping, sourcePropertyName, sourcePropertyValue, regexFilter.booleanValue());
                        dao.createOrUpdate(ruleLinkDTO);
                        osMapping.getMappingRuleLinks().add(ruleLinkDTO);
                        logger.debug("Created rule for OS.");
                    }
                }
            }
            else if ("platform".equals(targetPropertyName)){

                // Platforms follow the same pattern as OS mappings, with no project filter and one
                // rule per matching name.
                for (Iterator i = connectorMapping.getPlatformMappings().iterator(); i.hasNext();) {

                    BugzillaInstancePlatformMappingDTO platformMapping = (BugzillaInstancePlatformMappingDTO) i.next();

                    if (platformMapping.getPlatformName().equals(targetPropertyValue)) {

                        PlatformMappingRuleDTO ruleLinkDTO = new PlatformMappingRuleDTO(platformMapping, sourcePropertyName, sourcePropertyValue, regexFilter.booleanValue());
                        dao.createOrUpdate(ruleLinkDTO);
                        platformMapping.getMappingRuleLinks().add(ruleLinkDTO);
                        logger.debug("Created rule for platform.");
                    }
                }
            }
            else {
                
                // This exception is thrown inside the try, so it passes through the catch clauses
                // below rather than leaving the method directly.
                throw new InsufficientInstructionException("Illegal target property specified: '"+targetPropertyName+"'.");
            }
            
            // The instance mapping is saved once after the chosen branch, even when no entry
            // matched and no rule was created.
            dao.createOrUpdate(connectorMapping);
        }
        catch (IllegalArgumentException iae) {

            // An IllegalArgumentException becomes InvalidCommandArgumentException; any other
            // exception, including those raised by the DAO, becomes
            // UnexpectedCommandExecutionException.
            throw new InvalidCommandArgumentException(iae);
        }
        catch (Exception e) {
            
            throw new UnexpectedCommandExecutionException(e);
        }

        // Returning false lets the chain continue with any following command.
        return false;
    }
}
