/*
 * Local EJB view that exposes the two daily notification runs to callers in the same container.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.EJBLocalObject;

public interface NotificationReportFacadeLocal extends EJBLocalObject {

	void doDailyTicketIncidentSummary() throws Exception;
	void doDailyTicketQuotaWarning() throws Exception;
}
