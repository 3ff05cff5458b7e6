/*
 * Declares the remote EJB view of the Channel1 bean, with the same two operations and parameters
 * as the local view. Both also declare RemoteException, so callers must handle failures of the
 * remote call itself.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray;

/**
 * Remote interface for the Channel1 bean.
 */
public interface Channel1Remote extends javax.ejb.EJBObject {
  Channel1Response reportIncident(String signature, String component, String projectGroup, String projectName, String type, String projectVersion, String message, long occurrenceDate, PropertyBeanArray propertiesArray, AttachmentBeanArray attachments) throws RemoteException;

  QuotaProfileResponse aboutTicket(String projectGroup, String projectName, String signature) throws RemoteException;
}
