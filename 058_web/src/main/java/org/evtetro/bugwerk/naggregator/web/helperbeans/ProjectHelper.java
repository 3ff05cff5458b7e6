/*
 * Holds what a project view shows: the project bean, and for each of quota, synchronization and
 * notification regulation records both an active record and the full array. It also holds an array
 * of ticket helpers with an optional selected one, ticket counters, paging numbers and connector
 * helpers. Nothing is computed at construction; every value arrives through a setter, so fields
 * stay null or zero until the caller fills them. The count getters turn a null array into 0, while
 * getMemberCount reads the project bean directly.
 */
package org.evtetro.bugwerk.naggregator.web.helperbeans;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.notification.bean.NotificationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;

public class ProjectHelper {

	private ProjectBean projectBean;
	
	/**
	 * Each regulation kind is held twice: one active record and the full array. The setters do not
	 * check that the active record is one of the array's entries.
	 */
	private QuotaRegulationRecordBean activeQuotaRegulationRecordBean;
	private QuotaRegulationRecordBean[] quotaRegulationRecordBeans;
	
	private SynchronizationRegulationRecordBean activeSynchronizationRegulationRecordBean;
	private SynchronizationRegulationRecordBean[] synchronizationRegulationRecordBeans;
	
	private NotificationRegulationRecordBean activeNotificationRegulationRecordBean;
	private NotificationRegulationRecordBean[] notificationRegulationRecordBeans;
	
	/**
	 * getTicketPageSize reports this array's length, so it reflects whatever array was last set.
	 * selectedTicketHelper is set separately and need not be one of the array's entries.
	 */
	private TicketHelper[] ticketHelpers;
	private TicketHelper selectedTicketHelper;
	
	/**
	 * The ticket counters are plain values supplied by the caller; this class neither derives nor
	 * cross-checks them.
	 */
	private long touchedTicketCount;
	private long allTicketCount;
	
	private long touchedTicketCountThisMonth;
	private long touchedTicketCountThisWeek;
	private long touchedTicketCountThisDay;
	
	/**
	 * page and pageCount are stored without range checks, and the class does not relate page to
	 * pageCount or to the ticket array.
	 */
	private int page;
	private int pageCount;
	
	private SynchronizationConnectorHelper[] synchronizationConnectorHelpers;
	
