/*
 * Copies a user's contact data out of a DTO into a read-only bean for web pages, together with the
 * locale it was built for. The constructor is the only place any field is set, and each getter
 * hands back the copied value unchanged, so the bean shows the DTO as it stood at construction.
 */
package org.evtetro.bugwerk.naggregator.user.web.bean.user;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.user.dto.UserContactDataDTO;

/**
 * Web view of a user's contact data. A user without contact data gives a bean whose fields are all null.
 */
public class UserContactDataWebBean {

//..................................................................................................................................

	private Locale locale;
	/**
	 * These fields mirror the DTO one for one; a new DTO field shows up here only once it gets a
	 * field, a copy line in the constructor and a getter.
	 */
	private String salutation;
	private String firstName;
	private String lastName;
	private String companyTitle;
	private String companyNick;
	private String streetAddress;
	private String postalCode;
	private String city;
	private String countryCode;
	private String vatId;
	/**
	 * Being a primitive, consumer reads false rather than null when no DTO was given, so this
	 * getter alone cannot tell "no contact data" from "not a consumer".
	 */
	private boolean consumer;

//..................................................................................................................................

	public UserContactDataWebBean(Locale locale, UserContactDataDTO userContactDataDTO) {
		// The locale is stored before the null check, so it is kept even when the DTO is null.
		this.locale = locale;
		if (userContactDataDTO != null) {
			this.salutation = userContactDataDTO.getSalutation();
			this.firstName = userContactDataDTO.getFirstName();
			this.lastName = userContactDataDTO.getLastName();
			this.companyTitle = userContactDataDTO.getCompanyTitle();
			this.companyNick = userContactDataDTO.getCompanyNick();
			this.streetAddress = userContactDataDTO.getStreetAddress();
			this.postalCode = userContactDataDTO.getPostalCode();
			this.city = userContactDataDTO.getCity();
			this.countryCode = userContactDataDTO.getCountryCode();
			this.vatId = userContactDataDTO.getVatId();
			// Copied last, but order does not matter here: each assignment reads one DTO getter
			// and nothing depends on another field.
			this.consumer = userContactDataDTO.isConsumer();
		}
	}

//..................................................................................................................................

	public Locale getLocale() {
		// Returns the locale the caller passed in; nothing is looked up or defaulted, so it is
		// null if null was passed.
		return locale;
	}

	public String getSalutation() {
		return salutation;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getCompanyTitle() {
		return companyTitle;
	}

	public String getCompanyNick() {
		return companyNick;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public String getPostalCode() {
		return postalCode;
	}

	public String getCity() {
		return city;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getVatId() {
		return vatId;
	}

	public boolean isConsumer() {
		return consumer;
	}
}
