/*
 * Holds a product group's name, effect target, effect type and localization key as a serializable
 * bean, with a copy constructor and an integrity check. Both integrity methods run the same four
 * null checks, so a group that passes as new also passes as existing. ProductItemBean relies on
 * these checks when it validates the group it refers to.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class ProductGroupBean implements Serializable, IntegrityRevisableBean {

	public static final String GROUP_QUOTA_REGULATION = "project_quota_regulation";
	public static final String GROUP_NOTIFICATION_REGULATION = "project_notification_regulation";
	public static final String GROUP_SYNC_REGULATION = "project_synchronization_regulation";

	private String productGroupName;
	private String effectTarget;
	private String effectType;
	private String l10NKey;

	/**
	 * Creates an empty instance
	 */
	public ProductGroupBean() {
	}

	/**
	 * Clone constructor
	 */
	public ProductGroupBean( final ProductGroupBean productGroup_ ) {

		// Copies each of the four fields through the setters, so the argument must be non-null.
		// The String references are shared with the source.
		this.setL10NKey( productGroup_.getL10NKey() );
		this.setProductGroupName( productGroup_.getProductGroupName() );
		this.setEffectTarget( productGroup_.getEffectTarget() );
		this.setEffectType( productGroup_.getEffectType() );
	}

	/**
	 * @return the productGroupName
	 */
	public String getProductGroupName() {
		return productGroupName;
	}

	/**
	 * @param productGroupName_
	 *            the productGroupName to set
	 */
	public void setProductGroupName(final String productGroupName_) {
		productGroupName = productGroupName_;
	}

	/**
	 * @return the effectTarget
	 */
	public String getEffectTarget() {
		return effectTarget;
	}

	/**
	 * @param affectedTarget_
	 *            the effectTarget to set
	 */
	public void setEffectTarget(final String affectedTarget_) {
		effectTarget = affectedTarget_;
	}

	/**
	 * @return the effectType
	 */
	public String getEffectType() {
		return effectType;
	}

	/**
	 * @param effectType_
	 *            the effectType to set
	 */
	public void setEffectType(final String effectType_) {
		effectType = effectType_;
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

	public void checkNewEntityIntegrity() throws IntegrityCheckException {

		// Fields are checked in declaration order, and the first null one decides the exception
		// message. An empty string passes, since only null is rejected.
		if (productGroupName == null) {
			throw new IntegrityCheckException("Product group: no product group name specified."); //$NON-NLS-1$
		}
		if (effectTarget == null) {
			throw new IntegrityCheckException("Product item: no effect target " + "specified."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (effectType == null) {
			throw new IntegrityCheckException("Product item: no effect type " + "specified."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (l10NKey == null) {
			throw new IntegrityCheckException("Product item: no l10n key specified."); //$NON-NLS-1$
		}
	}

	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		// An existing group has no extra rules, so it gets the same checks as a new one.
		checkNewEntityIntegrity();
	}

	@Override
	public String toString() {
		// Builds a name=value listing of the four fields with commons-lang ToStringBuilder, in an
		// order that differs from the field order.
		return new ToStringBuilder(this).append("productGroupName", getProductGroupName()).append("effectType",
				getEffectType()).append("effectTarget", getEffectTarget()).append("l10NKey", getL10NKey())
				.toString();
	}
}
