/*
 * Describes a product item: its name, effect, monthly price, billing interval in days, three
 * flags, a product group and a localization key. The value constructor validates its arguments and
 * fills defaults for a missing price (0) or interval (180 days). It throws
 * IllegalArgumentException for bad arguments. The integrity checks re-validate a populated bean
 * and cascade into the group and the key. getIntervalPrice derives the price of one interval from
 * the monthly price and treats -1 days as one month.
 */
package org.evtetro.bugwerk.naggregator.accounting.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.system.l10n.bean.L10NKeyBean;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

public class ProductItemBean implements Serializable, IntegrityRevisableBean {

	private static final Log logger = LogFactory.getLog(ProductItemBean.class);

	private String productName;
	private String productEffect;
	private Long monthlyPrice;
	/**
	 * Interval length in days: a multiple of 30, or -1, which getIntervalPrice treats as a
	 * one-month price.
	 */
	private Short intervalLengthInDays;
	private boolean bookable;
	private boolean comparable;
	private boolean approvalRequired;
	private ProductGroupBean productGroup;
	private L10NKeyBean l10NKey;

	/**
	 * Creates an empty instance
	 */
	public ProductItemBean() {
	}
	
	/**
	 * Copy constructor: scalar values and strings are taken over as they are, while the key and
	 * the group are wrapped in new beans through their copy constructors. ProductGroupBean's copy
	 * constructor reads its argument, so the source item must have a product group.
	 */
	public ProductItemBean( final ProductItemBean item_ ) {
		
		this.setProductName( item_.getProductName() );
		this.setProductEffect( item_.getProductEffect() );
		this.setMonthlyPrice( item_.getMonthlyPrice() );
		this.setIntervalLengthInDays( item_.getIntervalLengthInDays() );
		this.setBookable( item_.getBookable() );
		this.setComparable( item_.getComparable() );
		this.setApprovalRequired( item_.getApprovalRequired() );
		this.setL10NKey( new L10NKeyBean( item_.getL10NKey() ) );
		this.setProductGroup( new ProductGroupBean( item_.getProductGroup() ) );
	}

	public ProductItemBean(final String productName_, final String productEffect_,
			final Short intervalLength_, final Long monthlyPrice_, final Boolean comparable_,
			final Boolean bookable_, final Boolean approvalRequired_) {

		super();

		// isProductNameValid throws for a null name or one outside 5 to 32 characters; for example
		// 'Pro' fails and 'Premium' passes.
		this.setProductName(isProductNameValid(productName_) ? productName_ : "Unnamed "
				+ System.currentTimeMillis()); //$NON-NLS-1$
		this.setProductEffect(productEffect_);
		// A null price becomes 0 and a negative one throws. A null or zero interval becomes 180
		// days, and a length that is neither -1 nor a multiple of 30, such as 45, throws.
		this.setMonthlyPrice(isMonthlyPriceValid(monthlyPrice_) ? monthlyPrice_
				: new Long("0"));
		this.setIntervalLengthInDays(isIntervalLengthValid(intervalLength_) ? intervalLength_
				: new Short("180")); //$NON-NLS-1$
		// Null flags default to false.
		this.setBookable(bookable_ == null ? false : bookable_.booleanValue());
		this.setComparable(comparable_ == null ? false : comparable_.booleanValue());
		this.setApprovalRequired(approvalRequired_ == null ? false : approvalRequired_
				.booleanValue());
		// The key is built from the given name, so 'Premium' gives
		// 'nag_accounting.product.Premium'. No product group is set here, so one must be added
		// before the integrity checks pass.
		this.setL10NKey(new L10NKeyBean("nag_accounting.product." + productName_)); //$NON-NLS-1$
	}

