/*
 * Declares the local EJB view of the Channel1 bean, with two business methods. reportIncident
 * takes ten parameters that match the request struct's members in type and order, and aboutTicket
 * returns a QuotaProfileResponse.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray;

/**
 * Local interface for the Channel1 bean.
 */
public interface Channel1Local extends javax.ejb.EJBLocalObject {

  Channel1Response reportIncident(String signature, String component, String projectGroup, String projectName, String type, String projectVersion, String message, long occurrenceDate, PropertyBeanArray propertiesArray, AttachmentBeanArray attachments);

  QuotaProfileResponse aboutTicket(String projectGroup, String projectName, String signature);
}
