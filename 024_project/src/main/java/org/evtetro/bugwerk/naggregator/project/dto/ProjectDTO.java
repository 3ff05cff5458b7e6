/*
 * Carries a project together with its related collections as a DTO. The copy constructor rebuilds
 * each nested bean as its DTO subclass and moves the user project links into a set, which then
 * stands in for the inherited array through the overridden link accessors. Report subscriptions
 * and the quota and notification regulation records are held in further sets that callers fill
 * through setters. The two active-regulation lookups and the admin lookup scan these sets. All
 * four sets are created when the object is constructed, so the set-based methods work on a fresh
 * object without setup.
 */
package org.evtetro.bugwerk.naggregator.project.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;

public class ProjectDTO extends ProjectBean
{
    // backs the user project links with a set instead of the inherited array
    private transient Set userProjectLinkSet = new HashSet();
    /**
     * Marked transient like the link set, so Java serialization writes none of these sets.
     */
    private transient Set reportSubscriptions = new HashSet();
    private transient Set quotaRegulationRecords = new HashSet();
    private transient Set notificationRegulationRecords = new HashSet();

    public ProjectDTO()
    {
        super();
    }

    /**
     * Copies a project bean field by field. The creation date is copied into a new Date instance,
     * so the source must have a non-null creation date. The access level, license and group
     * identifier are each wrapped in their DTO subclass. Field initializers have already run when
     * this body executes, so the link set exists when setUserProjectLinks fills it.
     */
    public ProjectDTO( ProjectBean pProject )
    {
        super();

        setProjectId( pProject.getProjectId() );
        setProjectName( pProject.getProjectName() );
        setDescription( pProject.getDescription() );
        setProjectPageURL( pProject.getProjectPageURL() );
        setCreationDate( new Date( pProject.getCreationDate().getTime() ) );
        setProjectAccessLevel( new ProjectAccessLevelDTO( pProject.getProjectAccessLevel() ) );
        setSoftwareLicense( new SoftwareLicenseDTO( pProject.getSoftwareLicense() ) );
        setProjectGroupIdentifier( new ProjectGroupIdentifierDTO( pProject.getProjectGroupIdentifier() ) );

        // copy all of the user project links
        ArrayList linkList = new ArrayList();
        // Wraps each link bean in a UserProjectLinkDTO, which copies its id, user name, role type
        // and project id but leaves the user and project DTOs unset.
        Iterator it = Arrays.asList( pProject.getUserProjectLinks() ).iterator();
        while ( it.hasNext() )
        {
            UserProjectLinkBean linkBean = ( UserProjectLinkBean ) it.next();
            linkList.add( new UserProjectLinkDTO( linkBean ) );
        }
        setUserProjectLinks( ( UserProjectLinkDTO[] ) linkList.toArray( new UserProjectLinkDTO[0] ) );
    }

    public ProjectDTO( ProjectBean pProposal,
                       ProjectGroupIdentifierDTO pProjectGroupIdentifier,
                       SoftwareLicenseDTO pLicenseBean,
                       ProjectAccessLevelDTO pPublic )
            throws IllegalArgumentException
    {
        super( pProposal, pProjectGroupIdentifier, pLicenseBean, pPublic );
    }

    public Long getProjectId()
    {
        return super.getProjectId();
    }

    public String getProjectName()
    {
        return super.getProjectName();
    }

    public ProjectAccessLevelBean getProjectAccessLevel()
    {
        return super.getProjectAccessLevel();
    }

    public String getDescription()
    {
        return super.getDescription();
    }

    public java.util.Date getCreationDate()
    {
        return super.getCreationDate();
    }

    public String getProjectPageURL()
    {
        return super.getProjectPageURL();
    }

    public SoftwareLicenseBean getSoftwareLicense()
    {
        return super.getSoftwareLicense();
    }

    public Set getUserProjectLinkSet()
    {
        return userProjectLinkSet;
    }

    public void setUserProjectLinkSet( Set pUserProjectLinkSet )
    {
        userProjectLinkSet = pUserProjectLinkSet;
    }

