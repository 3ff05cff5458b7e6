/*
 * Flattens a billing contact DTO into string properties for a web view. Seven text fields are
 * copied as they are. Salutation and country are each replaced by a label that L10N looks up under
 * the "accounting" group with the "_label" suffix. The no-argument constructor with the setters
 * leaves every property null until it is set.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.dto.BillingContactDataDTO;
import org.evtetro.bugwerk.naggregator.system.l10n.L10N;

/**
 * View bean for the billing contact of an order. Salutation and country are shown by their
 * localised labels; only the locale's language takes part in the lookup.
 */
public class BillingContactDataWebBean {

    private String firstName;
    private String lastName;
    private String companyTitle;
    private String streetAddress;
    private String postalCode;
    private String city;
    private String vatId;
    /**
     * Holds the looked-up label text, not the DTO's salutation key, once the second constructor
     * has run.
     */
    private String salutation;
    private String country;

    public BillingContactDataWebBean() {
    }

    /**
     * A null DTO throws a NullPointerException at the first getter. The locale is dereferenced
     * only when salutation or country is non-null, so a null locale fails only in that case.
     */
    public BillingContactDataWebBean(Locale l, BillingContactDataDTO billingContactDataDTO) {
	this.firstName = billingContactDataDTO.getFirstName();
	this.lastName = billingContactDataDTO.getLastName();
	this.companyTitle = billingContactDataDTO.getCompanyTitle();
	this.streetAddress = billingContactDataDTO.getStreetAddress();
	this.postalCode = billingContactDataDTO.getPostalCode();
	this.city = billingContactDataDTO.getCity();
	this.vatId = billingContactDataDTO.getVatId();
	// A null salutation skips the lookup and leaves the property null instead of asking L10N for a
	// missing key. The country line below follows the same rule.
	if (billingContactDataDTO.getSalutation() != null) this.salutation = L10N.localise("accounting", billingContactDataDTO.getSalutation().getL10NKey(), l.getLanguage(), "_label");
	if (billingContactDataDTO.getCountry() != null) this.country = L10N.localise("accounting", billingContactDataDTO.getCountry().getL10NKey(), l.getLanguage(), "_label");
    }

    public String getFirstName() {
	return firstName;
    }

    public void setFirstName(String firstName) {
	this.firstName = firstName;
    }

    public String getLastName() {
	return lastName;
    }

    public void setLastName(String lastName) {
	this.lastName = lastName;
    }

    public String getCompanyTitle() {
	return companyTitle;
    }

    public void setCompanyTitle(String companyTitle) {
	this.companyTitle = companyTitle;
    }

    public String getStreetAddress() {
	return streetAddress;
    }

    public void setStreetAddress(String streetAddress) {
	this.streetAddress = streetAddress;
    }

    public String getPostalCode() {
	return postalCode;
    }

    public void setPostalCode(String postalCode) {
	this.postalCode = postalCode;
    }

    public String getCity() {
	return city;
    }

    public void setCity(String city) {
	this.city = city;
    }

    public String getVatId() {
	return vatId;
    }

    public void setVatId(String vatId) {
	this.vatId = vatId;
    }

    public String getSalutation() {
	return salutation;
    }

    public void setSalutation(String salutation) {
	this.salutation = salutation;
    }

    public String getCountry() {
	return country;
    }

    public void setCountry(String country) {
	this.country = country;
    }
}
