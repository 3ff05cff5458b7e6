/*
 * Copies the project-upgrading flag from an accounting configuration bean into a property JSF
 * pages can read and set; the no-argument constructor leaves the flag false.
 */
package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import org.evtetro.bugwerk.naggregator.accounting.util.AccountingConfigurationBean;

public class AccountingConfigurationWebBean {

  private boolean projectUpgradingEnabled;

  public AccountingConfigurationWebBean() {
  }

  public AccountingConfigurationWebBean(AccountingConfigurationBean configurationBean) {
    projectUpgradingEnabled = configurationBean.isProjectUpgradingEnabled();
  }

  public boolean isProjectUpgradingEnabled() {
    return projectUpgradingEnabled;
  }

  public void setProjectUpgradingEnabled(boolean projectUpgradingEnabled) {
    this.projectUpgradingEnabled = projectUpgradingEnabled;
  }
}
