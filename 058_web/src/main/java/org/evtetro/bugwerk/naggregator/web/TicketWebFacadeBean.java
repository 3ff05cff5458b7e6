/*
 * Backs the ticket pages of the web layer. ejbCreate fills four local service fields, which the
 * helper-building methods, getUserLocale and getPreviousSession use; touchSession,
 * doModifySelectedTicketSet and doGetAttachment instead look up and create user, project or ticket
 * facades on each call. The helper builders wrap a ProjectHelper in a UserProjectLinkHelper and
 * add quota regulation records, a ten-ticket page with each ticket's synchronization sessions, or
 * one selected ticket. doGetAttachment instead builds a UserWebBean tree down to a single
 * attachment. Methods with a try block wrap unexpected failures in
 * UnexpectedCommandExecutionException; the helper builders let exceptions pass unchanged.
 */
package org.evtetro.bugwerk.naggregator.web;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice.SynchronizationWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.TicketFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocal;
import org.evtetro.bugwerk.naggregator.project.ProjectFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.ticket.web.bean.AttachmentWebBean;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocal;
import org.evtetro.bugwerk.naggregator.user.UserFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.web.bean.project.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.IncidentWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketWebBean;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.TicketWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocal;
import org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.user.bean.SessionRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocal;
import org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceLocalHome;
import org.evtetro.bugwerk.naggregator.web.bean.UserWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketConstantsWebBean;
import org.evtetro.bugwerk.naggregator.web.helperbeans.ProjectHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.TicketHelper;
import org.evtetro.bugwerk.naggregator.web.helperbeans.UserProjectLinkHelper;

/**
 * Bean implementation class for Enterprise Bean: TicketWebFacade. This particular bean works for ticket lists, single tickets, ticket
 * attachments—anything having to do with tickets.
 * 
 */
public class TicketWebFacadeBean implements SessionBean {
	    
	/**
	 * Shared logger; entry and exit lines use the "-->" and "<--" markers followed by the method
	 * name.
	 */
	private final static Log logger = LogFactory.getLog(TicketWebFacadeBean.class);
	
	private SessionContext sessionCtx;
	/**
	 * The four service fields are set once in ejbCreate and used without null checks, so the
	 * methods that use them depend on creation having succeeded.
	 */
	private UserWebserviceLocal userWebservice;
	private ProjectWebserviceLocal projectWebservice;
	private TicketWebserviceLocal ticketWebservice;
	private SynchronizationWebserviceLocal synchronizationWebservice;

	public void setSessionContext(SessionContext sessionCtx) throws EJBException {
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return sessionCtx;
	}

	/**
	 * Performs one JNDI lookup and one create per service; a failure in any step aborts creation
	 * with the exception it raised.
	 */
	public void ejbCreate() throws CreateException {
		userWebservice = ((UserWebserviceLocalHome)ServiceLocator.getEjbLocalHome(UserWebserviceLocalHome.JNDI_NAME)).create();
		projectWebservice = ((ProjectWebserviceLocalHome)ServiceLocator.getEjbLocalHome(ProjectWebserviceLocalHome.JNDI_NAME)).create();
		ticketWebservice = ((TicketWebserviceLocalHome)ServiceLocator.getEjbLocalHome(TicketWebserviceLocalHome.JNDI_NAME)).create();
		synchronizationWebservice = ((SynchronizationWebserviceLocalHome)ServiceLocator.getEjbLocalHome(SynchronizationWebserviceLocalHome.JNDI_NAME)).create();
	}

	public void ejbRemove() throws EJBException {
	}
	public void ejbActivate() throws EJBException {
	}
	public void ejbPassivate() throws EJBException {
	}

	public SessionRecordDTO touchSession(String userName, String externalSessionId, InetAddress clientAddress, String facadeName, Date sessionCreationDate, Date sessionLastTouched) throws UnexpectedCommandExecutionException {
		try {
			// Creates a fresh user facade on every call rather than keeping one in a field.
			UserFacadeLocal userFacade = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			// The parameter order differs from this method's own: the client address moves to the
			// end and the user name leads, so take care when changing either signature.
			return userFacade.touchSession(userName, externalSessionId, facadeName, sessionCreationDate, sessionLastTouched, clientAddress);
		} catch (CreateException ce) {
			// Only creation failure is wrapped here; anything the facade's touchSession throws
			// propagates unchanged.
			throw new UnexpectedCommandExecutionException(ce);
		}
	}

	public UserWebBean doViewTicketList(SessionRecordDTO currentSessionDTO, Long projectId, String pageIndex) throws UnexpectedCommandExecutionException {
		return null;
	}

	public UserWebBean doViewTicket(SessionRecordDTO currentSessionDTO, Long projectId, String pageIndex, String ticketId, String incidentId) throws UnexpectedCommandExecutionException {
		return null;
	}

