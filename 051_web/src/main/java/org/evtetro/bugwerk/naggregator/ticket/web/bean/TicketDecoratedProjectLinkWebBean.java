/*
 * Builds a user-project link bean whose project part is a ticket-decorated project bean. Every
 * constructor fills the inherited role-type bean and project bean fields the same way. They differ
 * only in how much paging and selection context is passed to the matching
 * TicketDecoratedProjectWebBean constructor. Exceptions from either bean propagate to the caller.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectRoleTypeWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.SessionRecordWebBean;

public class TicketDecoratedProjectLinkWebBean extends UserProjectLinkWebBean {

	public TicketDecoratedProjectLinkWebBean() { }
	
	/**
	 * The project bean gets ticket counts but no ticket page, which suits list views that show
	 * counts only.
	 */
	public TicketDecoratedProjectLinkWebBean(Locale locale, UserProjectLinkDTO userProjectLinkDTO, SessionRecordWebBean statisticsReferenceSession, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		this.projectRoleTypeBean = new UserProjectRoleTypeWebBean(locale, userProjectLinkDTO.getUserProjectRoleTypeDTO());
		this.projectBean = new TicketDecoratedProjectWebBean(locale, userProjectLinkDTO.getProjectDTO(), statisticsReferenceSession, cacheProfile);
	}
	
	/**
	 * Adds paging, so the project bean also builds a TicketPageWebBean for the given page index
	 * and page size, with no ticket or incident selected.
	 */
	public TicketDecoratedProjectLinkWebBean(Locale locale, UserProjectLinkDTO userProjectLinkDTO, SessionRecordWebBean statisticsReferenceSession, Integer pageIndex, Integer pageItemCount, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		this.projectRoleTypeBean = new UserProjectRoleTypeWebBean(locale, userProjectLinkDTO.getUserProjectRoleTypeDTO());
		this.projectBean = new TicketDecoratedProjectWebBean(locale, userProjectLinkDTO.getProjectDTO(), statisticsReferenceSession, pageIndex, pageItemCount, cacheProfile);
	}

	/**
	 * Paging plus a selected ticket and incident; the attachment selection passed further down is
	 * null.
	 */
	public TicketDecoratedProjectLinkWebBean(Locale locale, UserProjectLinkDTO userProjectLinkDTO, SessionRecordWebBean statisticsReferenceSession, Integer pageIndex, Integer pageItemCount, Long selectedTicketId, Long selectedIncidentId, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		this.projectRoleTypeBean = new UserProjectRoleTypeWebBean(locale, userProjectLinkDTO.getUserProjectRoleTypeDTO());
		this.projectBean = new TicketDecoratedProjectWebBean(locale, userProjectLinkDTO.getProjectDTO(), statisticsReferenceSession, pageIndex, pageItemCount, selectedTicketId, selectedIncidentId, cacheProfile);
	}

	/**
	 * Full context: paging plus selected ticket, incident and attachment, all forwarded unchanged
	 * so the page bean can mark the chosen attachment.
	 */
	public TicketDecoratedProjectLinkWebBean(Locale locale, UserProjectLinkDTO userProjectLinkDTO, SessionRecordWebBean statisticsReferenceSession, Integer pageIndex, Integer pageItemCount, Long selectedTicketId, Long selectedIncidentId, Long selectedAttachmentId, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		this.projectRoleTypeBean = new UserProjectRoleTypeWebBean(locale, userProjectLinkDTO.getUserProjectRoleTypeDTO());
		this.projectBean = new TicketDecoratedProjectWebBean(locale, userProjectLinkDTO.getProjectDTO(), statisticsReferenceSession, pageIndex, pageItemCount, selectedTicketId, selectedIncidentId, selectedAttachmentId, cacheProfile);
	}

}
