/*
 * Declares the remote interface that web-service clients call. Its operations carry the same
 * names, parameters and return types as the public business methods of ProjectWebserviceBean, and
 * each adds java.rmi.RemoteException to its throws clause. Operations whose bean method can report
 * bad input also declare InvalidCommandArgumentException, and the rest declare only
 * UnexpectedCommandExecutionException. In the bean, each array-returning operation gives back an
 * empty array rather than null when the facade has nothing.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

public interface ProjectWebserviceEndpoint extends java.rmi.Remote {
    /**
     * Returns beans localized for the calling user.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean[] getAllProjectAccessLevels()
        throws org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    public org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean[] getAllSoftwareLicenses()
        throws org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    public org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean[] getAllProjectRoles()
        throws org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    /**
     * Fails with InvalidCommandArgumentException when the pair names no project the caller may
     * see.
     */
    public long lookupProjectId( java.lang.String projectGroup, java.lang.String projectName )
        throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
        	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
        	java.rmi.RemoteException;

    /**
     * Declares no InvalidCommandArgumentException, because the count takes no argument that could
     * be invalid.
     */
    public int getProjectCount()
        throws org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;
    
    /**
     * The project bean is sent as the whole request; the bean forwards it to the facade unchanged.
     */
    public void issueProjectCreation( org.evtetro.bugwerk.naggregator.project.bean.ProjectBean project )
            throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
            	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
            	java.rmi.RemoteException;

    /**
     * Takes a boxed id, so a client may send no value at all.
     */
    public void issueProjectDeletion( java.lang.Long projectId )
            throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
            	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
            	java.rmi.RemoteException;
    
    /**
     * Returns a project.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.ProjectBean getProject( java.lang.Long projectId )
        throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
        	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
        	java.rmi.RemoteException;

    /**
     * Sends the full project bean, which the bean forwards to the facade unchanged.
     */
    public void updateProject( org.evtetro.bugwerk.naggregator.project.bean.ProjectBean project )
        throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
        	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
        	java.rmi.RemoteException;

    /**
     * Returns the project links of the calling user.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] getProjectLinks()
        throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
        	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
        	java.rmi.RemoteException;

    /**
     * Returns the link of the calling user to the given project.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean getProjectLink( long projectId )
        throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
        	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
        	java.rmi.RemoteException;

    /**
     * Returns the project links of the given user.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean[] getProjectLinksForUser( java.lang.String userName )
        throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
        	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
        	java.rmi.RemoteException;

    /**
     * Returns beans localized for the calling user.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean[] getRegulationRecordStates()
        throws org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    /**
     * Returns the project groups of the calling user.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] getProjectGroups()
        throws org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, java.rmi.RemoteException;

    /**
     * Reads the groups of the named user rather than of the caller; unlike getProjectGroups, it
     * declares InvalidCommandArgumentException and passes it on.
     */
    public org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean[] getProjectGroupsForUser( java.lang.String userName )
        throws org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException, 
        	org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException, 
        	java.rmi.RemoteException;

}
