/*
 * Turns a Bugzilla instance mapping DTO into display beans. The constructor copies the id and
 * validity flag, then converts the project, OS and platform mapping sets into arrays of web beans.
 * Each conversion also remembers the bean flagged as the default value as the current selection
 * for that category. Each array is sorted after it is built, so page code sees the order defined
 * by the beans' own comparison. The no-argument constructor leaves every array and selection null,
 * and setters can replace any field.
 */
package org.evtetro.bugwerk.naggregator.web.bean.sync.bugzilla;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceOSMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstancePlatformMappingDTO;
import org.evtetro.bugwerk.naggregator.project.synchronization.bugzilla.dto.BugzillaInstanceProjectMappingDTO;

/**
 * Web bean for mapping display issues.
 * 
 */
public class MappingWebBean
{

    //
    // fields
    private Long                    mappingId;

    /**
     * Copied from the DTO's isValid(); stays false after the no-argument constructor until set.
     */
    private boolean                 valid;

    private OSMappingWebBean[] osMappingBeanArray;

    /**
     * Refers to the OS bean flagged default in the array above, or is null if none was flagged.
     */
    private OSMappingWebBean selectedOsMappingBean;

    private PlatformMappingWebBean[] platformMappingBeanArray;

    private PlatformMappingWebBean selectedPlatformMappingBean;

    private ProjectMappingWebBean[] projectMappingBeanArray;

    private ProjectMappingWebBean selectedProjectMappingBean;

    // CHECKSTYLE:OFF
    public MappingWebBean() {
        // NOP
    }

    // CHECKSTYLE:ON

    /**
     * Ctor.
     * 
     * @param mappingDTO
     *            dto
     */
    public MappingWebBean( final BugzillaInstanceMappingDTO mappingDTO )
    {
        // The DTO and its three mapping sets must be non-null, since each set is iterated
        // directly.
        mappingId = mappingDTO.getId();
        valid = mappingDTO.isValid();

        // Project, OS and platform beans are built in separate passes; each pass writes only its
        // own array and selection field.
        cacheProjectBeans( mappingDTO.getProjectMappings() );

        cacheOsBeans( mappingDTO.getOsMappings() );

        cachePlatformBeans( mappingDTO.getPlatformMappings() );
    }

    /**
     * Every element must be a BugzillaInstanceProjectMappingDTO, or the cast throws
     * ClassCastException. An empty set yields an empty array and leaves the selection null.
     */
    private void cacheProjectBeans( final Set projectMappings ) {
        final ArrayList beans = new ArrayList();
        for ( Iterator i = projectMappings.iterator(); i.hasNext(); ) {
            final BugzillaInstanceProjectMappingDTO projectMappingDTO = (BugzillaInstanceProjectMappingDTO) i.next();
            final ProjectMappingWebBean bean = new ProjectMappingWebBean( projectMappingDTO );
            beans.add( bean );
            // If several mappings are flagged default, the last one met in the set's iteration
            // order wins; with defaults A then B, the selection ends as B.
            if ( bean.isDefaultValue() ) {
                selectedProjectMappingBean = bean;
            }
        }

        // The typed zero-length array makes toArray return a ProjectMappingWebBean[] rather than
        // Object[], so the cast succeeds.
        projectMappingBeanArray = (ProjectMappingWebBean[])beans
                .toArray( new ProjectMappingWebBean[0] );
        // Sorting after the selection is stored does not break it, because the selection refers to
        // the same bean object, which only moves within the array. The elements must be mutually
        // comparable, or the sort throws ClassCastException.
        Arrays.sort( projectMappingBeanArray );
    }

    /**
     * Same pattern as the project pass, for OS mappings: one web bean per DTO, the default one
     * remembered, then the array sorted.
     */
    private void cacheOsBeans( final Set osMappings ) {
        final ArrayList beans = new ArrayList();
        for ( Iterator i = osMappings.iterator(); i.hasNext(); ) {
            final BugzillaInstanceOSMappingDTO osMappingDTO = (BugzillaInstanceOSMappingDTO) i.next();
            final OSMappingWebBean bean = new OSMappingWebBean( osMappingDTO );
            beans.add( bean );
            // With no default OS mapping this line never runs and the selection stays null.
            if ( bean.isDefaultValue() ) {
                selectedOsMappingBean = bean;
            }
        }

        osMappingBeanArray = (OSMappingWebBean[])beans.toArray( new OSMappingWebBean[0] );
        Arrays.sort( osMappingBeanArray );
    }

