package org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.chain.connector.synchronize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.chain.Command;
import org.apache.commons.chain.Context;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaClient;
import org.eclipse.mylyn.internal.bugzilla.core.BugzillaReportElement;
import org.eclipse.mylyn.tasks.core.RepositoryTaskData;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.AbstractSynchronizationHandler;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.PropertyMappingRuleBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.RemotePropertyValueBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.util.BugzillaInstanceMapper;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.util.BugzillaSessionFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.IndependentRemotePropertyDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationConnectorDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.dto.SynchronizationSessionItemDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionCreationException;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SyncSessionRuntimeException;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Synchronizes the tickets of a connector's project with its Bugzilla instance (the Bugzilla
 * counterpart of the Trac SynchronizeSubscriptionsCommand): the first incident of a ticket not yet
 * reported through the connector becomes a new bug, every further incident a comment on that bug.
 * Product, component, version, operating system and platform come from the connector's mapping:
 * the first value with a rule applying to the incident, else the default value; component and
 * version are chosen among the values of the chosen product.
 */
public class SynchronizeConnectorCommand extends AbstractSynchronizationHandler implements Command {

	private static final Log logger = LogFactory.getLog(SynchronizeConnectorCommand.class);

	private BugzillaClient bugzillaClient;

	public boolean execute(Context context) throws Exception {
		SynchronizationConnectorDTO connectorDTO = (SynchronizationConnectorDTO) context.get(SynchronizeConnectorContext.SYNCHRONIZATION_CONNECTOR_BEAN);
		logger.debug("Got sync request for connector #" + connectorDTO.getSynchronizationConnectorId() + ".");
		try {
			bugzillaClient = new BugzillaSessionFactory(connectorDTO).getOrCreateSharedAuthenticatedClient();
		} catch (SyncSessionCreationException ssce) {
			logger.info("Problem initializing sync session.", ssce);
			return false;
		}
		startSynchronization(connectorDTO);
		return false;
	}

	protected boolean updateMapping(SynchronizationConnectorDTO connectorDTO)
		throws SyncSessionCreationException, SyncSessionRuntimeException, UnexpectedCommandExecutionException {
		return new BugzillaInstanceMapper(connectorDTO).createOrUpdateMapping();
	}

	protected SynchronizationSessionItemDTO[] submitNewTicket(SynchronizationConnectorDTO connectorDTO, ProjectDTO projectDTO,
			TicketDTO ticketDTO) throws SyncSessionRuntimeException, UnexpectedCommandExecutionException {
		return reportIncidents(connectorDTO, projectDTO, ticketDTO, null, new HashMap());
	}

	protected SynchronizationSessionItemDTO[] updateTicket(SynchronizationConnectorDTO connectorDTO, ProjectDTO projectDTO,
			TicketDTO ticketDTO, HashMap incidentSessionItemMap) throws SyncSessionRuntimeException, UnexpectedCommandExecutionException {
		// all items of the ticket point to the one bug it was reported as
		String bugId = ((SynchronizationSessionItemDTO) incidentSessionItemMap.values().iterator().next()).getRemoteTicketId();
		return reportIncidents(connectorDTO, projectDTO, ticketDTO, bugId, incidentSessionItemMap);
	}

	/**
	 * Reports the incidents of the ticket that are not in the map, in incident order: a new bug for
	 * the first one if no bug id is given yet, a comment on the bug for each other one.
	 */
	private SynchronizationSessionItemDTO[] reportIncidents(SynchronizationConnectorDTO connectorDTO, ProjectDTO projectDTO,
			TicketDTO ticketDTO, String bugId, Map reportedIncidents) throws SyncSessionRuntimeException, UnexpectedCommandExecutionException {
		try {
			ArrayList sessionItems = new ArrayList();
			IncidentDTO[] incidents = Arrays.asList(ticketDTO.getIncidents()).toArray(new IncidentDTO[0]);
			for (int i = 0; i < incidents.length; i++) {
				if (reportedIncidents.containsKey(incidents[i].getIncidentId())) {
					continue;
				}
				try {
					if (bugId == null) {
						bugId = bugzillaClient.postTaskData(createTaskData(connectorDTO, projectDTO, ticketDTO, incidents[i]));
					} else {
						bugzillaClient.postComment(bugId, getIncidentAsString(incidents[i]));
					}
				} catch (Exception e) {
					// keep what was already reported, so the next sync comments on this bug instead of filing it again
					keepReportedItems(connectorDTO, sessionItems, e);
					throw e;
				}
				SynchronizationSessionItemDTO record = new SynchronizationSessionItemDTO();
				record.setIncidentId(incidents[i].getIncidentId());
				record.setRemoteTicketId(bugId);
				record.setRemoteTicketURL(BugzillaClient.getBugUrlWithoutLogin(connectorDTO.getTrackerURL(), bugId));
				sessionItems.add(record);
			}
			return (SynchronizationSessionItemDTO[]) sessionItems.toArray(new SynchronizationSessionItemDTO[0]);
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			throw new SyncSessionRuntimeException("Problem reporting ticket #" + ticketDTO.getTicketId() + " to the bugzilla instance: " + e.getMessage(), e);
		}
	}

