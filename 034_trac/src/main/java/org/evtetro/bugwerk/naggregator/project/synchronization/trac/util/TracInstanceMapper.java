package org.evtetro.bugwerk.naggregator.project.synchronization.trac.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.trac.core.ITracClient;
import org.eclipse.mylyn.internal.trac.core.model.TracComponent;
import org.eclipse.mylyn.internal.trac.core.model.TracTicket;
import org.eclipse.mylyn.internal.trac.core.model.TracVersion;
import org.evtetro.bugwerk.naggregator.project.synchronization.SyncDAO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.RemotePropertyValueDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionRuntimeException;

/**
 * This class maps remote properties (i.e. component, version) and their values for certain sync connectors. 
 * 
 * @see RemotePropertyValueDTO
 * @see SynchronizationConnectorDTO
 */
public class TracInstanceMapper {

	private static final Log logger = LogFactory.getLog(TracInstanceMapper.class);
	
	/**
	 * Used only to persist the connector, and only when the merge reports a change.
	 */
	private final SyncDAO syncDAO;
	private final SynchronizationConnectorDTO connectorDTO;
	
	public TracInstanceMapper(SyncDAO syncDAO, SynchronizationConnectorDTO connectorDTO) {
		this.syncDAO = syncDAO;
		this.connectorDTO = connectorDTO;
	}
	
	public TracInstanceMapper(SynchronizationConnectorDTO connectorDTO) {
		this.syncDAO = new SyncDAO();
		this.connectorDTO = connectorDTO;
	}
	
	/**
	 * Performs a lookup on the connected remote TRAC installation and merges with the local representation of the
	 * remote configuration.
	 * 
	 * @see IndependentRemotePropertyDTO - most importantly: every mapping is only bound to exactly one sync connector.
	 * 
	 * @return true if the configuration actually was changed
	 * 
	 * @throws SyncSessionCreationException
	 * @throws SyncSessionRuntimeException
	 */
	public boolean createOrUpdateMapping() throws SyncSessionCreationException, SyncSessionRuntimeException {
		
		boolean hasChanged = false;
		
		try {
			
			// A new factory is built on every call, so each lookup probes and connects again
			// instead of reusing an earlier client.
			ITracClient client = new TracSessionFactory(connectorDTO).getOrCreateSharedAuthenticatedClient();
			List<String> remotevalueList = new ArrayList<String>();
			
			// components
			if ( client.getComponents()!=null && client.getComponents().length > 0 ) {
				for ( Iterator components = Arrays.asList( client.getComponents() ).iterator() ; components.hasNext() ; ) {
					remotevalueList.add( ((TracComponent)components.next() ).getName() );
				}

			}
			hasChanged = resolveRemoteValues( connectorDTO, null, TracTicket.Key.COMPONENT.getKey(), "Component", remotevalueList );
			// The list is reused for versions. Clearing it keeps component names out of the
			// version merge.
			remotevalueList.clear();

			// versions
			if ( client.getVersions()!=null && client.getVersions().length > 0 ) {
				for ( Iterator versions = Arrays.asList( client.getVersions() ).iterator() ; versions.hasNext() ; ) {
					remotevalueList.add( ((TracVersion)versions.next() ).getName() );
				}
			}
			// An update follows if either components or versions changed.
			hasChanged |= resolveRemoteValues( connectorDTO, null, TracTicket.Key.VERSION.getKey(), "Project Version", remotevalueList );

			// persist
			if ( hasChanged ) {
				// The connector was already changed in memory. Only saving it depends on the
				// change flag.
				syncDAO.update( connectorDTO );
			}			
			return hasChanged;
			
		} catch (SyncSessionCreationException ssce) {
			// Connection setup failures pass through unchanged. Every other failure during lookup
			// or merge is wrapped as SyncSessionRuntimeException.
			throw ssce;
		} catch (Exception e) {
			logger.debug( "Problem looking up the remote trac repository configuration.", e );
			throw new SyncSessionRuntimeException( "Problem looking up the remote trac repository configuration.", e );
		}
		
	}