    /**
     * Same pattern again for platform mappings; a null set throws NullPointerException at the
     * iterator call.
     */
    private void cachePlatformBeans( final Set platformMappings ) {
        final ArrayList beans = new ArrayList();
        for ( Iterator i = platformMappings.iterator(); i.hasNext(); ) {
            final BugzillaInstancePlatformMappingDTO platformMappingDTO = (BugzillaInstancePlatformMappingDTO) i
                    .next();
            final PlatformMappingWebBean bean = new PlatformMappingWebBean( platformMappingDTO );
            beans.add( bean );
            if ( bean.isDefaultValue() ) {
                selectedPlatformMappingBean = bean;
            }
        }

        platformMappingBeanArray = (PlatformMappingWebBean[])beans
                .toArray( new PlatformMappingWebBean[0] );
        // Ordering comes from PlatformMappingWebBean's comparison, not from the set's iteration
        // order.
        Arrays.sort( platformMappingBeanArray );
    }

    /**
     * @return the mappingId
     */
    public Long getMappingId() {
        return mappingId;
    }

    /**
     * @param mappingId
     *            the mappingId to set
     */
    public void setMappingId( final Long mappingId ) {
        this.mappingId = mappingId;
    }

    /**
     * @return the osMappingBeanArray
     */
    public OSMappingWebBean[] getOsMappingBeanArray() {
        // Returns the field itself, so changes made by the caller to its elements reach this bean.
        return osMappingBeanArray;
    }

    /**
     * @param osMappingBeanArray
     *            the osMappingBeanArray to set
     */
    public void setOsMappingBeanArray( final OSMappingWebBean[] osMappingBeanArray ) {
        this.osMappingBeanArray = osMappingBeanArray;
    }

    /**
     * @return the platformMappingBeanArray
     */
    public PlatformMappingWebBean[] getPlatformMappingBeanArray() {
        return platformMappingBeanArray;
    }

    /**
     * @param platformMappingBeanArray
     *            the platformMappingBeanArray to set
     */
    public void setPlatformMappingBeanArray( final PlatformMappingWebBean[] platformMappingBeanArray ) {
        this.platformMappingBeanArray = platformMappingBeanArray;
    }

    /**
     * @return the selectedOsMappingBean
     */
    public OSMappingWebBean getSelectedOsMappingBean() {
        return selectedOsMappingBean;
    }

    /**
     * @param selectedOsMappingBean
     *            the selectedOsMappingBean to set
     */
    public void setSelectedOsMappingBean( final OSMappingWebBean selectedOsMappingBean ) {
        // Nothing checks that the given bean is an element of osMappingBeanArray, so after this
        // call the selection and the array can disagree.
        this.selectedOsMappingBean = selectedOsMappingBean;
    }

    /**
     * @return the selectedPlatformMappingBean
     */
    public PlatformMappingWebBean getSelectedPlatformMappingBean() {
        return selectedPlatformMappingBean;
    }

    /**
     * @param selectedPlatformMappingBean
     *            the selectedPlatformMappingBean to set
     */
    public void setSelectedPlatformMappingBean( final PlatformMappingWebBean selectedPlatformMappingBean ) {
        this.selectedPlatformMappingBean = selectedPlatformMappingBean;
    }

    /**
     * @return the projectMappingBeanArray
     */
    public ProjectMappingWebBean[] getProjectMappingBeanArray() {
        return projectMappingBeanArray;
    }

    /**
     * @param projectMappingBeanArray
     *            the projectMappingBeanArray to set
     */
    public void setProjectMappingBeanArray( final ProjectMappingWebBean[] projectMappingBeanArray ) {
        this.projectMappingBeanArray = projectMappingBeanArray;
    }

    /**
     * @return the selectedProjectMappingBean
     */
    public ProjectMappingWebBean getSelectedProjectMappingBean() {
        return selectedProjectMappingBean;
    }

    /**
     * @param selectedProjectMappingBean
     *            the selectedProjectMappingBean to set
     */
    public void setSelectedProjectMappingBean( final ProjectMappingWebBean selectedProjectMappingBean ) {
        // Like the other selection setters, this accepts null, which reads as no project selected.
        this.selectedProjectMappingBean = selectedProjectMappingBean;
    }

    /**
     * @return the valid
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * @param valid
     *            the valid to set
     */
    public void setValid( final boolean valid ) {
        // Only replaces the flag; the cached arrays are not rebuilt.
        this.valid = valid;
    }
}
