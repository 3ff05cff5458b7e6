/*
 * Holds a notification feature profile: a name, a weight, a localisation key and the report types
 * it links to. The copy constructors go through duplicate, which builds a new key object, a new
 * array and a new object for each link, so edits to the copy's key or links do not reach the
 * source. The locale-aware copy also builds each link with the locale and then fills the l10N
 * field from the copied key's label and description. checkNewEntityIntegrity requires a name, a
 * weight and at least one link, and delegates to the key and to each link; the existing-entity
 * check runs the same rules.
 */
package org.evtetro.bugwerk.naggregator.project.notification.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.util.FeatureProfile;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class NotificationProfileBean implements FeatureProfile,
        IntegrityRevisableBean, Locatable {

    private String profileName;

    /**
     * Has to be non-null for the integrity check to pass.
     */
    private Short weight;

    private L10NKeyBean l10NKey;

    /**
     * duplicate never copies this field, so it is set only through propagateLocale or the setter;
     * a plain copy leaves it null.
     */
    private L10N l10N;

    /**
     * Must be non-null before copying or validating, because both pass it to Arrays.asList and the
     * integrity check reads its length.
     */
    private NotificationReportProfileLinkBean[] notificationReportLinks;

    public NotificationProfileBean() {
    }

    public NotificationProfileBean(NotificationProfileBean source) {
        // With a null locale each link is copied without localisation and l10N is left unset.
        duplicate(source, null);
    }

    public NotificationProfileBean(NotificationProfileBean source, Locale locale) {
        // duplicate has to run first so that propagateLocale reads the copied key; the locale must
        // be non-null because propagateLocale calls getLanguage on it.
        duplicate(source, locale);
        propagateLocale(locale);
    }

    /**
     * The name and weight are copied as they are and the key is wrapped in a new L10NKeyBean; the
     * locale only decides which link copy constructor runs. A null link array in the source makes
     * Arrays.asList throw NullPointerException.
     */
    private void duplicate(NotificationProfileBean source, Locale locale) {
        setProfileName(source.getProfileName());
        setWeight(source.getWeight());
        setL10NKey(new L10NKeyBean(source.getL10NKey()));
        ArrayList list = new ArrayList();
        NotificationReportProfileLinkBean sLink;
        for (Iterator i = Arrays.asList(source.getNotificationReportLinks())
                .iterator(); i.hasNext();) {
            sLink = (NotificationReportProfileLinkBean) i.next();
            if (locale != null) {
                list.add(new NotificationReportProfileLinkBean(sLink, locale));
            } else {
                list.add(new NotificationReportProfileLinkBean(sLink));
            }
        }
        // Passing a zero-length typed array makes toArray return an array of the link type; for
        // example, three source links give an array of three new links in the same order.
        setNotificationReportLinks((NotificationReportProfileLinkBean[]) list
                .toArray(new NotificationReportProfileLinkBean[0]));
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

    public NotificationReportProfileLinkBean[] getNotificationReportLinks() {
        return notificationReportLinks;
    }

    public void setNotificationReportLinks(
            NotificationReportProfileLinkBean[] notificationReportLinks) {
        this.notificationReportLinks = notificationReportLinks;
    }

    public L10NKeyBean getL10NKey() {
        return l10NKey;
    }

    public void setL10NKey(L10NKeyBean l10nKey) {
        l10NKey = l10nKey;
    }

    @Override
    public String getFeatureType() {
        // A fixed type string that marks this profile as the notification feature.
        return "notification";
    }

    public void checkExistingEntityIntegrity() throws IntegrityCheckException {
        // Existing profiles have no extra rules here.
        checkNewEntityIntegrity();
    }

    public void checkNewEntityIntegrity() throws IntegrityCheckException {
        if (getProfileName() == null) {
            throw new IntegrityCheckException(
                    "Notification profile: no profile name specified.");
        }
        if (getWeight() == null) {
            throw new IntegrityCheckException(
                    "Notification profile: no weight specified.");
        }
        // The key is optional and is validated only when present.
        if (getL10NKey() != null) {
            getL10NKey().checkNewEntityIntegrity();
        }
        // An empty array is rejected before any link is checked.
        if (getNotificationReportLinks().length == 0) {
            throw new IntegrityCheckException(
                    "Synchronization profile: not target types specified.");
        }
        // Links are checked in order, so the exception from the first invalid link propagates.
        for (Iterator i = Arrays.asList(getNotificationReportLinks())
                .iterator(); i.hasNext();) {
            ((NotificationReportProfileLinkBean) i.next())
                    .checkNewEntityIntegrity();
        }
    }

    public String toString() {
        return new ToStringBuilder(this).append("profileName",
                getProfileName()).append("weight", getWeight()).append(
                "l10NKey", getL10NKey()).append("notificationReportLinks",
                getNotificationReportLinks()).toString();
    }

    public void setL10N(L10N l10n) {
        l10N = l10n;
    }

    public L10N getL10N() {
        return l10N;
    }

    public void propagateLocale(Locale locale) {
        // Builds an L10N from the language code, the label text and the description text. Each
        // text falls back to the raw key string when the key has no value for that locale; for
        // example, a locale with a label entry but no description gives the label value and the
        // key string. The key must be non-null.
        setL10N(new L10N(locale.getLanguage(),
                getL10NKey().getLocalisedValue(locale, "label") != null ? getL10NKey()
                        .getLocalisedValue(locale, "label").getValue()
                        : getL10NKey().getL10NKey(),
                getL10NKey().getLocalisedValue(locale, "description") != null ? getL10NKey()
                        .getLocalisedValue(locale, "description").getValue()
                        : getL10NKey().getL10NKey()));
    }
}
