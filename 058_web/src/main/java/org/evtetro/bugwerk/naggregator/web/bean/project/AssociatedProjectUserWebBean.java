/*
 * Holds one user's link to a project for display. The constructor copies the user name from a
 * UserProjectLinkDTO and wraps the link's role type in a locale-specific role bean. Instances
 * order themselves by user name, so an array of them can be passed straight to Arrays.sort.
 */
package org.evtetro.bugwerk.naggregator.web.bean.project;

import java.text.Collator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.UserProjectRoleTypeWebBean;

/**
 * This bean serves the communication between the user of the system (through
 * UI) and the system itself but only for the user associations/links between
 * users and projects.
 * 
 */
public class AssociatedProjectUserWebBean implements Comparable {

	protected String userName;
	protected UserProjectRoleTypeWebBean projectRoleTypeBean;

	public AssociatedProjectUserWebBean() {
		
	}
	
	/**
	 * Reads both values once from the link, so later changes to the DTO do not show up in this
	 * bean.
	 */
	public AssociatedProjectUserWebBean( Locale locale, UserProjectLinkDTO userProjectLinkDTO ) {
		
		this.userName = userProjectLinkDTO.getUserName();
		
		this.projectRoleTypeBean = new UserProjectRoleTypeWebBean( locale, userProjectLinkDTO.getUserProjectRoleType() );
		
	}
	
	public UserProjectRoleTypeWebBean getProjectRoleTypeBean() {
		return this.projectRoleTypeBean;
	}
	
	public void setProjectRoleTypeBean( UserProjectRoleTypeWebBean projectRoleTypeBean ) {
		this.projectRoleTypeBean = projectRoleTypeBean;
	}
	
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int compareTo( Object o ) {
		
		// An object of any other type compares as equal instead of raising ClassCastException.
		if ( o instanceof AssociatedProjectUserWebBean == false ) {
			return 0;
		}
		
		AssociatedProjectUserWebBean other = ( AssociatedProjectUserWebBean ) o;
		// Collator.getInstance() uses the JVM default locale, not the locale given to the
		// constructor, so the sort order follows the server's collation rules rather than the
		// viewer's.
		return Collator.getInstance().compare( this.getUserName(), other.getUserName() );
		
	}
	
}
