/*
 * Builds the view of one user's membership in a project: the user's role, a full ProjectWebBean,
 * and one subscription-recipient bean for every report subscription the project offers. Recipient
 * records the user already has are wrapped as they are. Each report the user has no record for
 * gets a new recipient set to inactive, so the list covers every report. The three parts are built
 * by protected methods called from the constructor, and a subclass can override these to return
 * different beans.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionRecipientDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;

public class UserProjectLinkWebBean {
	
	protected ProjectWebBean projectBean;
	
	protected UserProjectRoleTypeWebBean projectRoleTypeBean; 
	
	protected NotificationReportSubscriptionRecipientWebBean[] reportSubscriptionRecipientBeanArray;

	public UserProjectLinkWebBean() {
		
	}
	
	public UserProjectLinkWebBean(Locale locale, UserProjectLinkDTO userProjectLinkDTO) throws Exception {
		// Each factory reads from the link DTO on its own; createSubscriptions also reads the
		// project DTO's report subscriptions.
		this.projectRoleTypeBean = createUserProjectRoleTypeWebBean(locale, userProjectLinkDTO.getUserProjectRoleTypeDTO());
		this.projectBean = createProjectWebBean(locale, userProjectLinkDTO.getProjectDTO()); 
		this.reportSubscriptionRecipientBeanArray = createSubscriptions(locale, userProjectLinkDTO); 
		
	}
	
	protected ProjectWebBean createProjectWebBean(Locale locale, ProjectDTO projectDTO) throws Exception {
		return new ProjectWebBean(locale, projectDTO);
	}
	
	protected UserProjectRoleTypeWebBean createUserProjectRoleTypeWebBean(Locale locale, UserProjectRoleTypeDTO userProjectRoleTypeDTO) {
		return new UserProjectRoleTypeWebBean(locale, userProjectRoleTypeDTO);
	}

	protected NotificationReportSubscriptionRecipientWebBean[] createSubscriptions(Locale locale, UserProjectLinkDTO userProjectLinkDTO) throws NonrecoverableCommandException {
		// Keyed by report subscription id, so if two recipients share a report only the later one
		// is kept.
		HashMap recipientBeanMap; 
		
		recipientBeanMap = new HashMap();
		Iterator recipients = 
			userProjectLinkDTO.getNotificationReportSubscriptionRecipients().iterator(); 
		
		while(recipients.hasNext()) {
			NotificationReportSubscriptionRecipientDTO subscription = 
				(NotificationReportSubscriptionRecipientDTO)recipients.next();
			recipientBeanMap.put(
					subscription.getReportSubscriptionId(), 
					new NotificationReportSubscriptionRecipientWebBean(locale, subscription));
		}
		
		// The fill step runs only when the number of mapped recipients differs from the project's
		// report count. Example: three reports and recipients for two give 2 != 3, so the loop
		// adds one inactive recipient for the missing report and the map ends with three entries.
		// When the counts match, the loop is skipped.
		if(recipientBeanMap.size() != userProjectLinkDTO.getProjectDTO().getReportSubscriptions().size()) {
			Iterator availableReports = userProjectLinkDTO.getProjectDTO().getReportSubscriptions().iterator();
			while(availableReports.hasNext()) {
				NotificationReportSubscriptionDTO report = 
					(NotificationReportSubscriptionDTO)availableReports.next();
				if(!recipientBeanMap.containsKey(report.getReportSubscriptionId())) {
					// there's a report, but no mapping in any recipient array
					
					NotificationReportSubscriptionRecipientDTO subscription =
						new NotificationReportSubscriptionRecipientDTO(report, userProjectLinkDTO);
					// Marks the generated recipient inactive, while recipients read from the DTO
					// keep their own state.
					subscription.setActive(false);
					
					recipientBeanMap.put(
							report.getReportSubscriptionId(), 
							new NotificationReportSubscriptionRecipientWebBean(locale, subscription));
				}
			}
		}
		
		// HashMap values come out in no set order, so the array is not sorted by id or by
		// insertion order.
		reportSubscriptionRecipientBeanArray = (NotificationReportSubscriptionRecipientWebBean[]) recipientBeanMap.values().
			toArray(new NotificationReportSubscriptionRecipientWebBean[0]);
		
		// The array is stored in the field as well as returned, and the constructor then assigns
		// the same array again.
		return reportSubscriptionRecipientBeanArray;
	}
	
	public ProjectWebBean getProjectBean() {
		return projectBean;
	}
	
	public void setProjectBean(ProjectWebBean projectBean) {
		this.projectBean = projectBean;
	}
	
	public UserProjectRoleTypeWebBean getProjectRoleTypeBean() {
		return projectRoleTypeBean;
	}
	
	public void setProjectRoleTypeBean(UserProjectRoleTypeWebBean projectRoleTypeBean) {
		this.projectRoleTypeBean = projectRoleTypeBean;
	}

	public NotificationReportSubscriptionRecipientWebBean[] getReportSubscriptionRecipientBeanArray() {
		return reportSubscriptionRecipientBeanArray;
	}

	public void setReportSubscriptionRecipientBeanArray(
			NotificationReportSubscriptionRecipientWebBean[] reportSubscriptionRecipientBeanArray) {
		this.reportSubscriptionRecipientBeanArray = reportSubscriptionRecipientBeanArray;
	}

}