	private RepositoryTaskData createTaskData(SynchronizationConnectorDTO connectorDTO, ProjectDTO projectDTO, TicketDTO ticketDTO,
			IncidentDTO incidentDTO) throws UnexpectedCommandExecutionException {
		Map incidentData = getIncidentAsMap(projectDTO, ticketDTO, incidentDTO);
		RepositoryTaskData taskData = new RepositoryTaskData();

		IndependentRemotePropertyDTO productProperty = getRemoteProperty(connectorDTO, BugzillaReportElement.PRODUCT.getKeyString());
		RemotePropertyValueBean product = selectValue(productProperty.getRemotePropertyValues(), null, incidentData);
		apply(taskData, BugzillaReportElement.PRODUCT, product);
		if (product != null) {
			apply(taskData, BugzillaReportElement.COMPONENT, selectValue(getRemoteProperty(productProperty,
					BugzillaReportElement.COMPONENT.getKeyString()).getRemotePropertyValues(), product.getRemotePropertyValueId(), incidentData));
			apply(taskData, BugzillaReportElement.VERSION, selectValue(getRemoteProperty(productProperty,
					BugzillaReportElement.VERSION.getKeyString()).getRemotePropertyValues(), product.getRemotePropertyValueId(), incidentData));
		}
		apply(taskData, BugzillaReportElement.OP_SYS, selectValue(getRemoteProperty(connectorDTO,
				BugzillaReportElement.OP_SYS.getKeyString()).getRemotePropertyValues(), null, incidentData));
		apply(taskData, BugzillaReportElement.REP_PLATFORM, selectValue(getRemoteProperty(connectorDTO,
				BugzillaReportElement.REP_PLATFORM.getKeyString()).getRemotePropertyValues(), null, incidentData));

		// A message longer than 70 characters is cut to its first 69, as for Trac.
		String message = incidentDTO.getMessage() == null ? "" : incidentDTO.getMessage();
		taskData.setAttributeValue(BugzillaReportElement.SHORT_DESC.getKeyString(), message.length() > 70 ? message.substring(0, 69) : message);
		String backLink = getApplicationConfiguration().getWebContextUrl() + "/project/ticket/viewTicket" +
				"?incidentId=" + incidentData.get("Incident Id") +
				"&ticketId=" + ticketDTO.getTicketId() +
				"&projectId=" + projectDTO.getProjectId() +
				"&page=0";
		taskData.setAttributeValue(BugzillaReportElement.LONG_DESC.getKeyString(),
				"--- Naggregator trackback ---\n\n" + backLink + "\n\n" + getIncidentAsString(incidentDTO));
		return taskData;
	}

	/**
	 * The first value (of those requiring the given value, if one is given) with a rule that
	 * applies to the incident, else the default one among them, else null.
	 */
	private RemotePropertyValueBean selectValue(RemotePropertyValueBean[] values, Long requiredValueId, Map incidentDataMap) {
		RemotePropertyValueBean defaultValue = null;
		for (Iterator i = Arrays.asList(values).iterator(); i.hasNext();) {
			RemotePropertyValueBean value = (RemotePropertyValueBean) i.next();
			if (requiredValueId != null && !requiredValueId.equals(value.getRequiredRemotePropertyValueId())) {
				continue;
			}
			for (Iterator rules = Arrays.asList(value.getPropertyMappingRules()).iterator(); rules.hasNext();) {
				if (checkRuleApplies((PropertyMappingRuleBean) rules.next(), incidentDataMap)) {
					return value;
				}
			}
			if (value.isDefaultValue()) {
				defaultValue = value;
			}
		}
		return defaultValue;
	}

	private void apply(RepositoryTaskData taskData, BugzillaReportElement element, RemotePropertyValueBean value) {
		if (value != null) {
			logger.debug("setting " + element.getKeyString() + "=" + value.getRemotePropertyValue());
			taskData.setAttributeValue(element.getKeyString(), value.getRemotePropertyValue());
		}
	}
}
