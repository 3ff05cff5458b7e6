/*
 * Holds a project's editable fields and the collections a project page shows, converted from DTOs
 * into display beans. The constructor copies the basic fields, the license and the sorted member
 * list from a ProjectDTO. Quota and notification regulation records, notification report
 * subscriptions, ticket statistics and the current ticket page are filled in afterwards by the
 * separate cache methods. Sync data, available group identifiers and the two flags arrive only
 * through setters. Each cache method that builds beans reuses the locale stored by the
 * constructor. Until an array has been cached or set, it is null and its count getter throws
 * NullPointerException.
 */
package org.evtetro.bugwerk.naggregator.web.bean.project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.notification.dto.NotificationReportSubscriptionDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.SoftwareLicenseWebBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationRegulationRecordWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationReportSubscriptionWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncRegulationRecordWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncSubscriptionWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.ticket.TicketPageWebBean;

/**
 * This bean serves the communication between the user of the system (through
 * UI) and the system itself but only for the dynamic, often changing project
 * data.
 * 
 */
public class ProjectWebBean {

	/**
	 * Stored by the DTO constructor and read by every cache method that creates localized beans;
	 * it stays null after the no-argument constructor.
	 */
	protected Locale locale;

	/**
	 * Holds -1 when the DTO carries no id.
	 */
	protected long projectId;

	protected String projectGroupIdentifier;
	protected String projectName;
	protected String description;
	protected String projectPageURL;

	/**
	 * Only setProjectGroupFixed changes this; the DTO constructor leaves it false.
	 */
	protected boolean projectGroupFixed;
	protected boolean projectDeletable = false;

	// Possibly available project group identifiers with which the project can
	// be associated.
	protected String[] availableProjectGroupIdentifiers;

	// All quota regulation records.
	protected QuotaRegulationRecordWebBean[] quotaRegulationRecordBeanArray;
	// The active quota regulation record.
	protected QuotaRegulationRecordWebBean activeQuotaRegulationRecordBean;

	protected SoftwareLicenseWebBean softwareLicenseBean;

	/**
	 * Filled, together with activeNotificationRegulationRecordBean, only by
	 * cacheNotificationRegulationRecords or by the setters.
	 */
	protected NotificationRegulationRecordWebBean[] notificationRegulationRecordBeanArray;
	protected NotificationRegulationRecordWebBean activeNotificationRegulationRecordBean;

	protected NotificationReportSubscriptionWebBean[] notificationReportSubscriptionBeanArray;

	/**
	 * Sync records and their active bean come only from setters; nothing in this class derives the
	 * active one from the array.
	 */
	protected SyncRegulationRecordWebBean[] syncRegulationRecordBeanArray;
	protected SyncRegulationRecordWebBean activeSyncRegulationRecordBean;

	protected SyncSubscriptionWebBean[] syncSubscriptionBeanArray;
	/**
	 * Set only through its setter; this class never picks it out of syncSubscriptionBeanArray
	 * itself.
	 */
	protected SyncSubscriptionWebBean selectedSubscriptionBean;

	protected AssociatedProjectUserWebBean[] associatedUserBeanArray;

	/**
	 * This counter and the four below stay 0 until cacheTicketStatistics or their setters run.
	 */
	private int allTicketCount = 0;

	private int touchedTicketCount = 0;

	private int ticketsThisMonth = 0;
	private int ticketsThisWeek = 0;
	private int ticketsThisDay = 0;

	/**
	 * Null until cacheTicketPage or setTicketPageBean is called.
	 */
	protected TicketPageWebBean ticketPageBean;

	public ProjectWebBean() {

	}

