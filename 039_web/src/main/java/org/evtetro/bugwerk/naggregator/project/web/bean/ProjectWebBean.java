/*
 * Turns a ProjectDTO into a display-ready object whose fields hold localized web beans instead of
 * DTOs. The locale-aware constructor works through four DTO collections in turn: quota regulation
 * records, notification regulation records, report subscriptions and user links. It wraps each
 * element, stores the results as typed arrays and records each array's length as a count. For the
 * two regulation collections it also remembers the record whose state equals the active state, and
 * it sorts the user array by that bean's natural ordering. The setters each replace one field and
 * do not keep the arrays, counts and active records in step with one another.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;

public class ProjectWebBean {
	
	/**
	 * Set to -1 by the DTO constructor when the DTO carries no id, so -1 marks a project without
	 * an id.
	 */
	protected long projectId; 
	
	protected String projectGroupIdentifier;
	
	protected String projectName;
	
	protected String description; 
	
	protected String projectPageURL;
	
	/**
	 * After the DTO constructor runs, each of the three counts equals its array's length; the
	 * explicit zero initializers and the implicit zero of the middle count behave the same.
	 */
	protected int quotaRegulationRecordCount = 0; 
	
	protected int notificationRegulationRecordCount; 

	protected int notificationReportSubscriptionCount = 0;
	
	/**
	 * Neither constructor touches this field, so it stays false unless setProjectGroupFixed is
	 * called.
	 */
	protected boolean projectGroupFixed;
	
	protected QuotaRegulationRecordWebBean[] quotaRegulationRecordBeanArray; 
	
	/**
	 * Null when no quota record is in the active state.
	 */
	protected QuotaRegulationRecordWebBean activeQuotaRegulationRecordBean;

	protected SoftwareLicenseWebBean softwareLicenseBean; 
	
	protected NotificationRegulationRecordWebBean[] notificationRegulationRecordBeanArray;
	
	protected NotificationRegulationRecordWebBean activeNotificationRegulationRecordBean;
	
	protected NotificationReportSubscriptionWebBean[] notificationReportSubscriptionBeanArray;
	
	/**
	 * Sorted by the DTO constructor; stays null after the no-argument constructor until the setter
	 * is used.
	 */
	protected AssociatedProjectUserWebBean[] associatedUserBeanArray;
	
	/**
	 * Leaves every array and active record null and every number zero; callers fill the fields
	 * through the setters.
	 */
	public ProjectWebBean() {
		
	}
	
	public ProjectWebBean(Locale locale, ProjectDTO project) throws Exception {
		// A missing DTO id becomes -1 rather than failing on longValue().
		projectId = 
			project.getProjectId() != null 
				? project.getProjectId().longValue() : -1;
		projectName = project.getProjectName();
		projectGroupIdentifier = project.getProjectGroup();
		description = project.getDescription();
		projectPageURL = project.getProjectPageURL();
		softwareLicenseBean = 
			new SoftwareLicenseWebBean(project.getSoftwareLicenseDTO());
		// The lists are raw, so each element is cast when the iterator is read, and the typed
		// zero-length array passed to toArray fixes the array type.
		ArrayList quotaRegulationBeans = new ArrayList();
		Iterator quotaRegulationRecords = 
			project.getQuotaRegulationRecords().iterator(); 
		while(quotaRegulationRecords.hasNext()) {
			QuotaRegulationRecordDTO quotaRegulation =
				(QuotaRegulationRecordDTO) quotaRegulationRecords.next();
			QuotaRegulationRecordWebBean quotaRegulationBean = 
				new QuotaRegulationRecordWebBean(locale, quotaRegulation);
			quotaRegulationBeans.add(quotaRegulationBean);
			// equals is called on the state value, so each record must carry a non-null state.
			// With several active records the last one in iteration order wins; with none the
			// field stays null.
			if(quotaRegulation.getRegulationRecordStateDTO().getRegulationRecordState().equals(RegulationRecordStateBean.ACTIVE_STATE)) {
				
				activeQuotaRegulationRecordBean = quotaRegulationBean; 
			}
		}
		quotaRegulationRecordBeanArray = 
			(QuotaRegulationRecordWebBean[]) quotaRegulationBeans.
				toArray(new QuotaRegulationRecordWebBean[0]);
		// Example: a DTO with three quota records gives an array of three beans and a count of 3;
		// an empty set gives an empty array and 0.
		quotaRegulationRecordCount = quotaRegulationRecordBeanArray.length;
		
		ArrayList notificationRegulationBeans = new ArrayList(); 
		Iterator notificationRegulationRecords = 
			project.getNotificationRegulationRecords().iterator(); 
		while(notificationRegulationRecords.hasNext()) {
			NotificationRegulationRecordDTO notificationRegulation =
				(NotificationRegulationRecordDTO) notificationRegulationRecords.next();
			NotificationRegulationRecordWebBean notificationRegulationBean = 
				new NotificationRegulationRecordWebBean(locale, notificationRegulation);
			notificationRegulationBeans.add(notificationRegulationBean);
			// Same rule as for quota records: the last active record wins, and none leaves the
			// field null.
			if(notificationRegulation.getRegulationRecordStateDTO().getRegulationRecordState().equals(RegulationRecordStateBean.ACTIVE_STATE)) {
				activeNotificationRegulationRecordBean = notificationRegulationBean;
			}
		}
		notificationRegulationRecordBeanArray = 
			(NotificationRegulationRecordWebBean[]) notificationRegulationBeans.
				toArray(new NotificationRegulationRecordWebBean[0]);
		notificationRegulationRecordCount = notificationRegulationRecordBeanArray.length;
		
		// Report subscriptions are only wrapped; unlike the regulation records, no active entry is
		// singled out.
		ArrayList notificationSubscriptionBeanList = new ArrayList();
		Iterator subscriptions = project.getReportSubscriptions().iterator();
		while(subscriptions.hasNext()) {
			NotificationReportSubscriptionDTO subscriptionDTO = (NotificationReportSubscriptionDTO)subscriptions.next();
			notificationSubscriptionBeanList.add(new NotificationReportSubscriptionWebBean(locale, subscriptionDTO));
		}
		notificationReportSubscriptionBeanArray = (NotificationReportSubscriptionWebBean[]) notificationSubscriptionBeanList.toArray(new NotificationReportSubscriptionWebBean[0]);
		notificationReportSubscriptionCount = notificationReportSubscriptionBeanArray.length;
		
		ArrayList associatedUserLinksList = new ArrayList();
		
		Iterator userLinks = project.getUserProjectLinkSet().iterator();
		while(userLinks.hasNext()) {
			UserProjectLinkDTO userProjectLinkDTO = (UserProjectLinkDTO)userLinks.next();
			associatedUserLinksList.add(new AssociatedProjectUserWebBean(locale, userProjectLinkDTO));
		}
		associatedUserBeanArray = (AssociatedProjectUserWebBean[]) associatedUserLinksList.toArray(new AssociatedProjectUserWebBean[0]);
		// Arrays.sort on an object array uses the elements' compareTo, so
		// AssociatedProjectUserWebBean decides the order of members and must be Comparable.
		Arrays.sort(associatedUserBeanArray);
	}
	
	/**
	 * Derived from the array length on each call rather than stored, so it follows
	 * setAssociatedUserBeanArray but throws NullPointerException while the array is null.
	 */
	public int getProjectMemberCount() {
		return associatedUserBeanArray.length;
	}
	
	public long getProjectId() {
		return projectId;
	}
	
	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}
	
	/**
	 * Only a null check: an empty identifier still counts as present.
	 */
	public boolean hasProjectGroupIdentifier() {
		return projectGroupIdentifier != null;
	}
	
	public String getProjectGroupIdentifier() {
		return projectGroupIdentifier;
	}
	
	public void setProjectGroupIdentifier(String projectGroupIdentifier) {
		this.projectGroupIdentifier = projectGroupIdentifier;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String projectDescription) {
		this.description = projectDescription;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectPageURL() {
		return projectPageURL;
	}

	public void setProjectPageURL(String projectPageURL) {
		this.projectPageURL = projectPageURL;
	}

	public QuotaRegulationRecordWebBean getActiveQuotaRegulationRecordBean() {
		return activeQuotaRegulationRecordBean;
	}

	public void setActiveQuotaRegulationRecordBean(
			QuotaRegulationRecordWebBean activeQuotaRegulationReordBean) {
		this.activeQuotaRegulationRecordBean = activeQuotaRegulationReordBean;
	}

	public QuotaRegulationRecordWebBean[] getQuotaRegulationRecordBeanArray() {
		return quotaRegulationRecordBeanArray;
	}

	/**
	 * Does not update quotaRegulationRecordCount or the active record; set those separately when
	 * replacing the array.
	 */
	public void setQuotaRegulationRecordBeanArray(QuotaRegulationRecordWebBean[] quotaRegulationRecordBeanArray) {
		this.quotaRegulationRecordBeanArray = quotaRegulationRecordBeanArray;
	}

	public int getQuotaRegulationRecordCount() {
		return quotaRegulationRecordCount;
	}

	public void setQuotaRegulationRecordCount(int quotaRegulationRecordCount) {
		this.quotaRegulationRecordCount = quotaRegulationRecordCount;
	}

	public SoftwareLicenseWebBean getSoftwareLicenseBean() {
		return softwareLicenseBean;
	}
	
	public void setSoftwareLicenseBean(SoftwareLicenseWebBean softwareLicenseBean) {
		this.softwareLicenseBean = softwareLicenseBean;
	}

	public NotificationRegulationRecordWebBean getActiveNotificationRegulationRecordBean() {
		return activeNotificationRegulationRecordBean;
	}

	public void setActiveNotificationRegulationRecordBean(
			NotificationRegulationRecordWebBean activeNotificationRegulationRecordBean) {
		this.activeNotificationRegulationRecordBean = activeNotificationRegulationRecordBean;
	}

	public NotificationRegulationRecordWebBean[] getNotificationRegulationRecordBeanArray() {
		return notificationRegulationRecordBeanArray;
	}

	/**
	 * As with the quota array, the count and the active record are not updated here.
	 */
	public void setNotificationRegulationRecordBeanArray(
			NotificationRegulationRecordWebBean[] notificationRegulationRecordBeanArray) {
		this.notificationRegulationRecordBeanArray = notificationRegulationRecordBeanArray;
	}

	public int getNotificationRegulationRecordCount() {
		return notificationRegulationRecordCount;
	}

	public void setNotificationRegulationRecordCount(
			int notificationRegulationRecordCount) {
		this.notificationRegulationRecordCount = notificationRegulationRecordCount;
	}

	public NotificationReportSubscriptionWebBean[] getNotificationReportSubscriptionBeanArray() {
		return notificationReportSubscriptionBeanArray;
	}

	/**
	 * notificationReportSubscriptionCount must be set separately to match the new array.
	 */
	public void setNotificationReportSubscriptionBeanArray(
			NotificationReportSubscriptionWebBean[] notificationReportSubscriptionBeanArray) {
		this.notificationReportSubscriptionBeanArray = notificationReportSubscriptionBeanArray;
	}

	public int getNotificationReportSubscriptionCount() {
		return notificationReportSubscriptionCount;
	}

	public void setNotificationReportSubscriptionCount(
			int notificationReportSubscriptionCount) {
		this.notificationReportSubscriptionCount = notificationReportSubscriptionCount;
	}

	public boolean isProjectGroupFixed() {
		return projectGroupFixed;
	}

	public void setProjectGroupFixed(boolean projectGroupFixed) {
		this.projectGroupFixed = projectGroupFixed;
	}

	public AssociatedProjectUserWebBean[] getAssociatedUserBeanArray() {
		return associatedUserBeanArray;
	}

	public void setAssociatedUserBeanArray(
			AssociatedProjectUserWebBean[] associatedUserBeanArray) {
		this.associatedUserBeanArray = associatedUserBeanArray;
	}
}
