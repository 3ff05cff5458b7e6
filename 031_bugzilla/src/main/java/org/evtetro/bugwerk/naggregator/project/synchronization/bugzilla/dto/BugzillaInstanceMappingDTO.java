/*
 * Collects, for one Bugzilla connector, the sets of OS, platform and project mappings, and keeps
 * them in step with the remote repository. MappingCreator gets an authenticated client through a
 * connector's BugzillaSessionFactory and reads the repository's OS, platform, product, component
 * and version lists. It wraps each value in a new mapping DTO and merges those sets into the
 * stored ones in place, reporting whether anything changed. isValid and getDefaultProjectMapping
 * then inspect the merged sets for entries flagged as default.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMapping;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.PropertyMappingGroup;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SyncSessionRuntimeException;

/**
 * local to remote mapping POJO
 * collects the os, platform and project mappings for a connector
 *
 */
public class BugzillaInstanceMappingDTO implements PropertyMappingGroup
{

	/** logger */
    private static final Log logger = LogFactory.getLog(BugzillaInstanceMappingDTO.class);

    /** identity */
    private Long id;

    /** link to Connector configuration (connection credentials, ...) */
    private BugzillaConnectorDTO bugzillaConnectorDTO;

    /** link to project mappings */
    private Set projectMappings = new HashSet();

    /** link to os mapping */
    private Set osMappings = new HashSet();

    /** link to platform mapping */
    private Set platformMappings = new HashSet();

    /**
     * default constructor
     */
    public BugzillaInstanceMappingDTO ()
    {}

    /**
     * create mapping for connector: link to connector
     *
     * @param connectorDTO
     */
	public BugzillaInstanceMappingDTO (BugzillaConnectorDTO connectorDTO)
	{
	    this.bugzillaConnectorDTO = connectorDTO;
	}

	/**
	 * @return identity
	 */
	public Long getId ()
	{
		return id;
	}

	/**
	 * set identity
	 *
	 * @param id
	 */
	public void setId (Long id)
	{
		this.id = id;
	}

	/**
	 * @return link to connector configuration
	 */
	public BugzillaConnectorDTO getBugzillaConnectorDTO ()
	{
		return bugzillaConnectorDTO;
	}

	/**
	 * set link to connector config
	 *
	 * @param bugzillaConnectorDTO
	 */
	public void setBugzillaConnectorDTO (BugzillaConnectorDTO bugzillaConnectorDTO)
	{
		this.bugzillaConnectorDTO = bugzillaConnectorDTO;
	}

	public Set getProjectMappings ()
	{
		return projectMappings;
	}

	/**
	 * set mappings
	 *
	 * @param projectMappings project mappings to set
	 */
	public void setProjectMappings (Set projectMappings)
	{
		this.projectMappings = projectMappings;
	}

	public Set getOsMappings ()
	{
		return osMappings;
	}

	/**
	 * set mapping
	 *
	 * @param osMappings osMappings to set
	 */
	public void setOsMappings (Set osMappings)
	{
		this.osMappings = osMappings;
	}

	public Set getPlatformMappings ()
	{
		return platformMappings;
	}

	/**
	 * set mappings
	 *
	 * @param platformMappings platformMappings to set
	 */
	public void setPlatformMappings (Set platformMappings)
	{
		this.platformMappings = platformMappings;
	}

	/**
	 * @return the default project mapping or null if there is none defined
	 */
	public BugzillaInstanceProjectMappingDTO getDefaultProjectMapping ()
	{
		// Returns the first default project in the set's iteration order, so with several defaults
		// the choice is not fixed; an empty set, or one with no default, gives null.
		for (Iterator projects = getProjectMappings().iterator(); projects.hasNext();) {
			BugzillaInstanceProjectMappingDTO projectMappingDTO =
				(BugzillaInstanceProjectMappingDTO) projects.next();
			if (projectMappingDTO.isDefaultValue()) {
				return projectMappingDTO;
			}
		}
		return null;
	}

