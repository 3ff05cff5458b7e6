/*
 * Keeps accounting settings as plain in-memory fields of a JBoss service MBean. Values come in
 * through the setters that CommonConfigurationMBean exposes and go out through the getters. No
 * method reads a field other than its own or calls another member, so the attributes are
 * independent and can be set in any order. Nothing here persists a value: each one lasts as long
 * as this instance and starts from its field initialiser. Until set, the product names and billing
 * strings are null, every quantity is 1, the withdrawal term is 35 and the three switches are
 * false.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

import org.jboss.system.ServiceMBeanSupport;

/**
 * Holds the initial products and quantities for new project and OSS project contracts, plus three
 * feature switches, the consumer withdrawal term and the operating organisation's billing data, as
 * attributes of a JBoss service MBean. Every setter stores its argument
 * unchanged, so null or empty names and zero or negative quantities are accepted and readers must
 * handle them.
 */
public class CommonConfiguration extends ServiceMBeanSupport implements
        CommonConfigurationMBean {

    // initial quota product for project contracts
    private String projectInitialQuotaProduct;

    // initial notification product for project contracts
    private String projectInitialNotificationProduct;

    // initial sync product for project contracts
    private String projectInitialSyncProduct;

    // initial quota product for OSS project contracts
    private String ossProjectInitialQuotaProduct;

    // initial notification product for OSS project contracts
    private String ossProjectInitialNotificationProduct;

    // initial sync product for OSS project contracts
    private String ossProjectInitialSyncProduct;

    // initial quantities of the products above
    private Integer projectInitialQuotaProductQuantity = new Integer(1);

    /**
     * This field and the four quantity fields after it start at 1, like the quota quantity above.
     * Because they are boxed Integer rather than int, they can also be set to null, and any reader
     * that unboxes such a value to int throws NullPointerException.
     */
    private Integer projectInitialNotificationProductQuantity = new Integer(1);

    private Integer projectInitialSyncProductQuantity = new Integer(1);

    private Integer ossProjectInitialQuotaProductQuantity = new Integer(1);

    private Integer ossProjectInitialNotificationProductQuantity = new Integer(
            1);
    
    private Integer ossProjectInitialSyncProductQuantity = new Integer(
            1);

    /**
     * The three switches are primitive booleans, so unlike the quantities they can never hold
     * null; all default to false until a setter turns them on.
     */
    private boolean projectUpgradingEnabled = false;

    private boolean ossProjectSpecialTreatment = false;

    private boolean ossProjectSpecialTreatmentAdminApproval = false;

    // withdrawal term of consumer orders, in days
    private Integer consumerWithdrawalRightInDays = new Integer(35);

    // billing data of the operating organisation
    private String operatingOrganisationName;
    /**
     * These billing strings, like the name above, have no initialiser and so read as null until
     * their setters run.
     */
    private String operatingOrganisationNick;
    private String operatingOrganisationVatId;
    private String operatingOrganisationStreetAddress;
    private String operatingOrganisationCountryCode;
    private String operatingOrganisationPostalCode;
    private String operatingOrganisationCity;

    /**
     * Only calls ServiceMBeanSupport's no-argument constructor; the defaults come from the field
     * initialisers, which Java runs right after super() returns, so they are in place before any
     * setter can be called.
     */
    public CommonConfiguration() throws Exception {
        super();
    }

    /**
     * Getters return the stored reference itself; String and Integer are immutable, so a caller
     * cannot change the configuration through the returned value and must use the matching setter.
     */
    public String getProjectInitialNotificationProduct() {
        return projectInitialNotificationProduct;
    }

    /**
     * A setter affects only later reads of its own attribute; nothing derived from it needs
     * recomputing, because no other member depends on any field.
     */
    public void setProjectInitialNotificationProduct(
            String projectInitialNotificationProduct) {
        this.projectInitialNotificationProduct = projectInitialNotificationProduct;
    }

    public String getProjectInitialQuotaProduct() {
        return projectInitialQuotaProduct;
    }

    public void setProjectInitialQuotaProduct(String projectInitialQuotaProduct) {
        this.projectInitialQuotaProduct = projectInitialQuotaProduct;
    }

    public String getOssProjectInitialNotificationProduct() {
        return ossProjectInitialNotificationProduct;
    }

    public void setOssProjectInitialNotificationProduct(
            String ossProjectInitialNotificationProduct) {
        this.ossProjectInitialNotificationProduct = ossProjectInitialNotificationProduct;
    }

    public String getOssProjectInitialQuotaProduct() {
        return ossProjectInitialQuotaProduct;
    }

    public void setOssProjectInitialQuotaProduct(
            String ossProjectInitialQuotaProduct) {
        this.ossProjectInitialQuotaProduct = ossProjectInitialQuotaProduct;
    }

    /**
     * Returns 1 until a setter runs, and after that exactly the last Integer passed, which may be
     * null, zero or negative.
     */
    public Integer getOssProjectInitialNotificationProductQuantity() {
        return ossProjectInitialNotificationProductQuantity;
    }

    public void setOssProjectInitialNotificationProductQuantity(
            Integer ossProjectInitialNotificationProductQuantity) {
        this.ossProjectInitialNotificationProductQuantity = ossProjectInitialNotificationProductQuantity;
    }

    public Integer getOssProjectInitialQuotaProductQuantity() {
        return ossProjectInitialQuotaProductQuantity;
    }

    public void setOssProjectInitialQuotaProductQuantity(
            Integer ossProjectInitialQuotaProductQuantity) {
        this.ossProjectInitialQuotaProductQuantity = ossProjectInitialQuotaProductQuantity;
    }

    public Integer getProjectInitialNotificationProductQuantity() {
        return projectInitialNotificationProductQuantity;
    }

    public void setProjectInitialNotificationProductQuantity(
            Integer projectInitialNotificationProductQuantity) {
        this.projectInitialNotificationProductQuantity = projectInitialNotificationProductQuantity;
    }

    public Integer getProjectInitialQuotaProductQuantity() {
        return projectInitialQuotaProductQuantity;
    }

    public void setProjectInitialQuotaProductQuantity(
            Integer projectInitialQuotaProductQuantity) {
        this.projectInitialQuotaProductQuantity = projectInitialQuotaProductQuantity;
    }

    /**
     * Uses a get prefix where the two OSS switches use is; JMX accepts either for a boolean
     * getter, so all three appear as attributes named without the prefix, such as
     * ProjectUpgradingEnabled.
     */
    public boolean getProjectUpgradingEnabled() {
        return projectUpgradingEnabled;
    }

    public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled) {
        this.projectUpgradingEnabled = projectUpgradingEnabled;
    }

    public boolean isOssProjectSpecialTreatment() {
        return ossProjectSpecialTreatment;
    }

    public void setOssProjectSpecialTreatment(
            boolean ossProjectSpecialTreatment) {
        this.ossProjectSpecialTreatment = ossProjectSpecialTreatment;
    }

    /**
     * Read separately from isOssProjectSpecialTreatment; nothing here ties the two, so approval
     * can be true while special treatment is false.
     */
    public boolean isOssProjectSpecialTreatmentAdminApproval() {
        return ossProjectSpecialTreatmentAdminApproval;
    }

    public void setOssProjectSpecialTreatmentAdminApproval(
            boolean ossProjectSpecialTreatmentAdminApproval) {
        this.ossProjectSpecialTreatmentAdminApproval = ossProjectSpecialTreatmentAdminApproval;
    }

    public String getOssProjectInitialSyncProduct() {
        return ossProjectInitialSyncProduct;
    }

    public void setOssProjectInitialSyncProduct(String ossProjectInitialSyncProduct) {
        this.ossProjectInitialSyncProduct = ossProjectInitialSyncProduct;
    }

    public Integer getOssProjectInitialSyncProductQuantity() {
        return ossProjectInitialSyncProductQuantity;
    }

    public void setOssProjectInitialSyncProductQuantity(
            Integer ossProjectInitialSyncProductQuantity) {
        this.ossProjectInitialSyncProductQuantity = ossProjectInitialSyncProductQuantity;
    }

    public String getProjectInitialSyncProduct() {
        return projectInitialSyncProduct;
    }

    public void setProjectInitialSyncProduct(String projectInitialSyncProduct) {
        this.projectInitialSyncProduct = projectInitialSyncProduct;
    }

    public Integer getProjectInitialSyncProductQuantity() {
        return projectInitialSyncProductQuantity;
    }

    public void setProjectInitialSyncProductQuantity(
            Integer projectInitialSyncProductQuantity) {
        this.projectInitialSyncProductQuantity = projectInitialSyncProductQuantity;
    }

    /**
     * Starts at 35 days; like the quantities it is boxed, so a stored null reaches the caller as
     * null rather than as 0.
     */
    public Integer getConsumerWithdrawalRightInDays() {
        return consumerWithdrawalRightInDays;
    }

    public void setConsumerWithdrawalRightInDays(Integer consumerWithdrawalRightInDays) {
        this.consumerWithdrawalRightInDays = consumerWithdrawalRightInDays;
    }

    public String getOperatingOrganisationName() {
        return operatingOrganisationName;
    }

    /**
     * Each billing field is set on its own, so updating the name alone leaves nick, VAT id,
     * address, country code, postal code and city at their previous values, and a reader between
     * calls can see a mix of old and new data.
     */
    public void setOperatingOrganisationName(String operatingOrganisationName) {
        this.operatingOrganisationName = operatingOrganisationName;
    }

    public String getOperatingOrganisationNick() {
        return operatingOrganisationNick;
    }

    public void setOperatingOrganisationNick(String operatingOrganisationNick) {
        this.operatingOrganisationNick = operatingOrganisationNick;
    }

    public String getOperatingOrganisationVatId() {
        return operatingOrganisationVatId;
    }

    public void setOperatingOrganisationVatId(String operatingOrganisationVatId) {
        this.operatingOrganisationVatId = operatingOrganisationVatId;
    }

    public String getOperatingOrganisationStreetAddress() {
        return operatingOrganisationStreetAddress;
    }

    public void setOperatingOrganisationStreetAddress(String operatingOrganisationStreetAddress) {
        this.operatingOrganisationStreetAddress = operatingOrganisationStreetAddress;
    }

    public String getOperatingOrganisationCountryCode() {
        return operatingOrganisationCountryCode;
    }

    public void setOperatingOrganisationCountryCode(String operatingOrganisationCountryCode) {
        this.operatingOrganisationCountryCode = operatingOrganisationCountryCode;
    }

    public String getOperatingOrganisationPostalCode() {
        return operatingOrganisationPostalCode;
    }

    public void setOperatingOrganisationPostalCode(String operatingOrganisationPostalCode) {
        this.operatingOrganisationPostalCode = operatingOrganisationPostalCode;
    }

    public String getOperatingOrganisationCity() {
        return operatingOrganisationCity;
    }

    /**
     * Like the other billing setters, it replaces only its own field and returns nothing, so
     * callers get no sign of whether the value changed.
     */
    public void setOperatingOrganisationCity(String operatingOrganisationCity) {
        this.operatingOrganisationCity = operatingOrganisationCity;
    }
}
