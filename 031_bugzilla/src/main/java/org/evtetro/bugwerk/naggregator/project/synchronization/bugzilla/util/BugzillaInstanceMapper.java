package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.eclipse.mylyn.internal.bugzilla.core.RepositoryConfiguration;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.DependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.RemotePropertyValueDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionRuntimeException;

/**
 * Maps the remote properties of a Bugzilla instance and their values for a synchronization
 * connector (the Bugzilla counterpart of TracInstanceMapper): the products as a sticky property
 * with the components and versions of each product as its dependent properties, and the operating
 * systems and platforms.
 *
 * @see RemotePropertyValueDTO
 * @see SynchronizationConnectorDTO
 */
public class BugzillaInstanceMapper {

	private static final Log logger = LogFactory.getLog(BugzillaInstanceMapper.class);

	private final SyncDAO syncDAO;
	private final SynchronizationConnectorDTO connectorDTO;

	public BugzillaInstanceMapper(SyncDAO syncDAO, SynchronizationConnectorDTO connectorDTO) {
		this.syncDAO = syncDAO;
		this.connectorDTO = connectorDTO;
	}

	public BugzillaInstanceMapper(SynchronizationConnectorDTO connectorDTO) {
		this.syncDAO = new SyncDAO();
		this.connectorDTO = connectorDTO;
	}

	/**
	 * Performs a lookup on the connected remote Bugzilla installation and merges it with the local
	 * representation of the remote configuration. The products are stored first, so that the
	 * component and version values can name the id of the product value they belong to.
	 *
	 * @return true if the configuration actually was changed
	 */
	public boolean createOrUpdateMapping() throws SyncSessionCreationException, SyncSessionRuntimeException {
		boolean hasChanged = false;
		try {
			BugzillaClient client = new BugzillaSessionFactory(connectorDTO).getOrCreateSharedAuthenticatedClient();
			RepositoryConfiguration configuration = client.getRepositoryConfiguration();

			IndependentRemotePropertyDTO productProperty = resolveProperty(BugzillaReportElement.PRODUCT.getKeyString(), "Project");
			hasChanged |= productProperty.getIndependentRemotePropertyId() == null;
			// only the default product and the products that mapping rules pick need default
			// components and versions
			productProperty.setSticky(true);
			hasChanged |= resolveRemoteValues(productProperty.getRemotePropertyValueSet(), null, configuration.getProducts());

			IndependentRemotePropertyDTO osProperty = resolveProperty(BugzillaReportElement.OP_SYS.getKeyString(), "Operating System");
			hasChanged |= osProperty.getIndependentRemotePropertyId() == null;
			hasChanged |= resolveRemoteValues(osProperty.getRemotePropertyValueSet(), null, configuration.getOSs());

			IndependentRemotePropertyDTO platformProperty = resolveProperty(BugzillaReportElement.REP_PLATFORM.getKeyString(), "Platform");
			hasChanged |= platformProperty.getIndependentRemotePropertyId() == null;
			hasChanged |= resolveRemoteValues(platformProperty.getRemotePropertyValueSet(), null, configuration.getPlatforms());

			// persist, which gives new product values their ids
			if ( hasChanged ) {
				syncDAO.update( connectorDTO );
			}

			// the components and versions, each value bound to the id of its product value
			boolean dependentsChanged = false;
			DependentRemotePropertyDTO componentProperty = resolveDependentProperty(productProperty, BugzillaReportElement.COMPONENT.getKeyString(), "Component");
			DependentRemotePropertyDTO versionProperty = resolveDependentProperty(productProperty, BugzillaReportElement.VERSION.getKeyString(), "Project Version");
			dependentsChanged |= componentProperty.getDependentRemotePropertyId() == null || versionProperty.getDependentRemotePropertyId() == null;
			List components = new ArrayList();
			List versions = new ArrayList();
			for ( Iterator products = productProperty.getRemotePropertyValueSet().iterator() ; products.hasNext() ; ) {
				RemotePropertyValueDTO product = (RemotePropertyValueDTO) products.next();
				components.addAll( values( product.getRemotePropertyValueId(), configuration.getComponents( product.getRemotePropertyValue() ) ) );
				versions.addAll( values( product.getRemotePropertyValueId(), configuration.getVersions( product.getRemotePropertyValue() ) ) );
			}
			dependentsChanged |= mergeConfiguration( componentProperty.getRemotePropertyValueSet(), components );
			dependentsChanged |= mergeConfiguration( versionProperty.getRemotePropertyValueSet(), versions );
			if ( dependentsChanged ) {
				syncDAO.update( connectorDTO );
			}
			return hasChanged || dependentsChanged;
		} catch (SyncSessionCreationException ssce) {
			throw ssce;
		} catch (Exception e) {
			logger.debug( "Problem looking up the remote bugzilla repository configuration.", e );
			throw new SyncSessionRuntimeException( "Problem looking up the remote bugzilla repository configuration: " + e.getMessage(), e );
		}
	}