    /**
     * Builds a new array from the link set on each call, so changing the returned array does not
     * change the set. A null set yields an empty array, and the element order follows the set's
     * iteration order.
     */
    public UserProjectLinkBean[] getUserProjectLinks()
    {
        return userProjectLinkSet == null ? new UserProjectLinkBean[]{} :
               ( UserProjectLinkBean[] ) userProjectLinkSet.toArray( new UserProjectLinkBean[]{} );
    }

    /**
     * Empties and refills the current set in place rather than replacing it, so a set passed
     * earlier to setUserProjectLinkSet is changed as well. The set must not be null when this
     * runs.
     */
    public void setUserProjectLinks( UserProjectLinkBean[] pLinks )
    {
        userProjectLinkSet.clear();
        userProjectLinkSet.addAll( Arrays.asList( pLinks ) );
    }

    public ProjectGroupIdentifierBean getProjectGroupIdentifier()
    {
        return super.getProjectGroupIdentifier();
    }

    public String getProjectGroup()
    {
        // Needs a group identifier to be present, since the result is read straight from it.
        return getProjectGroupIdentifier().getProjectGroupIdentifier();
    }

    public SoftwareLicenseDTO getSoftwareLicenseDTO()
    {
        // Wraps the stored license in a new SoftwareLicenseDTO on every call.
        return new SoftwareLicenseDTO( getSoftwareLicense() );
    }

    public String getLicenseCode()
    {
        // Needs a software license to be present, since the code is read straight from it.
        return getSoftwareLicense().getLicenseCode();
    }

    public Set getReportSubscriptions()
    {
        return reportSubscriptions;
    }

    public void setReportSubscriptions( Set reportSubscriptions )
    {
        this.reportSubscriptions = reportSubscriptions;
    }

    public Set getQuotaRegulationRecords()
    {
        return quotaRegulationRecords;
    }

    public void setQuotaRegulationRecords( Set quotaRegulationRecords )
    {
        this.quotaRegulationRecords = quotaRegulationRecords;
    }

    public Set getNotificationRegulationRecords()
    {
        return notificationRegulationRecords;
    }

    public void setNotificationRegulationRecords( Set records )
    {
        this.notificationRegulationRecords = records;
    }

    /**
     * Returns the first record whose state equals ACTIVE_STATE, or null if there is none.
     */
    public QuotaRegulationRecordDTO getActiveQuotaRegulation()
    {
        // The records sit in a HashSet by default, so when several records are active, which one
        // is returned depends on iteration order. Each element must be a QuotaRegulationRecordDTO,
        // or the cast fails.
        for ( Iterator regulations = getQuotaRegulationRecords().iterator(); regulations.hasNext(); )
        {
            QuotaRegulationRecordDTO regulationRecord = ( QuotaRegulationRecordDTO ) regulations.next();
            if ( regulationRecord.getRegulationRecordState().equals( RegulationRecordStateDTO.ACTIVE_STATE ) )
            {
                return regulationRecord;
            }
        }

        return null;
    }

    /**
     * Runs the same scan as getActiveQuotaRegulation over the notification records. It returns one
     * active record, chosen by iteration order, or null when none is active or the set is empty.
     */
    public NotificationRegulationRecordDTO getActiveNotificationRegulation()
    {
        for ( Iterator regulations = getNotificationRegulationRecords().iterator(); regulations.hasNext(); )
        {
            NotificationRegulationRecordDTO regulationRecord = ( NotificationRegulationRecordDTO ) regulations.next();
            if ( regulationRecord.getRegulationRecordState().equals( RegulationRecordStateDTO.ACTIVE_STATE ) )
            {
                return regulationRecord;
            }
        }

        return null;
    }

    /**
     * Returns the user of the first link whose role name is "project_admin", or null.
     */
    public UserDTO getProjectAdmin()
    {
        for ( Iterator userLinks = getUserProjectLinkSet().iterator(); userLinks.hasNext(); )
        {
            UserProjectLinkDTO linkDTO = ( UserProjectLinkDTO ) userLinks.next();
            // Matches on the PROJECT_MAINTAINER constant. The returned user is whatever setUserDTO
            // stored on the link, and the copying constructors leave that null.
            if ( UserProjectRoleTypeBean.PROJECT_MAINTAINER.equals( linkDTO.getUserProjectRoleTypeDTO().getRoleName() ) )
            {
                return linkDTO.getUserDTO();
            }
        }

        return null;
    }
}
