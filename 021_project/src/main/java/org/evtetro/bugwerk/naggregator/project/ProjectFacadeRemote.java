/*
 * Declares the remote EJB view of the project facade, with the same operations as
 * ProjectFacadeLocal, each also declaring RemoteException so that failures of the remote call
 * itself stay separate from the command exceptions. Arguments and results cross the call by value.
 * The DTOs and arrays passed here must therefore be serializable, and changes a caller makes to a
 * returned DTO do not reach the server.
 */
package org.evtetro.bugwerk.naggregator.project;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import org.evtetro.bugwerk.naggregator.project.dto.NotificationProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.NotificationRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaProfileDTO;
import org.evtetro.bugwerk.naggregator.project.dto.QuotaRegulationRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.system.util.NonrecoverableCommandException;
import org.evtetro.bugwerk.naggregator.system.util.RecoverableCommandException;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public interface ProjectFacadeRemote extends EJBObject {
	/**
	 * As in the local view, projectDescription comes before projectId, and swapping two of the
	 * String arguments still compiles.
	 */
	public ProjectDTO modifyProject(String projectDescription, Long projectId, String softwareLicenseCode, String reportTypeName, String projectPageUrl) 
			throws RecoverableCommandException, NonrecoverableCommandException, RemoteException; 
	
	public ProjectDTO createProject(UserDTO userDTO, String projectName, String reportTypeName, String projectDescription, String softwareLicenseCode, String projectPageUrl) 
			throws RecoverableCommandException, NonrecoverableCommandException, RemoteException; 

	/**
	 * Subscribes the given report types for the project referenced by projectId.
	 *  
	 * @param userDTO the user requesting the change
	 * @param projectId the project to subscribe the reports to 
	 * @param reportTypeNames the names of the report types
	 */
	public ProjectDTO modifyNotificationSubscriptions(UserDTO userDTO, Long projectId, String[] reportTypeNames) 
	throws RecoverableCommandException, NonrecoverableCommandException, RemoteException; 
	
	/**
	 * Shares its parameter list with registerNotificationSubscriptionRecipient, so only the name
	 * selects the operation.
	 */
	public ProjectDTO modifyNotificationSubscriptionsRecipients(UserDTO userDTO, Long projectId, String[] reportTypeNames,  String[] mailAddresses) 
	throws RecoverableCommandException, NonrecoverableCommandException, RemoteException; 

	public ProjectDTO registerNotificationSubscriptionRecipient(UserDTO userDTO, Long projectId, String[] reportTypeNames,  String[] mailAddresses) 
	throws RecoverableCommandException, NonrecoverableCommandException, RemoteException; 
	
	/**
	 * Takes no arguments and returns nothing, so a caller learns of a failure only through the
	 * declared exceptions.
	 */
	public void revalidateGlobalRegulations()
	throws NonrecoverableCommandException, RemoteException;
	
	/**
	 * There are two lookups with different keys: the group name together with fourcc, or the Long
	 * project id.
	 */
	public ProjectDTO getProject(String projectGroupName, String fourcc)
	throws NonrecoverableCommandException, RemoteException;
	
	public ProjectDTO getProject(Long projectId)
	throws NonrecoverableCommandException, RemoteException;
	
	public UserProjectLinkDTO[] getUserProjectLinksByUser(UserDTO userDTO)
	throws NonrecoverableCommandException, RemoteException;
	
	public UserProjectLinkDTO getUserProjectLinkForUser(UserDTO userDTO, String fourcc)	
	throws NonrecoverableCommandException, RemoteException;
	
	public UserProjectLinkDTO getUserProjectLinkForUser(UserDTO userDTO, Long projectId)	
	throws NonrecoverableCommandException, RemoteException;
	
	public QuotaProfileDTO getQuotaProfileByName(String name)
	throws NonrecoverableCommandException, RemoteException;

	public NotificationProfileDTO getNotificationProfileByName(String name)
	throws NonrecoverableCommandException, RemoteException;

	public RegulationRecordStateDTO getRegulationRecordStateByName(String name)
	throws NonrecoverableCommandException, RemoteException;

	/**
	 * The overload is picked at compile time from the declared type of the record.
	 */
	public void createRegulationRecord(QuotaRegulationRecordDTO record)
	throws NonrecoverableCommandException, RemoteException;

	public void createRegulationRecord(NotificationRegulationRecordDTO record)
	throws NonrecoverableCommandException, RemoteException;

	public ProjectGroupIdentifierDTO getProjectGroup(UserDTO userDTO)
	throws NonrecoverableCommandException, RemoteException;
}
