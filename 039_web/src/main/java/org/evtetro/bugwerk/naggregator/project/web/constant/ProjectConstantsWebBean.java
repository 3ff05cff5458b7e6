/*
 * Turns five arrays of project DTOs (notification report types, software licenses, user project
 * role types, quota profiles and notification profiles) into arrays of matching web beans and
 * keeps them for display. The building constructor runs five blocks that all follow the same
 * steps: wrap the DTO array in a list, build one bean per DTO, copy the list into a typed array
 * and sort it by the beans' natural ordering. Every bean kind except licenses also receives the
 * locale. Getters and setters expose the five arrays directly, so the no-argument constructor
 * followed by the setters is the other way to fill the object.
 */
package org.evtetro.bugwerk.naggregator.project.web.constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationReportTypeDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.NotificationReportTypeWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.QuotaProfileWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.SoftwareLicenseWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectRoleTypeWebBean;

public class ProjectConstantsWebBean {
	
    /**
     * Each of the five arrays holds beans sorted by natural order when built by the locale
     * constructor; the setters can replace them with any array, sorted or not.
     */
    private NotificationReportTypeWebBean[] notificationReportTypeBeanArray;

	private SoftwareLicenseWebBean[] softwareLicenseBeanArray;
	
	private UserProjectRoleTypeWebBean[] userProjectRoleTypeBeanArray;
	
	private QuotaProfileWebBean[] quotaProfileBeanArray;
	
	private NotificationProfileWebBean[] notificationProfileBeanArray;

	/**
	 * Leaves all five arrays null, so each getter returns null until its setter is called.
	 */
	public ProjectConstantsWebBean() {

	}

	/**
	 * Nothing is caught and the blocks run in sequence, so an exception from any bean constructor
	 * aborts the whole construction; a failure in the third block also discards the arrays already
	 * built by the first two.
	 */
	public ProjectConstantsWebBean(Locale locale,
			NotificationReportTypeDTO[] notificationReportTypeDTOArray,
			SoftwareLicenseDTO[] softwareLicenseDTOArray,
			UserProjectRoleTypeDTO[] userProjectRoleTypeDTOArray,
			QuotaProfileDTO[] quotaProfileDTOArray,
			NotificationProfileDTO[] notificationProfileDTOArray)
			throws Exception {
		
		// NotificationReportType Beans
		{
			List<NotificationReportTypeWebBean> beanList = new ArrayList<NotificationReportTypeWebBean>();

			// Arrays.asList throws NullPointerException on a null array, so every DTO array passed
			// in must be non-null; an empty array gives an empty bean array.
			Iterator<NotificationReportTypeDTO> reportTypeIterator = Arrays
					.asList(notificationReportTypeDTOArray).iterator();
			while (reportTypeIterator.hasNext()) {
				NotificationReportTypeDTO reportTypeDTO = reportTypeIterator
						.next();
				beanList.add(new NotificationReportTypeWebBean(locale,
						reportTypeDTO));
			}

			// Passing a zero-length array makes toArray allocate a new array of the exact size and
			// of type NotificationReportTypeWebBean[]; for example, three DTOs give a length-three
			// array.
			notificationReportTypeBeanArray = beanList
					.toArray(new NotificationReportTypeWebBean[0]);
			// Arrays.sort on objects requires the beans to be mutually comparable, or it throws
			// ClassCastException; the sort is stable, so beans that compare equal keep their DTO
			// order.
			Arrays.sort(notificationReportTypeBeanArray);
		}

		// SoftwareLicence Beans
		{
			List<SoftwareLicenseWebBean> beanList = new ArrayList<SoftwareLicenseWebBean>();

			Iterator<SoftwareLicenseDTO> licenseIterator = Arrays.asList(
					softwareLicenseDTOArray).iterator();
			while (licenseIterator.hasNext()) {
				SoftwareLicenseDTO licenseDTO = licenseIterator.next();
				// License beans are the only kind built without the locale.
				beanList.add(new SoftwareLicenseWebBean(licenseDTO));
			}

			softwareLicenseBeanArray = beanList
					.toArray(new SoftwareLicenseWebBean[0]);
			Arrays.sort(softwareLicenseBeanArray);
		}

		// UserProjectRoleType Beans
		{
			List<UserProjectRoleTypeWebBean> beanList = new ArrayList<UserProjectRoleTypeWebBean>();

			Iterator<UserProjectRoleTypeDTO> roleTypeIterator = Arrays.asList(
					userProjectRoleTypeDTOArray).iterator();
			while (roleTypeIterator.hasNext()) {
				UserProjectRoleTypeDTO userProjectRoleTypeDTO = roleTypeIterator.next();
				beanList.add(new UserProjectRoleTypeWebBean(locale, userProjectRoleTypeDTO));
			}

			userProjectRoleTypeBeanArray = beanList
					.toArray(new UserProjectRoleTypeWebBean[0]);
			Arrays.sort(userProjectRoleTypeBeanArray);
		}

		// QuotaProfile Beans
		{
			List<QuotaProfileWebBean> beanList = new ArrayList<QuotaProfileWebBean>();

			Iterator<QuotaProfileDTO> quotaProfileIterator = Arrays.asList(
					quotaProfileDTOArray).iterator();
			while (quotaProfileIterator.hasNext()) {
				QuotaProfileDTO quotaProfileDTO = quotaProfileIterator.next();
				beanList.add(new QuotaProfileWebBean(locale, quotaProfileDTO));
			}

			quotaProfileBeanArray = beanList
					.toArray(new QuotaProfileWebBean[0]);
			Arrays.sort(quotaProfileBeanArray);
		}
		
		// NotificationProfile Beans
		{
			List<NotificationProfileWebBean> beanList = new ArrayList<NotificationProfileWebBean>();

			Iterator<NotificationProfileDTO> profileIterator = Arrays.asList(
					notificationProfileDTOArray).iterator();
			while (profileIterator.hasNext()) {
				NotificationProfileDTO notificationProfileDTO = profileIterator.next();
				beanList.add(new NotificationProfileWebBean(locale, notificationProfileDTO));
			}

			notificationProfileBeanArray = beanList
					.toArray(new NotificationProfileWebBean[0]);
			Arrays.sort(notificationProfileBeanArray);
		}
	}

