/*
 * Response body for getProducts that holds one ProductItemBeanArray as its result. The no-argument
 * constructor leaves result null, and the literal serializer refuses to write a null result, so
 * setResult or the one-argument constructor must supply it first.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_getProducts_ResponseStruct {
	protected org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray result;

	public AccountingWebserviceEndpoint_getProducts_ResponseStruct() {
	}

	public AccountingWebserviceEndpoint_getProducts_ResponseStruct(
		org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray result) {
		this.result = result;
	}

	public org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray getResult() {
		return result;
	}

	public void setResult(
		org.evtetro.bugwerk.naggregator.accounting.webservice._arrays.org.evtetro.bugwerk.naggregator.accounting.bean.ProductItemBeanArray result) {
		this.result = result;
	}

}
