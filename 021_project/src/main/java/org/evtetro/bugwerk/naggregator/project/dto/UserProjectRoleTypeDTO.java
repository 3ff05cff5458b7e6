/*
 * Serializable bean holding a project role's name and its l10n key through plain getters and
 * setters, with no validation, so either field may stay null.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserProjectRoleTypeDTO implements Serializable {

	private static final Log logger = LogFactory.getLog(UserProjectRoleTypeDTO.class);
	
	
	/**
	 * Fixed role name value; nothing in this class assigns it to roleName.
	 */
	public static final String PROJECT_ADMIN = "project_admin" ;
	
	private String roleName ;
	
	private String l10nKey ;

	public String getRoleName() {
		return roleName ;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	
	public String getL10nKey() {
		return l10nKey ;
	}

	public void setL10nKey(String l10nKey) {
		this.l10nKey = l10nKey;
	}
	
	@Override
	public String toString() {
		// Only roleName is printed; l10nKey is left out of the output.
		return new ToStringBuilder(this)
		  .append("roleName" , roleName)
		  .toString() ;
	}
	
}
