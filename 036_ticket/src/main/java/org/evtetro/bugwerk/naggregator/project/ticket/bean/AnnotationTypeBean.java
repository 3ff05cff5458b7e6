package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

/**
 * Common attributes for ticket annotations.
 * 
 * @see AttachmentAnnotationBean
 * @see IncidentAnnotationBean
 * @see IncidentPropertyAnnotationBean
 */
public class AnnotationTypeBean implements Serializable, Locatable {

    /**
     * Annotation issue type indicating that the attachment has some issues.
     * @see AttachmentAnnotationBean
     */
    public static final String ATTACHMENT_LINT = "attachment lint";

    /**
     * Annotation issue type indicating that the property has some issues.
     * @see org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean
     */
    public static final String PROPERTY_LINT = "property lint";

    /**
     * Annotation issue type indicating that a property was truncated.
     * @see org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean
     */
    public static final String PROPERTY_QUOTA_EXCEEDED = "property quota exceeded";

    /**
     * Annotation issue type indicating that an attachment was truncated.
     * @see AttachmentAnnotationBean
     */
    public static final String ATTACHMENT_QUOTA_EXCEEDED = "attachment quota exceeded";

    /**
     * Annotation issue type indicating that an incident was entirely skipped because of ill formed arguments.
     * @see IncidentAnnotationBean
     */
    public static final String INCIDENT_SKIPPED_FOR_ILLEGAL_ARGUMENT = "inc skipped for illegal arg";

    /**
     * Annotation issue type indicating that an attachment was entirely skipped because of ill formed arguments.
     * @see AttachmentAnnotationBean
     */
    public static final String ATTACHMENT_SKIPPED_FOR_ILLEGAL_ARGUMENT = "att skipped for illegal arg";

    /**
     * Annotation issue type indicating that a property was skipped because of ill formed arguments.
     * @see org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean
     */
    public static final String PROPERTY_SKIPPED_FOR_ILLEGAL_ARGUMENT = "prop skipped for illegal arg";

    /**
     * Annotation issue type indicating that an incident got truncated.
     * @see IncidentAnnotationBean
     */
    public static final String INCIDENT_QUOTA_EXCEEDED = "incident quota exceeded";

    /**
     * Holds an issue type string such as the constants above; the setters accept any value,
     * including null.
     */
    private String annotationType;
    /**
     * Key that is handed to StaticLocalizer for the label and description. It is independent of
     * annotationType.
     */
    private String l10nKey;
    /**
     * Filled only by setL10N or propagateLocale. The copy constructor leaves it null.
     */
    private L10N l10N;

    public AnnotationTypeBean() {
    }

    /**
     * Shallow clone
     * @param original
     */
    public AnnotationTypeBean(AnnotationTypeBean original) {
        // Copies the two strings only, so the new bean starts without an L10N. A null original
        // throws NullPointerException.
        this.setAnnotationType(original.getAnnotationType());
        this.setL10NKey(original.getL10NKey());
    }

    /**
     * Shallow clone, attaches a custom locale
     * @param original
     * @param locale
     */
    public AnnotationTypeBean(AnnotationTypeBean original, Locale locale) {
        this(original);
        // Must run after this(original) so that getL10NKey() already returns the copied key.
        propagateLocale(locale);
    }

    public AnnotationTypeBean(String issueType) {
        this.setAnnotationType(issueType);
    }

    public String getAnnotationType() {
        return annotationType;
    }

    public void setAnnotationType(String issueType) {
        this.annotationType = issueType;
    }

    public String getL10NKey() {
        return l10nKey;
    }

    public void setL10NKey(String key) {
        this.l10nKey = key;
    }

    public void setL10N(L10N l10n) {
        this.l10N = l10n;
    }

    public L10N getL10N() {
        return l10N;
    }

    /**
     * Replaces any existing L10N and uses only the language part of the locale, so Locale.GERMANY
     * and Locale.GERMAN both give "de". Label and description are fetched with "ticket" as the
     * first argument and the suffixes "_label" and "_description". A null locale throws
     * NullPointerException.
     */
    public void propagateLocale(Locale locale) {
        setL10N(new L10N(locale.getLanguage(),
                StaticLocalizer.localise("ticket", getL10NKey(), locale.getLanguage(), "_label"),
                StaticLocalizer.localise("ticket", getL10NKey(), locale.getLanguage(), "_description")));
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("annotationType", getAnnotationType())
            .append("l10NKey", getL10NKey())
            .toString();
    }
}
