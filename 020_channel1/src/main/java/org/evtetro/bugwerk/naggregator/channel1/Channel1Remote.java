package org.evtetro.bugwerk.naggregator.channel1;

import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray;

/**
 * Remote interface for the Channel1 bean.
 */
public interface Channel1Remote extends javax.ejb.EJBObject {
  /**
   * Same operations as Channel1Local, but each throws RemoteException, as EJBObject methods must.
   * Change both interfaces together.
   */
  Channel1Response reportIncident(String loginName, String password, String ticketClass, String subject, String incidentDate, String message, String attachmentChecksum, long attachmentLength, PropertyBeanArray propertys, AttachmentBeanArray attachments) throws RemoteException;

  QuotaProfileResponse aboutTicket(String loginName, String password, String ticketNo) throws RemoteException;
}