	/**
	 * Remote values (which were gathered via the trac xml rpc api) are merged into our local configuration.
	 * 
	 * Note: we NEVER modify local VALUES in any way. All we do is adding and removing, but we never change any values.
	 * 
	 * @param connectorDTO - configuration parent
	 * @param requiredValueId - not used
	 * @param remotePropertyKey - the trac term (i.e. "component", "version", ...)
	 * @param sourcePropertyKey - the local name of the property (i.e. "Component"), used when the property is created
	 * @param remoteValues - those to be merged into our local values
	 * @return changed or unchanged
	 */
	private boolean resolveRemoteValues(SynchronizationConnectorDTO connectorDTO, Long requiredValueId, String remotePropertyKey, String sourcePropertyKey, List remoteValues) {

		boolean hasChanged = false;

		IndependentRemotePropertyDTO remoteProperty = null;

		/* named resolve */
		for ( Iterator propertyIterator = connectorDTO.getRemotePropertySet().iterator() ; propertyIterator.hasNext() ; ) {
			remoteProperty = (IndependentRemotePropertyDTO) propertyIterator.next();
			if (remoteProperty.getRemotePropertyKey().equals( remotePropertyKey ) ) {
				break;
			}
			// Reset so that reaching the end without a match leaves null.
			remoteProperty = null;
		}
		
		// A missing property is created and attached to the connector. That counts as a change
		// even when there are no remote values.
		if (remoteProperty == null) {
			remoteProperty = new IndependentRemotePropertyDTO( connectorDTO.getSynchronizationConnectorId(), remotePropertyKey, sourcePropertyKey);
			connectorDTO.getRemotePropertySet().add( remoteProperty );
			hasChanged = true;
		}
		
		/* merge configuration */
		List remoteList = new ArrayList();
		// remoteList
		for ( Iterator valueIterator = remoteValues.iterator() ; valueIterator.hasNext() ; ) {
			String remoteValueString = (String)valueIterator.next();
			logger.debug( "-->" + remotePropertyKey + ": " + remoteValueString);
			// Remote and local entries are matched by equals() on RemotePropertyValueDTO.
			remoteList.add( new RemotePropertyValueDTO( remoteValueString ) );
		}
		// The property's values are copied into a mutable list, merged there and then written back
		// as a whole.
		List localList = new ArrayList();
		// localList
		localList.addAll( remoteProperty.getRemotePropertyValueSet() );
		hasChanged |= mergeConfiguration( localList, remoteList );
		
		// synchronize with local representation
		remoteProperty.setRemotePropertyValues( (RemotePropertyValueDTO[])localList.toArray( new RemotePropertyValueDTO[0] ) );

		return hasChanged;
		
	}

	/**
	 * If localConfiguration contains a certain entry remoteConfiguration doesnt, it is removed in local as well.<br/>
	 * If remoteConfiguration contains an entry localConfiguration doesnt, it is added to local.<br/>
	 * Needless to say: afterwards localConfiguration holds the same entries as remoteConfiguration.<br/>
	 * 
	 * @param localConfiguration
	 * @param remoteConfiguration
	 * @return true when there were changes
	 */
	private boolean mergeConfiguration(List localConfiguration, List remoteConfiguration) {
		
		boolean hasChanged = false;
		
		/*
		 * Remove all  entries from our local configuration that are not present in the remote configuration.
		 */
		logger.debug( "Removing all configurations that are not present in the remote installation" );
		Iterator localItems;
		Object localItem;
		Object removedItem;
		// Removals are collected first. Removing while iterating localConfiguration would throw
		// ConcurrentModificationException. List.remove drops only the first equal entry per
		// distinct item.
		HashSet bufferSet = new HashSet();
		localItems = localConfiguration.iterator();
		while ( localItems.hasNext() ) {
			localItem = localItems.next();
			// Example: local [1.0, 2.0] and remote [2.0, 3.0]. 1.0 is removed, 3.0 is added, local
			// becomes [2.0, 3.0], and the method returns true.
			if ( !Arrays.asList( remoteConfiguration.toArray() ).contains( localItem ) ) {
				logger.debug( "Match: " + localItem + " is locally but not remotely present!" );
				bufferSet.add( localItem );
				hasChanged = true;
			}
		}
		for ( Iterator removedItemsIt = bufferSet.iterator() ; removedItemsIt.hasNext() ; ) {
			removedItem = removedItemsIt.next();
			if ( localConfiguration.remove( removedItem ) ) {
				logger.debug( "Removed " + removedItem + " from local configuration." );
			} else {
				logger.error( "Removing " + removedItem + " from local configuration FAILED" );
			}
		}

		/*
		 * Add all entries to our local configuration that are located in the remote configuration but which are not
		 * locally available.
		 */
		logger.debug( "Add all configurations that are not yet locally available" );
		Iterator remoteItems = remoteConfiguration.iterator();
		Object remoteItem;
		while ( remoteItems.hasNext() ) {
			remoteItem = remoteItems.next();
			// The check is against the growing local list, so a value repeated remotely is added
			// only once.
			if ( !Arrays.asList( localConfiguration.toArray() ).contains( remoteItem ) ) {
				logger.debug( "Adding remotely available item " + remoteItem + " locally as it is not present so far." );
				localConfiguration.add( remoteItem );
				hasChanged = true;
			}
		}
		
		return hasChanged;
	}
	
}
