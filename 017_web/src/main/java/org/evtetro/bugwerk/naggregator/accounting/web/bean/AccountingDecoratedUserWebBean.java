/*
 * Extends the project-decorated user bean with a payment-account bean for views that show account
 * or order billing data. Each constructor first lets the superclass build the user, session and
 * cache state. Three of the five then build a PaymentAccountWebBean from a payment-account DTO,
 * from an order record, or from a user account plus an issuer account. They pass it the locale
 * field inherited from the superclass, since this class declares none.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.accounting.dto.UserPaymentAccountDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.web.bean.ProjectDecoratedUserWebBean;
import org.evtetro.bugwerk.naggregator.system.util.DAOException;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;

/**
 * Web bean extending the project decorated user web bean with the payment account.
 */
public class AccountingDecoratedUserWebBean extends ProjectDecoratedUserWebBean {

  /**
   * Stays null when either of the first two constructors is used, unless it is set later through
   * the setter, so callers reading it must allow for null.
   */
  private PaymentAccountWebBean  paymentAccountBean;

  public AccountingDecoratedUserWebBean(
      UserDTO userDTO,
      SessionRecordDTO currentSessionDTO,
      AbstractWebBeanCacheProfile cacheProfile
  ) throws DAOException {
    super(userDTO, currentSessionDTO, cacheProfile);
  }

  public AccountingDecoratedUserWebBean(
      UserDTO userDTO,
      SessionRecordDTO currentSessionDTO,
      UserProjectLinkDTO[] userProjectLinkDTOs,
      UserProjectLinkDTO selectedUserProjectLinkDTO,
      AbstractWebBeanCacheProfile cacheProfile
  ) throws Exception {
    // Hands the project links and the selected link straight to the superclass and leaves the
    // payment account bean unset; this is the only constructor here that declares Exception rather
    // than DAOException.
    super(userDTO, currentSessionDTO, userProjectLinkDTOs, selectedUserProjectLinkDTO, cacheProfile);
  }

  public AccountingDecoratedUserWebBean(
      UserDTO userDTO,
      SessionRecordDTO currentSessionDTO,
      UserPaymentAccountDTO paymentAccountDTO,
      UserPaymentAccountDTO invoiceIssuerPaymentAccountDTO,
      AbstractWebBeanCacheProfile cacheProfile
  ) throws DAOException {
    super(userDTO, currentSessionDTO, cacheProfile);
    paymentAccountBean = new PaymentAccountWebBean(
        locale, paymentAccountDTO, invoiceIssuerPaymentAccountDTO, cacheProfile);
  }

  public AccountingDecoratedUserWebBean(
      UserDTO userDTO,
      SessionRecordDTO currentSessionDTO,
      OrderRecordDTO orderRecordDTO,
      AbstractWebBeanCacheProfile cacheProfile
  ) throws DAOException {
    super(userDTO, currentSessionDTO, cacheProfile);
    paymentAccountBean = new PaymentAccountWebBean(locale, orderRecordDTO, cacheProfile);
  }

  public AccountingDecoratedUserWebBean(
    UserDTO userDTO,
    SessionRecordDTO currentSessionDTO,
    UserPaymentAccountDTO paymentAccountDTO,
    AbstractWebBeanCacheProfile cacheProfile
  ) throws DAOException {
    super(userDTO, currentSessionDTO, cacheProfile);
    // Uses a different PaymentAccountWebBean overload from the issuer-account constructor above:
    // the cache profile comes third and null fills the last slot, so the two four-argument calls
    // must not be swapped.
    paymentAccountBean = new PaymentAccountWebBean(locale, paymentAccountDTO, cacheProfile, null);
  }

  public PaymentAccountWebBean getPaymentAccountBean() {
    return paymentAccountBean;
  }
  public void setPaymentAccountBean(PaymentAccountWebBean paymentAccountBean) {
    this.paymentAccountBean = paymentAccountBean;
  }

}
