/*
 * Declares the management interface for CommonConfiguration: each setting appears as a getter and
 * setter pair, which JMX turns into one readable and writable attribute named after the text
 * following get, is or set. Only what is listed here is reachable through JMX, and it declares no
 * lifecycle operations.
 */
package org.evtetro.bugwerk.naggregator.accounting.mbean;

public interface CommonConfigurationMBean {

    public String getProjectInitialNotificationProduct();

    public void setProjectInitialNotificationProduct(String projectInitialNotificationProduct);


    public String getProjectInitialQuotaProduct();

    public void setProjectInitialQuotaProduct(String projectInitialQuotaProduct);


    public String getOssProjectInitialNotificationProduct();

    public void setOssProjectInitialNotificationProduct(String ossProjectInitialNotificationProduct);


    public String getOssProjectInitialQuotaProduct();

    public void setOssProjectInitialQuotaProduct(String ossProjectInitialQuotaProduct);


    /**
     * Quantity attributes use Integer, so a management client can read or write null as well as
     * numbers.
     */
    public Integer getOssProjectInitialNotificationProductQuantity();

    public void setOssProjectInitialNotificationProductQuantity(Integer ossProjectInitialNotificationProductQuantity);

    public Integer getOssProjectInitialQuotaProductQuantity();

    public void setOssProjectInitialQuotaProductQuantity(Integer ossProjectInitialQuotaProductQuantity);

    public Integer getProjectInitialNotificationProductQuantity();

    public void setProjectInitialNotificationProductQuantity(Integer projectInitialNotificationProductQuantity);

    public Integer getProjectInitialQuotaProductQuantity();

    public void setProjectInitialQuotaProductQuantity(Integer projectInitialQuotaProductQuantity);

    /**
     * Getter and setter types must match, here primitive boolean, for JMX to pair them as one
     * attribute.
     */
    public boolean getProjectUpgradingEnabled();

    public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled);

    public boolean isOssProjectSpecialTreatment();

    public void setOssProjectSpecialTreatment(boolean ossProjectSpecialTreatment);

    public boolean isOssProjectSpecialTreatmentAdminApproval();

    public void setOssProjectSpecialTreatmentAdminApproval(boolean ossProjectSpecialTreatmentAdminApproval);

}
