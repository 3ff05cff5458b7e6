/*
 * Holds configuration values as a JBoss service MBean: the initial quota, notification and
 * synchronization product names and their quantities, kept once for ordinary projects and once for
 * OSS projects, plus a withdrawal period in days and three switches. Each value is a plain field
 * with a getter and setter and no validation, so whatever is set is returned as is, including
 * null, and it is seen by any later reader. The product names start as null, every quantity starts
 * at 1, the withdrawal period at 35 and all switches at false. Accessor names say "Default" where
 * the fields say "Initial".
 */
package org.evtetro.bugwerk.naggregator.regulator.chain;

import org.jboss.system.ServiceMBeanSupport;

/**
 * Only the methods declared in CommonConfigurationMBean become management attributes of this
 * standard MBean; the other public accessors are reachable only as plain Java methods.
 */
public class CommonConfiguration extends ServiceMBeanSupport implements CommonConfigurationMBean {

    /**
     * Product names stay null until their setters are called, and nothing here supplies a fallback
     * value.
     */
    private String projectInitialQuotaProduct;
    private String projectInitialNotificationProduct;
    private String projectInitialSyncProduct;

    private String ossProjectInitialQuotaProduct;
    private String ossProjectInitialNotificationProduct;
    private String ossProjectInitialSyncProduct;

    /**
     * Quantities are boxed Integers, so a setter may store null and the getter then returns null;
     * no range is checked, so zero or negative values pass through unchanged.
     */
    private Integer projectInitialQuotaProductQuantity = new Integer(1);
    private Integer projectInitialNotificationProductQuantity = new Integer(1);
    private Integer projectInitialSyncProductQuantity = new Integer(1);
    private Integer ossProjectInitialQuotaProductQuantity = new Integer(1);
    private Integer ossProjectInitialNotificationProductQuantity = new Integer(1);
    private Integer ossProjectInitialSyncProductQuantity = new Integer(1);

    /**
     * The withdrawal period starts at 35 days and, like the quantities, is a nullable Integer.
     */
    private Integer consumerWithdrawalRightInDays = new Integer(35);

    /**
     * All three switches start as false; only the two OSS switches are declared in the MBean
     * interface.
     */
    private boolean projectUpgradingEnabled = false;
    private boolean ossProjectSpecialTreatment = false;
    private boolean ossProjectSpecialTreatmentAdminApproval = false;

    /**
     * Only the superclass constructor runs, so all state comes from the field initializers and
     * later setter calls.
     */
    public CommonConfiguration() throws Exception {
        super();
    }

    /**
     * Reads projectInitialNotificationProduct; the attribute takes its name from the accessor,
     * ProjectDefaultNotification, not from the field.
     */
    public String getProjectDefaultNotification() {

        return this.projectInitialNotificationProduct;

    }

    public void setProjectDefaultNotification(String projectInitialNotificationProduct) {

        this.projectInitialNotificationProduct = projectInitialNotificationProduct;

    }

    public String getProjectDefaultQuota() {

        return this.projectInitialQuotaProduct;

    }

    public void setProjectDefaultQuota(String projectInitialQuotaProduct) {

        this.projectInitialQuotaProduct = projectInitialQuotaProduct;

    }

    public String getOssProjectDefaultNotification() {
        return this.ossProjectInitialNotificationProduct;
    }

    public void setOssProjectDefaultNotification(String ossProjectInitialNotificationProduct) {
        this.ossProjectInitialNotificationProduct = ossProjectInitialNotificationProduct;
    }

    public String getOssProjectDefaultQuota() {
        return this.ossProjectInitialQuotaProduct;
    }

    public void setOssProjectDefaultQuota(String ossProjectInitialQuotaProduct) {
        this.ossProjectInitialQuotaProduct = ossProjectInitialQuotaProduct;
    }

    public Integer getOssProjectInitialNotificationProductQuantity() {
        return ossProjectInitialNotificationProductQuantity;
    }

