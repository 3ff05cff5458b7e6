package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.math.BigDecimal;
import java.util.Locale;

import javax.ejb.CreateException;

import org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.web.bean.notification.NotificationProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.QuotaProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.SyncProfileWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.system.L10NBundleWebBean;

/**
 * Display bean for a single product item. Its natural order is by profile weight: the quota
 * profile weight when this item has a quota profile, otherwise the notification profile weight.
 */
public class ProductItemWebBean implements Comparable {

    /**
     * The name of the product item
     */
    private String productName;

    /**
     * The product category of the product type of the product item
     */
    private String productCategory;

    /**
     * The name of the profile the product item gives
     */
    private String productEffect;

    /**
     * The price per month of the product item
     */
    private BigDecimal monthlyPrice;

    /**
     * The price per interval of the product item
     */
    private BigDecimal intervalPrice;

    /**
     * The length of the interval in days
     */
    private Short intervalLengthInDays;

    /**
     * Whether the product item can be booked directly from the frontend
     */
    private boolean bookable;

    /**
     * Whether the product item is eligible for comparison with another product items
     */
    private boolean comparable;

    /**
     * The associated QuotaProfileBean or null if it is not profiled via quota
     */
    private QuotaProfileWebBean quotaProfileBean;

    /**
     * The associated NotificationProfileBean or null if it is not profiled via notification profiles
     */
    private NotificationProfileWebBean notificationProfileBean;

    /**
     * The associated SyncProfileBean or null if it is not profiled via sync
     */
    private SyncProfileWebBean syncProfileBean;
    
    /**
     * The L10N bundle of this bean
     */
    private L10NBundleWebBean l10nBundleBean;
    

    /**
     * Default constructor
     */
    public ProductItemWebBean() {
        // Intentionally left blank
    }

