/*
 * Links a project to one synchronization target type and carries the connectors for that
 * subscription. The project and the connector list are transient, so Java serialization keeps only
 * the id and the target type. On a deserialized copy both transient fields come back null, because
 * field initializers do not run during deserialization.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

public class SyncSubscriptionDTO implements Serializable {

	private Long syncSubscriptionId;
	private transient ProjectDTO projectDTO;
	private SyncTargetTypeDTO syncTargetType;
	/**
	 * Starts empty for objects built by either constructor, so callers can add connectors without
	 * setting a list first.
	 */
	private transient List syncConnectors = new ArrayList();	
	
	public SyncSubscriptionDTO(){
	}
	
	public SyncSubscriptionDTO(ProjectDTO projectDTO, SyncTargetTypeDTO syncTargetTypeDTO) {
		this.projectDTO = projectDTO;
		this.syncTargetType = syncTargetTypeDTO;
	}

	public Long getSyncSubscriptionId() {
		return syncSubscriptionId;
	}

	public void setSyncSubscriptionId(Long syncSubscriptionId) {
		this.syncSubscriptionId = syncSubscriptionId;
	}

	public ProjectDTO getProjectDTO() {
		return projectDTO;
	}

	public void setProjectDTO(ProjectDTO projectDTO) {
		this.projectDTO = projectDTO;
	}

	public SyncTargetTypeDTO getSyncTargetType() {
		return syncTargetType;
	}

	public void setSyncTargetType(SyncTargetTypeDTO syncTargetType) {
		this.syncTargetType = syncTargetType;
	}

	public List getSyncConnectors() {
		return syncConnectors;
	}

	public void setSyncConnectors(List syncConnectors) {
		this.syncConnectors = syncConnectors;
	}
	
}
