/*
 * Turns the software license and member role DTO arrays into two sorted arrays of web beans for
 * the UI. The constructor does all the work in two passes of the same shape: it wraps each DTO,
 * collects the beans in a list, copies the list into a typed array and sorts that array by the
 * beans' natural ordering. With the no-argument constructor both arrays stay null until their
 * setters are called.
 */
package org.evtetro.bugwerk.naggregator.web.bean.project;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.SoftwareLicenseWebBean;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectRoleTypeWebBean;

/**
 * This bean serves the communication between the user of the system (through
 * UI) and the system itself but only for the static, almost never changing
 * project data.
 * 
 */
public class ProjectConstantsWebBean {

	private SoftwareLicenseWebBean[] softwareLicenseBeanArray;
	private UserProjectRoleTypeWebBean[] userProjectRoleTypeBeanArray;

	public ProjectConstantsWebBean() {

	}

	/**
	 * Both input arrays must be non-null, because Arrays.asList throws NullPointerException on a
	 * null array. An empty input array gives an empty bean array.
	 */
	public ProjectConstantsWebBean(Locale locale, SoftwareLicenseDTO[] softwareLicenses, UserProjectRoleTypeDTO[] projectMemberRolesTypes) throws Exception {

		List list = new ArrayList();

		Iterator i = Arrays.asList(softwareLicenses).iterator();

		while (i.hasNext()) {

			SoftwareLicenseDTO license = (SoftwareLicenseDTO) i.next();

			list.add(new SoftwareLicenseWebBean(license));

		}

		this.softwareLicenseBeanArray = (SoftwareLicenseWebBean[]) list.toArray(new SoftwareLicenseWebBean[0]);
		// Sorting uses SoftwareLicenseWebBean's own compareTo, so that class decides the order in
		// which licenses are listed.
		Arrays.sort(this.softwareLicenseBeanArray);

		// A new list is started so that role beans are not mixed with the license beans already
		// copied out above.
		list = new ArrayList();

		i = Arrays.asList(projectMemberRolesTypes).iterator();

		while (i.hasNext()) {

			UserProjectRoleTypeDTO roleType = (UserProjectRoleTypeDTO) i.next();

			// Only the role beans receive the locale; the license beans above are built from the
			// DTO alone.
			list.add(new UserProjectRoleTypeWebBean(locale, roleType));

		}

		this.userProjectRoleTypeBeanArray = (UserProjectRoleTypeWebBean[]) list.toArray(new UserProjectRoleTypeWebBean[0]);
		Arrays.sort(this.userProjectRoleTypeBeanArray);
		
	}

	public SoftwareLicenseWebBean[] getSoftwareLicenseBeanArray() {
		return this.softwareLicenseBeanArray;
	}

	public void setSoftwareLicenseBeanArray(SoftwareLicenseWebBean[] softwareLicenseBeanArray) {
		this.softwareLicenseBeanArray = softwareLicenseBeanArray;
	}

	public UserProjectRoleTypeWebBean[] getUserProjectRoleTypeBeanArray() {
		return this.userProjectRoleTypeBeanArray;
	}

	public void setUserProjectRoleTypeBeanArray(UserProjectRoleTypeWebBean[] userProjectRoleTypeBeanArray) {
		this.userProjectRoleTypeBeanArray = userProjectRoleTypeBeanArray;
	}

}
