/*
 * Carries one item of a synchronization session and adds the owning session's id, which the bean
 * does not hold, to the bean's fields. The copy constructor copies the bean part and then this id.
 * The one-argument constructor sets only the id and leaves the rest to the bean's no-argument
 * constructor.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;

public class SynchronizationSessionItemDTO extends SynchronizationSessionItemBean {

	private Long synchronizationSessionId;
	
	public SynchronizationSessionItemDTO() {
		super();
	}

	public SynchronizationSessionItemDTO(SynchronizationSessionItemDTO original) {
		super(original);
		setSynchronizationSessionId(original.getSynchronizationSessionId());
	}

	public SynchronizationSessionItemDTO(Long synchronizationSessionId) {
		setSynchronizationSessionId(synchronizationSessionId);
	}
	
	@Override
	public Long getSynchronizationSessionItemId() {
		return super.getSynchronizationSessionItemId();
	}
	
	public Long getSynchronizationSessionId() {
		return synchronizationSessionId;
	}
	
	public void setSynchronizationSessionId(Long synchronizationSessionId) {
		this.synchronizationSessionId = synchronizationSessionId;
	}
	
	@Override
	public String getRemoteTicketId() {
		return super.getRemoteTicketId();
	}
	
	@Override
	public String getRemoteTicketURL() {
		return super.getRemoteTicketURL();
	}
	
	@Override
	public Long getIncidentId() {
		return super.getIncidentId();
	}

}
