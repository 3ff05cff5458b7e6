package org.evtetro.bugwerk.naggregator.project.ticket.webservice.channel1;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean.PropertyBeanArray;

/**
 * Local view of the endpoint. reportIncident has the same shape as the request wrapper: seven
 * Strings, a long, then the property and attachment arrays.
 */
public interface Channel1Local extends EJBLocalObject {

    public QuotaProfileResponse aboutTicket(String projectName, String userName,
	    String password);
    
    public Channel1Response reportIncident(String projectName, String userName,
	    String password, String exceptionClassName,
	    String exceptionPackageName, String throwMethodName,
	    String exceptionDomain, long throwTimestamp,
	    PropertyBeanArray wsPropertyBeanArray,
	    AttachmentBeanArray wsAttachmentBeanArray);

}
