/*
 * Extends the user bean with the user's project links and a reference session. Every constructor
 * first lets the superclass build the user and session beans, then picks the reference session. It
 * then optionally caches project links: the full list, the full list plus a selected link, or only
 * a selected link. The locale used to build link beans is inherited, so the cacheLinkedProjects
 * methods rely on the superclass constructor having run. Depending on the constructor,
 * projectLinkBeanArray or selectedProjectLinkBean can stay null.
 */
package org.evtetro.bugwerk.naggregator.project.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.web.AbstractWebBeanCacheProfile;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.SessionRecordWebBean;
import org.evtetro.bugwerk.naggregator.user.web.bean.user.UserWebBean;

public class ProjectDecoratedUserWebBean extends UserWebBean {

    private static final Log logger = LogFactory.getLog(ProjectDecoratedUserWebBean.class);

    /* Well-known fields */

    protected UserProjectLinkWebBean[] projectLinkBeanArray; // all the projects the user is linked to
    protected UserProjectLinkWebBean selectedProjectLinkBean; // the project that is currently selected

    /**
     * The previous session when previousSessionBean is set, otherwise the current session.
     */
    protected SessionRecordWebBean    referenceSession;

    /**
     * Builds no project link beans; both projectLinkBeanArray and selectedProjectLinkBean stay
     * null.
     */
    public ProjectDecoratedUserWebBean(final UserDTO                     userDTO,
                                       final SessionRecordDTO            currentSessionRecordDTO,
                                       final AbstractWebBeanCacheProfile cacheProfile) {
        super(userDTO, currentSessionRecordDTO, cacheProfile);
        // Prefers the previous session and falls back to the current one only when
        // previousSessionBean is null. The other constructors repeat this same choice.
        referenceSession = previousSessionBean == null ? currentSessionBean : previousSessionBean;
    }

    public ProjectDecoratedUserWebBean(final UserDTO                     userDTO,
                                       final SessionRecordDTO            currentSessionRecordDTO,
                                       final UserProjectLinkDTO[]        userProjectLinkArray,
                                       final AbstractWebBeanCacheProfile cacheProfile) throws Exception {
        super(userDTO, currentSessionRecordDTO, cacheProfile);
        referenceSession = previousSessionBean == null ? currentSessionBean : previousSessionBean;

        // No selection is given, so selectedProjectLinkBean stays null.
        cacheLinkedProjects(userProjectLinkArray, cacheProfile);
    }

    public ProjectDecoratedUserWebBean(final UserDTO                     userDTO,
                                       final SessionRecordDTO            currentSessionRecordDTO,
                                       final UserProjectLinkDTO[]        userProjectLinkArray,
                                       final UserProjectLinkDTO          selectedUserProjectLinkDTO,
                                       final AbstractWebBeanCacheProfile cacheProfile) throws Exception {
        super(userDTO, currentSessionRecordDTO, cacheProfile);
        referenceSession = previousSessionBean == null ? currentSessionBean : previousSessionBean;

        // The selected link is matched against the list by project name, and the list's own bean
        // is reused instead of building a second one.
        cacheLinkedProjects(userProjectLinkArray, selectedUserProjectLinkDTO, cacheProfile);
    }

    public ProjectDecoratedUserWebBean(final UserDTO                     userDTO,
                                       final SessionRecordDTO            currentSessionRecordDTO,
                                       final UserProjectLinkDTO          selectedUserProjectLinkDTO,
                                       final AbstractWebBeanCacheProfile cacheProfile) throws Exception {
        super(userDTO, currentSessionRecordDTO, cacheProfile);
        referenceSession = previousSessionBean == null ? currentSessionBean : previousSessionBean;

        // Only the selected link is turned into a bean; the project link array is left null.
        cacheLinkedProjects(selectedUserProjectLinkDTO, cacheProfile);
    }

    protected void cacheLinkedProjects(final UserProjectLinkDTO[]        userProjectLinkArray,
                                       final AbstractWebBeanCacheProfile cacheProfile)
            throws Exception {
        // Passes a null selection, which skips the name matching in the loop.
        cacheLinkedProjects(userProjectLinkArray, null, cacheProfile);
    }

    /**
     * Builds one link bean per DTO in array order and stores them as a new array, replacing any
     * earlier one.
     */
    protected void cacheLinkedProjects(UserProjectLinkDTO[]              userProjectLinkArray,
                                       final UserProjectLinkDTO          selectedUserProjectLinkDTO,
                                       final AbstractWebBeanCacheProfile cacheProfile)
            throws Exception {
        ArrayList<UserProjectLinkWebBean> userProjectLinkBeanList = new ArrayList<UserProjectLinkWebBean>();
        for (Iterator<UserProjectLinkDTO> userProjectLinkDTOIterator = Arrays.asList(userProjectLinkArray).iterator();
             userProjectLinkDTOIterator.hasNext();) {
            UserProjectLinkDTO       userProjectLinkDTO = userProjectLinkDTOIterator.next();
            UserProjectLinkWebBean userProjectLinkWebBean =
                    new UserProjectLinkWebBean(locale, userProjectLinkDTO);

            // With a null selection no comparison is made. If several links share the selected
            // project name, the last one wins. If none matches, the field keeps its previous
            // value.
            if (selectedUserProjectLinkDTO != null) {
                // Selection is by equal project name, not by object identity or role, so a
                // selected DTO fetched separately still matches its entry in the array.
                if (userProjectLinkDTO.getProjectDTO().getProjectName()
                        .equals(selectedUserProjectLinkDTO.getProjectDTO().getProjectName())) {
                    selectedProjectLinkBean = userProjectLinkWebBean;
                }
            }
            userProjectLinkBeanList.add(userProjectLinkWebBean);
        }
        this.projectLinkBeanArray = userProjectLinkBeanList.toArray(new UserProjectLinkWebBean[0]);
    }

    protected void cacheLinkedProjects(final UserProjectLinkDTO          selectedUserProjectLinkDTO,
                                       final AbstractWebBeanCacheProfile cacheProfile)
            throws Exception {
        // Builds a bean of its own instead of sharing one with projectLinkBeanArray, so the
        // selection and the array entries are distinct objects.
        this.selectedProjectLinkBean = new UserProjectLinkWebBean(locale, selectedUserProjectLinkDTO);
    }

    public UserProjectLinkWebBean[] getProjectLinkBeanArray() {
        return projectLinkBeanArray;
    }

    public void setProjectLinkBeanArray(UserProjectLinkWebBean[] projectLinkBeanArray) {
        this.projectLinkBeanArray = projectLinkBeanArray;
    }

    public int getUserProjectLinkCount() {
        // Reads the array length directly, so it counts the links cached by the constructors that
        // take a link array.
        return projectLinkBeanArray.length;
    }

    public UserProjectLinkWebBean getSelectedProjectLinkBean() {
        return selectedProjectLinkBean;
    }

    public void setSelectedProjectLinkBean( UserProjectLinkWebBean selectedProjectLinkBean ) {
        this.selectedProjectLinkBean = selectedProjectLinkBean;
    }
}
