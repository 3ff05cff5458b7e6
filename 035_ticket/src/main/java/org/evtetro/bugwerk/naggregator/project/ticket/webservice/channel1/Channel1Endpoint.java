/*
 * Declares the two remote operations of the channel1 service, which the tie class calls on its
 * target. Their parameter lists match the business methods of Channel1Bean, and each may throw
 * RemoteException as an RMI remote interface requires.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray;

/**
 * Remote interface of the channel1 web service endpoint.
 */
public interface Channel1Endpoint extends Remote {

	public QuotaProfileResponse aboutTicket(String projectGroup, String projectName, String signature)
			throws RemoteException;

	public Channel1Response reportIncident(String signature, String component,
			String projectGroup, String projectName,
			String type, String projectVersion, String message,
			long occurrenceDate, PropertyBeanArray propertiesArray, AttachmentBeanArray attachments)
			throws RemoteException;
}