	/**
	 * The connector's property with the given key; a missing one is created and attached.
	 */
	private IndependentRemotePropertyDTO resolveProperty(String remotePropertyKey, String sourcePropertyKey) {
		for ( Iterator propertyIterator = connectorDTO.getRemotePropertySet().iterator() ; propertyIterator.hasNext() ; ) {
			IndependentRemotePropertyDTO remoteProperty = (IndependentRemotePropertyDTO) propertyIterator.next();
			if (remoteProperty.getRemotePropertyKey().equals( remotePropertyKey ) ) {
				return remoteProperty;
			}
		}
		IndependentRemotePropertyDTO remoteProperty = new IndependentRemotePropertyDTO( connectorDTO.getSynchronizationConnectorId(), remotePropertyKey, sourcePropertyKey );
		connectorDTO.getRemotePropertySet().add( remoteProperty );
		return remoteProperty;
	}

	private DependentRemotePropertyDTO resolveDependentProperty(IndependentRemotePropertyDTO root, String remotePropertyKey, String sourcePropertyKey) {
		for ( Iterator propertyIterator = root.getDependentRemotePropertySet().iterator() ; propertyIterator.hasNext() ; ) {
			DependentRemotePropertyDTO remoteProperty = (DependentRemotePropertyDTO) propertyIterator.next();
			if (remoteProperty.getRemotePropertyKey().equals( remotePropertyKey ) ) {
				return remoteProperty;
			}
		}
		DependentRemotePropertyDTO remoteProperty = new DependentRemotePropertyDTO( root.getIndependentRemotePropertyId(), remotePropertyKey, sourcePropertyKey );
		root.getDependentRemotePropertySet().add( remoteProperty );
		return remoteProperty;
	}

	private boolean resolveRemoteValues(java.util.Set localValues, Long requiredValueId, List remoteValues) {
		return mergeConfiguration( localValues, values( requiredValueId, remoteValues ) );
	}

	private static List values(Long requiredValueId, List remoteValues) {
		List remoteList = new ArrayList();
		for ( Iterator valueIterator = remoteValues.iterator() ; valueIterator.hasNext() ; ) {
			String remoteValueString = (String) valueIterator.next();
			remoteList.add( requiredValueId == null ? new RemotePropertyValueDTO( remoteValueString ) : new RemotePropertyValueDTO( requiredValueId, remoteValueString ) );
		}
		return remoteList;
	}

	/**
	 * Afterwards the local values hold the same entries as the remote ones: local entries missing
	 * remotely are removed, remote entries missing locally are added. Local values are never
	 * changed otherwise.
	 *
	 * @return true when there were changes
	 */
	private boolean mergeConfiguration(java.util.Set localConfiguration, List remoteConfiguration) {
		boolean hasChanged = false;
		HashSet bufferSet = new HashSet();
		for ( Iterator localItems = localConfiguration.iterator() ; localItems.hasNext() ; ) {
			Object localItem = localItems.next();
			if ( !remoteConfiguration.contains( localItem ) ) {
				logger.debug( "Match: " + localItem + " is locally but not remotely present!" );
				bufferSet.add( localItem );
			}
		}
		hasChanged |= localConfiguration.removeAll( Arrays.asList( bufferSet.toArray() ) );
		for ( Iterator remoteItems = remoteConfiguration.iterator() ; remoteItems.hasNext() ; ) {
			Object remoteItem = remoteItems.next();
			if ( !Arrays.asList( localConfiguration.toArray() ).contains( remoteItem ) ) {
				logger.debug( "Adding remotely available item " + remoteItem + " locally as it is not present so far." );
				localConfiguration.add( remoteItem );
				hasChanged = true;
			}
		}
		return hasChanged;
	}
}
