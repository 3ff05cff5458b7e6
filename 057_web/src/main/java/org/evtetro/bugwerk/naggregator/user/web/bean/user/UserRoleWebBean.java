package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;

/**
 * Web view of one role a user holds. Only the role itself is copied; the referenced user is not resolved.
 */
public class UserRoleWebBean {

//..................................................................................................................................

	/**
	 * roleName is the ID, e.g. "project_admin"
	 */
	private String roleName;
	/**
	 * L10N key of the role.
	 */
	private String l10NKey;

//..................................................................................................................................

	public UserRoleWebBean(UserRoleReferenceDTO userRoleReferenceDTO) {
		this.roleName = userRoleReferenceDTO.getUserRole().getRoleName();
		this.l10NKey = userRoleReferenceDTO.getUserRole().getL10NKey();
	}

//..................................................................................................................................

	public String getRoleName() {
		return roleName;
	}

	public String getL10NKey() {
		return l10NKey;
	}
}
