/*
 * Holds a quota profile's name, slot limits, weight and localized text bundle for display, and
 * orders profiles by weight so that collections of them can be sorted. The DTO constructor copies
 * the profile fields and builds an L10NBundleWebBean from the profile's localization key. Label
 * and description are left null by the constructor and are filled only by their setters.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.dto.L10NKeyDTO;
import org.evtetro.bugwerk.naggregator.system.web.bean.L10NBundleWebBean;

public class QuotaProfileWebBean implements Comparable {
	
	private String label;
	
	private String description;
	
	private String profileName;
	
	private Integer ticketQuota;
	
	private Integer incidentQuota;
	
	private Integer attachmentQuota;
	
	private Integer propertyQuota;
	
	/**
	 * Sort key for compareTo; it must be non-null on both sides of a comparison.
	 */
	private Short weight;
	
	private L10NBundleWebBean l10nBundleBean;

	public QuotaProfileWebBean() {
	}

	public QuotaProfileWebBean(Locale locale, QuotaProfileDTO quotaProfileDTO) throws Exception {
		this.profileName = quotaProfileDTO.getProfileName();
		// The DTO's slot counts are stored under quota names: ticket slots become ticketQuota,
		// incident slots incidentQuota and property slots propertyQuota.
		this.ticketQuota = quotaProfileDTO.getTicketSlots(); 
		this.incidentQuota = quotaProfileDTO.getIncidentSlots(); 
		this.attachmentQuota = quotaProfileDTO.getAttachmentQuota();
		this.propertyQuota = quotaProfileDTO.getPropertySlots();
		this.weight = quotaProfileDTO.getWeight();
		// Wraps the DTO's key in an L10NKeyDTO and builds the bundle bean for the given locale;
		// any exception from that step aborts the constructor.
		this.l10nBundleBean = new L10NBundleWebBean(locale, new L10NKeyDTO(quotaProfileDTO.getL10nKey()));
	}

	public Integer getAttachmentQuota() {
		return attachmentQuota;
	}

	public void setAttachmentQuota(Integer attachmentQuota) {
		this.attachmentQuota = attachmentQuota;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getIncidentQuota() {
		return incidentQuota;
	}

	public void setIncidentQuota(Integer incidentQuota) {
		this.incidentQuota = incidentQuota;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public Integer getPropertyQuota() {
		return propertyQuota;
	}

	public void setPropertyQuota(Integer propertyQuota) {
		this.propertyQuota = propertyQuota;
	}

	public Integer getTicketQuota() {
		return ticketQuota;
	}

	public void setTicketQuota(Integer ticketQuota) {
		this.ticketQuota = ticketQuota;
	}

	public Short getWeight() {
		return weight;
	}

	public void setWeight(Short weight) {
		this.weight = weight;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	public L10NBundleWebBean getL10nBundleBean() {
		return l10nBundleBean;
	}

	public void setL10nBundleBean(L10NBundleWebBean bundleBean) {
		l10nBundleBean = bundleBean;
	}
	
	/**
	 * Objects of any other type compare as equal (0). Otherwise the Short weights decide: weights
	 * 2 and 7 give a negative result, so an ascending sort puts the weight-2 profile first.
	 */
	public int compareTo(Object o) {
		if(!(o instanceof QuotaProfileWebBean))
			return 0;
		QuotaProfileWebBean that = (QuotaProfileWebBean)o;
		return this.getWeight().compareTo(that.getWeight());
	}
}
