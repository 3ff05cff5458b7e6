package org.evtetro.bugwerk.naggregator.web.bean.accounting;

/**
 * EXTENSION POINT
 *
 * Web bean for a user's payment account; fields and functionality can be
 * added here as needed.
 */
public class PaymentAccountWebBean {

}