    /**
     * Constructor
     * @param locale the Locale
     * @param productItemBean The ProductItemDTO this DTO is based on
     */
    public ProductItemWebBean(Locale locale, ProductItemBean productItemBean)
            throws CreateException, DAOException, Exception {
        this.productName = productItemBean.getProductName();
        this.productCategory = productItemBean.getProductGroup().getProductGroupName();
        this.productEffect = productItemBean.getProductEffect();
        this.intervalLengthInDays = productItemBean.getIntervalLengthInDays();
        // prices are stored in cents; a draft from group and name alone has neither price nor length
        if (productItemBean.getMonthlyPrice() != null && this.intervalLengthInDays != null) {
            this.monthlyPrice = new BigDecimal(productItemBean.getMonthlyPrice().longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
            this.intervalPrice = new BigDecimal(productItemBean.getIntervalPrice().longValue()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        }
        this.bookable = productItemBean.getBookable();
        this.comparable = productItemBean.getComparable();
        this.l10nBundleBean = new L10NBundleWebBean(locale, productItemBean.getL10NKey());
    }

    /**
     * The length of the interval in days
     * @return The length of the interval in days
     */
    public Short getIntervalLengthInDays() {
        // Boxed Short, so it is null on beans built with the default constructor until the setter
        // runs.
        return intervalLengthInDays;
    }

    /**
     * The length of the interval in days
     * @param intervalLengthInDays The length of the interval in days
     */
    public void setIntervalLengthInDays(Short intervalLengthInDays) {
        this.intervalLengthInDays = intervalLengthInDays;
    }

    /**
     * The price per interval of the product item
     * @return The price per interval of the product item
     */
    public BigDecimal getIntervalPrice() {
        // Held as BigDecimal, so amounts keep their scale and can be null when not set.
        return intervalPrice;
    }

    /**
     * The price per interval of the product item
     * @param intervalPrice The price per interval of the product item
     */
    public void setIntervalPrice(BigDecimal intervalPrice) {
        this.intervalPrice = intervalPrice;
    }

    /**
     * The price per month of the product item
     * @return The price per month of the product item
     */
    public BigDecimal getMonthlyPrice() {
        return monthlyPrice;
    }

    /**
     * The price per month of the product item
     * @param monthlyPrice The price per month of the product item
     */
    public void setMonthlyPrice(BigDecimal monthlyPrice) {
        this.monthlyPrice = monthlyPrice;
    }

    /**
     * The product category of the product type of the product item
     * @return The product category of the product type of the product item
     */
    public String getProductCategory() {
        return productCategory;
    }

    /**
     * The product category of the product type of the product item
     * @param productCategory The product category of the product type of the product item
     */
    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    /**
     * The name of the profile the product item gives
     * @return The name of the profile the product item gives
     */
    public String getProductEffect() {
        return productEffect;
    }

    /**
     * The name of the product item
     * @return The name of the product item
     */
    public String getProductName() {
        return productName;
    }

    /**
     * The name of the product item
     * @param productName The name of the product item
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Whether the product item can be booked directly from the frontend
     * @return Whether the product item can be booked directly from the frontend
     */
    public boolean isBookable() {
        return bookable;
    }

    /**
     * Whether the product item can be booked directly from the frontend
     * @param bookable Whether the product item can be booked directly from the frontend
     */
    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    /**
     * Whether the product item is eligible for comparison with another product items
     * @return Whether the product item is eligible for comparison with another product items
     */
    public boolean isComparable() {
        return comparable;
    }

    /**
     * Whether the product item is eligible for comparison with another product items
     * @param comparable Whether the product item is eligible for comparison with another product items
     */
    public void setComparable(boolean comparable) {
        this.comparable = comparable;
    }

    /**
     * The L10N bundle of this bean
     * @return The L10N bundle of this bean
     */
    public L10NBundleWebBean getL10nBundleBean() {
        return l10nBundleBean;
    }

    /**
     * The L10N bundle of this bean
     * @param bundleBean The L10N bundle of this bean
     */
    public void setL10nBundleBean(L10NBundleWebBean bundleBean) {
        this.l10nBundleBean = bundleBean;
    }

    /**
     * The associated QuotaProfileBean or null if it is not profiled via quota
     * @return The associated QuotaProfileBean or null if it is not profiled via quota
     */
    public QuotaProfileWebBean getQuotaProfileBean() {
        // compareTo checks this first. A non-null quota profile decides the ordering on its own,
        // whatever notification profile is also set.
        return quotaProfileBean;
    }

    /**
     * The associated QuotaProfileBean or null if it is not profiled via quota
     * @param quotaProfileBean The associated QuotaProfileBean or null if it is not profiled via quota
     */
    public void setQuotaProfileBean(QuotaProfileWebBean quotaProfileBean) {
        this.quotaProfileBean = quotaProfileBean;
    }

    /**
     * The associated NotificationProfileBean or null if it is not profiled via notification
     * @return The associated NotificationProfileBean or null if it is not profiled via notification
     */
    public NotificationProfileWebBean getNotificationProfileBean() {
        // Only consulted by compareTo when no quota profile is set. In that case it and its weight
        // must be non-null, or comparing throws NullPointerException.
        return notificationProfileBean;
    }

    /**
     * The associated NotificationProfileBean or null if it is not profiled via notification
     * @param notificationProfileBean The associated NotificationProfileBean or null if it is not profiled via notification
     */
    public void setNotificationProfileBean(NotificationProfileWebBean notificationProfileBean) {
        this.notificationProfileBean = notificationProfileBean;
    }

    /**
     * The associated SyncProfileBean or null if it is not profiled via sync
     * @return The associated SyncProfileBean or null if it is not profiled via sync
     */
    public SyncProfileWebBean getSyncProfileBean() {
        return syncProfileBean;
    }

    /**
     * The associated SyncProfileBean or null if it is not profiled via sync
     * @param syncProfileBean The associated SyncProfileBean or null if it is not profiled via sync
     */
    public void setSyncProfileBean(SyncProfileWebBean syncProfileBean) {
        this.syncProfileBean = syncProfileBean;
    }

    /**
     * @see Comparable#compareTo(java.lang.Object)
     */
    public int compareTo(Object other) {
        // Objects of any other type compare as equal instead of raising ClassCastException. That
        // means such an object gives no ordering information during a sort.
        if(!(other instanceof ProductItemWebBean)) {
            return 0;
        }

        // Quota profiled?
        if(this.getQuotaProfileBean() != null) {
            // The branch is chosen by this item alone, so items compared with each other must
            // carry the same kind of profile. When this one has a quota profile, the other must
            // too, and both weights must be non-null. Otherwise getQuotaProfileBean() or compareTo
            // throws NullPointerException. Weights sort ascending, so weight 1 comes before weight
            // 3.
            return(this.getQuotaProfileBean().getWeight().compareTo(
                    ((ProductItemWebBean)other).getQuotaProfileBean().getWeight()));
        }
        // Nope, no quota profiled, so it's notification profiled
        return(this.getNotificationProfileBean().getWeight().compareTo(
                ((ProductItemWebBean)other).getNotificationProfileBean().getWeight()));
    }

}