	/**
	 * Hands the selected tickets and the action to the ticket facade, whose ticket set action
	 * deletes them.
	 */
	public void doModifySelectedTicketSet(Long projectId, String[] ticketIds, String actionName) throws UnexpectedCommandExecutionException {
		// The ticket id array goes into the debug message through ToStringBuilder, which lists its
		// elements.
		logger.debug(new ToStringBuilder(this)
				.append("-->doModifySelectedTicketSet")
				.append("projectId", projectId)
				.append("ticketIds", ticketIds)
				.append("actionName", actionName)
				.toString());
		try {
			// Looked up per call; lookup and create failures land in the generic catch below and
			// are wrapped.
			TicketFacadeLocal ticketFacade = ((TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();
			ticketFacade.performTicketSetAction(projectId, ticketIds, actionName);
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--doModifySelectedTicketSet")
					.append(ucee)
					.toString());
			throw ucee;
		}
	}

	/**
	 * Selects the attachment along the user's bean: the project, its ticket page holding the
	 * ticket, the incident and the attachment. A ticket the caller may not see, or one of another
	 * project, leaves the ticket page empty; an unknown incident or attachment leaves its selection
	 * null.
	 */
	public UserWebBean doGetAttachment(SessionRecordDTO currentSessionDTO, Long projectId, String ticketId, String incidentId, String attachmentId, String pageIndex) throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this)
				.append("-->doGetAttachment")
				.append("projectId", projectId)
				.append("ticketId", ticketId)
				.append("incidentId", incidentId)
				.append("attachmentId", attachmentId)
				.toString());
		try {
			// Three facades are created on every call, before any input is checked.
			UserFacadeLocal userFacade = ((UserFacadeLocalHome)ServiceLocator.getEjbLocalHome(UserFacadeLocalHome.JNDI_NAME)).create();
			ProjectFacadeLocal projectFacade = ((ProjectFacadeLocalHome)ServiceLocator.getEjbLocalHome(ProjectFacadeLocalHome.JNDI_NAME)).create();
			TicketFacadeLocal ticketFacade = ((TicketFacadeLocalHome)ServiceLocator.getEjbLocalHome(TicketFacadeLocalHome.JNDI_NAME)).create();

			// The user bean is built first so that every early return below still hands back the
			// user and the session.
			UserWebBean userWebBean = new UserWebBean(userFacade.getUser(), currentSessionDTO);
			ProjectDTO projectDTO = projectFacade.getProject(projectId);
			// An unknown project stops here, before any ticket lookup, so the result has no
			// selected project.
			if (projectDTO == null) {
				return userWebBean;
			}
			UserProjectLinkWebBean linkBean = new UserProjectLinkWebBean();
			// The project web bean is built with the user's locale, so this must follow the
			// UserWebBean construction.
			linkBean.setProjectBean(new ProjectWebBean(userWebBean.getLocale(), projectDTO));
			userWebBean.setSelectedProjectLinkBean(linkBean);

			// A non-numeric ticket id makes parseLong throw NumberFormatException, which the
			// generic catch wraps.
			TicketDTO ticketDTO = ticketFacade.getTicket(Long.parseLong(ticketId));
			// The project check requires the ticket's project id to equal the requested one by
			// equals, so a ticket found under another project is treated like a missing one.
			if (ticketDTO == null || !projectId.equals(ticketDTO.getProjectId())) {
				return userWebBean;
			}
			// Caches a one-entry page holding just this ticket, with the count given as 1 and a
			// page size of 10; pageIndex is parsed here, so a non-numeric value fails with
			// NumberFormatException and is wrapped.
			linkBean.getProjectBean().cacheTicketPage(new TicketDTO[] { ticketDTO }, 1, Integer.valueOf(pageIndex), new Integer(10));
			// The selected ticket bean copies only the id, signature and component from the
			// transfer object.
			TicketWebBean ticketBean = new TicketWebBean();
			ticketBean.setTicketId(ticketDTO.getTicketId());
			ticketBean.setSignature(ticketDTO.getSignature());
			ticketBean.setComponent(ticketDTO.getComponent());
			linkBean.getProjectBean().getTicketPageBean().setSelectedTicketBean(ticketBean);

			// Incidents are matched by comparing the string form of their ids to incidentId, so a
			// null incidentId matches none. If several incidents matched, the last one would stay
			// selected.
			for (IncidentBean incident : ticketDTO.getIncidents()) {
				if (incident.getIncidentId().toString().equals(incidentId)) {
					IncidentWebBean incidentBean = new IncidentWebBean();
					incidentBean.setIncidentId(incident.getIncidentId());
					incidentBean.setMessage(incident.getMessage());
					ticketBean.setSelectedIncidentBean(incidentBean);
					// Only the attachments of the matching incident are searched.
					for (AttachmentBean attachment : incident.getAttachments()) {
						// Matched the same way, by string form; with no match the incident's
						// attachment selection is left unset.
						if (attachment.getAttachmentId().toString().equals(attachmentId)) {
							incidentBean.setSelectedAttachmentBean(new AttachmentWebBean(attachment));
						}
					}
				}
			}
			// The exit line is logged only on this full path; the early returns above skip it.
			logger.debug(new ToStringBuilder(this).append("<--doGetAttachment").toString());
			return userWebBean;
		} catch (UnexpectedCommandExecutionException ucee) {
			throw ucee;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--doGetAttachment")
					.append(ucee)
					.toString());
			throw ucee;
		}
	}

	public UserWebBean getProjectDecoratedUserWebBean(SessionRecordDTO currentSessionDTO, Long projectId) throws UnexpectedCommandExecutionException {
		return null;
	}
	public UserProjectLinkWebBean[] getUserProjectLinkBeanArray(SessionRecordDTO currentSessionDTO) throws UnexpectedCommandExecutionException {
		return null;
	}

	public TicketConstantsWebBean getTicketConstantsWebBean(Locale locale) throws UnexpectedCommandExecutionException {
		return null;
	}

	public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		/*
		 * Build up the project helper.
		 */
		ProjectHelper projectHelper = new ProjectHelper();
		// Unlike the synchronization facade's version, this one rejects an unknown project before
		// any further service call.
		projectHelper.setProjectBean(projectWebservice.getProject(projectId));
		// As for an unknown ticket below: a project that is unknown or hidden from the caller.
		if (projectHelper.getProjectBean() == null) {
			throw new InvalidCommandArgumentException("No such project.");
		}
		// Loads the quota regulation records from the ticket service, not the synchronization
		// records the sync facade loads.
		projectHelper.setActiveQuotaRegulationRecordBean(
				ticketWebservice.getActiveRegulationRecord(projectId));
		projectHelper.setQuotaRegulationRecordBeans(
				ticketWebservice.getRegulationRecords(projectId));

		/*
		 * Create the link helper.
		 */
		UserProjectLinkHelper linkHelper = new UserProjectLinkHelper();
		// Neither tickets nor a page number are set on the project helper in this overload.
		linkHelper.setUserProjectLink(projectWebservice.getProjectLink(projectId));
		linkHelper.setProjectHelper(projectHelper);
		
		return linkHelper;
	}

	/**
	 * Overloaded by arity: with two Long arguments the first is a project id, while the
	 * three-argument form below takes a ticket id first.
	 */
	public UserProjectLinkHelper getUserProjectLinkHelper(Long projectId, Long pageIndex) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		/*
		 * Get some stuff we need to determine.
		 */
		ProjectHelper projectHelper = new ProjectHelper();
		projectHelper.setProjectBean(projectWebservice.getProject(projectId));
		// As for an unknown ticket below: a project that is unknown or hidden from the caller.
		if (projectHelper.getProjectBean() == null) {
			throw new InvalidCommandArgumentException("No such project.");
		}
		// Page count is the ticket count divided by the page size of 10, rounded up. Example: 25
		// tickets give 25/10 = 2 plus 1 for the remainder, so 3 pages; 20 give exactly 2; 0 give
		// 0.
		long ticketCount = ticketWebservice.getTicketCount(projectId);
		int pageCount = (int)(ticketCount / 10) + ((ticketCount % 10 != 0) ? 1 : 0);
		// Connectors are fetched once and reused for every ticket on the page.
		SynchronizationConnectorBean[] connectors = synchronizationWebservice.getSynchronizationConnectors(projectId);

		/*
		 * Build up the tickets.
		 */
		TicketBean[] tickets = ticketWebservice.getTicketPage(projectId, pageIndex.intValue(), 10);

		// The page fetch just above uses the same size of 10 as the page count; both must change
		// together. intValue drops any bits of the Long index beyond int range.
		ArrayList ticketHelperList = new ArrayList();
		Iterator i = Arrays.asList(tickets).iterator();
		while (i.hasNext()) {
			TicketBean ticket = (TicketBean)i.next();
			// Maps each connector bean to the sessions that synchronized this ticket through it; a
			// new map per ticket keeps the tickets apart.
			HashMap syncMap = new HashMap();
			/*
			 * For each connector, we need to check if perhaps a synchronized copy of
			 * the ticket exists.
			 */
			Iterator j = Arrays.asList(connectors).iterator();
			// One session lookup per ticket per connector: a full page of 10 tickets with 3
			// connectors costs 30 service calls.
			while (j.hasNext()) {
				SynchronizationConnectorBean connector = (SynchronizationConnectorBean)j.next();
				// Connector beans serve as HashMap keys, so their equals and hashCode decide
				// whether two connectors share an entry.
				syncMap.put(
						connector,
						synchronizationWebservice.getSessionsForTicket(
								connector.getSynchronizationConnectorId(),
								ticket.getTicketId()));
			}
			ticketHelperList.add(new TicketHelper(ticket, syncMap));
		}
		// Tickets keep the order in which the service returned the page.
		projectHelper.setTicketHelpers((TicketHelper[])ticketHelperList.toArray(new TicketHelper[0]));
		// The page index is stored as given, beside the page count computed above.
		projectHelper.setPage(pageIndex.intValue());
		projectHelper.setPageCount(pageCount);

		UserProjectLinkHelper linkHelper = new UserProjectLinkHelper();
		linkHelper.setUserProjectLink(projectWebservice.getProjectLink(projectId));
		linkHelper.setProjectHelper(projectHelper);

		return linkHelper;
	}

	/**
	 * Starts from a ticket rather than a project: the project id is taken from the ticket, so the
	 * caller need not supply one.
	 */
	public UserProjectLinkHelper getUserProjectLinkHelper(
			Long ticketId,
			Long incidentId,
			Long pageIndex) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException {
		/*
		 * Get the ticket.
		 */
		TicketBean ticket = ticketWebservice.getTicketById(ticketId);
		// An unknown ticket is rejected before any project or synchronization call is made.
		if (ticket == null) {
			throw new InvalidCommandArgumentException("No such ticket.");
		}
		
		/*
		 * Get some stuff we need to determine.
		 */
		ProjectHelper projectHelper = new ProjectHelper();
		// The ticket's own project id drives each lookup below, so everything shown belongs to the
		// same project.
		projectHelper.setProjectBean(projectWebservice.getProject(ticket.getProjectId()));
		// As for an unknown ticket above: a project that is unknown or hidden from the caller.
		if (projectHelper.getProjectBean() == null) {
			throw new InvalidCommandArgumentException("No such project.");
		}
		long ticketCount = ticketWebservice.getTicketCount(ticket.getProjectId());
		// Same rounding as the page view: for example, 11 tickets give 1 + 1 = 2 pages.
		int pageCount = (int)(ticketCount / 10) + ((ticketCount % 10 != 0) ? 1 : 0);
		SynchronizationConnectorBean[] connectors = synchronizationWebservice.getSynchronizationConnectors(ticket.getProjectId());

		// One map for the single ticket, built from each connector's sessions exactly as the page
		// view builds them.
		HashMap syncMap = new HashMap();
		/*
		 * For each connector, we need to check if perhaps a synchronized copy of the ticket exists.
		 */
		Iterator j = Arrays.asList(connectors).iterator();
		while (j.hasNext()) {
			SynchronizationConnectorBean connector = (SynchronizationConnectorBean)j.next();
			syncMap.put(
					connector,
					synchronizationWebservice.getSessionsForTicket(
							connector.getSynchronizationConnectorId(),
							ticket.getTicketId()));
		}
		// The incident id goes to the ticket helper, which may be where the incident to show is
		// chosen; no ticket list is loaded in this path.
		projectHelper.setSelectedTicketHelper(new TicketHelper(ticket, syncMap, incidentId));
		// The page index and count are kept, presumably so the view can link back to the list
		// page.
		projectHelper.setPage(pageIndex.intValue());
		projectHelper.setPageCount(pageCount);
		
		/*
		 * Create the link helper.
		 */
		UserProjectLinkHelper linkHelper = new UserProjectLinkHelper();
		// Loads the user's link to the ticket's project, not to a caller-given one.
		linkHelper.setUserProjectLink(projectWebservice.getProjectLink(ticket.getProjectId()));
		linkHelper.setProjectHelper(projectHelper);
		return linkHelper;
	}
	public Locale getUserLocale() throws UnexpectedCommandExecutionException {
		logger.debug(new ToStringBuilder(this)
				.append("-->getUserLocale")
				.toString());
		try {
			UserBean userBean = userWebservice.getUser();
			// A null user gives a null locale; a missing locale link or locale throws, and that
			// exception is wrapped below.
			return (userBean != null) ? userBean.getLocaleLink().getLocale().getAsLocale() : null;
		} catch (Exception e) {
			UnexpectedCommandExecutionException ucee = new UnexpectedCommandExecutionException(e);
			logger.error(new ToStringBuilder(this)
					.append("<--getUserLocale")
					.append(ucee)
					.toString());
			throw ucee;
		}
	}
	/**
	 * Delegates directly, with no logging or wrapping, so the user service's exceptions reach the
	 * caller unchanged.
	 */
	public SessionRecordBean getPreviousSession() throws UnexpectedCommandExecutionException {
		return userWebservice.getPreviousSession();
	}
}