	/**
	 * The DTO must have a non-null group identifier object and a non-null user link set, because
	 * both are dereferenced without checks.
	 */
	public ProjectWebBean(Locale locale, ProjectDTO projectDTO) throws Exception {

		this.locale = locale;

		// A missing id is mapped to -1 so the primitive field always holds a value. For example, a
		// null id gives -1 and an id of 42 gives 42.
		this.projectId = projectDTO.getProjectId() != null ? projectDTO.getProjectId().longValue() : -1;

		this.projectName = projectDTO.getProjectName();
		// Only the string inside the DTO's group identifier object is kept. A DTO without a group
		// identifier object fails here with NullPointerException.
		this.projectGroupIdentifier = projectDTO.getProjectGroupIdentifier().getProjectGroupIdentifier();
		this.description = projectDTO.getDescription();
		this.projectPageURL = projectDTO.getProjectPageURL();
		// quota regulation records are cached via method extrenally, so are
		// sync subscriptions.

		this.softwareLicenseBean = new SoftwareLicenseWebBean(projectDTO.getSoftwareLicense());

		List associatedUserLinksList = new ArrayList();

		Iterator allUserLinks = projectDTO.getUserProjectLinkSet().iterator();

		while (allUserLinks.hasNext()) {

			UserProjectLinkDTO userProjectLinkDTO = (UserProjectLinkDTO) allUserLinks.next();

			associatedUserLinksList.add(new AssociatedProjectUserWebBean(locale, userProjectLinkDTO));

		}

		this.associatedUserBeanArray = (AssociatedProjectUserWebBean[]) associatedUserLinksList.toArray(new AssociatedProjectUserWebBean[0]);

		// Sorting uses AssociatedProjectUserWebBean.compareTo, so members appear ordered by user
		// name under the default locale's collation, whatever order the link set had.
		Arrays.sort(this.associatedUserBeanArray);

	}

	/**
	 * Replaces the whole quota array with beans built in input order and marks the record whose
	 * state equals ACTIVE_STATE as active. If several records are active, the last one wins. If
	 * none is, the previously stored active bean is kept, because this method never clears the
	 * field.
	 */
	public void cacheQuotaRegulationRecords(QuotaRegulationRecordDTO[] regulationRecords) throws UnexpectedCommandExecutionException {

		List quotaRegulationBeans = new ArrayList();

		Iterator i = Arrays.asList(regulationRecords).iterator();

		while (i.hasNext()) {

			QuotaRegulationRecordDTO quotaRegulation = (QuotaRegulationRecordDTO) i.next();

			QuotaRegulationRecordWebBean quotaRegulationBean = new QuotaRegulationRecordWebBean(this.locale, quotaRegulation);

			quotaRegulationBeans.add(quotaRegulationBean);

			// The state is reached through two getters, so both the state object and its string
			// must be non-null for the comparison to run.
			if (quotaRegulation.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.ACTIVE_STATE)) {
				this.activeQuotaRegulationRecordBean = quotaRegulationBean;
			}

		}

