/*
 * Declares the local EJB view of the project facade, through which callers in the same container
 * create and modify projects, manage notification subscriptions and their mail recipients, look up
 * projects, user-project links, profiles and regulation states, and store regulation records.
 * Methods that change a project or its subscriptions declare both RecoverableCommandException and
 * NonrecoverableCommandException, while revalidateGlobalRegulations, the lookups and the record
 * creators declare only the nonrecoverable one. Instances come from
 * ProjectFacadeLocalHome.create(), and ProjectFacadeRemote offers the same operations with
 * RemoteException added.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.EJBLocalObject;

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

public interface ProjectFacadeLocal extends EJBLocalObject {
	
	/**
	 * Takes projectDescription before projectId, unlike createProject, whose first arguments are
	 * the user and the name; every argument but the id is a String, so swapping two of them still
	 * compiles.
	 */
	public ProjectDTO modifyProject(String projectDescription, Long projectId, String softwareLicenseCode, String reportTypeName, String projectPageUrl) 
	throws RecoverableCommandException, NonrecoverableCommandException;
	
	/**
	 * Returns the created project as a ProjectDTO; five of the six arguments are Strings, so the
	 * compiler cannot catch a misordered call.
	 */
	public ProjectDTO createProject(UserDTO userDTO, String projectName, String reportTypeName, String projectDescription, String softwareLicenseCode, String projectPageUrl) 
	throws RecoverableCommandException, NonrecoverableCommandException; 

	/**
	 * Subscribes the given report types for the project referenced by projectId.
	 *  
	 * @param userDTO the user requesting the change
	 * @param projectId the project to subscribe the reports to 
	 * @param reportTypeNames the names of the report types
	 */
	public ProjectDTO modifyNotificationSubscriptions(UserDTO userDTO, Long projectId, String[] reportTypeNames) 
	throws RecoverableCommandException, NonrecoverableCommandException; 
	
	/**
	 * Has the same parameter list as registerNotificationSubscriptionRecipient, so only the method
	 * name tells the two operations apart.
	 */
	public ProjectDTO modifyNotificationSubscriptionsRecipients(UserDTO userDTO, Long projectId, String[] reportTypeNames,  String[] mailAddresses) 
	throws RecoverableCommandException, NonrecoverableCommandException; 

	public ProjectDTO registerNotificationSubscriptionRecipient(UserDTO userDTO, Long projectId, String[] reportTypeNames,  String[] mailAddresses) 
	throws RecoverableCommandException, NonrecoverableCommandException; 

	public void revalidateGlobalRegulations()
	throws NonrecoverableCommandException;
	
	/**
	 * Finds a project by group name and fourcc, while the overload below finds it by its Long id.
	 */
	public ProjectDTO getProject(String projectGroupName, String fourcc)
	throws NonrecoverableCommandException;
	
	public ProjectDTO getProject(Long projectId)
	throws NonrecoverableCommandException;
	
	public UserProjectLinkDTO[] getUserProjectLinksByUser(UserDTO userDTO)
	throws NonrecoverableCommandException;
	
	/**
	 * Overloaded like getProject: one form keys the link by fourcc, the other by project id.
	 */
	public UserProjectLinkDTO getUserProjectLinkForUser(UserDTO userDTO, String fourcc)
	throws NonrecoverableCommandException;
	
	public UserProjectLinkDTO getUserProjectLinkForUser(UserDTO userDTO, Long projectId)
	throws NonrecoverableCommandException;
	
	public QuotaProfileDTO getQuotaProfileByName(String name)
	throws NonrecoverableCommandException;

	public NotificationProfileDTO getNotificationProfileByName(String name)
	throws NonrecoverableCommandException;

	public RegulationRecordStateDTO getRegulationRecordStateByName(String name)
	throws NonrecoverableCommandException;

	/**
	 * Overloaded on the record type, so the declared type of the argument picks which of the two
	 * methods runs.
	 */
	public void createRegulationRecord(QuotaRegulationRecordDTO record)
	throws NonrecoverableCommandException;

	public void createRegulationRecord(NotificationRegulationRecordDTO record)
	throws NonrecoverableCommandException;

	public ProjectGroupIdentifierDTO getProjectGroup(UserDTO userDTO)
	throws NonrecoverableCommandException;
}
