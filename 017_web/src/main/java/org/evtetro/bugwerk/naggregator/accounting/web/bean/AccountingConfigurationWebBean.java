/*
 * Serializable copy of the accounting configuration for web use: the copying constructor reads the
 * project-upgrading flag from a configuration bean once, and the getter and setter then act only
 * on this copy, not on the source bean.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;

public class AccountingConfigurationWebBean implements java.io.Serializable {

  private boolean projectUpgradingEnabled;

  public AccountingConfigurationWebBean() {
    ;
  }

  public AccountingConfigurationWebBean(AccountingConfigurationBean configurationBean) {
    projectUpgradingEnabled = configurationBean.isProjectUpgradingEnabled();
  }

  public boolean getProjectUpgradingEnabled() {
    return projectUpgradingEnabled;
  }

  public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled) {
    this.projectUpgradingEnabled = projectUpgradingEnabled;
  }

}
