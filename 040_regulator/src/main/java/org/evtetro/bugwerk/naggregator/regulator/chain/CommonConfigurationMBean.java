/*
 * Management interface for CommonConfiguration. Its getter and setter pairs become the standard
 * MBean's attributes, which are named after the accessors (for example ProjectDefaultQuota) rather
 * than the fields. It covers the default product names and the two OSS switches. The quantities,
 * the withdrawal period and the upgrading switch are not declared here, so they are not exposed as
 * attributes.
 */
package org.evtetro.bugwerk.naggregator.regulator.chain;

public interface CommonConfigurationMBean {

    public String getProjectDefaultNotification();

    public void setProjectDefaultNotification(String projectInitialNotificationProduct);

    public String getProjectDefaultQuota();

    public void setProjectDefaultQuota(String projectInitialQuotaProduct);

    public String getOssProjectDefaultNotification();

    public void setOssProjectDefaultNotification(String ossProjectInitialNotificationProduct);

    public String getOssProjectDefaultQuota();

    public void setOssProjectDefaultQuota(String ossProjectInitialQuotaProduct);

    public boolean isOssProjectSpecialTreatment();

    public void setOssProjectSpecialTreatment(boolean ossProjectSpecialTreatment);

    public boolean isOssProjectSpecialTreatmentAdminApproval();

    public void setOssProjectSpecialTreatmentAdminApproval(boolean ossProjectSpecialTreatmentAdminApproval);

    public void setOssProjectDefaultSynchronization(String ossProjectInitialSyncProduct);

    public String getOssProjectDefaultSynchronization();

    public String getProjectDefaultSynchronization();

    public void setProjectDefaultSynchronization(String projectInitialSyncProduct);

}