	public ProjectBean getProjectBean() {
		return projectBean;
	}
	public void setProjectBean(ProjectBean projectBean) {
		this.projectBean = projectBean;
	}
	public NotificationRegulationRecordBean getActiveNotificationRegulationRecordBean() {
		return activeNotificationRegulationRecordBean;
	}
	public void setActiveNotificationRegulationRecordBean(
			NotificationRegulationRecordBean activeNotification) {
		this.activeNotificationRegulationRecordBean = activeNotification;
	}
	public QuotaRegulationRecordBean getActiveQuotaRegulationRecordBean() {
		return activeQuotaRegulationRecordBean;
	}
	public void setActiveQuotaRegulationRecordBean(
			QuotaRegulationRecordBean activeQuotaRegulationRecordBean) {
		this.activeQuotaRegulationRecordBean = activeQuotaRegulationRecordBean;
	}
	public SynchronizationRegulationRecordBean getActiveSynchronizationRegulationRecordBean() {
		return activeSynchronizationRegulationRecordBean;
	}
	public void setActiveSynchronizationRegulationRecordBean(
			SynchronizationRegulationRecordBean activeSynchronizationRegulationRecordBean) {
		this.activeSynchronizationRegulationRecordBean = activeSynchronizationRegulationRecordBean;
	}
	public SynchronizationRegulationRecordBean[] getSynchronizationRegulationRecordBeans() {
		return synchronizationRegulationRecordBeans;
	}
	public void setSynchronizationRegulationRecordBeans(
			SynchronizationRegulationRecordBean[] synchronizationRegulationRecordBeans) {
		this.synchronizationRegulationRecordBeans = synchronizationRegulationRecordBeans;
	}
	public QuotaRegulationRecordBean[] getQuotaRegulationRecordBeans() {
		return quotaRegulationRecordBeans;
	}
	public void setQuotaRegulationRecordBeans(
			QuotaRegulationRecordBean[] quotaRegulationRecordBeans) {
		this.quotaRegulationRecordBeans = quotaRegulationRecordBeans;
	}
	public TicketHelper[] getTicketHelpers() {
		return ticketHelpers;
	}
	public void setTicketHelpers(TicketHelper[] ticketHelpers) {
		this.ticketHelpers = ticketHelpers;
	}
	public long getAllTicketCount() {
		return allTicketCount;
	}
	public void setAllTicketCount(long allTicketCount) {
		this.allTicketCount = allTicketCount;
	}
	public long getTouchedTicketCount() {
		return touchedTicketCount;
	}
	public void setTouchedTicketCount(long touchedTicketCount) {
		this.touchedTicketCount = touchedTicketCount;
	}
	public long getTouchedTicketCountThisDay() {
		return touchedTicketCountThisDay;
	}
	public void setTouchedTicketCountThisDay(long touchedTicketCountThisDay) {
		this.touchedTicketCountThisDay = touchedTicketCountThisDay;
	}
	public long getTouchedTicketCountThisMonth() {
		return touchedTicketCountThisMonth;
	}
	public void setTouchedTicketCountThisMonth(long touchedTicketCountThisMonth) {
		this.touchedTicketCountThisMonth = touchedTicketCountThisMonth;
	}
	public long getTouchedTicketCountThisWeek() {
		return touchedTicketCountThisWeek;
	}
	public void setTouchedTicketCountThisWeek(long touchedTicketCountThisWeek) {
		this.touchedTicketCountThisWeek = touchedTicketCountThisWeek;
	}
	/**
	 * Like the other count getters, returns 0 when the array is null, so a view can show a count
	 * before the helpers are set.
	 */
	public int getSynchronizationConnectorCount() {
		return synchronizationConnectorHelpers != null ? synchronizationConnectorHelpers.length : 0;
	}
	public SynchronizationConnectorHelper[] getSynchronizationConnectorHelpers() {
		return synchronizationConnectorHelpers;
	}
	public void setSynchronizationConnectorHelpers(
			SynchronizationConnectorHelper[] synchronizationConnectorHelpers) {
		this.synchronizationConnectorHelpers = synchronizationConnectorHelpers;
	}
	/**
	 * Reads the count live from the project's user-project links, so it follows the current
	 * project bean. It requires setProjectBean to have been called first.
	 */
	public int getMemberCount() {
		return projectBean.getUserProjectLinks().length;
	}
	public NotificationRegulationRecordBean[] getNotificationRegulationRecordBeans() {
		return notificationRegulationRecordBeans;
	}
	public void setNotificationRegulationRecordBeans(
			NotificationRegulationRecordBean[] notificationRegulationRecordBeans) {
		this.notificationRegulationRecordBeans = notificationRegulationRecordBeans;
	}
	public int getNotificationRegulationRecordBeanCount() {
		return notificationRegulationRecordBeans != null ? notificationRegulationRecordBeans.length : 0;
	}
	public int getSynchronizationRegulationRecordBeanCount() {
		return synchronizationRegulationRecordBeans != null ? synchronizationRegulationRecordBeans.length : 0;
	}
	public int getQuotaRegulationRecordBeanCount() {
		return quotaRegulationRecordBeans != null ? quotaRegulationRecordBeans.length : 0;
	}
	/**
	 * With 3 ticket helpers set this returns 3; with a null array it returns 0.
	 */
	public int getTicketPageSize() {
		return ticketHelpers != null ? ticketHelpers.length : 0;
	}
	public int getPage() {
		return page;
	}
	public void setPage(int page) {
		this.page = page;
	}
	public int getPageCount() {
		return pageCount;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	public TicketHelper getSelectedTicketHelper() {
		return selectedTicketHelper;
	}
	public void setSelectedTicketHelper(TicketHelper selectedTicketHelper) {
		this.selectedTicketHelper = selectedTicketHelper;
	}
}
