/*
 * Remote EJB view of the same two daily runs, each of which can also fail with RemoteException.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface NotificationReportFacadeRemote extends EJBObject {

	void doDailyTicketIncidentSummary() throws Exception, RemoteException;
	void doDailyTicketQuotaWarning() throws Exception, RemoteException;
	
}
