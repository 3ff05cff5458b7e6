/*
 * Builds a user bean whose project links are ticket-decorated. The first constructor wraps every
 * link for a list view. The others build only the selected link, with paging and optional ticket,
 * incident and attachment selection. The inherited locale and referenceSession fields, filled by
 * the superclass constructor, are passed down to each link bean.
 */
package org.evtetro.bugwerk.naggregator.ticket.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.system.util.InsufficientInstructionException;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;

public class TicketDecoratedUserWebBean extends ProjectDecoratedUserWebBean {

	/**
	 * projectLinkDTOs must not be null, since Arrays.asList would throw.
	 */
	public TicketDecoratedUserWebBean(UserDTO userDTO, SessionRecordDTO currentSessionDTO, UserProjectLinkDTO[] projectLinkDTOs, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		super(userDTO, currentSessionDTO, cacheProfile);
		List<TicketDecoratedProjectLinkWebBean> projectLinkList = new ArrayList<TicketDecoratedProjectLinkWebBean>();
		for (UserProjectLinkDTO projectLinkDTO : Arrays.asList(projectLinkDTOs)) {
			// selectedProjectLinkBean is overwritten on each pass, so afterwards it holds the last
			// link's bean. With an empty array it keeps whatever the superclass set.
			selectedProjectLinkBean = new TicketDecoratedProjectLinkWebBean(locale, projectLinkDTO, referenceSession, cacheProfile);
			projectLinkList.add((TicketDecoratedProjectLinkWebBean) selectedProjectLinkBean);
		}
		// The typed array has one entry per input link, in input order.
		this.projectLinkBeanArray = projectLinkList.toArray(new TicketDecoratedProjectLinkWebBean[0]);
	}
	
	public TicketDecoratedUserWebBean(UserDTO userDTO, SessionRecordDTO currentSessionDTO, UserProjectLinkDTO selectedProjectLinkDTO, Integer pageIndex, Integer pageItemCount, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		super(userDTO, currentSessionDTO, cacheProfile);
		// Only the selected link is built; projectLinkBeanArray is left as the superclass set it.
		this.selectedProjectLinkBean = new TicketDecoratedProjectLinkWebBean(locale, selectedProjectLinkDTO, referenceSession, pageIndex, pageItemCount, cacheProfile);
	}

	public TicketDecoratedUserWebBean(UserDTO userDTO, SessionRecordDTO currentSessionDTO, UserProjectLinkDTO selectedProjectLinkDTO, Integer pageIndex, Integer pageItemCount, Long selectedTicketId, Long selectedIncidentId, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		super(userDTO, currentSessionDTO, cacheProfile);
		// Adds ticket and incident selection to the selected link's page.
		this.selectedProjectLinkBean = new TicketDecoratedProjectLinkWebBean(locale, selectedProjectLinkDTO, referenceSession, pageIndex, pageItemCount, selectedTicketId, selectedIncidentId, cacheProfile);
	}
	
	public TicketDecoratedUserWebBean(UserDTO userDTO, SessionRecordDTO currentSessionDTO, UserProjectLinkDTO selectedProjectLinkDTO, Integer pageIndex, Integer pageItemCount, Long selectedTicketId, Long selectedIncidentId, Long selectedAttachmentId, AbstractWebBeanCacheProfile cacheProfile) throws Exception {
		super(userDTO, currentSessionDTO, cacheProfile);
		// Also forwards the attachment selection, reaching IncidentWebBean's
		// selectedAttachmentBean.
		this.selectedProjectLinkBean = new TicketDecoratedProjectLinkWebBean(locale, selectedProjectLinkDTO, referenceSession, pageIndex, pageItemCount, selectedTicketId, selectedIncidentId, selectedAttachmentId, cacheProfile);
	}
	
}
