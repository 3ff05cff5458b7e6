/*
 * Declares the management interface of CommonConfiguration. Under the standard MBean naming rule,
 * a class X implementing XMBean is exposed only through the methods listed here, so a field added
 * to the class without accessors declared here stays invisible to JMX clients. Each getter with a
 * matching setter forms one read-write attribute named without its prefix. Unlike
 * RegulationRevalidationMBean, it does not extend ServiceMBean.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

public interface CommonConfigurationMBean {

    /**
     * This pair forms the String attribute ProjectInitialNotificationProduct; both method names
     * must keep the same suffix, or JMX sees a read-only and a write-only attribute instead of
     * one.
     */
    public String getProjectInitialNotificationProduct();

    public void setProjectInitialNotificationProduct(
            String projectInitialNotificationProduct);

    public String getProjectInitialQuotaProduct();

    public void setProjectInitialQuotaProduct(String projectInitialQuotaProduct);

    public String getOssProjectInitialNotificationProduct();

    public void setOssProjectInitialNotificationProduct(
            String ossProjectInitialNotificationProduct);

    public String getOssProjectInitialQuotaProduct();

    public void setOssProjectInitialQuotaProduct(
            String ossProjectInitialQuotaProduct);

    /**
     * Typed Integer, so the JMX attribute type is java.lang.Integer, and a client can write null
     * through it as well as any negative number.
     */
    public Integer getOssProjectInitialNotificationProductQuantity();

    public void setOssProjectInitialNotificationProductQuantity(
            Integer ossProjectInitialNotificationProductQuantity);

    public Integer getOssProjectInitialQuotaProductQuantity();

    public void setOssProjectInitialQuotaProductQuantity(
            Integer ossProjectInitialQuotaProductQuantity);

    public Integer getProjectInitialNotificationProductQuantity();

    public void setProjectInitialNotificationProductQuantity(
            Integer projectInitialNotificationProductQuantity);

    public Integer getProjectInitialQuotaProductQuantity();

    public void setProjectInitialQuotaProductQuantity(
            Integer projectInitialQuotaProductQuantity);

    public boolean getProjectUpgradingEnabled();

    public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled);

    public boolean isOssProjectSpecialTreatment();

    public void setOssProjectSpecialTreatment(
            boolean ossProjectSpecialTreatment);

    public boolean isOssProjectSpecialTreatmentAdminApproval();

    public void setOssProjectSpecialTreatmentAdminApproval(
            boolean ossProjectSpecialTreatmentAdminApproval);

    /**
     * The sync product pairs for both contract kinds form OssProjectInitialSyncProduct,
     * OssProjectInitialSyncProductQuantity, ProjectInitialSyncProduct and
     * ProjectInitialSyncProductQuantity, on the same rules as the quota and notification pairs.
     */
    public String getOssProjectInitialSyncProduct();

    public void setOssProjectInitialSyncProduct(String ossProjectInitialSyncProduct);

    public Integer getOssProjectInitialSyncProductQuantity();

    public void setOssProjectInitialSyncProductQuantity(
            Integer ossProjectInitialSyncProductQuantity);

    public String getProjectInitialSyncProduct();

    public void setProjectInitialSyncProduct(String projectInitialSyncProduct);

    public Integer getProjectInitialSyncProductQuantity();

    public void setProjectInitialSyncProductQuantity(
            Integer projectInitialSyncProductQuantity);

    /**
     * The withdrawal term of consumer orders and the operating organisation's billing data, read
     * and written by the accounting facade's get/setAccountingConfiguration.
     */
    public Integer getConsumerWithdrawalRightInDays();

    public void setConsumerWithdrawalRightInDays(Integer consumerWithdrawalRightInDays);

    /**
     * The billing attributes are all String typed and read-write; each pair maps straight onto one
     * field of CommonConfiguration.
     */
    public String getOperatingOrganisationName();

    public void setOperatingOrganisationName(String operatingOrganisationName);

    public String getOperatingOrganisationNick();

    public void setOperatingOrganisationNick(String operatingOrganisationNick);

    public String getOperatingOrganisationVatId();

    public void setOperatingOrganisationVatId(String operatingOrganisationVatId);

    public String getOperatingOrganisationStreetAddress();

    public void setOperatingOrganisationStreetAddress(String operatingOrganisationStreetAddress);

    public String getOperatingOrganisationCountryCode();

    public void setOperatingOrganisationCountryCode(String operatingOrganisationCountryCode);

    public String getOperatingOrganisationPostalCode();

    public void setOperatingOrganisationPostalCode(String operatingOrganisationPostalCode);

    public String getOperatingOrganisationCity();

    public void setOperatingOrganisationCity(String operatingOrganisationCity);
}
