/*
 * Holds accounting settings as a JBoss service MBean: for ordinary and OSS projects alike, a
 * product identifier and a quantity for an initial quota product and an initial notification
 * product, plus three on/off flags. Every member is a plain getter or setter over its own field,
 * with no logic linking them, so any value set through the management interface is stored as given
 * and read back unchanged. No state is shared beyond these fields and no call order is needed.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

import org.jboss.system.ServiceMBeanSupport;

/**
 * Named after CommonConfigurationMBean, so JMX treats this as a standard MBean and exposes only
 * that interface's getters and setters as attributes; a new setting needs its pair added in both
 * places to be reachable.
 */
public class CommonConfiguration extends ServiceMBeanSupport implements CommonConfigurationMBean {
    /**
     * The four product identifiers start as null and stay null until their setters run.
     */
    private String projectInitialQuotaProduct;
    private String projectInitialNotificationProduct;

    private String ossProjectInitialQuotaProduct;
    private String ossProjectInitialNotificationProduct;
    /**
     * Quantities start at 1; being boxed, they can also be set to null, which the getters then
     * return as is.
     */
    private Integer projectInitialQuotaProductQuantity = new Integer(1);
    private Integer projectInitialNotificationProductQuantity = new Integer(1);

    private Integer ossProjectInitialQuotaProductQuantity = new Integer(1);
    private Integer ossProjectInitialNotificationProductQuantity = new Integer(1);

    /**
     * All three flags start false; this one is read through a get-prefixed getter, the OSS flags
     * through is-prefixed ones.
     */
    private boolean projectUpgradingEnabled = false;

    private boolean ossProjectSpecialTreatment = false;
    private boolean ossProjectSpecialTreatmentAdminApproval = false;

    /**
     * Does no work; the throws clause is declared but nothing in the body throws.
     */
    public CommonConfiguration() throws Exception {
    }


    public String getProjectInitialNotificationProduct() {
        return projectInitialNotificationProduct;
    }


    /**
     * No setter validates its argument: null, empty, zero or negative values are stored exactly as
     * given.
     */
    public void setProjectInitialNotificationProduct(String projectInitialNotificationProduct) {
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


    public void setOssProjectInitialNotificationProduct(String ossProjectInitialNotificationProduct) {
        this.ossProjectInitialNotificationProduct = ossProjectInitialNotificationProduct;
    }


    public String getOssProjectInitialQuotaProduct() {
        return ossProjectInitialQuotaProduct;
    }


    public void setOssProjectInitialQuotaProduct(String ossProjectInitialQuotaProduct) {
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
     * A boolean getter named with get rather than is still counts as a JMX attribute getter, so
     * this pairs with the setter below as the ProjectUpgradingEnabled attribute.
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

    public void setOssProjectSpecialTreatment(boolean ossProjectSpecialTreatment) {
        this.ossProjectSpecialTreatment = ossProjectSpecialTreatment;
    }

    public boolean isOssProjectSpecialTreatmentAdminApproval() {
        return ossProjectSpecialTreatmentAdminApproval;
    }

    public void setOssProjectSpecialTreatmentAdminApproval(boolean ossProjectSpecialTreatmentAdminApproval) {
        this.ossProjectSpecialTreatmentAdminApproval = ossProjectSpecialTreatmentAdminApproval;
    }

}
