/*
 * Pushes a project's recently changed tickets to a remote tracker through one connector, leaving
 * the tracker-specific work to subclasses. startSynchronization takes the date of the connector's
 * last successful session, asks the ticket facade for tickets modified since then, and refreshes
 * and validates the mapping through updateMapping and checkMapping. It then calls submitNewTicket
 * or updateTicket for each ticket, depending on whether this connector has earlier session items
 * for it. The returned items are gathered into one session, which is stored together with the
 * connector's new state. The protected helpers give subclasses rule matching, incident rendering,
 * remote property lookup and storage of partial results after a failure.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.DependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.IndependentRemotePropertyBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorStateBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionItemDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.MappingValidationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionRuntimeException;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocal;
import org.evtetro.bugwerk.naggregator.system.SystemFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ApplicationConfigurationBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

public abstract class AbstractSynchronizationHandler {
    private final static Log logger = LogFactory.getLog(AbstractSynchronizationHandler.class);

    private ApplicationConfigurationBean applicationConfiguration;
    /**
     * Set once when the handler is built, so every session that startSynchronization records on
     * this instance carries that time, not the time of the call.
     */
    private Date now = new Date();
    /**
     * Reassigned on each startSynchronization call; it is the cut-off for the modified-ticket
     * query.
     */
    private Date recentSuccessfulSessionDate;

    
    /**
     * The outer try turns checked failures from DAO, facade creation and argument checks into
     * UnexpectedCommandExecutionException. Failures inside the inner try are first recorded as a
     * failed session.
     */
    protected void startSynchronization(SynchronizationConnectorDTO connectorDTO) throws UnexpectedCommandExecutionException {
    	try {
            logger.debug("Got synchronization request for connector #" + connectorDTO.getSynchronizationConnectorId() + ".");
    		
            logger.info("Got synchronization request");
            
            // what date we need to determine the set of modified tickets later:
        	SyncDAO dao = new SyncDAO();
            SynchronizationSessionDTO recentSuccessfulSync = dao.findRecentSuccessfulSession(connectorDTO.getSynchronizationConnectorId());
            // With no successful session yet, the epoch is used as the cut-off instead.
            if(recentSuccessfulSync == null) {
            	recentSuccessfulSessionDate = new Date(0);
            } else {
               	recentSuccessfulSessionDate = recentSuccessfulSync.getSynchronizationDate();
            }

            // if there's nothing for us to do at all, there's no need to establish any connections.
            SynchronizationSessionDTO sessionDTO = new SynchronizationSessionDTO(
            		connectorDTO.getSynchronizationConnectorId(),
                    now,
                    "",
                    true);
            TicketFacadeLocal ticketFacade = ((TicketFacadeLocalHome) ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
            Long[] ticketIds = ticketFacade.getModifiedTicketIds(connectorDTO.getProjectId(), recentSuccessfulSessionDate);
            // With no changed tickets the connector is just marked ACTIVE and saved: no mapping
            // check, no remote contact and no session record.
            if(ticketIds.length == 0) {
                logger.debug("No tickets to be synchronizated for connector #" + connectorDTO.getSynchronizationConnectorId() + ".");
                // nothing to synchronizate.
                connectorDTO.setSynchronizationConnectorState(dao.findSynchronizationConnectorState(SynchronizationConnectorStateBean.ACTIVE));
                dao.update(connectorDTO);
                return;
            }

            // From here on, any failure stores the session as unsuccessful and saves the
            // connector, so each attempt leaves a record.
            try {
                // check if mapping and so on is okay
                try {
                    logger.debug("Checking mapping for connector #" + connectorDTO.getSynchronizationConnectorId() + ".");
                    
                    logger.info("Checking mapping");
                    // The order matters: the subclass first refreshes the mapping from the remote
                    // side, then checkMapping validates the result. The boolean from updateMapping
                    // is ignored.
                    updateMapping(connectorDTO);
                    connectorDTO.checkMapping();
                } catch (MappingValidationException mpe) {
                    logger.debug("Mapping check failed for connector #" + connectorDTO.getSynchronizationConnectorId() + ".", mpe);                    
                   	// An invalid mapping deactivates the connector and stores the reason on it,
                   	// but no session is created.
                   	connectorDTO.setSynchronizationConnectorState(dao.findSynchronizationConnectorState(SynchronizationConnectorStateBean.INACTIVE));
                   	connectorDTO.setErrorMessage("Given mapping is currently invalid: '" + mpe.getMessage() + "'.");
                   	dao.update(connectorDTO);
                   	return;
                }
            
                ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome) ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
                ProjectDTO projectDTO = 
                	projectFacade.getProject(
                			connectorDTO.getProjectId());
                // ok, we need to report.
                
                logger.info("Starting sync");
                
                // Items for every ticket go into the single sessionDTO, so one run produces at
                // most one session record.
                Iterator ids = Arrays.asList(ticketIds).iterator();
                while(ids.hasNext()) {
                    TicketDTO ticketDTO = ticketFacade.getTicket((Long)ids.next());
                    logger.debug("Syncing ticket #" + ticketDTO.getTicketId() + ".");
                    
                    // Keyed by incident id and limited to items recorded through this connector;
                    // an empty map means this connector never reported the ticket.
                    HashMap sessionItems = getSessionItemsForTicket(connectorDTO, ticketDTO, dao);
                    
                    // submit the ticket or update it, depending on whether it has been reported before.
                    SynchronizationSessionItemDTO[] sessionItemDTOs;
                    if(sessionItems.size() == 0) {
                        // ticket has never been reported through this connector.
                        logger.debug("Ticket #" + ticketDTO.getTicketId() + " has never been reported.");
                        sessionItemDTOs = submitNewTicket(connectorDTO, projectDTO, ticketDTO);
                    } else {
                        // okay, we have sessionitems relevant for this connector.
                        logger.debug("Ticket #" + ticketDTO.getTicketId() + " has already been reported, additional properties will be added.");
                        sessionItemDTOs = updateTicket(connectorDTO, projectDTO, ticketDTO, sessionItems);
                    }
                    
                    Iterator i = Arrays.asList(sessionItemDTOs).iterator();
                    while(i.hasNext()) {
                       sessionDTO.getSynchronizationSessionItemSet().add((SynchronizationSessionItemDTO)i.next());
                    }
                }
                
                // Reached only if every ticket went through; a failure mid-loop lands in a catch
                // below, which stores the session with the items already gathered from earlier
                // tickets.
                dao.create(sessionDTO);
                logger.info("Storing session: " + sessionDTO);
                
                connectorDTO.setSynchronizationConnectorState(dao.findSynchronizationConnectorState(SynchronizationConnectorStateBean.ACTIVE));
            	dao.update(connectorDTO);
            } catch(SyncSessionCreationException ssce) {
                logger.debug(ssce.getMessage(), ssce);
                // A connection setup failure is treated as bad configuration: the connector
                // becomes CONF_INVALID and the same message goes on both the connector and the
                // failed session.
                connectorDTO.setSynchronizationConnectorState(dao.findSynchronizationConnectorState(SynchronizationConnectorStateBean.CONF_INVALID));
            	connectorDTO.setErrorMessage("Cannot initialize connection to the configured bugzilla instance: " + ssce.getMessage());
            	sessionDTO.setMessage(
            			"Cannot initialize connection to the configured bugzilla instance: " + ssce.getMessage());
                sessionDTO.setSuccess(false);
            	dao.create(sessionDTO);
            	dao.update(connectorDTO);
            } catch(SyncSessionRuntimeException ssre) {
                logger.debug(ssre.getMessage(), ssre);
                sessionDTO.setMessage(ssre.getMessage());
                sessionDTO.setSuccess(false);
            	dao.create(sessionDTO);
            	dao.update(connectorDTO);
            } catch(UnexpectedCommandExecutionException ucee) {
            	logger.error(ucee, ucee);
                sessionDTO.setMessage(ucee.getMessage());
                sessionDTO.setSuccess(false);
            	dao.create(sessionDTO);
            	dao.update(connectorDTO);
            	// Rethrown after recording; the outer catch logs it again before passing it on.
            	throw ucee;
            } catch(Exception e) {
            	logger.error(e, e);
                sessionDTO.setMessage(e.getMessage());
                sessionDTO.setSuccess(false);
            	dao.create(sessionDTO);
            	dao.update(connectorDTO);
            	// Any other exception is recorded like the others and then wrapped.
            	throw new UnexpectedCommandExecutionException(e);
            }
    	} catch(DAOException daoe) {
    		logger.error(daoe, daoe);
    		throw new UnexpectedCommandExecutionException(daoe);
   		} catch (InvalidCommandArgumentException icae) {
   			logger.error(icae, icae);
   			throw new UnexpectedCommandExecutionException(icae);
	    } catch(CreateException ce) {
    		logger.error(ce, ce);
	    	throw new UnexpectedCommandExecutionException(ce);
		} catch(UnexpectedCommandExecutionException ucee) {
    		logger.error(ucee, ucee);
			throw ucee;
    	} catch(Exception e) {
    		logger.error(e, e);
    		throw new UnexpectedCommandExecutionException(e);
    	}
    }

    /**
     * Fetched from the system facade on first use and cached for the life of the handler; a
     * CreateException is wrapped.
     */
    protected ApplicationConfigurationBean getApplicationConfiguration()
            throws UnexpectedCommandExecutionException {
        if(applicationConfiguration == null) {
            try {
                SystemFacadeLocal systemFacadeLocal = ((SystemFacadeLocalHome) ServiceLocator.getEjbLocalHome(SystemFacadeLocalHome.JNDI_NAME)).create();
                applicationConfiguration = systemFacadeLocal.getApplicationConfiguration();
            } catch(CreateException ce) {
                throw new UnexpectedCommandExecutionException(ce);
            }
        }

        return applicationConfiguration;
    }
    
    /**
     * Sorts IncidentDTOs by ascending incident id; any other element type causes a
     * ClassCastException.
     */
    class IncidentIdComparator implements Comparator {
    	
        public int compare(Object o1, Object o2) {
            return ((IncidentDTO)o1).getIncidentId().compareTo(((IncidentDTO)o2).getIncidentId());
        }
    }

    
    /**
     * Throwing SyncSessionCreationException here marks the connector CONF_INVALID. A
     * MappingValidationException is not declared, so invalid mappings are reported by
     * checkMapping, which runs afterwards.
     */
    protected abstract boolean updateMapping(SynchronizationConnectorDTO connectorDTO)
           throws SyncSessionCreationException, 
                  SyncSessionRuntimeException,
                  UnexpectedCommandExecutionException;

    /**
     * Called for tickets that this connector has no earlier items for; the returned items are
     * added to the current session.
     */
    protected abstract SynchronizationSessionItemDTO[] submitNewTicket(
                SynchronizationConnectorDTO connectorDTO,
                ProjectDTO projectDTO,
                TicketDTO ticketDTO)
            throws SyncSessionRuntimeException,
                    UnexpectedCommandExecutionException;


    /**
     * sessionItems maps incident id to the item recorded earlier through this connector, so an
     * implementation can tell which incidents are already on the remote ticket.
     */
    protected abstract SynchronizationSessionItemDTO[] updateTicket(
                SynchronizationConnectorDTO connectorDTO,
                ProjectDTO projectDTO,
                TicketDTO ticketDTO,
                HashMap sessionItems)
            throws SyncSessionRuntimeException,
                    UnexpectedCommandExecutionException;


    
    /**
     * A key that is missing or maps to null yields a null propertyValue. If both the rule value
     * and the property value are null or empty, the rule applies. Otherwise a null property fails,
     * a regex rule needs a full match via String.matches, and a plain rule needs exact equality.
     * Example: rule value "crit.*" with regex and property "critical" gives true; rule value ""
     * and property "abc" gives false, since "abc" does not equal "".
     */
    protected boolean checkRuleApplies(
            PropertyMappingRuleBean rule,
            Map incidentDataMap) {
        
        // if we have a source property key match, ...
        String propertyValue =
                incidentDataMap.containsKey(rule.getSourcePropertyKey()) ?
                    incidentDataMap.get(rule.getSourcePropertyKey()) != null ? incidentDataMap.get(rule.getSourcePropertyKey()).toString() : null :
                    null;

        // ... and the source property value matches ...
        // (but only if a value is specified for matching, we don't care if its empty)
        if((rule.getSourcePropertyValue() != null && rule.getSourcePropertyValue().length() != 0)
                || (propertyValue != null&& propertyValue.length() != 0)) {
            if(propertyValue == null) {
                return false;
            } else {
                return rule.isRegexFilter() ? rule.getSourcePropertyValue() != null && propertyValue.matches(rule.getSourcePropertyValue()) : propertyValue.equals(rule.getSourcePropertyValue());
            }
        } else {
            return true;
        }
    }
    
    /**
     * The fixed labels are filled first. Incident properties are put afterwards, so a property
     * whose key equals a label such as "Message" overwrites that value.
     */
    protected Map getIncidentAsMap(ProjectDTO projectDTO, TicketDTO ticketDTO, IncidentBean incidentDTO) {
        HashMap map = new HashMap();

        map.put("Incident Id", incidentDTO.getIncidentId());
        map.put("Message", incidentDTO.getMessage());
        map.put("Project Version", incidentDTO.getProjectVersion());
        map.put("Occurrence Date", incidentDTO.getOccurrenceDate());
        map.put("Report Date", incidentDTO.getReportedDate());

        // some more ticket specific information
        map.put("Component", ticketDTO.getComponent());
        map.put("Project Group", projectDTO.getProjectGroupIdentifier().getProjectGroupIdentifier());
        map.put("Project", projectDTO.getProjectName());

        // Properties are read in array order; when two share a key, the later one wins.
        Iterator additionals = Arrays.asList(incidentDTO.getIncidentProperties()).iterator();
        while(additionals.hasNext()) {
            IncidentPropertyDTO propertyDTO = (IncidentPropertyDTO)additionals.next();
            map.put(propertyDTO.getKey(), propertyDTO.getValue());
        }

        return map;
    }

    /**
     * Renders a header line followed by a "[key]" line, the value and a blank line for each field.
     * Null values are appended as the text "null".
     */
    protected String getIncidentAsString(IncidentBean incidentDTO) {
        StringBuffer buffer = new StringBuffer();

        buffer.append("--- Incident #").append(incidentDTO.getIncidentId()).append(" ---\n\n");
        buffer.append("[").append("Message").append("]\n"); buffer.append(incidentDTO.getMessage()).append("\n\n");
        buffer.append("[").append("Project Version").append("]\n"); buffer.append(incidentDTO.getProjectVersion()).append("\n\n");
        buffer.append("[").append("Occurrence Date").append("]\n"); buffer.append(incidentDTO.getOccurrenceDate()).append("\n\n");
        buffer.append("[").append("Report Date").append("]\n"); buffer.append(incidentDTO.getReportedDate()).append("\n\n");

        Iterator additionals = Arrays.asList(incidentDTO.getIncidentProperties()).iterator();
        while(additionals.hasNext()) {
            IncidentPropertyDTO propertyDTO = (IncidentPropertyDTO)additionals.next();
            buffer.append("[").append(propertyDTO.getKey()).append("]\n"); buffer.append(propertyDTO.getValue()).append("\n\n");
        }

        return buffer.toString();
    }
    
    /**
     * Stores the items of the incidents already sent in a failed session, so the next sync merges
     * into the remote ticket instead of creating it, or merging them, again.
     */
    protected void keepReportedItems(SynchronizationConnectorDTO connectorDTO, List sessionItems, Exception e)
            throws UnexpectedCommandExecutionException {
        // An empty list stores nothing, so no empty failed session is created.
        if (sessionItems.isEmpty()) {
            return;
        }
        try {
            // Dated at the time of the call rather than the handler's fixed date and marked
            // unsuccessful. getSessionItemsForTicket does not check success, so these items still
            // count as reported on the next run.
            SynchronizationSessionDTO session = new SynchronizationSessionDTO(connectorDTO.getSynchronizationConnectorId(), new Date(), e.getMessage(), false);
            session.getSynchronizationSessionItemSet().addAll(sessionItems);
            new SyncDAO().create(session);
        } catch (DAOException daoe) {
            throw new UnexpectedCommandExecutionException(daoe);
        }
    }

    /**
     * Loads every item for the ticket across all connectors and looks up each item's session (one
     * DAO call per item) to keep only those of this connector. If two matching items share an
     * incident id, the later one in the array replaces the earlier. Any failure, including a
     * missing session, is wrapped.
     */
    protected HashMap getSessionItemsForTicket(
            SynchronizationConnectorDTO connectorDTO,
            TicketDTO ticketDTO,
            SyncDAO syncDAO)
            throws UnexpectedCommandExecutionException {
                
        try {
            SynchronizationSessionItemDTO[] sessionItems = syncDAO.findSessionItemsForTicket(ticketDTO);
            HashMap connectorMatches = new HashMap();
            
            Iterator i = Arrays.asList(sessionItems).iterator();
            while(i.hasNext()) {
                SynchronizationSessionItemDTO sessionItem = (SynchronizationSessionItemDTO) i.next();
                SynchronizationSessionDTO session = syncDAO.findSession(sessionItem.getSynchronizationSessionId());
                if(session.getSynchronizationConnectorId().equals(connectorDTO.getSynchronizationConnectorId())) {
                    // only items submitted through this connector are relevant
                    connectorMatches.put(sessionItem.getIncidentId(), sessionItem);
                }
            }
            
            return connectorMatches;
        } catch (Exception e) {
            throw new UnexpectedCommandExecutionException(e);
        }
    }
    
    /**
     * Linear scan of the connector's remote properties. The variable is reset to null on each
     * mismatch, so the result is the first property whose key equals remotePropertyKey, or null if
     * none does.
     */
    protected IndependentRemotePropertyDTO getRemoteProperty(SynchronizationConnectorDTO connectorDTO, String remotePropertyKey) {
        // look up the remote property with the given key
        IndependentRemotePropertyDTO remoteProperty = null;
        Iterator i = connectorDTO.getRemotePropertySet().iterator();
        while(i.hasNext()) {
            remoteProperty = (IndependentRemotePropertyDTO) i.next();
            if(remoteProperty.getRemotePropertyKey().equals(remotePropertyKey)) {
                break;
            } else {
                remoteProperty = null;
            }
        }
        return remoteProperty;
    }

    /**
     * Same first-match-or-null scan, this time over the dependent properties of the given
     * independent property.
     */
    protected DependentRemotePropertyBean getRemoteProperty(IndependentRemotePropertyBean iProperty, String remotePropertyKey) {
        // look up the dependent remote property with the given key
        DependentRemotePropertyBean remoteProperty = null;
        Iterator i = Arrays.asList(iProperty.getDependentRemoteProperties()).iterator();
        while(i.hasNext()) {
            remoteProperty = (DependentRemotePropertyBean) i.next();
            if(remoteProperty.getRemotePropertyKey().equals(remotePropertyKey)) {
                break;
            } else {
                remoteProperty = null;
            }
        }
        return remoteProperty;
    }

}
