/*
 * Represents one synchronization session together with the connector it ran on and the items it
 * produced, keeping the items in a set that the bean's array accessors read and write.
 * setSynchronizationSessionItems replaces the set's contents, and getSynchronizationSessionItems
 * returns them as a SynchronizationSessionItemDTO array in the set's iteration order rather than
 * the order they were given in. The copy constructor uses these two methods to give the copy its
 * own item objects.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;

public class SynchronizationSessionDTO extends SynchronizationSessionBean {

	private Long synchronizationConnectorId;
	/**
	 * Being a HashSet, it keeps one entry per item as judged by the items' equals and hashCode.
	 */
	private Set synchronizationSessionItemSet = new HashSet();
	
	public SynchronizationSessionDTO() {
		super();
	}

	public SynchronizationSessionDTO(SynchronizationSessionDTO original) {
		super(original);
		setSynchronizationConnectorId(original.getSynchronizationConnectorId());
		// Each item is copied through its own copy constructor, so changing an item of the copy
		// leaves the original's items untouched.
		List newSyncSessionItems = new ArrayList();
		Iterator iterator = Arrays.asList(original.getSynchronizationSessionItems()).iterator();
		while (iterator.hasNext()) {
			// The cast holds because the getter on a DTO builds its array as
			// SynchronizationSessionItemDTO[].
			SynchronizationSessionItemDTO oldSyncSessionItem = (SynchronizationSessionItemDTO) iterator.next();
			newSyncSessionItems.add(new SynchronizationSessionItemDTO(oldSyncSessionItem));			
		}
		setSynchronizationSessionItems((SynchronizationSessionItemDTO[])newSyncSessionItems.toArray(new SynchronizationSessionItemDTO[0]));
	}
	
	public SynchronizationSessionDTO(Long synchronizationConnectorId, Date syncDate, String message, boolean success) {
		super(syncDate, message, success);
		setSynchronizationConnectorId(synchronizationConnectorId);
	}
	
	public Long getSynchronizationConnectorId() {
		return synchronizationConnectorId;
	}
	
	public void setSynchronizationConnectorId(Long synchronizationConnectorId) {
		this.synchronizationConnectorId = synchronizationConnectorId;
	}
	
	@Override
	public Long getSynchronizationSessionId() {
		return super.getSynchronizationSessionId();
	}
	
	@Override
	public Date getSynchronizationDate() {
		return super.getSynchronizationDate();
	}
	
	@Override
	public String getMessage() {
		return super.getMessage();
	}
	
	@Override
	public boolean isSuccess() {
		return super.isSuccess();
	}
	
	@Override
	public SynchronizationSessionItemBean[] getSynchronizationSessionItems() {
		// Yields an empty array rather than null when the set field is null.
		return (SynchronizationSessionItemDTO[])(synchronizationSessionItemSet == null ? new SynchronizationSessionItemDTO[0] : synchronizationSessionItemSet.toArray(new SynchronizationSessionItemDTO[0]));
	}
	
	@Override
	public void setSynchronizationSessionItems(SynchronizationSessionItemBean[] synchronizationSessionItems) {
		this.synchronizationSessionItemSet.clear();
		this.synchronizationSessionItemSet.addAll(Arrays.asList(synchronizationSessionItems));
	}
	
	public Set getSynchronizationSessionItemSet() {
		return synchronizationSessionItemSet;
	}
	
	public void setSynchronizationSessionItemSet(Set synchronizationSessionItemSet) {
		this.synchronizationSessionItemSet = synchronizationSessionItemSet;
		this.synchronizationSessionItemSet.addAll(synchronizationSessionItemSet);
	}

}
