/*
 * Local EJB business interface with two operations: a ticket query by project group, project name
 * and signature that returns quota information, and reportIncident. reportIncident takes seven
 * strings, a long and two bean arrays, the same shapes as the ten request struct members.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray;

public interface Channel1Local extends EJBLocalObject {

    public QuotaProfileResponse aboutTicket(String projectGroup, String projectName,
	    String signature);
    
    public Channel1Response reportIncident(String signature, String component,
	    String projectGroup, String projectName,
	    String type, String projectVersion,
	    String message, long occurrenceDate,
	    PropertyBeanArray propertiesArray,
	    AttachmentBeanArray attachments);

}