    public void setOssProjectInitialNotificationProductQuantity(Integer ossProjectInitialNotificationProductQuantity) {
        this.ossProjectInitialNotificationProductQuantity = ossProjectInitialNotificationProductQuantity;
    }

    public Integer getOssProjectInitialQuotaProductQuantity() {
        return ossProjectInitialQuotaProductQuantity;
    }

    public void setOssProjectInitialQuotaProductQuantity(Integer ossProjectInitialQuotaProductQuantity) {
        this.ossProjectInitialQuotaProductQuantity = ossProjectInitialQuotaProductQuantity;
    }

    public Integer getProjectInitialNotificationProductQuantity() {
        return projectInitialNotificationProductQuantity;
    }

    public void setProjectInitialNotificationProductQuantity(Integer projectInitialNotificationProductQuantity) {
        this.projectInitialNotificationProductQuantity = projectInitialNotificationProductQuantity;
    }

    public Integer getProjectInitialQuotaProductQuantity() {
        return projectInitialQuotaProductQuantity;
    }

    public void setProjectInitialQuotaProductQuantity(Integer projectInitialQuotaProductQuantity) {
        this.projectInitialQuotaProductQuantity = projectInitialQuotaProductQuantity;
    }

    /**
     * This boolean is read through a get prefix rather than is, and it is not declared in the
     * MBean interface.
     */
    public boolean getProjectUpgradingEnabled() {
        return this.projectUpgradingEnabled;
    }

    public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled) {
        this.projectUpgradingEnabled = projectUpgradingEnabled;
    }

    public boolean isOssProjectSpecialTreatment() {
        return ossProjectSpecialTreatment;
    }

    public void setOssProjectSpecialTreatment(boolean ossProjectSpecialTreatment) {
        this.ossProjectSpecialTreatment = ossProjectSpecialTreatment;
    }

    public boolean isOssProjectSpecialTreatmentAdminApproval() {
        return ossProjectSpecialTreatmentAdminApproval;
    }

    public void setOssProjectSpecialTreatmentAdminApproval(boolean ossProjectSpecialTreatmentAdminApproval) {
        this.ossProjectSpecialTreatmentAdminApproval = ossProjectSpecialTreatmentAdminApproval;
    }

    /**
     * Returns the same field as getOssProjectDefaultSynchronization, so both give whatever
     * setOssProjectDefaultSynchronization last stored.
     */
    public String getOssProjectInitialSyncProduct() {
        return ossProjectInitialSyncProduct;
    }

    /**
     * This is the only method in the class that writes ossProjectInitialSyncProduct.
     */
    public void setOssProjectDefaultSynchronization(String ossProjectInitialSyncProduct) {
        this.ossProjectInitialSyncProduct = ossProjectInitialSyncProduct;
    }

    public String getOssProjectDefaultSynchronization() {
        return ossProjectInitialSyncProduct;
    }

    public void setOssProjectInitialSyncProductQuantity(Integer ossProjectInitialSyncProductQuantity) {
        this.ossProjectInitialSyncProductQuantity = ossProjectInitialSyncProductQuantity;
    }

    public String getProjectDefaultSynchronization() {
        return projectInitialSyncProduct;
    }

    public void setProjectDefaultSynchronization(String projectInitialSyncProduct) {
        this.projectInitialSyncProduct = projectInitialSyncProduct;
    }

    public Integer getProjectInitialSyncProductQuantity() {
        return projectInitialSyncProductQuantity;
    }

    public void setProjectInitialSyncProductQuantity(Integer projectInitialSyncProductQuantity) {
        this.projectInitialSyncProductQuantity = projectInitialSyncProductQuantity;
    }

    /**
     * Returns the value as stored: 35 unless it was changed, or null if null was set.
     */
    public Integer getConsumerWithdrawalRightInDays() {
        return consumerWithdrawalRightInDays;
    }

    public void setConsumerWithdrawalRightInDays(Integer consumerWithdrawalRightInDays) {
        this.consumerWithdrawalRightInDays = consumerWithdrawalRightInDays;
    }

}
