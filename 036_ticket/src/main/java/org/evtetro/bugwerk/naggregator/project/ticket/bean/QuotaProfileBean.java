/*
 * Holds one quota profile: a name, a weight, counts of ticket, incident, attachment and property
 * slots, and a localisation key. The copy constructor validates the source as it copies it, and
 * the locale constructor then derives a locale-specific label and description into the l10N field.
 * The setters accept zero counts, but the integrity checks require every count to be at least 1.
 * Existing and new entities are checked by the same rules.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class QuotaProfileBean implements FeatureProfile, IntegrityRevisableBean, Locatable {

	private String profileName;
	
	private Integer ticketSlots;						// how many ticket slots should exist?
	private Integer incidentSlots;						// how many incident slots should exist 
														// within each ticket?
	private Integer attachmentQuota;					// how many attachments should be made available
														// to each incident
	private Integer propertySlots;						// how many property slots should be made available
														// to each incident
	private Short weight;
	/**
	 * Copied deeply by the copy constructor. propagateLocale reads its label and description
	 * values, so it must be set before that method runs.
	 */
	private L10NKeyBean l10NKey;
	
	
	/**
	 * Holds the derived label and description. Only propagateLocale or setL10N set it; the copy
	 * constructor does not carry it over.
	 */
	private L10N l10N;
	
	
	
	public QuotaProfileBean() {
		// do nothing
	}
	
	
	
	/**
	 * Throws if the profile name is null or its length is outside 5 to 32 inclusive. For example,
	 * a five-character name passes and a four-character name throws.
	 */
	public QuotaProfileBean(QuotaProfileBean source)
		throws IllegalArgumentException {
		
		if (source.getProfileName() == null ||
			source.getProfileName().length() < 5 ||
			source.getProfileName().length() > 32) {
			throw new IllegalArgumentException("Invalid profile name given (length 5-32).");
		}
		
		setProfileName(source.getProfileName());
		// These setters throw on null values and on negative counts, so a
		// partially filled source fails here.
		setWeight(source.getWeight());
		setTicketSlots(source.getTicketSlots());
		setIncidentSlots(source.getIncidentSlots());
		setPropertySlots(source.getPropertySlots());
		setAttachmentQuota(source.getAttachmentQuota());
		
		// The key is checked only after the counts. The copy gets its own L10NKeyBean rather than
		// sharing the source's key object.
		if (source.getL10NKey() == null) {
			throw new IllegalArgumentException("No localisation given.");
		} else {
			setL10NKey(new L10NKeyBean(source.getL10NKey()));
		}
	}
	
	
	
	public QuotaProfileBean(QuotaProfileBean original, Locale locale) 
		throws IllegalArgumentException {
		
		// Running this(original) first applies every check of the copy constructor.
		// propagateLocale therefore always finds a non-null l10NKey.
		this(original);
		propagateLocale(locale);
	}
	
	
	
	public String getProfileName() {
		return profileName;
	}



	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}



	public Short getWeight() {
		return weight;
	}



	/**
	 * Only null is rejected here; any short value, including a negative one, is stored.
	 */
	public void setWeight(Short weight) {
		if (weight == null) {
			throw new IllegalArgumentException("Invalid weight, null given.");
		}
		this.weight = weight;
	}



	public Integer getAttachmentQuota() {
		return attachmentQuota;
	}



	public void setAttachmentQuota(Integer attachmentQuota) {
		
		if (attachmentQuota == null) {
			throw new IllegalArgumentException("Invalid attachmentQuota, null given.");
		}
		// Zero is accepted here and only negative values throw, while checkNewEntityIntegrity
		// demands at least 1.
		if (attachmentQuota.intValue() < 0) {
			throw new IllegalArgumentException("Invalid attachmentQuota, is below 0.");
		}
		
		this.attachmentQuota = attachmentQuota;
	}



	public Integer getIncidentSlots() {
		return incidentSlots;
	}



	public void setIncidentSlots(Integer incidents) {
		
		if (incidents == null) {
			throw new IllegalArgumentException("Invalid incidentSlots, null given.");
		}
		// Zero is accepted, as for the other slot counts: the remaining quota load of a full ticket or
		// of an unknown project has no incident slots left. checkNewEntityIntegrity asks for 1.
		if (incidents.intValue() < 0) {
			throw new IllegalArgumentException("Invalid incidentSlots, is below 0.");
		}
		
		this.incidentSlots = incidents;
	}



	public Integer getPropertySlots() {
		return propertySlots;
	}



	public void setPropertySlots(Integer propertySlots) {
		if (propertySlots == null) {
			throw new IllegalArgumentException("Invalid propertySlots, null given.");
		}
		if (propertySlots.intValue() < 0) {
			throw new IllegalArgumentException("Invalid propertySlots, is below 0.");
		}
		this.propertySlots = propertySlots;
	}



	public Integer getTicketSlots() {
		return ticketSlots;
	}



	public void setTicketSlots(Integer ticketSlots) {
		
		if (ticketSlots == null) {
			throw new IllegalArgumentException("Invalid ticketSlots, null given.");
		}
		if (ticketSlots.intValue() < 0) {
			throw new IllegalArgumentException("Invalid ticketSlots, is below 0.");
		}
		
		this.ticketSlots = ticketSlots;
	}



	public L10NKeyBean getL10NKey() {
		return l10NKey;
	}



	public void setL10NKey(L10NKeyBean key) {
		l10NKey = key;
	}



	/**
	 * A constant type tag that this profile reports through the FeatureProfile interface.
	 */
	public String getFeatureType() {
		return "quota";
	}



	public void checkExistingEntityIntegrity()
			throws IntegrityCheckException {
		// An existing entity is held to exactly the same rules as a new one.
		checkNewEntityIntegrity();
	}



	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		
		if (getProfileName() == null) {
			throw new IntegrityCheckException("Quota profile: no profile name specified.");
		}
		if (getWeight() == null) {
			throw new IntegrityCheckException("Quota profile: no weight specified.");
		}
		// The slot counts must be at least 1 at this point, even though the setters let 0 through.
		// For example, a ticketSlots value of 0 passes setTicketSlots but fails here.
		if (getTicketSlots() == null || getTicketSlots().intValue() < 1) {
			throw new IntegrityCheckException("Quota profile: invalid ticket quota specified.");
		}
		if (getIncidentSlots() == null || getIncidentSlots().intValue() < 1) {
			throw new IntegrityCheckException("Quota profile: invalid incident quota specified.");
		}
		if (getAttachmentQuota() == null || getAttachmentQuota().intValue() < 1) {
			throw new IntegrityCheckException("Quota profile: invalid attachment quota specified.");
		}
		if (getPropertySlots() == null || getPropertySlots().intValue() < 1) {
			throw new IntegrityCheckException("Quota profile: invalid property quota specified.");
		}
		// At this level the localisation key is optional, although the copy constructor refuses a
		// source without one. A key that is present must pass its own check.
		if (getL10NKey() != null) {
			getL10NKey().checkNewEntityIntegrity();
		}
	}



	public void setL10N(L10N l10n) {
		this.l10N = l10n;
	}



	public L10N getL10N() {
		return l10N;
	}



	public void propagateLocale(Locale locale) {

		// Builds an L10N from the locale's language code, a label and a description. Each text
		// falls back to the raw key string when the locale has no value for it. For example, a
		// locale with a label but no description gets its localised label, and the key string as
		// its description.
		setL10N(
				new L10N(locale.getLanguage(),
					(getL10NKey().getLocalisedValue(locale, "label") != null) ?
						getL10NKey().getLocalisedValue(locale, "label").getValue() :
						getL10NKey().getL10NKey(),
					(getL10NKey().getLocalisedValue(locale, "description") != null) ?
						getL10NKey().getLocalisedValue(locale, "description").getValue() :
						getL10NKey().getL10NKey()
					));
	}
	
	
	
	/**
	 * The output includes neither the weight nor the derived l10N.
	 */
	public String toString() {
		
		ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("profileName", getProfileName());
		builder.append("ticketSlots", getTicketSlots());
		builder.append("incidentSlots", getIncidentSlots());
		builder.append("attachmentQuota", getAttachmentQuota());
		builder.append("propertySlots", getPropertySlots());
		builder.append("l10nKey", getL10NKey());
		
		return builder.toString();
	}
}
