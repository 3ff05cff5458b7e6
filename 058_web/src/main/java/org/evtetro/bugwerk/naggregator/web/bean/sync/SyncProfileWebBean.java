package org.evtetro.bugwerk.naggregator.web.bean.sync;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeProfileLinkBean;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NBundleWebBean;

/**
 * A synchronization profile as the pages show it. Profiles sort by weight.
 */
public class SyncProfileWebBean implements Comparable {

    /**
     * The name of the synchronization profile
     */
    private String profileName;

    /**
     * The weight of the synchronization profile
     */
    private Short weight;

    /**
     * The interval between two synchronization runs in minutes
     */
    private Short synchronizationIntervalMinutes;

    /**
     * The number of synchronization connectors a project may hold
     */
    private Short subscriptionCount;

    /**
     * The names of the linked synchronization target types (backends)
     */
    private String[] linkedTargetTypes;

    /**
     * The L10N bundle of this bean
     */
    private L10NBundleWebBean l10nBundleBean;

    /**
     * Default constructor
     */
    public SyncProfileWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale The requested Locale
     * @param profile The synchronization profile this bean is based on
     */
    public SyncProfileWebBean(Locale locale, SynchronizationProfileBean profile) throws UnexpectedCommandExecutionException {

        this.profileName = profile.getProfileName();
        this.weight = profile.getWeight();
        this.synchronizationIntervalMinutes = profile.getSynchronizationIntervalMinutes();
        this.subscriptionCount = profile.getSubscriptionCount();

        // Filling L10N
        this.l10nBundleBean = new L10NBundleWebBean(locale, profile.getL10NKey());

        // Filling the linked target types
        ArrayList list = new ArrayList();
        Iterator iterator = Arrays.asList(profile.getSynchronizationTargetTypeProfileLinks()).iterator();
        while (iterator.hasNext()) {
            list.add(((SynchronizationTargetTypeProfileLinkBean) iterator.next()).getSynchronizationTargetType().getTargetType());
        }
        this.linkedTargetTypes = (String[]) list.toArray(new String[0]);
        Arrays.sort(this.linkedTargetTypes);
    }

    /**
     * @return true if the target type of the given name is linked to the profile
     */
    public boolean isTargetTypeLinked(String targetType) {
        return linkedTargetTypes != null && Arrays.asList(linkedTargetTypes).contains(targetType);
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

    public void setWeight(Short weight) {
        this.weight = weight;
    }

    public Short getSynchronizationIntervalMinutes() {
        return synchronizationIntervalMinutes;
    }

    public void setSynchronizationIntervalMinutes(Short synchronizationIntervalMinutes) {
        this.synchronizationIntervalMinutes = synchronizationIntervalMinutes;
    }

    public Short getSubscriptionCount() {
        return subscriptionCount;
    }

    public void setSubscriptionCount(Short subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    public String[] getLinkedTargetTypes() {
        return linkedTargetTypes;
    }

    public void setLinkedTargetTypes(String[] linkedTargetTypes) {
        this.linkedTargetTypes = linkedTargetTypes;
    }

    public L10NBundleWebBean getL10nBundleBean() {
        return l10nBundleBean;
    }

    public void setL10nBundleBean(L10NBundleWebBean bundleBean) {
        this.l10nBundleBean = bundleBean;
    }

    /**
     * Ascending by weight; any other type compares as equal (0).
     */
    public int compareTo(Object o) {

        if (o instanceof SyncProfileWebBean == false) {
            return 0;
        }

        SyncProfileWebBean other = (SyncProfileWebBean) o;
        return this.getWeight().compareTo(other.getWeight());
    }

}
