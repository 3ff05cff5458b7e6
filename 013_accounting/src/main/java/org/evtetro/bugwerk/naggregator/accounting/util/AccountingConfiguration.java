/*
 * Holds the initial product names and quantities given to ordinary and OSS projects, plus three
 * policy switches, and records for each product name whether it was usable when the object was
 * built. The full constructor gets the accounting facade through the service locator and checks
 * each name against getProduct once. After that the flags are only read or overwritten through
 * their accessors. Changing a name through its setter does not re-run the check, so a caller that
 * edits names must also set the matching flag.
 */
package org.evtetro.bugwerk.naggregator.accounting.util;

import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocal;
import org.evtetro.bugwerk.naggregator.accounting.AccountingFacadeLocalHome;
import org.evtetro.bugwerk.naggregator.system.util.ServiceLocator;

public class AccountingConfiguration {
  
  /**
   * Product names, resolved through getProduct only in the full constructor.
   */
  private String projectInitialQuotaProduct;
  private String projectInitialNotificationProduct;
  private String projectInitialSyncProduct;
  
  private String ossProjectInitialQuotaProduct;
  private String ossProjectInitialNotificationProduct;
  private String ossProjectInitialSyncProduct;
  
  /**
   * Quantities are stored as given, with no range or null check, so any Integer passes through,
   * including null or a negative value.
   */
  private Integer projectInitialQuotaProductQuantity;
  private Integer projectInitialNotificationProductQuantity;
  private Integer projectInitialSyncProductQuantity;
  
  private Integer ossProjectInitialQuotaProductQuantity;
  private Integer ossProjectInitialNotificationProductQuantity;
  private Integer ossProjectInitialSyncProductQuantity;
  
  /**
   * These defaults apply only to the no-argument constructor; the full constructor overwrites all
   * three switches from its arguments.
   */
  private boolean projectUpgradingEnabled = false;
  
  private boolean ossProjectSpecialTreatment = false;
  
  private boolean ossProjectSpecialTreatmentAdminApproval = true;

  /**
   * Validity flags start false, so an object built with the no-argument constructor reports every
   * product as invalid until the setters change them.
   */
  private boolean projectInitialQuotaProductValid = false;
  private boolean projectInitialNotificationProductValid = false;
  private boolean projectInitialSyncProductValid = false;

  private boolean ossProjectInitialQuotaProductValid = false;
  private boolean ossProjectInitialNotificationProductValid = false;
  private boolean ossProjectInitialSyncProductValid = false;

  /**
   * Performs no lookup and leaves every name and quantity null; nothing in the body can raise the
   * declared exception.
   */
  public AccountingConfiguration() throws Exception {
  }
  
