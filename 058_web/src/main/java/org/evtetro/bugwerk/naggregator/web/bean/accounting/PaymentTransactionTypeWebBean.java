/*
 * Keeps a payment transaction type's code and resolves its label once, at construction, from the
 * accounting localisation using the type's key, the locale's language and the label suffix.
 */
package org.evtetro.bugwerk.naggregator.web.bean.accounting;

import java.util.Locale;

import org.evtetro.bugwerk.naggregator.accounting.bean.PaymentTransactionTypeBean;
import org.evtetro.bugwerk.naggregator.system.l10n.StaticLocalizer;

public class PaymentTransactionTypeWebBean {

  private String paymentTransactionType;
  private String label;
  
  public PaymentTransactionTypeWebBean() {
  }
  
  public PaymentTransactionTypeWebBean(Locale locale, PaymentTransactionTypeBean typeDTO) {
    paymentTransactionType = typeDTO.getTransactionType();
    // The label is fixed here, and setLabel is the only later way to change it. Only the locale's
    // language reaches the lookup.
    label = StaticLocalizer.localise("accounting", typeDTO.getL10NKey(), locale.getLanguage(), StaticLocalizer.LABEL_SUFFIX);
  }
  
  public String getLabel() {
    return label;
  }
  
  public void setLabel(String label) {
    this.label = label;
  }
  
  public String getPaymentTransactionType() {
    return paymentTransactionType;
  }
  
  public void setPaymentTransactionType(
      String paymentTransactionType) {
    this.paymentTransactionType = paymentTransactionType;
  }
}
