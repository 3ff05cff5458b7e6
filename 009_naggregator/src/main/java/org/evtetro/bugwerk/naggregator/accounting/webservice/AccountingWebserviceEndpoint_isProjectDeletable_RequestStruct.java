/*
 * Request body for isProjectDeletable carrying one long, long_1; a struct built with the
 * no-argument constructor holds 0.
 */
package org.evtetro.bugwerk.naggregator.accounting.webservice;

public class AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct {
	protected long long_1;

	public AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct() {
	}

	public AccountingWebserviceEndpoint_isProjectDeletable_RequestStruct(long long_1) {
		this.long_1 = long_1;
	}

	public long getLong_1() {
		return long_1;
	}

	public void setLong_1(long long_1) {
		this.long_1 = long_1;
	}

}
