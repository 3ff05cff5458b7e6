/*
 * Describes a synchronization feature profile: a named tier with a weight, a synchronization
 * interval in minutes, a subscription limit, a localization key and the target types it links to.
 * Setters reject out-of-range values immediately. checkNewEntityIntegrity applies the completeness
 * rules, including at least one linked target type. Copies go through duplicate; when a locale is
 * given, the links are localized and then the profile's own label and description via
 * propagateLocale.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class SynchronizationProfileBean implements FeatureProfile, IntegrityRevisableBean, Locatable {
	private String profileName;
	private Short weight;
	private Short synchronizationIntervalMinutes;
	private Short subscriptionCount;
	private L10NKeyBean l10NKey;
	private L10N l10N;
	/**
	 * Empty by default so the copy loop and the link lookup work on a fresh bean;
	 * checkNewEntityIntegrity still rejects a profile left with no links.
	 */
	private SynchronizationTargetTypeProfileLinkBean[] synchronizationTargetTypeProfileLinks = new SynchronizationTargetTypeProfileLinkBean[0];
	
	public SynchronizationProfileBean(){}
	
	public SynchronizationProfileBean(SynchronizationProfileBean profileBean, Locale localeSet){
		duplicate(profileBean, localeSet);
		// Runs after duplicate because it reads the key that duplicate set; the locale must be
		// non-null since its language is read.
		propagateLocale(localeSet);
	}
	
	public SynchronizationProfileBean(SynchronizationProfileBean profileBean){
		duplicate(profileBean, null);
	}
	
	/**
	 * Copying through the setters reruns their range checks on the source values. The profile name
	 * must be set before the key, because the default key is built from it: a source named "basic"
	 * without a key gets "nag_synchronization.synchronization_profile.basic".
	 */
	private void duplicate(SynchronizationProfileBean profileBean, Locale locale) {
		setProfileName(profileBean.getProfileName());
		setWeight(profileBean.getWeight());
		setSynchronizationIntervalMinutes(profileBean.getSynchronizationIntervalMinutes());
		setSubscriptionCount(profileBean.getSubscriptionCount());
		if(profileBean.getL10NKey() != null){
			setL10NKey(new L10NKeyBean(profileBean.getL10NKey()));
		}
		else {
			setL10NKey(new L10NKeyBean("nag_synchronization.synchronization_profile." + getProfileName()));
		}
		List<SynchronizationTargetTypeProfileLinkBean> links = new ArrayList<SynchronizationTargetTypeProfileLinkBean>();
		for(Iterator<SynchronizationTargetTypeProfileLinkBean> it = Arrays.asList(profileBean.getSynchronizationTargetTypeProfileLinks()).iterator(); it.hasNext(); ){
			SynchronizationTargetTypeProfileLinkBean link = it.next();
			if(locale != null){
				links.add(new SynchronizationTargetTypeProfileLinkBean(link, locale));
			}
			else{
				links.add(new SynchronizationTargetTypeProfileLinkBean(link));
			}
		}
		setSynchronizationTargetTypeProfileLinks(links.toArray(new SynchronizationTargetTypeProfileLinkBean[0]));
	}

	public String getProfileName() {
		return profileName;
	}
	
	public void setProfileName(String profileName) {
		// Length is checked inclusively: 4 characters fail, 5 through 32 pass, and 33 fail.
		if(profileName == null || profileName.length() < 5 || profileName.length() > 32 ){
			throw new IllegalArgumentException("Invalid profile name given (length 5-32).");
		}
		this.profileName = profileName;
	}
	
	public Short getSubscriptionCount() {
		return subscriptionCount;
	}
	
	public void setSubscriptionCount(Short subcriptionCount) {
		// Zero is accepted here, yet checkNewEntityIntegrity requires at least 1, so a profile
		// with a count of 0 can be built but fails the integrity check.
		if(subcriptionCount == null || subcriptionCount < 0){
			throw new IllegalArgumentException("Given subscription count limit is null or below 0.");
		}
		this.subscriptionCount = subcriptionCount;
	}
	
	public Short getWeight() {
		return weight;
	}
	
	public void setWeight(Short weight) {
		if(weight == null || weight < 0){
			throw new IllegalArgumentException("Given weight is null or below 0.");
		}
		this.weight = weight;
	}
	
	public L10NKeyBean getL10NKey() {
		return l10NKey;
	}
	
	public void setL10NKey(L10NKeyBean l10nKey) {
		l10NKey = l10nKey;
	}
	
	public SynchronizationTargetTypeProfileLinkBean[] getSynchronizationTargetTypeProfileLinks() {
		return synchronizationTargetTypeProfileLinks;
	}
	
	public void setSynchronizationTargetTypeProfileLinks(
			SynchronizationTargetTypeProfileLinkBean[] synchronizationTargetTypes) {
		this.synchronizationTargetTypeProfileLinks = synchronizationTargetTypes;
	}
	
	public Short getSynchronizationIntervalMinutes() {
		return synchronizationIntervalMinutes;
	}
	
	public void setSynchronizationIntervalMinutes(
			Short synchronizationIntervalMinutes) {
		// The minimum is 1 minute, so 0 and negative values throw; the Short type caps the value
		// at 32767.
		if(synchronizationIntervalMinutes == null || synchronizationIntervalMinutes < 1){
			throw new IllegalArgumentException("Invalid synchronization interval given, must be at least 1 (minute).");
		}
		this.synchronizationIntervalMinutes = synchronizationIntervalMinutes;
	}

	public boolean isSynchronizationTargetTypeLinked(SynchronizationTargetTypeBean type) {
		// Scans the links in order and returns at the first one whose target type equals the given
		// one; a profile with no links yields false.
		for(Iterator<SynchronizationTargetTypeProfileLinkBean> it = Arrays.asList(getSynchronizationTargetTypeProfileLinks()).iterator(); it.hasNext(); ){
			SynchronizationTargetTypeProfileLinkBean link = it.next();
			if(link.getSynchronizationTargetType().equals(type)){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public String getFeatureType() {
		return "synchronization";
	}

	@Override
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}

	public void setL10N(L10N l10n) {
		this.l10N = l10n;
	}
	
	public L10N getL10N() {
		return l10N;
	}

	public void propagateLocale(Locale locale) {
		// For label and description alike, the localized value is used when the key has one for
		// this locale; otherwise the raw key string stands in, so a missing translation shows the
		// key itself. The key must be non-null.
		setL10N(new L10N(locale.getLanguage(),
				getL10NKey().getLocalisedValue(locale, "label") != null ? getL10NKey().getLocalisedValue(locale, "label").getValue() : getL10NKey().getL10NKey(),
				getL10NKey().getLocalisedValue(locale, "description") != null ? getL10NKey().getLocalisedValue(locale, "description").getValue() : getL10NKey().getL10NKey()));
	}
	
	@Override
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		if(getProfileName() == null){
			throw new IntegrityCheckException("Synchronization profile: no profile name specified.");
		}
		else if(getWeight() == null){
			throw new IntegrityCheckException("Synchronization profile: no weight specified.");
		}
		else if(getSynchronizationIntervalMinutes() == null || getSynchronizationIntervalMinutes() < 1){
			throw new IntegrityCheckException("Synchronization profile: invalid synchronization interval specified.");
		}
		else if(getSubscriptionCount() == null || getSubscriptionCount() < 1){
			throw new IntegrityCheckException("Synchronization profile: invalid subscription count specified.");
		}
		else if(getL10NKey() != null){
			getL10NKey().checkNewEntityIntegrity();
			
		}
		// Runs after the chain above; each linked target type is then held to the new-entity
		// rules.
		if(getSynchronizationTargetTypeProfileLinks().length == 0){
			throw new IntegrityCheckException("Synchronization profile: not target types specified.");
		}
		else{
			for(Iterator it = Arrays.asList(getSynchronizationTargetTypeProfileLinks()).iterator(); it.hasNext(); ){
				((SynchronizationTargetTypeProfileLinkBean) it.next()).getSynchronizationTargetType().checkNewEntityIntegrity();
			}
		}
	}
	
	@Override
	public String toString() {
		// Prints the synchronization interval under the label subscriptionIntervalMinutes and
		// leaves out the key, the localized text and the links.
		return new ToStringBuilder(this)
		.append("profileName", getProfileName())
		.append("weight", getWeight())
		.append("subscriptionCount", getSubscriptionCount())
		.append("subscriptionIntervalMinutes", getSynchronizationIntervalMinutes())
		.toString();
	}
}
