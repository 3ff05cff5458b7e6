/*
 * Holds the operating organisation's name, nick, VAT id and postal address, the consumer
 * withdrawal period in days, and a flag that enables project upgrading, and checks them as one
 * unit. Values come in through the full constructor or the setters, and nothing is validated until
 * a caller runs an integrity check. The withdrawal period is always required. The seven
 * organisation fields are required only while upgrading is enabled. Existing and new beans are
 * held to identical rules.
 */
package org.evtetro.bugwerk.naggregator.accounting.util;

import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class AccountingConfigurationBean implements IntegrityRevisableBean {

	private String operatingOrganisationName;

	private String operatingOrganisationNick;

	private String operatingOrganisationVatId;

	private String operatingOrganisationStreetAddress;

	private String operatingOrganisationCountryCode;

	private String operatingOrganisationPostalCode;

	private String operatingOrganisationCity;

	/**
	 * Boxed so it can be unset; a null value fails both integrity checks.
	 */
	private Integer consumerWithdrawalRightInDays;

	/**
	 * Starts false, so a bean that never has this flag set passes validation on the withdrawal
	 * period alone, even with every organisation field null.
	 */
	private boolean projectUpgradingEnabled = false;

	/**
	 * Leaves every String and the withdrawal period null and upgrading off, so the bean fails its
	 * checks until the withdrawal period is set.
	 */
	public AccountingConfigurationBean() throws Exception {
	}

	/**
	 * Copies each argument as given, nulls included, without validating; callers must run an
	 * integrity check afterwards to enforce the rules.
	 */
	public AccountingConfigurationBean(
		Integer consumerWithdrawalRightInDays,
		boolean projectUpgradingEnabled,
		String operatingOrganisationName,
		String operatingOrganisationNick,
		String operatingOrganisationVatId,
		String operatingOrganisationStreetAddress,
		String operatingOrganisationCountryCode,
		String operatingOrganisationPostalCode,
		String operatingOrganisationCity
	) throws Exception {
		// Parameter order differs from field order: the withdrawal period and upgrading flag come
		// first, then the organisation fields, so positional callers must follow the signature.
		this.projectUpgradingEnabled = projectUpgradingEnabled;
		this.consumerWithdrawalRightInDays = consumerWithdrawalRightInDays;
		this.operatingOrganisationName = operatingOrganisationName;
		this.operatingOrganisationNick = operatingOrganisationNick;
		this.operatingOrganisationVatId = operatingOrganisationVatId;
		this.operatingOrganisationStreetAddress = operatingOrganisationStreetAddress;
		this.operatingOrganisationCountryCode = operatingOrganisationCountryCode;
		this.operatingOrganisationPostalCode = operatingOrganisationPostalCode;
		this.operatingOrganisationCity = operatingOrganisationCity;
	}

	public boolean isProjectUpgradingEnabled() {
		return projectUpgradingEnabled;
	}

	public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled) {
		this.projectUpgradingEnabled = projectUpgradingEnabled;
	}

	public Integer getConsumerWithdrawalRightInDays() {
		return consumerWithdrawalRightInDays;
	}

	public void setConsumerWithdrawalRightInDays(Integer consumerWithdrawalRightInDays) {
		this.consumerWithdrawalRightInDays = consumerWithdrawalRightInDays;
	}

	public String getOperatingOrganisationCity() {
		return operatingOrganisationCity;
	}

	public void setOperatingOrganisationCity(String operatingOrganisationCity) {
		this.operatingOrganisationCity = operatingOrganisationCity;
	}

	public String getOperatingOrganisationCountryCode() {
		return operatingOrganisationCountryCode;
	}

	public void setOperatingOrganisationCountryCode(String operatingOrganisationCountryCode) {
		this.operatingOrganisationCountryCode = operatingOrganisationCountryCode;
	}

	public String getOperatingOrganisationName() {
		return operatingOrganisationName;
	}

	public void setOperatingOrganisationName(String operatingOrganisationName) {
		this.operatingOrganisationName = operatingOrganisationName;
	}

	public String getOperatingOrganisationNick() {
		return operatingOrganisationNick;
	}

	public void setOperatingOrganisationNick(String operatingOrganisationNick) {
		this.operatingOrganisationNick = operatingOrganisationNick;
	}

	public String getOperatingOrganisationPostalCode() {
		return operatingOrganisationPostalCode;
	}

	public void setOperatingOrganisationPostalCode(String operatingOrganisationPostalCode) {
		this.operatingOrganisationPostalCode = operatingOrganisationPostalCode;
	}

	public String getOperatingOrganisationStreetAddress() {
		return operatingOrganisationStreetAddress;
	}

	public void setOperatingOrganisationStreetAddress(String operatingOrganisationStreetAddress) {
		this.operatingOrganisationStreetAddress = operatingOrganisationStreetAddress;
	}

	public String getOperatingOrganisationVatId() {
		return operatingOrganisationVatId;
	}

	public void setOperatingOrganisationVatId(String operatingOrganisationVatId) {
		this.operatingOrganisationVatId = operatingOrganisationVatId;
	}

	/**
	 * Delegates, so a stored bean and a freshly created one pass or fail on exactly the same
	 * conditions.
	 */
	@Override
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}

	@Override
	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		// The null test runs first so the comparison never unboxes null; for example null and -1
		// are rejected while 0 is accepted as a zero-day period.
		if (getConsumerWithdrawalRightInDays() == null || getConsumerWithdrawalRightInDays() < 0) {
			throw new IntegrityCheckException("Invalid consumer widthdrawal right in days specified (>=0).");
		}

		// With upgrading off, the organisation fields are never inspected and may stay null.
		if (!isProjectUpgradingEnabled()) {
			return;
		}

		// Only null is rejected, so an empty or blank string passes. The fields are tested in this
		// order, and the exception names the first null one found; for example, with both city and
		// VAT id missing, only the city is reported.
		if (getOperatingOrganisationCity() == null) {
			throw new IntegrityCheckException("No operator organisation city adress specified.");
		}
		if (getOperatingOrganisationCountryCode() == null) {
			throw new IntegrityCheckException("No operator organisation adress country code specified.");
		}
		if (getOperatingOrganisationName() == null) {
			throw new IntegrityCheckException("No operator organisation name specified.");
		}
		if (getOperatingOrganisationNick() == null) {
			throw new IntegrityCheckException("No operator organisation nick specified.");
		}
		if (getOperatingOrganisationPostalCode() == null) {
			throw new IntegrityCheckException("No operator organisation postal code specified.");
		}
		if (getOperatingOrganisationStreetAddress() == null) {
			throw new IntegrityCheckException("No operator organisation street address specified.");
		}
		if (getOperatingOrganisationVatId() == null) {
			throw new IntegrityCheckException("No operator organisation Vat-Id specified.");
		}
	}

}