  /**
   * Arguments come in name/quantity pairs: quota, notification and sync for ordinary projects,
   * then the same three for OSS projects. This order differs from the field layout, so callers
   * must match positions carefully.
   */
  public AccountingConfiguration(String projectInitialQuotaProduct, Integer projectInitialQuotaProductQuantity, String projectInitialNotificationProduct, Integer projectInitialNotificationProductQuantity, String projectInitialSyncProduct, Integer projectInitialSyncProductQuantity, String ossProjectInitialQuotaProduct, Integer ossProjectInitialQuotaProductQuantity, String ossProjectInitialNotificationProduct, Integer ossProjectInitialNotificationProductQuantity, String ossProjectInitialSyncProduct, Integer ossProjectInitialSyncProductQuantity, boolean projectUpgradingEnabled, boolean ossProjectSpecialTreatment, boolean ossProjectSpecialTreatmentAdminApproval) throws Exception {
    // The facade is created before any field is set, so if the lookup or create fails the
    // exception escapes and no object is returned. It is a local variable and is not kept after
    // construction.
    AccountingFacadeLocal accountingFacade = ((AccountingFacadeLocalHome) ServiceLocator.getEjbLocalHome(AccountingFacadeLocalHome.JNDI_NAME)).create();
    
    this.projectInitialQuotaProduct = projectInitialQuotaProduct;
    // Null, empty and unknown names give false. The || short-circuits, so getProduct runs only for
    // a non-empty name. Example: "" yields false with no lookup, and a name that getProduct cannot
    // find also yields false.
    projectInitialQuotaProductValid = !(projectInitialQuotaProduct == null || projectInitialQuotaProduct.length() == 0 || accountingFacade.getProduct(projectInitialQuotaProduct) == null);
    this.projectInitialNotificationProduct = projectInitialNotificationProduct;
    projectInitialNotificationProductValid = !(projectInitialNotificationProduct == null || projectInitialNotificationProduct.length() == 0 || accountingFacade.getProduct(projectInitialNotificationProduct) == null);
    this.projectInitialSyncProduct = projectInitialSyncProduct;
    projectInitialSyncProductValid = !(projectInitialSyncProduct == null || projectInitialSyncProduct.length() == 0 || accountingFacade.getProduct(projectInitialSyncProduct) == null);    
    
    this.ossProjectInitialQuotaProduct = ossProjectInitialQuotaProduct;
    // Same rule as the ordinary-project names: a missing name counts as invalid.
    ossProjectInitialQuotaProductValid = !(ossProjectInitialQuotaProduct == null || ossProjectInitialQuotaProduct.length() == 0 || accountingFacade.getProduct(ossProjectInitialQuotaProduct) == null);
    this.ossProjectInitialNotificationProduct = ossProjectInitialNotificationProduct;
    // Unlike the checks above, a null OSS notification name counts as valid without any lookup. An
    // empty name is invalid, and any other name is valid only when getProduct finds it. Example:
    // null gives true and "" gives false.
    ossProjectInitialNotificationProductValid = (ossProjectInitialNotificationProduct == null || (ossProjectInitialNotificationProduct.length() != 0 && accountingFacade.getProduct(ossProjectInitialNotificationProduct) != null));
    this.ossProjectInitialSyncProduct = ossProjectInitialSyncProduct;
    // Same outcome as the notification rule: null is valid and empty is invalid. The single &
    // evaluates both operands, so getProduct is also called for an empty name before the result
    // comes out false.
    ossProjectInitialSyncProductValid = (ossProjectInitialSyncProduct == null || (ossProjectInitialSyncProduct.length() != 0 & accountingFacade.getProduct(ossProjectInitialSyncProduct) != null));

    // Quantities are copied without reference to the validity flags, so a quantity may be set for
    // a product marked invalid.
    this.projectInitialQuotaProductQuantity = projectInitialQuotaProductQuantity;
    this.projectInitialNotificationProductQuantity = projectInitialNotificationProductQuantity;
    this.projectInitialSyncProductQuantity = projectInitialSyncProductQuantity;
    
    this.ossProjectInitialQuotaProductQuantity = ossProjectInitialQuotaProductQuantity;
    this.ossProjectInitialNotificationProductQuantity = ossProjectInitialNotificationProductQuantity;
    this.ossProjectInitialSyncProductQuantity = ossProjectInitialSyncProductQuantity;
    
    this.projectUpgradingEnabled = projectUpgradingEnabled;
      
    this.ossProjectSpecialTreatment = ossProjectSpecialTreatment;
  
    this.ossProjectSpecialTreatmentAdminApproval = ossProjectSpecialTreatmentAdminApproval;
  }

  public String getOssProjectInitialNotificationProduct() {
    return ossProjectInitialNotificationProduct;
  }

  public void setOssProjectInitialNotificationProduct(String ossProjectInitialNotificationProduct) {
    this.ossProjectInitialNotificationProduct = ossProjectInitialNotificationProduct;
  }

  public Integer getOssProjectInitialNotificationProductQuantity() {
    return ossProjectInitialNotificationProductQuantity;
  }

  public void setOssProjectInitialNotificationProductQuantity(Integer ossProjectInitialNotificationProductQuantity) {
    this.ossProjectInitialNotificationProductQuantity = ossProjectInitialNotificationProductQuantity;
  }

  /**
   * Returns the constructor's result or whatever a later setter stored; it is not recomputed from
   * the current name.
   */
  public boolean isOssProjectInitialNotificationProductValid() {
    return ossProjectInitialNotificationProductValid;
  }

  /**
   * Overrides the computed flag directly, with no lookup.
   */
  public void setOssProjectInitialNotificationProductValid(boolean ossProjectInitialNotificationProductValid) {
    this.ossProjectInitialNotificationProductValid = ossProjectInitialNotificationProductValid;
  }

  public String getOssProjectInitialQuotaProduct() {
    return ossProjectInitialQuotaProduct;
  }

  /**
   * Replacing a name here leaves its validity flag unchanged.
   */
  public void setOssProjectInitialQuotaProduct(String ossProjectInitialQuotaProduct) {
    this.ossProjectInitialQuotaProduct = ossProjectInitialQuotaProduct;
  }

  public Integer getOssProjectInitialQuotaProductQuantity() {
    return ossProjectInitialQuotaProductQuantity;
  }