		// The array keeps the input order; unlike the member list, it is not sorted.
		this.quotaRegulationRecordBeanArray = (QuotaRegulationRecordWebBean[]) quotaRegulationBeans.toArray(new QuotaRegulationRecordWebBean[0]);

	}

	/**
	 * Works like cacheQuotaRegulationRecords: it rebuilds the array in input order, and the last
	 * record in ACTIVE_STATE becomes the active bean. An earlier active bean stays in place when
	 * no record matches.
	 */
	public void cacheNotificationRegulationRecords(NotificationRegulationRecordDTO[] regulationRecords) throws UnexpectedCommandExecutionException {

		List notificationRegulationBeans = new ArrayList();

		Iterator i = Arrays.asList(regulationRecords).iterator();

		while (i.hasNext()) {

			NotificationRegulationRecordDTO notificationRegulation = (NotificationRegulationRecordDTO) i.next();

			NotificationRegulationRecordWebBean notificationRegulationBean = new NotificationRegulationRecordWebBean(this.locale, notificationRegulation);

			notificationRegulationBeans.add(notificationRegulationBean);

			if (notificationRegulation.getRegulationRecordState().getRegulationRecordState().equals(RegulationRecordStateBean.ACTIVE_STATE)) {
				this.activeNotificationRegulationRecordBean = notificationRegulationBean;
			}

		}

		this.notificationRegulationRecordBeanArray = (NotificationRegulationRecordWebBean[]) notificationRegulationBeans.toArray(new NotificationRegulationRecordWebBean[0]);

	}

	/**
	 * Rebuilds the subscription array in input order; subscriptions have no active entry to track.
	 */
	public void cacheNotificationReportSubscriptions(NotificationReportSubscriptionDTO[] subscriptionDTOs) throws UnexpectedCommandExecutionException {

		List notificationSubscriptionBeanList = new ArrayList();

		Iterator i = Arrays.asList(subscriptionDTOs).iterator();

		while (i.hasNext()) {

			NotificationReportSubscriptionDTO subscriptionDTO = (NotificationReportSubscriptionDTO) i.next();

			notificationSubscriptionBeanList.add(new NotificationReportSubscriptionWebBean(this.locale, subscriptionDTO));

		}

		this.notificationReportSubscriptionBeanArray = (NotificationReportSubscriptionWebBean[]) notificationSubscriptionBeanList.toArray(new NotificationReportSubscriptionWebBean[0]);

	}

	/**
	 * The parameters come in the order all, touched, month, week, day. The assignments below use a
	 * different order, but each value lands in its matching field, and nothing checks the values
	 * against each other.
	 */
	public void cacheTicketStatistics(int allTicketCount, int touchedTicketCount, int ticketsThisMonth, int ticketsThisWeek, int ticketsThisDay) {

		this.allTicketCount = allTicketCount;
		this.touchedTicketCount = touchedTicketCount;

		this.ticketsThisDay = ticketsThisDay;
		this.ticketsThisMonth = ticketsThisMonth;
		this.ticketsThisWeek = ticketsThisWeek;

	}

	/**
	 * Replaces any earlier page bean. The page index and item count are passed through unchanged
	 * as Integer objects, together with the stored locale.
	 */
	public void cacheTicketPage(TicketDTO[] ticketPage, int totalTicketCount, Integer pageIndex, Integer pageItemCount) throws Exception {

		this.ticketPageBean = new TicketPageWebBean(this.locale, ticketPage, totalTicketCount, pageIndex, pageItemCount);

	}

	/**
	 * Reads the array length directly, so it throws NullPointerException until
	 * setAvailableProjectGroupIdentifiers has been called.
	 */
	public int getAvailableProjectGroupIdentifierCount() {
		return this.availableProjectGroupIdentifiers.length;
	}

	/**
	 * After the DTO constructor this is the number of user links in the project, and 0 when it has
	 * none.
	 */
	public int getProjectMemberCount() {
		return this.associatedUserBeanArray.length;
	}

	/**
	 * Both sync count getters throw NullPointerException until their arrays are set, because no
	 * cache method fills them.
	 */
	public int getSyncRegulationBeanCount() {
		return this.syncRegulationRecordBeanArray.length;
	}
	
	public int getSyncSubscriptionBeanCount() {
		return this.syncSubscriptionBeanArray.length;
	}
	
	public String[] getAvailableProjectGroupIdentifiers() {
		return availableProjectGroupIdentifiers;
	}

	public void setAvailableProjectGroupIdentifiers(String[] availableProjectGroupIdentifiers) {
		this.availableProjectGroupIdentifiers = availableProjectGroupIdentifiers;
	}

	public SyncSubscriptionWebBean[] getSyncSubscriptionBeanArray() {
		return this.syncSubscriptionBeanArray;
	}

	public void setSyncSubscriptionBeanArray(SyncSubscriptionWebBean[] syncSubscriptionBeanArray) {
		this.syncSubscriptionBeanArray = syncSubscriptionBeanArray;
	}

	public long getProjectId() {
		return projectId;
	}

	public void setProjectId(long projectId) {
		this.projectId = projectId;
	}

	/**
	 * Checks only for null, which after the DTO constructor means the group identifier object held
	 * a null string.
	 */
	public boolean hasProjectGroupIdentifier() {
		return this.projectGroupIdentifier != null;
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
		return this.projectName;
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

	/**
	 * Holds whatever cacheQuotaRegulationRecords last marked active, or whatever the setter
	 * stored. When set directly, it does not have to be one of the array entries.
	 */
	public QuotaRegulationRecordWebBean getActiveQuotaRegulationRecordBean() {
		return activeQuotaRegulationRecordBean;
	}

	public void setActiveQuotaRegulationRecordBean(QuotaRegulationRecordWebBean activeQuotaRegulationReordBean) {
		this.activeQuotaRegulationRecordBean = activeQuotaRegulationReordBean;
	}

	public QuotaRegulationRecordWebBean[] getQuotaRegulationRecordBeanArray() {
		return quotaRegulationRecordBeanArray;
	}

	public void setQuotaRegulationRecordBeanArray(QuotaRegulationRecordWebBean[] quotaRegulationRecordBeanArray) {
		this.quotaRegulationRecordBeanArray = quotaRegulationRecordBeanArray;
	}

	/**
	 * Returns 0 after caching an empty record array; throws NullPointerException if neither the
	 * cache method nor the setter has run.
	 */
	public int getQuotaRegulationRecordCount() {
		return quotaRegulationRecordBeanArray.length;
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

	public void setActiveNotificationRegulationRecordBean(NotificationRegulationRecordWebBean activeNotificationRegulationRecordBean) {
		this.activeNotificationRegulationRecordBean = activeNotificationRegulationRecordBean;
	}

	public NotificationRegulationRecordWebBean[] getNotificationRegulationRecordBeanArray() {
		return notificationRegulationRecordBeanArray;
	}

	public void setNotificationRegulationRecordBeanArray(NotificationRegulationRecordWebBean[] notificationRegulationRecordBeanArray) {
		this.notificationRegulationRecordBeanArray = notificationRegulationRecordBeanArray;
	}

	/**
	 * Like the quota count, this depends on cacheNotificationRegulationRecords or the setter
	 * having run first.
	 */
	public int getNotificationRegulationRecordCount() {
		return this.notificationRegulationRecordBeanArray.length;
	}

	public NotificationReportSubscriptionWebBean[] getNotificationReportSubscriptionBeanArray() {
		return notificationReportSubscriptionBeanArray;
	}

	public void setNotificationReportSubscriptionBeanArray(NotificationReportSubscriptionWebBean[] notificationReportSubscriptionBeanArray) {
		this.notificationReportSubscriptionBeanArray = notificationReportSubscriptionBeanArray;
	}

	/**
	 * Throws NullPointerException until cacheNotificationReportSubscriptions or the setter has
	 * supplied an array.
	 */
	public int getNotificationReportSubscriptionCount() {
		return this.notificationReportSubscriptionBeanArray.length;
	}

	public boolean isProjectGroupFixed() {
		return this.projectGroupFixed;
	}

	public void setProjectGroupFixed(boolean projectGroupFixed) {
		this.projectGroupFixed = projectGroupFixed;
	}

	public AssociatedProjectUserWebBean[] getAssociatedUserBeanArray() {
		return associatedUserBeanArray;
	}

	public void setAssociatedUserBeanArray(AssociatedProjectUserWebBean[] associatedUserBeanArray) {
		this.associatedUserBeanArray = associatedUserBeanArray;
	}

	public SyncRegulationRecordWebBean getActiveSyncRegulationRecordBean() {
		return activeSyncRegulationRecordBean;
	}

	public void setActiveSyncRegulationRecordBean(SyncRegulationRecordWebBean activeSyncRegulationRecordBean) {
		this.activeSyncRegulationRecordBean = activeSyncRegulationRecordBean;
	}

	public SyncRegulationRecordWebBean[] getSyncRegulationRecordBeanArray() {
		return this.syncRegulationRecordBeanArray;
	}

	public void setSyncRegulationRecordBeanArray(SyncRegulationRecordWebBean[] syncRegulationRecordBeanArray) {
		this.syncRegulationRecordBeanArray = syncRegulationRecordBeanArray;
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

	/**
	 * Returns only what setSelectedSubscriptionBean stored; it is null otherwise.
	 */
	public SyncSubscriptionWebBean getSelectedSubscriptionBean() {
		return this.selectedSubscriptionBean;
	}

	public void setSelectedSubscriptionBean(SyncSubscriptionWebBean selectedSubscriptionBean) {
		this.selectedSubscriptionBean = selectedSubscriptionBean;
	}

	/**
	 * Stays false unless a caller sets it; nothing in this class derives it from project data.
	 */
	public boolean isProjectDeletable() {
		return this.projectDeletable;
	}

	public void setProjectDeletable(boolean projectDeletable) {
		this.projectDeletable = projectDeletable;
	}

	public int getTicketsThisMonth() {
		return ticketsThisMonth;
	}

	public void setTicketsThisMonth(int ticketsThisMonth) {
		this.ticketsThisMonth = ticketsThisMonth;
	}

	public int getTicketsThisWeek() {
		return ticketsThisWeek;
	}

	public void setTicketsThisWeek(int ticketsThisWeek) {
		this.ticketsThisWeek = ticketsThisWeek;
	}

	public int getTicketsThisDay() {
		return ticketsThisDay;
	}

	public void setTicketsThisDay(int ticketsThisDay) {
		this.ticketsThisDay = ticketsThisDay;
	}

}