	/**
	 * Returns the stored array itself, so changes the caller makes to it alter this bean's
	 * contents.
	 */
	public NotificationReportTypeWebBean[] getNotificationReportTypeBeanArray() {
		return notificationReportTypeBeanArray;
	}

	/**
	 * Stores the reference as given, without copying or sorting.
	 */
	public void setNotificationReportTypeBeanArray(
			NotificationReportTypeWebBean[] notificationReportTypeBeanArray) {
		this.notificationReportTypeBeanArray = notificationReportTypeBeanArray;
	}

	public SoftwareLicenseWebBean[] getSoftwareLicenseBeanArray() {
		return softwareLicenseBeanArray;
	}

	public void setSoftwareLicenseBeanArray(
			SoftwareLicenseWebBean[] softwareLicenseBeanArray) {
		this.softwareLicenseBeanArray = softwareLicenseBeanArray;
	}

	public UserProjectRoleTypeWebBean[] getUserProjectRoleTypeBeanArray() {
		return userProjectRoleTypeBeanArray;
	}

	public void setUserProjectRoleTypeBeanArray(
			UserProjectRoleTypeWebBean[] userProjectRoleTypeBeanArray) {
		this.userProjectRoleTypeBeanArray = userProjectRoleTypeBeanArray;
	}

	public QuotaProfileWebBean[] getQuotaProfileBeanArray() {
		return quotaProfileBeanArray;
	}

	public void setQuotaProfileBeanArray(
			QuotaProfileWebBean[] quotaProfileBeanArray) {
		this.quotaProfileBeanArray = quotaProfileBeanArray;
	}

	public NotificationProfileWebBean[] getNotificationProfileBeanArray() {
		return notificationProfileBeanArray;
	}

	public void setNotificationProfileBeanArray(
			NotificationProfileWebBean[] notificationProfileBeanArray) {
		this.notificationProfileBeanArray = notificationProfileBeanArray;
	}

}
