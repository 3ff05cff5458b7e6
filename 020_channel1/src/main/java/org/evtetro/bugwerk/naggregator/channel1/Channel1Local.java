package org.evtetro.bugwerk.naggregator.channel1;

import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray;

/**
 * Local interface for the Channel1 bean.
 */
public interface Channel1Local extends javax.ejb.EJBLocalObject {

  /**
   * The ten parameters line up by type and position with the request struct members String_1 to
   * AttachmentBeanArray_10. Keep the order in step with Channel1Remote.
   */
  Channel1Response reportIncident(String loginName, String password, String ticketClass, String subject, String incidentDate, String message, String attachmentChecksum, long attachmentLength, PropertyBeanArray propertys, AttachmentBeanArray attachments);

  QuotaProfileResponse aboutTicket(String loginName, String password, String ticketNo);
}
