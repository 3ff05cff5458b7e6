/*
 * Remote EJB interface with the same two operations as Channel1Local, except that each method
 * declares RemoteException. reportIncident again takes seven strings, a long and two bean arrays.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray;

public interface Channel1Remote extends EJBObject {

    public QuotaProfileResponse aboutTicket(String projectGroup, String projectName,
	    String signature) throws RemoteException;

    public Channel1Response reportIncident(String signature, String component,
	    String projectGroup, String projectName,
	    String type, String projectVersion,
	    String message, long occurrenceDate,
	    PropertyBeanArray propertiesArray,
	    AttachmentBeanArray attachments) throws RemoteException;

}
