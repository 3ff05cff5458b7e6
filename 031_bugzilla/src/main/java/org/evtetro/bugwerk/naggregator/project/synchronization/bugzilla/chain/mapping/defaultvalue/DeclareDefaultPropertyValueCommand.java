/*
 * Marks the entries of one category of a Bugzilla connector mapping as default when their name
 * equals a given value, clears the flag on every other entry of that category, and then saves the
 * whole mapping. It runs as a commons-chain command and reads its three inputs from the context
 * under the keys that DeclareDefaultPropertyValueContext fills. Projects, operating systems and
 * platforms are flagged across the connector-wide lists. Components and versions are flagged only
 * inside projects already marked default, so a project default has to be declared before its
 * component or version default. Nothing is changed while a lookup of the Bugzilla instance is
 * running.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.mapping.defaultvalue;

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
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncConnectorStateDTO;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Holds no per-call state besides the shared logger; every input comes from the context, and each
 * run makes its own DAO.
 */
public class DeclareDefaultPropertyValueCommand
       implements Command {

    private static final Log logger = LogFactory.getLog(DeclareDefaultPropertyValueCommand.class);
    
    /**
     * Returns false on every path that does not throw, which in commons-chain tells the chain to
     * go on with the next command, so failures are reported only through exceptions.
     */
    public boolean execute(Context context) throws Exception {
        // The three context values are cast without checks; a missing mapping shows up as a
        // NullPointerException in the state check below, which lies inside the try block and so is
        // wrapped like any other failure.
        BugzillaInstanceMappingDTO connectorMapping = (BugzillaInstanceMappingDTO) context.get(DefaultBugzillaSyncActionContext.CONNECTOR_MAPPING_DTO);
        String propertyName = (String) context.get(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_NAME);
        String propertyValue = (String) context.get(DefaultBugzillaSyncActionContext.TARGET_PROPERTY_VALUE);
        
        try {
            // Checked before any flag is touched, so a refused call leaves the mapping unchanged
            // and saves nothing.
            if (connectorMapping.getBugzillaConnectorDTO().getSyncConnectorStateDTO().getSyncConnectorState().equals(SyncConnectorStateDTO.LOOKUP_RUNNING)) {
                throw new InsufficientInstructionException("The system is currently inspecting the target Bugzilla instance, please wait.");
            }
            
            // Created up front but used only once all flags are set, at the createOrUpdate call.
            BugzillaSyncDAO dao = new BugzillaSyncDAO();
            Iterator it;
            // TODO: Internationalisieren
            if ("Project".equals(propertyName)) {                
                it = connectorMapping.getProjectMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstanceProjectMappingDTO projectMapping = (BugzillaInstanceProjectMappingDTO) it.next();
                    // Every project whose name equals the value becomes default and all others are
                    // cleared, so two projects sharing that name would both be flagged; a null
                    // value matches none and clears every project flag.
                    if (projectMapping.getProjectName().equals(propertyValue)) {
                        projectMapping.setDefaultValue(true);
                        logger.debug("Setting project '"+projectMapping.getProjectName()+"' as default.");
                    } else {
                        projectMapping.setDefaultValue(false);
                    }
                }
            } else if ("Component".equals(propertyName)) {
                // bei komponentendefaults wird das flag im kontext eines übergeordneten
                // projekts gesetzt
                it = connectorMapping.getProjectMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstanceProjectMappingDTO projectMapping = (BugzillaInstanceProjectMappingDTO) it.next();
                    // Only projects flagged default in memory are searched, including a flag set
                    // by an earlier Project call on the same DTO; with no default project nothing
                    // changes, yet the mapping is still saved.
                    if (projectMapping.isDefaultValue()) {
                        // nun in den komponenten nachschauen
                        Iterator componentsIterator = projectMapping.getComponents().iterator();
                        while (componentsIterator.hasNext()) {
                            BugzillaInstanceComponentMappingDTO componentMapping = (BugzillaInstanceComponentMappingDTO) componentsIterator.next();
                            // Components of projects that are not default keep their old flags;
                            // only the default project's components are reset here.
                            if (componentMapping.getComponentName().equals(propertyValue)) {
                                componentMapping.setDefaultValue(true);
                                logger.debug("Found component '"+componentMapping.getComponentName()+
                                             "' in project '"+projectMapping.getProjectName()+"', component declared as default.");
                            } else {
                                componentMapping.setDefaultValue(false);
                            }
                        }
                    }
                }
            } else if ("Project Version".equals(propertyName)) {
                it = connectorMapping.getProjectMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstanceProjectMappingDTO projectMapping = (BugzillaInstanceProjectMappingDTO) it.next();
                    // Same scheme as for components: versions are reset only inside projects
                    // currently flagged default.
                    if (projectMapping.isDefaultValue()) {
                        // und nun alle versionen abgrasen
                        Iterator versionsIterator = projectMapping.getVersions().iterator();
                        while (versionsIterator.hasNext()) {
                            BugzillaInstanceVersionMappingDTO versionMapping = (BugzillaInstanceVersionMappingDTO) versionsIterator.next();
                            if (versionMapping.getVersionName().equals(propertyValue)) {
                                versionMapping.setDefaultValue(true);
                                logger.debug("Found version '"+versionMapping.getVersionName()+
                                             "' in project '"+projectMapping.getProjectName()+"', version declared as default.");
                            } else {
                                versionMapping.setDefaultValue(false);
                            }
                        }
                    }
                }
            } else if ("os".equals(propertyName)) {                
                // OS and platform entries hang directly off the connector mapping, so they are
                // flagged without regard to which project is default.
                it = connectorMapping.getOsMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstanceOSMappingDTO osMapping = (BugzillaInstanceOSMappingDTO) it.next();
                    if (osMapping.getOsName().equals(propertyValue)) {
                        osMapping.setDefaultValue(true);
                        logger.debug("Setting os '"+osMapping.getOsName()+"' as default.");
                    } else {
                        osMapping.setDefaultValue(false);
                    }
                }
            } else if ("platform".equals(propertyName)) {                
                it = connectorMapping.getPlatformMappings().iterator();
                while (it.hasNext()) {
                    BugzillaInstancePlatformMappingDTO platformMapping = (BugzillaInstancePlatformMappingDTO) it.next();
                    if (platformMapping.getPlatformName().equals(propertyValue)) {
                        platformMapping.setDefaultValue(true);
                        logger.debug("Setting platform '"+platformMapping.getPlatformName()+"' as default.");
                    } else {
                        platformMapping.setDefaultValue(false);
                    }
                }
            } else {
                // Thrown inside the try block, so it reaches the catch clauses below instead of
                // leaving the method directly.
                throw new InsufficientInstructionException("Illegal target property specified: '"+propertyName+"'.");
            }
                
            // Saves the whole connector mapping with its changed flags in one call; a failure here
            // is wrapped by the catch below.
            dao.createOrUpdate(connectorMapping);
            logger.debug("Current mapping is valid: "+connectorMapping.isValid());
        } catch (IllegalArgumentException iae) {
            throw new InvalidCommandArgumentException(iae);
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }        
        return false;
    }
}
