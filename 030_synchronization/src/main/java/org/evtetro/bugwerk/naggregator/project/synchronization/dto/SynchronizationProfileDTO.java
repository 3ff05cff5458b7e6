package org.evtetro.bugwerk.naggregator.project.synchronization.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;

/**
 * This extension of the former bean keeps the profile links in a set.
 * The dependent beans are DTOs, too.
 */
public class SynchronizationProfileDTO extends SynchronizationProfileBean {

	/**
	 * Backs the array-style link accessors below. As a HashSet it keeps one entry per equal link
	 * and no order.
	 */
	private transient Set synchronizationTargetTypeProfileLinkSet = new HashSet();
	
	public SynchronizationProfileDTO() {
		super();
	}

	@Override
	public String getProfileName() {
		return super.getProfileName();
	}
	
	@Override
	public Short getSubscriptionCount() {
		return super.getSubscriptionCount();
	}

	@Override
	public Short getWeight() {
		return super.getWeight();
	}

	@Override
	public L10NKeyBean getL10NKey() {
		return super.getL10NKey();
	}

	@Override
	public Short getSynchronizationIntervalMinutes() {
		return super.getSynchronizationIntervalMinutes();
	}
	
	public Set getSynchronizationTargetTypeProfileLinkSet() {
		return synchronizationTargetTypeProfileLinkSet;
	}
	
	/**
	 * Stores the given set itself, so a later call to the array setter clears and refills that
	 * same set.
	 */
	public void setSynchronizationTargetTypeProfileLinkSet(Set linkedSyncTargetTypes) {
		this.synchronizationTargetTypeProfileLinkSet = linkedSyncTargetTypes;
	}
	
	/**
	 * Replaces the whole content. Clearing first drops links that are not in the new array. A null
	 * array throws NullPointerException.
	 */
	@Override
	public void setSynchronizationTargetTypeProfileLinks(SynchronizationTargetTypeProfileLinkBean[] targetTypes) {
		// the bean's copy constructor calls this before the field initializer has run
		if (this.synchronizationTargetTypeProfileLinkSet == null) {
			this.synchronizationTargetTypeProfileLinkSet = new HashSet();
		}
		this.synchronizationTargetTypeProfileLinkSet.clear();
		this.synchronizationTargetTypeProfileLinkSet.addAll(Arrays.asList(targetTypes));
	}
	
	/**
	 * The order follows HashSet iteration, not the order the links were set in. An empty set gives
	 * an empty array.
	 */
	@Override
	public SynchronizationTargetTypeProfileLinkBean[] getSynchronizationTargetTypeProfileLinks() {
		return (SynchronizationTargetTypeProfileLinkBean[])synchronizationTargetTypeProfileLinkSet.toArray(new SynchronizationTargetTypeProfileLinkBean[0]);
	}
	
	/**
	 * Copies an existing profile so that the dependent beans are DTOs too. The field initializer
	 * runs after super(original) and replaces the set, so the setter call at the end fills it again.
	 */
	public SynchronizationProfileDTO(SynchronizationProfileBean original) {
		super(original);
		
		this.setL10NKey(new L10NKeyDTO(original.getL10NKey()));
		
		List newTargetTypeLinks = new ArrayList();
		Iterator iterator = Arrays.asList(original.getSynchronizationTargetTypeProfileLinks()).iterator();
		while (iterator.hasNext()) {
			SynchronizationTargetTypeProfileLinkBean oldLink = (SynchronizationTargetTypeProfileLinkBean) iterator.next();
			newTargetTypeLinks.add(new SynchronizationTargetTypeProfileLinkDTO(this, new SynchronizationTargetTypeDTO(oldLink.getSynchronizationTargetType())));			
		}
		setSynchronizationTargetTypeProfileLinks((SynchronizationTargetTypeProfileLinkBean[])newTargetTypeLinks.toArray(new SynchronizationTargetTypeProfileLinkBean[0]));
	}
	
}