	/**
	 * check if this config is valid: there must be a default platform and a
	 * default project, and the default project must be valid itself.
	 * Only if all these are ok, the config is valid, otherwise not
	 *
	 * @return true if valid config, false if not
	 */
	public boolean isValid()
	{
		// Example: platforms {Linux (default)} and projects {P (default, valid)} give true;
		// clearing Linux's default flag or making P invalid gives false.
		boolean defaultFound=false;
		boolean success=true;

		// One platform flagged default is enough; the OR keeps defaultFound true once it is set.
		for (Iterator platforms=getPlatformMappings().iterator();platforms.hasNext();)
		{
			defaultFound = ((PropertyMapping)platforms.next()).isDefaultValue()||defaultFound;
		}

		success = success&&defaultFound;

		// contains default
		defaultFound = false;
		for (Iterator os=getOsMappings().iterator();os.hasNext();)
		{
			defaultFound = ((PropertyMapping)os.next()).isDefaultValue()||defaultFound;
		}

		defaultFound = false;
		boolean subcheck=false;

		// subcheck stays false unless a default project exists, so a config with no default
		// project fails even if every project is valid. With several defaults, subcheck holds the
		// validity of the last one iterated.
		for (Iterator projects=getProjectMappings().iterator();projects.hasNext();)
		{
			BugzillaInstanceProjectMappingDTO project = (BugzillaInstanceProjectMappingDTO) projects.next();
			if (project.isDefaultValue())
			{
				subcheck=project.isValid();
			}
			defaultFound = defaultFound||project.isDefaultValue();
		}

		success = success&&defaultFound&&subcheck;

		return success;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString ()
	{
	    return new ToStringBuilder(this).append("id", id).toString();
	}


    /**
     * Inner class, so the DTOs it builds point at the enclosing instance mapping and the merges
     * change that mapping's sets. The connector passed in supplies the client and need not be the
     * one stored in bugzillaConnectorDTO.
     */
    public class MappingCreator {

        final BugzillaConnectorDTO connectorDTO;

        public MappingCreator(BugzillaConnectorDTO connectorDTO) {
        	this.connectorDTO = connectorDTO;
        }

        /**
         *
         * @throws SyncSessionCreationException
         * @throws SyncSessionRuntimeException
         * @return true if the instance mapping has changed (new mapping found or mapping has been removed)
         */
        @SuppressWarnings("unchecked")
		public boolean createOrUpdateMapping()
          throws SyncSessionCreationException, SyncSessionRuntimeException {

        	// Client creation sits outside the try, so a login failure surfaces as
        	// SyncSessionCreationException, while lookup failures below become
        	// SyncSessionRuntimeException. Each call makes a new factory, so each call builds and
        	// authenticates its own client.
        	BugzillaClient client = connectorDTO.new BugzillaSessionFactory()
                .getOrCreateSharedAuthenticatedClient();
            boolean hasChanged = false;
            try {
                // OS Mappings
                HashSet configurationSet = new HashSet();
                for (Iterator os=client.getRepositoryConfiguration().getOSs().iterator();os.hasNext();) {
                	String osName = (String)os.next();
                    logger.debug("-->os-name: " + osName);
                    configurationSet.add(new BugzillaInstanceOSMappingDTO(
                        BugzillaInstanceMappingDTO.this,
                        osName));
                }
                // The non-short-circuit |= runs every merge even after a change has been seen, so
                // all sets are updated in one call.
                hasChanged |= mergeConfiguration(
                	BugzillaInstanceMappingDTO.this.getOsMappings(), configurationSet);

                // Platform Mappings
                configurationSet = new HashSet();
                for (Iterator platforms=client.getRepositoryConfiguration().getPlatforms().iterator();platforms.hasNext();)
                {
                	String platform = (String)platforms.next();
                    logger.debug("-->platform: " + platform);
                    configurationSet.add(new BugzillaInstancePlatformMappingDTO(BugzillaInstanceMappingDTO.this,
                            platform));
                }
                hasChanged |= mergeConfiguration(
                    BugzillaInstanceMappingDTO.this.getPlatformMappings(), configurationSet);

                // Project, Version and Component Mappings
                for (Iterator products = client.getRepositoryConfiguration().getProducts().iterator();products.hasNext();)
                {
                	String product = (String)products.next();

                	// A fresh project DTO is built for each product to test membership. If an
                	// equal one is already stored, the branch below swaps in the stored object so
                	// components and versions merge into it.
                	BugzillaInstanceProjectMappingDTO projectMapping =
                		new BugzillaInstanceProjectMappingDTO(BugzillaInstanceMappingDTO.this,
                            product);

                	// Products are only ever added here; a project mapping whose product has gone
                	// from the remote side stays.
                	if (!Arrays.asList(BugzillaInstanceMappingDTO.this.getProjectMappings().toArray()).contains(
                        projectMapping))
                	{
                        BugzillaInstanceMappingDTO.this.getProjectMappings().add(projectMapping);
                        logger.debug("Adding new product '" + product + "'.");
                	} else {
                        // use already known project.
                        for (Iterator projects = BugzillaInstanceMappingDTO.this.getProjectMappings().iterator();
                                projects.hasNext();) {
                        	BugzillaInstanceProjectMappingDTO project =
                        		(BugzillaInstanceProjectMappingDTO)projects.next();
                            // Picks the stored mapping whose project name equals the product. If
                            // no name matches, the fresh DTO, which was not added to the set,
                            // stays in use.
                            if (project.getProjectName().equals(product)) {
                                projectMapping = project;
                            }
                        }
                        logger.debug("Ignoring project '" + product
                            + "' as it is already known from an earlier lookup.");
                	}

                	logger.debug("-->Product: " + product );

                	// Component Mappings
                    configurationSet = new HashSet();
                    for (Iterator components = client.getRepositoryConfiguration().getComponents(product).iterator();
                            components.hasNext();) {
                    	String component = (String)components.next();
                        logger.debug("---->component: " + component);
                        configurationSet.add(new BugzillaInstanceComponentMappingDTO(
                        projectMapping, component));
                    }
                    // Components and versions are merged into that one project's own sets, so
                    // additions and removals apply per product.
                    hasChanged |= mergeConfiguration(projectMapping.getComponents(),
                        configurationSet);

                    // Version Mappings
                    configurationSet = new HashSet();
                    for (Iterator versions = client.getRepositoryConfiguration().getVersions(product).iterator();
                            versions.hasNext();) {
                        String version = (String)versions.next();
                        logger.debug("---->version: " + version);
                        configurationSet.add(new BugzillaInstanceVersionMappingDTO(
                            projectMapping,
                        version));
                    }
                    hasChanged |= mergeConfiguration(projectMapping.getVersions(), configurationSet);

                }

            } catch (IOException ioe) {
                throw new SyncSessionRuntimeException(
                    "Problem looking up the remote bugzilla repository configuration.", ioe);
            } catch (CoreException ce) {
                throw new SyncSessionRuntimeException(
                    "Problem looking up the remote bugzilla repository configuration.", ce);
            }
            return hasChanged;
        }

        @SuppressWarnings("unchecked")
		private boolean mergeConfiguration(Set localConfiguration, Set remoteConfiguration) {
            // Two passes: drop local items not found remotely, then add remote items not found
            // locally. Example: local {A, B} and remote {B, C} remove A, add C and return true.
            // The OS, platform and component DTOs compare by name only, so a kept local item such
            // as B retains its id, default flag and rule links, and its remote twin is discarded.
            boolean hasChanged = false;

            logger.debug("Remove all configurations that are not present in the remote installation");
            // Removals are collected first and applied after the loop, since removing from the set
            // while iterating it would throw ConcurrentModificationException.
            HashSet bufferSet = new HashSet();
            for (Iterator localItems = localConfiguration.iterator(); localItems.hasNext();) {
                Object localItem = localItems.next();
                // Membership is checked by a linear equals scan over an array copy, not by a hash
                // lookup.
                if (!Arrays.asList(remoteConfiguration.toArray()).contains(localItem)) {
                    logger.debug("Match: " + localItem + " is locally but not remotely present!");
                    bufferSet.add(localItem);
                    hasChanged = true;
                }
            }
            for (Iterator removedItemsIt = bufferSet.iterator(); removedItemsIt.hasNext();) {
                Object o = removedItemsIt.next();
                // The removal itself goes through the set's own remove; when it returns false, the
                // item stays and an error is logged.
                if (localConfiguration.remove(o)) {
                	logger.debug("Removed " + o + " from local configuration.");
                } else {
                	logger.error("Removing " + o + " from local configuration FAILED");
                }
            }

            logger.debug("Add all configurations that are not yet locally available");
            for (Iterator remoteItems=remoteConfiguration.iterator();remoteItems.hasNext();)
            {
            	Object remoteItem = remoteItems.next();
                if (!Arrays.asList(localConfiguration.toArray()).contains(remoteItem))
                {
                    logger.debug("Adding remotely available item " + remoteItem
                        + " locally as it is not present so far.");
                    // Added items are the DTOs freshly built from remote values; the OS, platform
                    // and component ones arrive with no id, no default flag and empty rule links.
                    localConfiguration.add(remoteItem);
                    hasChanged = true;
                }
            }

            return hasChanged;
        }
    }
}
