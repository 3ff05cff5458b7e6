/*
 * Holds a ticket type identifier with its localisation key, and on request resolves that key into
 * an L10N value carrying the language, a label and a description for a locale. The copy
 * constructors copy only the identifier and key; the locale variant then calls propagateLocale to
 * fill in the localised text.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;
import org.evtetro.bugwerk.naggregator.system.l10n.Locatable;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

public class TypeBean implements Serializable, Locatable {

	private String ticketType;
	private String l10NKey;

	private L10N l10N;

	public TypeBean() {}

	public TypeBean(TypeBean t) {
		setTicketType(t.getTicketType());
		setL10NKey(t.getL10NKey());
	}

	public TypeBean(TypeBean t, Locale locale) {
		this(t);
		propagateLocale(locale);
	}

	public TypeBean(final String ticketType, final String l10nKey) {
		super();
		this.setTicketType(ticketType);
		this.setL10NKey(l10nKey);
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public String getL10NKey() {
		return l10NKey;
	}

	public void setL10NKey(String l10nKey) {
		this.l10NKey = l10nKey;
	}

	public void setL10N(L10N l10N) {
		this.l10N = l10N;
	}
	
	public L10N getL10N() {
		return l10N;
	}

	/**
	 * Requires a non-null locale and uses only its language; the key is resolved twice under
	 * "ticket", once with the suffix "_label" and once with "_description".
	 */
	public void propagateLocale(Locale locale) {
		setL10N(new L10N(
				locale.getLanguage(), 
				StaticLocalizer.localise("ticket", getL10NKey(), locale.getLanguage(), "_label"),
				StaticLocalizer.localise("ticket", getL10NKey(), locale.getLanguage(), "_description")));
	}

	@Override
	public String toString() {
		// Leaves out the localised text, so two beans that differ only in l10N print the same.
		return new ToStringBuilder(this).
			append("ticketType", getTicketType()).
			append("l10NKey", getL10NKey()).
			toString();
	}
}
