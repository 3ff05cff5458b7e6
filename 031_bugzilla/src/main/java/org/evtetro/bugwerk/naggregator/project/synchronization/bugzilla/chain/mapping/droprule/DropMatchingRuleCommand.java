/*
 * Deletes one matching rule, chosen by id, from the rule links of a Bugzilla connector mapping
 * category and from storage. The command reads the mapping, category name and rule id from the
 * context that DropMatchingRuleContext fills, picks the entries of that category, and hands each
 * entry's rule set to searchAndDropRule until one reports a removal. Components and versions are
 * searched only inside projects currently flagged default, while OS and platform entries come from
 * the connector-wide lists. As with the default-value command, nothing happens while a Bugzilla
 * lookup is running.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.droprule;

import java.util.Iterator;
import java.util.Set;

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
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.MatchingRule;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public class DropMatchingRuleCommand
       implements Command {

    private static final Log logger = LogFactory.getLog(DropMatchingRuleCommand.class);
    
    public boolean execute(Context context) throws Exception {
        BugzillaInstanceMappingDTO connectorMapping = (BugzillaInstanceMappingDTO) context.get(DefaultBugzillaSyncActionContext.CONNECTOR_MAPPING_DTO);
        String targetPropertyName = (String) context.get(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_NAME);
        // Compared with equals against each rule's id, so it has to be a Long; a null id matches
        // no rule and the call ends with nothing changed.
        Long ruleId = (Long) context.get(DefaultBugzillaSyncActionContext.MATCHING_RULE_ID);
        
        try {
            // Checked before any rule is looked at, so a refused call deletes nothing.
            if (connectorMapping.getBugzillaConnectorDTO().getSyncConnectorStateDTO().getSyncConnectorState().equals(SyncConnectorStateDTO.LOOKUP_RUNNING)) {
                throw new InsufficientInstructionException("The system is currently inspecting the target Bugzilla instance, please wait.");
            }

            // TODO: wieder mal I18N nötig
            Iterator it;
            // Exact, case-sensitive match on the category name; any other name, null included,
            // ends in the illegal-property exception.
            if ("Component".equals(targetPropertyName)) {
                
                it = connectorMapping.getProjectMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstanceProjectMappingDTO projectMapping = (BugzillaInstanceProjectMappingDTO) it.next();
                    if (projectMapping.isDefaultValue()) {
                                                                       
                        Iterator componentMappingIt = projectMapping.getComponents().iterator();
                        while (componentMappingIt.hasNext()) {
                            BugzillaInstanceComponentMappingDTO componentMapping = (BugzillaInstanceComponentMappingDTO) componentMappingIt.next();
                            // Stops at the first entry whose link set held the rule, so the same
                            // id in a later entry's set is left in place.
                            if (searchAndDropRule(ruleId, componentMapping.getMappingRuleLinks())) {
                                // Returning here skips the remaining projects and gives the same
                                // false the method returns at its end, telling the chain to go on.
                                return false;
                            }
                        }                            
                    }                    
                }
            } else if ("Project Version".equals(targetPropertyName)) {
                
                it = connectorMapping.getProjectMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstanceProjectMappingDTO projectMapping = (BugzillaInstanceProjectMappingDTO) it.next();
                    if (projectMapping.isDefaultValue()) {
                                                                       
                        Iterator versionMappingIt = projectMapping.getVersions().iterator();
                        while (versionMappingIt.hasNext()) {
                            BugzillaInstanceVersionMappingDTO versionMapping = (BugzillaInstanceVersionMappingDTO) versionMappingIt.next();
                            if (searchAndDropRule(ruleId, versionMapping.getMappingRuleLinks())) {
                                return false;
                            }
                        }                            
                    }                    
                }
            } else if ("os".equals(targetPropertyName)) {
                it = connectorMapping.getOsMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstanceOSMappingDTO osMapping = (BugzillaInstanceOSMappingDTO) it.next();
                    // break leaves only this loop and falls through to the final return, with the
                    // same effect as the early return used for components and versions.
                    if (searchAndDropRule(ruleId, osMapping.getMappingRuleLinks())) {
                        break;
                    }
                }                
            } else if ("platform".equals(targetPropertyName)) {
               
                it = connectorMapping.getPlatformMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstancePlatformMappingDTO platformMapping = (BugzillaInstancePlatformMappingDTO) it.next();
                    if (searchAndDropRule(ruleId, platformMapping.getMappingRuleLinks())) {
                        break;
                    }
                }
            } else {
                // Thrown inside the try block, so the catch clauses below wrap it.
                throw new InsufficientInstructionException("Illegal target property specified: '"+targetPropertyName+"'.");
            }
            
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
        // Also reached when no entry held the rule, so a dropped rule and a missed one both give
        // false.
        return false;
    }

    /**
     * @return Ob die Zuordnungsregel gelöscht wurde oder nicht.
     * @throws DAOException
     */
    private boolean searchAndDropRule(Long ruleId, Set ruleSet) throws DAOException {
        MatchingRule rule = null;
        Iterator it = ruleSet.iterator();
        while (it.hasNext()) {
            rule = (MatchingRule) it.next();
            if (rule.getId().equals(ruleId)) {
                break;
            } else {
                // rule is reset on each miss, so after the loop it is non-null only when a match
                // caused the break; for rule ids {3, 7} and ruleId 7 the loop ends holding rule 7,
                // while for ruleId 5 it ends with null.
                rule = null;
            }
        }
        
        if (rule != null) {
            BugzillaSyncDAO dao = new BugzillaSyncDAO();
            dao.delete(rule);
            return ruleSet.remove(rule);
        } else {
            return false;
        }
    }
}
