/*
 * Holds the single QuotaProfileBean argument of the modifyQuotaProfile request, exposed through a
 * getter and a setter.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;

/**
 * Helper JAXRPC class.
 */
public class TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct  {
	/**
	 * The field name matches the XML element name QuotaProfileBean_1 that the literal serializer
	 * reads and writes.
	 */
	protected QuotaProfileBean QuotaProfileBean_1;

	public TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct() {
	}

	public TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct(QuotaProfileBean QuotaProfileBean_1) {
		this.QuotaProfileBean_1 = QuotaProfileBean_1;
	}

	public QuotaProfileBean getQuotaProfileBean_1() {
		return QuotaProfileBean_1;
	}

	public void setQuotaProfileBean_1(QuotaProfileBean QuotaProfileBean_1) {
		this.QuotaProfileBean_1 = QuotaProfileBean_1;
	}
}
