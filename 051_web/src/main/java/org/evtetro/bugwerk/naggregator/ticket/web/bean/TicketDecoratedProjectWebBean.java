/*
 * Extends a project bean with two ticket counts read through TicketDAO and, in the paging
 * constructors, a ticket page. The four-argument constructor runs the queries. The paging
 * constructors chain to it first, so both counts are set before TicketPageWebBean receives this
 * bean. With the four-argument or no-arg constructor, ticketPageBean stays null.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.ticket.TicketDAO;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.SessionRecordWebBean;

public class TicketDecoratedProjectWebBean extends ProjectWebBean {

	/**
	 * Total tickets in the project and those touched since the reference session's last access;
	 * both stay 0 until set.
	 */
	private int allTicketCount = 0;
	private int touchedTicketCount = 0;
	protected TicketPageWebBean ticketPageBean;
	
	public TicketDecoratedProjectWebBean() { }
	
	public TicketDecoratedProjectWebBean(Locale locale, ProjectDTO projectDTO, SessionRecordWebBean statisticsReferenceSession, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		super(locale, projectDTO);
		// A new DAO is created for each bean, so every constructed bean issues its own count
		// queries.
		TicketDAO ticketDAO = new TicketDAO();
		allTicketCount = ticketDAO.countTicketsForProject(projectDTO.getProjectId());
		// When the project has no tickets, the second query is skipped. The reference session is
		// then never read, so it can be null only in that case.
		touchedTicketCount = 0 == allTicketCount ? 0 : ticketDAO.countTouchedTickets(projectDTO.getProjectId(), statisticsReferenceSession.getLastAccessDate());
	}

	public TicketDecoratedProjectWebBean(Locale locale, ProjectDTO project, SessionRecordWebBean statisticsReferenceSession, Integer pageIndex, Integer pageItemCount, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		this(locale, project, statisticsReferenceSession, cacheProfile);
		// The page bean is given this fully counted project bean, which is why the chained call
		// must come first.
		this.ticketPageBean = new TicketPageWebBean(locale, this, pageIndex, pageItemCount);
	}
	
	public TicketDecoratedProjectWebBean(Locale locale, ProjectDTO project, SessionRecordWebBean statisticsReferenceSession, Integer pageIndex, Integer pageItemCount, Long selectedTicketId, Long selectedIncidentId, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		this(locale, project, statisticsReferenceSession, cacheProfile);
		// Note the page bean's argument order: selection ids come before paging values. Here the
		// attachment id is null.
		this.ticketPageBean = new TicketPageWebBean(locale, this, selectedTicketId, selectedIncidentId, null, pageIndex, pageItemCount);
	}
	
	public TicketDecoratedProjectWebBean(Locale locale, ProjectDTO project, SessionRecordWebBean statisticsReferenceSession, Integer pageIndex, Integer pageItemCount, Long selectedTicketId, Long selectedIncidentId, Long selectedAttachmentId, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		this(locale, project, statisticsReferenceSession, cacheProfile);
		// Same as above, but the attachment selection is passed through.
		this.ticketPageBean = new TicketPageWebBean(locale, this, selectedTicketId, selectedIncidentId, selectedAttachmentId, pageIndex, pageItemCount);
	}
	
	public TicketPageWebBean getTicketPageBean() {
		return ticketPageBean;
	}

	public void setTicketPageBean(TicketPageWebBean ticketPageBean) {
		this.ticketPageBean = ticketPageBean;
	}

	public int getAllTicketCount() {
		return allTicketCount;
	}

	public void setAllTicketCount(int allTicketCount) {
		this.allTicketCount = allTicketCount;
	}

	public int getTouchedTicketCount() {
		return touchedTicketCount;
	}

	public void setTouchedTicketCount(int touchedTicketCount) {
		this.touchedTicketCount = touchedTicketCount;
	}

	
}
