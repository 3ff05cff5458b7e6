/*
 * Pairs a salutation code with its localization key as a serializable bean. It can be copied
 * through the copy constructor or cloneType, and it is validated through the integrity interface.
 * New and existing beans face the same rule: both strings must be non-null and non-empty.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class SalutationBean implements Serializable, IntegrityRevisableBean {

	public static final String COM_ORG_SALUTATION = "com/org";

	private String salutation;
	private String l10NKey;

	/**
	 * Creates an empty instance
	 */
	public SalutationBean() {
	}

	/**
	 * Clone constructor
	 */
	public SalutationBean( final SalutationBean salutationBean_ ) {
		// Assigns the fields directly instead of through the setters. The argument must be
		// non-null.
		salutation = salutationBean_.getSalutation();
		l10NKey = salutationBean_.getL10NKey();
	}

	/**
	 * @return the salutation
	 */
	public String getSalutation() {
		return salutation;
	}

	/**
	 * @param salutation_
	 *            the salutation to set
	 */
	public void setSalutation(final String salutation_) {
		salutation = salutation_;
	}

	/**
	 * @return the l10NKey
	 */
	public String getL10NKey() {
		return l10NKey;
	}

	/**
	 * @param key_
	 *            the l10NKey to set
	 */
	public void setL10NKey(final String key_) {
		l10NKey = key_;
	}

	public SalutationBean cloneType() {

		// Returns a separate bean holding the same two string values, so later setter calls on the
		// copy leave this one unchanged.
		return new SalutationBean( this );
	}

	public void checkNewEntityIntegrity() throws IntegrityCheckException {

		// Unlike ProductGroupBean, this check rejects an empty string as well as null.
		if ((getSalutation() == null) || (getSalutation().length() == 0)) {
			throw new IntegrityCheckException("Salutation bean: no salutation code specified."); //$NON-NLS-1$
		}
		if ((getL10NKey() == null) || (getL10NKey().length() == 0)) {
			throw new IntegrityCheckException("Salutation bean: no l10n key specified."); //$NON-NLS-1$
		}
	}

	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		checkNewEntityIntegrity();
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this).append("salutation", getSalutation()).append("l10NKey",
				getL10NKey()).toString();
	}
}
