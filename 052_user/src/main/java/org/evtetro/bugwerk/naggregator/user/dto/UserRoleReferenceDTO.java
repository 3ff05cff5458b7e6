/*
 * Holds a serializable link between a user and a role. The role sits in the inherited bean field,
 * while the owning UserDTO, an id and a role name are kept here. The constructors fill these from
 * a role or from another reference.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean;

public class UserRoleReferenceDTO extends UserRoleReferenceBean implements Serializable {
  /** commons logging logger */
	private static final Log logger = LogFactory.getLog(UserRoleReferenceDTO.class);

	private Long id;
	private UserDTO userDTO;
  private String roleName;

	public UserRoleReferenceDTO() {
	}

  public UserRoleReferenceDTO(UserDTO userDTO, UserRoleDTO userRoleDTO) {
    this.userDTO = userDTO;
    // The role is stored in the superclass, so getUserRoleDTO reads it back from there.
    setUserRole(userRoleDTO);
    // The role name is copied once: a later setUserRoleDTO leaves it unchanged, and a null role
    // leaves it null.
    this.roleName = ((userRoleDTO != null) ? userRoleDTO.getRoleName() : null);
	}

  /**
   * Copies the id and the role of the given reference; the role is copied into a new UserRoleDTO.
   */
  public UserRoleReferenceDTO(UserDTO userDTO, UserRoleReferenceBean original) {
    this(userDTO, new UserRoleDTO(original.getUserRole()));
    // Java requires the delegating this(...) call to come first, so the id can only be set after
    // it.
    setId(original.getId());
  }

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

  public UserDTO getUserDTO() {
    return userDTO;
  }

  public void setUserDTO(UserDTO user) {
    this.userDTO = user;
  }

  public UserRoleDTO getUserRoleDTO() {
		// The cast holds only while the stored role is a UserRoleDTO.
		return (UserRoleDTO) getUserRole();
	}

	public void setUserRoleDTO(UserRoleDTO userRoleDTO) {
		setUserRole(userRoleDTO);
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

  public String toString() {
	  // Only id and role are printed; userDTO and roleName are left out.
	  return new ToStringBuilder(this)
	  	.append("id", this.id)
	  	.append("userRoleDTO", getUserRole())
	  	.toString();
	}
}
