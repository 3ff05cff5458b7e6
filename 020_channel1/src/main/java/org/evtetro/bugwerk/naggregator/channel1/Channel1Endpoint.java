/*
 * Remote endpoint declaring the two channel-1 operations with the same parameters as Channel1Bean,
 * each allowed to throw RemoteException.
 */
package org.evtetro.bugwerk.naggregator.channel1;

import java.rmi.Remote;
import java.rmi.RemoteException;

import org.evtetro.bugwerk.naggregator.channel.bean.AttachmentBeanArray;
import org.evtetro.bugwerk.naggregator.channel.bean.PropertyBeanArray;

/**
 * Service endpoint interface of the channel 1 facade.
 */
public interface Channel1Endpoint extends Remote {
	
    /**
     * Strings only: project group, project name and ticket signature.
     */
    public QuotaProfileResponse aboutTicket(
    	String projectGroup,
        String projectName,
        String signature
    )
        throws RemoteException;
    
    public Channel1Response reportIncident(
    	String signature,
    	String component,
    	String projectGroup,
    	String projectName,
    	String type,
    	String projectVersion,
    	String message,
    	long occurrenceDate,
    	PropertyBeanArray propertiesArray,
    	AttachmentBeanArray attachments)
        throws RemoteException;

}