	private boolean isProductNameValid(final String productName_) {

		boolean valid = productName_ != null && productName_.length() >= 5
				&& productName_.length() <= 32;

		if (!valid) {
			throw new IllegalArgumentException("Given product name '" + productName_
					+ "' is invalid (length 5-32)."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return valid;
	}

	private Long computeIntervalPrice(final Short intervalLength_, final Long monthlyPrice_) {

		return intervalLength_ == -1 ? monthlyPrice_ : new Long(intervalLength_ / 30
				* monthlyPrice_);
	}

	/**
	 * Checks whether a given interval length is valid.
	 * Valid interval lengths are multiples of 30 or -1.
	 * 
	 * @return true if the length is valid, false if it is null or 0
	 * @throws IllegalArgumentException
	 *             if the length is not a multiple of 30
	 */
	private boolean isIntervalLengthValid(final Short length_) throws IllegalArgumentException {

		// Returning false rather than throwing lets the constructor fall back to its 180-day
		// default for null or 0.
		if ((length_ == null) || (length_ == 0)) {
			return false;
		}
		if (length_ == -1) {
			return true;
		}
		if ((length_ % 30) != 0) {
			throw new IllegalArgumentException(
					"The given interval length is not a multiple of 30 (days)."); //$NON-NLS-1$
		}
		return true;
	}

	private boolean isMonthlyPriceValid(final Long price_) throws IllegalArgumentException {

		// Null returns false so the constructor can substitute 0. Zero itself is a valid price.
		if (price_ == null) {
			return false;
		}
		if (price_ < 0) {
			throw new IllegalArgumentException("The given monthly price is less than 0."); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @param productName_
	 *            the productName to set
	 */
	public void setProductName(final String productName_) {
		productName = productName_;
	}

	/**
	 * @return the bookable
	 */
	public boolean getBookable() {
		return bookable;
	}

	/**
	 * @param bookable_
	 *            the bookable to set
	 */
	public void setBookable(final boolean bookable_) {
		bookable = bookable_;
	}

	/**
	 * @return the comparable
	 */
	public boolean getComparable() {
		return comparable;
	}

	/**
	 * @param comparable_
	 *            the comparable to set
	 */
	public void setComparable(final boolean comparable_) {
		comparable = comparable_;
	}

	/**
	 * @return the approvalRequired
	 */
	public boolean getApprovalRequired() {
		return approvalRequired;
	}

	/**
	 * @param approvalRequired_
	 *            the approvalRequired to set
	 */
	public void setApprovalRequired(final boolean approvalRequired_) {
		approvalRequired = approvalRequired_;
	}

	/**
	 * @return the productEffect
	 */
	public String getProductEffect() {
		return productEffect;
	}

	/**
	 * @param productEffect_
	 *            the productEffect to set
	 */
	public void setProductEffect(final String productEffect_) {
		productEffect = productEffect_;
	}

	/**
	 * @return the intervalLengthInDays
	 */
	public Short getIntervalLengthInDays() {
		return intervalLengthInDays;
	}

	/**
	 * @param intervalLengthInDays_
	 *            the intervalLengthInDays to set
	 */
	public void setIntervalLengthInDays(final Short intervalLengthInDays_) {
		intervalLengthInDays = intervalLengthInDays_;
	}

	/**
	 * @return the intervalPrice
	 */
	public Long getIntervalPrice() {
		// Integer division by 30 gives the number of months, which multiplies the monthly price.
		// For example, 90 days at 500 gives 3 * 500 = 1500, and -1 returns the monthly price
		// itself. A null interval length fails when unboxed, and outside the -1 case so does a
		// null price.
		return getIntervalLengthInDays() == -1 ?  monthlyPrice : new Long(getIntervalLengthInDays() / 30
				* monthlyPrice);
	}

	/**
	 * @return the monthlyPrice
	 */
	public Long getMonthlyPrice() {
		return monthlyPrice;
	}

	/**
	 * @param monthlyPrice_
	 *            the monthlyPrice to set
	 */
	public void setMonthlyPrice(final Long monthlyPrice_) {
		monthlyPrice = monthlyPrice_;
	}

	/**
	 * @return the productGroup
	 */
	public ProductGroupBean getProductGroup() {
		return productGroup;
	}

	/**
	 * @param productGroup_
	 *            the productGroup to set
	 */
	public void setProductGroup(final ProductGroupBean productGroup_) {
		productGroup = productGroup_;
	}

	/**
	 * @return the l10nKey
	 */
	public L10NKeyBean getL10NKey() {
		return l10NKey;
	}

	/**
	 * @param l10nKey_
	 *            the l10nKey to set
	 */
	public void setL10NKey(final L10NKeyBean l10nKey_) {
		l10NKey = l10nKey_;
	}

	public void checkNewEntityIntegrity() throws IntegrityCheckException {

		// The null checks come first so that the modulo test and the cascaded calls below never
		// see a null field.
		if (productName == null) {
			throw new IntegrityCheckException("Product item: no product name specified."); //$NON-NLS-1$
		}
		if (productEffect == null) {
			throw new IntegrityCheckException("Product item: no product effect specified."); //$NON-NLS-1$
		}
		if (monthlyPrice == null) {
			throw new IntegrityCheckException("Product item: no monthly price specified."); //$NON-NLS-1$
		}
		if (intervalLengthInDays == null) {
			throw new IntegrityCheckException("Product item: no interval length in " //$NON-NLS-1$
					+ "days specified."); //$NON-NLS-1$
		}
		if( productGroup == null ) {
			throw new IntegrityCheckException("Product item: no product group specified."); //$NON-NLS-1$
		}
		if( l10NKey == null ) {
			throw new IntegrityCheckException("Product item: no l10n key specified."); //$NON-NLS-1$
		}
		// This is the same rule as in the constructor, reported as an integrity error. For
		// example, 45 fails, and 0 passes because 0 % 30 is 0.
		if( intervalLengthInDays.shortValue() != -1 && (intervalLengthInDays.shortValue() % 30) != 0 ) {
			throw new IntegrityCheckException("Product item: the interval length must be a multiple of 30 or -1."); //$NON-NLS-1$
		}
		
		// Delegates to the referenced beans only after this bean's own fields pass. The key is
		// checked as an existing entity even when the item is new.
		productGroup.checkNewEntityIntegrity();
		l10NKey.checkExistingEntityIntegrity();
	}

	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		
		checkNewEntityIntegrity();

		// checkNewEntityIntegrity has already validated the group. This call adds the group's
		// existing-entity check, which for ProductGroupBean is the same set of null checks.
		productGroup.checkExistingEntityIntegrity();
	}

	@Override
	public String toString() {
		// The product group and the interval price are left out of the listing.
		return new ToStringBuilder(this).append("productName", getProductName()).append(
				"productEffect", getProductEffect()).append("monthlyPrice", getMonthlyPrice())
				.append("intervalLengthInDays", getIntervalLengthInDays()).append("bookable",
						getBookable()).append("comparable", getComparable()).append(
						"approvalRequired", getApprovalRequired()).append("l10nKey", getL10NKey())
				.toString();
	}
}