  public void setOssProjectInitialQuotaProductQuantity(Integer ossProjectInitialQuotaProductQuantity) {
    this.ossProjectInitialQuotaProductQuantity = ossProjectInitialQuotaProductQuantity;
  }

  public boolean isOssProjectInitialQuotaProductValid() {
    return ossProjectInitialQuotaProductValid;
  }

  public void setOssProjectInitialQuotaProductValid(boolean ossProjectInitialQuotaProductValid) {
    this.ossProjectInitialQuotaProductValid = ossProjectInitialQuotaProductValid;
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

  public void setOssProjectInitialSyncProductQuantity(Integer ossProjectInitialSyncProductQuantity) {
    this.ossProjectInitialSyncProductQuantity = ossProjectInitialSyncProductQuantity;
  }

  public boolean isOssProjectInitialSyncProductValid() {
    return ossProjectInitialSyncProductValid;
  }

  public void setOssProjectInitialSyncProductValid(boolean ossProjectInitialSyncProductValid) {
    this.ossProjectInitialSyncProductValid = ossProjectInitialSyncProductValid;
  }

  public boolean isOssProjectSpecialTreatment() {
    return ossProjectSpecialTreatment;
  }

  public void setOssProjectSpecialTreatment(boolean ossProjectSpecialTreatment) {
    this.ossProjectSpecialTreatment = ossProjectSpecialTreatment;
  }

  /**
   * Defaults to true under the no-argument constructor. Nothing in this class ties this switch to
   * ossProjectSpecialTreatment, so each may be set independently.
   */
  public boolean isOssProjectSpecialTreatmentAdminApproval() {
    return ossProjectSpecialTreatmentAdminApproval;
  }

  public void setOssProjectSpecialTreatmentAdminApproval(boolean ossProjectSpecialTreatmentAdminApproval) {
    this.ossProjectSpecialTreatmentAdminApproval = ossProjectSpecialTreatmentAdminApproval;
  }

  public String getProjectInitialNotificationProduct() {
    return projectInitialNotificationProduct;
  }

  public void setProjectInitialNotificationProduct(String projectInitialNotificationProduct) {
    this.projectInitialNotificationProduct = projectInitialNotificationProduct;
  }

  public Integer getProjectInitialNotificationProductQuantity() {
    return projectInitialNotificationProductQuantity;
  }

  public void setProjectInitialNotificationProductQuantity(Integer projectInitialNotificationProductQuantity) {
    this.projectInitialNotificationProductQuantity = projectInitialNotificationProductQuantity;
  }

  public boolean isProjectInitialNotificationProductValid() {
    return projectInitialNotificationProductValid;
  }

  public void setProjectInitialNotificationProductValid(boolean projectInitialNotificationProductValid) {
    this.projectInitialNotificationProductValid = projectInitialNotificationProductValid;
  }

  public String getProjectInitialQuotaProduct() {
    return projectInitialQuotaProduct;
  }

  public void setProjectInitialQuotaProduct(String projectInitialQuotaProduct) {
    this.projectInitialQuotaProduct = projectInitialQuotaProduct;
  }

  public Integer getProjectInitialQuotaProductQuantity() {
    return projectInitialQuotaProductQuantity;
  }

  public void setProjectInitialQuotaProductQuantity(Integer projectInitialQuotaProductQuantity) {
    this.projectInitialQuotaProductQuantity = projectInitialQuotaProductQuantity;
  }

  public boolean isProjectInitialQuotaProductValid() {
    return projectInitialQuotaProductValid;
  }

  public void setProjectInitialQuotaProductValid(boolean projectInitialQuotaProductValid) {
    this.projectInitialQuotaProductValid = projectInitialQuotaProductValid;
  }

  public String getProjectInitialSyncProduct() {
    return projectInitialSyncProduct;
  }

  /**
   * As with every name setter, projectInitialSyncProductValid keeps its old value.
   */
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

  public boolean isProjectInitialSyncProductValid() {
    return projectInitialSyncProductValid;
  }

  public void setProjectInitialSyncProductValid(
      boolean projectInitialSyncProductValid) {
    this.projectInitialSyncProductValid = projectInitialSyncProductValid;
  }

  /**
   * Stored as given; nothing in this class acts on it.
   */
  public boolean isProjectUpgradingEnabled() {
    return projectUpgradingEnabled;
  }

  public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled) {
    this.projectUpgradingEnabled = projectUpgradingEnabled;
  }

}
