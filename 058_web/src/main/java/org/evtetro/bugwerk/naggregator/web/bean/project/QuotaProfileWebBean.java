/*
 * Wraps a quota profile for display. The constructor copies the profile name, its ticket,
 * incident, attachment and property limits and its weight. It also builds a localized bundle bean
 * from the profile's localization key. Label and description are not set by the constructor and
 * stay null unless their setters are used. Profiles sort by weight in ascending order.
 */
package org.evtetro.bugwerk.naggregator.web.bean.project;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NBundleWebBean;

public class QuotaProfileWebBean implements Comparable {

	private String label;

	private String description;

	private String profileName;

	private Integer ticketQuota;
	private Integer incidentQuota;
	private Integer attachmentQuota;
	private Integer propertyQuota;

	/**
	 * A wrapper type, so it is null after the no-argument constructor, and compareTo depends on it
	 * being set.
	 */
	private Short weight;

	/**
	 * Built from the profile's localization key, with the locale passed to the constructor.
	 */
	private L10NBundleWebBean l10nBundleBean;

	public QuotaProfileWebBean() {

	}

	/**
	 * The locale is used only to build the bundle bean. The limits are copied as Integer objects,
	 * so a null limit on the profile stays null here.
	 */
	public QuotaProfileWebBean(Locale locale, QuotaProfileBean quotaProfileDTO) throws UnexpectedCommandExecutionException {

		this.profileName = quotaProfileDTO.getProfileName();

		// The ticket, incident and property fields take the profile's slot counts; only the
		// attachment limit comes from a quota getter.
		this.ticketQuota = quotaProfileDTO.getTicketSlots();
		this.incidentQuota = quotaProfileDTO.getIncidentSlots();
		this.attachmentQuota = quotaProfileDTO.getAttachmentQuota();
		this.propertyQuota = quotaProfileDTO.getPropertySlots();

		this.weight = quotaProfileDTO.getWeight();

		this.l10nBundleBean = new L10NBundleWebBean(locale, quotaProfileDTO.getL10NKey());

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
		this.l10nBundleBean = bundleBean;
	}

	/**
	 * Orders by weight ascending: for example, a profile with weight 1 sorts before one with
	 * weight 5. A null weight on either side throws NullPointerException during unboxing, and an
	 * object of another type compares as equal.
	 */
	public int compareTo(Object o) {

		if (o instanceof QuotaProfileWebBean == false) {
			return 0;
		}

		QuotaProfileWebBean other = (QuotaProfileWebBean) o;
		return this.getWeight().compareTo(other.getWeight());
		
	}

}
