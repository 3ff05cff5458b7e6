/*
 * Declares the local EJB interface through which project use cases are called. These cover
 * creating, updating and deleting projects, reading projects, project groups, user-project links,
 * regulation record states, licences, access levels and role types, and checking what the caller
 * may reach. Reads take ids or names and return single DTOs or DTO arrays. Writes take a
 * ProjectBean, a ProjectDTO or an id. Every method declares UnexpectedCommandExecutionException,
 * and most also declare InvalidCommandArgumentException.
 */
package org.evtetro.bugwerk.naggregator.project;

import javax.ejb.EJBLocalObject;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectAccessLevelDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectGroupIdentifierDTO;
import org.evtetro.bugwerk.naggregator.project.dto.RegulationRecordStateDTO;
import org.evtetro.bugwerk.naggregator.project.dto.SoftwareLicenseDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectRoleTypeDTO;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * A business delegate between the presentation and the domain layer with regards to actions dealing with projects.
 * Look here for any use cases!
 */
public interface ProjectFacadeLocal extends EJBLocalObject {
    /**
     * Takes a ProjectBean, while createProject below takes a ProjectDTO, so the two are not
     * interchangeable at a call site.
     */
    public void updateProject(ProjectBean projectBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Unlike issueProjectCreation, declares no InvalidCommandArgumentException, so callers only
     * have to handle the unexpected-execution case.
     */
    public void createProject(ProjectDTO projectDTO) throws UnexpectedCommandExecutionException;

    public void issueProjectCreation(ProjectBean projectBean) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void issueProjectDeletion(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * abandonSingles is a boxed Boolean, so callers can pass null. This interface does not say what
     * null means.
     */
    public void disbandProjectMember(Long projectId, String memberName, Boolean abandonSingles) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Answers with a plain boolean and declares no InvalidCommandArgumentException, even though it
     * takes a user name.
     */
    public boolean checkUserDeletable(String userName) throws UnexpectedCommandExecutionException;

    /**
     * Looks the project up by group identifier and project name. The overload below looks it up by
     * id.
     */
    public ProjectDTO getProject(String projectGroupIdentifier, String projectName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public void deleteUserAspects(String userName) throws UnexpectedCommandExecutionException;

    public void deleteProject(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public ProjectDTO getProject(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public UserProjectLinkDTO[] getUserProjectLinksByUser(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Has the same Long parameter type as getUserProjectLinkById below, so passing the wrong kind
     * of id to either method still compiles.
     */
    public UserProjectLinkDTO getUserProjectLink(Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public UserProjectLinkDTO getUserProjectLinkById(Long id) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public UserProjectLinkDTO getUserProjectLink(String userName, Long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public RegulationRecordStateDTO[] getRegulationRecordStates() throws UnexpectedCommandExecutionException;

    public RegulationRecordStateDTO getRegulationRecordStateByName(String regulationRecordState) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Takes a user name. The no-argument overload below takes none.
     */
    public ProjectGroupIdentifierDTO[] getProjectGroups(String userName) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public ProjectGroupIdentifierDTO[] getProjectGroups() throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    /**
     * Returns a primitive int, so the count is never null.
     */
    public int getProjectCount() throws UnexpectedCommandExecutionException;

    public void revalidateGlobalRegulations() throws UnexpectedCommandExecutionException;

    /**
     * projectIdFilter is a boxed Long. Both string filters sit next to each other, so passing them
     * in the wrong order still compiles.
     */
    public ProjectDTO[] getProjectsFiltered(Long projectIdFilter, String projectGroupFilter, String projectNameFilter) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public SoftwareLicenseDTO[] getAllSoftwareLicenses() throws UnexpectedCommandExecutionException;

    public ProjectAccessLevelDTO[] getAllProjectAccessLevels() throws UnexpectedCommandExecutionException;

    public UserProjectRoleTypeDTO[] getAllUserProjectRoleTypes() throws UnexpectedCommandExecutionException;

    /**
     * Takes a primitive long, unlike the boxed Long ids elsewhere. A null Long passed here fails
     * with NullPointerException on unboxing at the call site, before the implementation runs. The
     * same holds for hasCallerMaintainerAccess.
     */
    public boolean isProjectContentAccessibleForCaller(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

    public boolean hasCallerMaintainerAccess(long projectId) throws InvalidCommandArgumentException, UnexpectedCommandExecutionException;

}
