/*
 * Web-layer form of a user linked to a project. The constructor copies the user name from a
 * user–project link DTO and wraps the link's role type in a locale-aware role bean. Instances sort
 * by user name.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;

public class AssociatedProjectUserWebBean implements Comparable {

	protected String userName;
	
	protected UserProjectRoleTypeWebBean projectRoleTypeBean;
	
	public AssociatedProjectUserWebBean(){}
	
	public AssociatedProjectUserWebBean( Locale locale,
										 UserProjectLinkDTO userProjectLinkDTO ) {
		userName = userProjectLinkDTO.getUserName();
		// The caller's locale is handed on to the role-type bean. The user name is copied
		// unchanged.
		projectRoleTypeBean = new UserProjectRoleTypeWebBean( locale, userProjectLinkDTO.getUserProjectRoleTypeDTO() );
	}

	public UserProjectRoleTypeWebBean getProjectRoleTypeBean() {
		return projectRoleTypeBean;
	}
	public void setProjectRoleTypeBean(UserProjectRoleTypeWebBean projectRoleTypeBean) {
		this.projectRoleTypeBean = projectRoleTypeBean;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Implements the Comparable interface.
	 * Two instances may be compared by username.
	 */
	@Override
	public int compareTo( Object o ){
		if(!(o instanceof AssociatedProjectUserWebBean))
			return 0;
		// Ordering uses the collator of the JVM default locale, not the locale given to the
		// constructor, so names compare by that default locale's rules rather than by raw char
		// codes.
		return Collator.getInstance().compare(getUserName(), ((AssociatedProjectUserWebBean)o).getUserName());
	}
}
