/*
 * Presents one user to JSF pages. The constructor copies name, mail address and locale from a
 * UserDTO, wraps the current and previous session records, and builds the simple role list. Later
 * cache calls fill further views on demand. cacheFullRolesMapping overwrites the role array with
 * every known role plus a referenced flag, cacheActivationRecord wraps the activation record, and
 * the cacheLinkedProjects overloads fill the project link array and the selection. Every wrapped
 * bean gets the locale held when it is built, so later locale changes do not reach beans that
 * already exist.
 */
package org.evtetro.bugwerk.naggregator.web.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.naggregator.project.dto.UserProjectLinkDTO;
import org.evtetro.bugwerk.naggregator.user.dto.SessionRecordDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleDTO;
import org.evtetro.bugwerk.naggregator.user.dto.UserRoleReferenceDTO;
import org.evtetro.bugwerk.naggregator.web.bean.accounting.PaymentAccountWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.project.UserProjectLinkWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.SessionRecordWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserActivationRecordWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.user.UserRoleWebBean;

/**
 * Binding bean between JSF and User.
 */
public class UserWebBean {

  @SuppressWarnings("unused")
  private static final Log logger = LogFactory.getLog(UserWebBean.class);

  private String userName;
  private String generalMailAddress;

  protected Locale locale;

  protected SessionRecordWebBean referenceSession;
  protected SessionRecordWebBean previousSessionBean;
  protected SessionRecordWebBean currentSessionBean;
  protected UserActivationRecordWebBean userActivationRecordBean;
  protected UserRoleWebBean[] userRoleBeanArray;
  protected UserProjectLinkWebBean[] projectLinkBeanArray;
  protected UserProjectLinkWebBean selectedProjectLinkBean;

  /**
   * Filled only through the setter; no method here builds it.
   */
  private PaymentAccountWebBean paymentAccountBean;

  public UserWebBean(UserDTO userDTO, SessionRecordDTO currentSessionDTO) {
    // Locale is read first because every child bean below and in the cache methods is created with
    // it. The DTO must carry a locale link and a locale, since the chain is followed without null
    // checks.
    locale = userDTO.getLocaleLink().getLocale().getAsLocale();
    userName = userDTO.getUserName();
    generalMailAddress = userDTO.getGeneralMailAddress();

    // With no current session DTO, both session beans stay null. The previous session bean is
    // built only when the current record links to a previous one.
    if (currentSessionDTO != null) {
      currentSessionBean = new SessionRecordWebBean(locale, currentSessionDTO);
      if (currentSessionDTO.getPreviousSessionRecord() != null) {
        previousSessionBean = new SessionRecordWebBean(locale, currentSessionDTO.getPreviousSessionRecord());
      }
    }
    // Runs last because it needs the locale. It always leaves a role array, which is empty when
    // the user has no role references.
    cacheSimpleRoleMapping(userDTO);
  }

  /**
   * Simple roles mapping only stores the roles the user is referenced to - but
   * only those.
   */
  private void cacheSimpleRoleMapping(UserDTO userDTO) {
    // Builds one bean per role reference, in the reference set's iteration order, using the
    // two-argument UserRoleWebBean constructor, which takes no referenced flag.
    ArrayList roleRefWebBeans = new ArrayList();
    Iterator roleRefs = userDTO.getUserRoleReferencesSet().iterator();
    while (roleRefs.hasNext()) {
      UserRoleReferenceDTO userRoleReferenceDTO = (UserRoleReferenceDTO) roleRefs.next();
      roleRefWebBeans.add(new UserRoleWebBean(locale, userRoleReferenceDTO.getUserRole()));
    }
    userRoleBeanArray = (UserRoleWebBean[]) roleRefWebBeans.toArray(new UserRoleWebBean[0]);
  }

  /**
   * Full roles mapping stores all roles possible with the user-relationship
   * flag set so you can dynamically set or unset this relationship.
   */
  public void cacheFullRolesMapping(UserDTO userDTO, UserRoleDTO[] allUserRoleDTOs) {
    ArrayList roleRefWebBeans = new ArrayList();
    boolean roleIsReferenced = false;
    Iterator aRole = Arrays.asList(allUserRoleDTOs).iterator();
    while (aRole.hasNext()) {
      UserRoleDTO userRoleDTO = (UserRoleDTO) aRole.next();
      // The user's references are rescanned for each candidate role and matched by UserRoleDTO
      // equality; the inner loop stops at the first match.
      Iterator existingRoleReferences = userDTO.getUserRoleReferencesSet().iterator();
      while (existingRoleReferences.hasNext()) {
        UserRoleReferenceDTO userRoleReferenceDTO = (UserRoleReferenceDTO) existingRoleReferences.next();
        if (userRoleReferenceDTO.getUserRole().equals(userRoleDTO)) {
          roleIsReferenced = true;
          break;
        }
      }
      roleRefWebBeans.add(new UserRoleWebBean(locale, userRoleDTO, roleIsReferenced));
      // The reset is required because the flag lives outside the loop; without it, every role
      // after the first referenced one would also be flagged. For roles A, B, C and a user
      // referencing only B, the result is A false, B true, C false.
      roleIsReferenced = false;
    }
    // Replaces the constructor's simple mapping, in the order of allUserRoleDTOs.
    userRoleBeanArray = (UserRoleWebBean[]) roleRefWebBeans.toArray(new UserRoleWebBean[0]);
  }

  public void cacheActivationRecord(UserDTO userDTO) {
    // Replaces any earlier activation bean and wraps the record as returned, with no null check.
    userActivationRecordBean = new UserActivationRecordWebBean(locale, userDTO.getUserActivationRecord());
  }

  public void cacheLinkedProjects(UserProjectLinkDTO[] userProjectLinkArray) throws Exception {
    // A null selection leaves selectedProjectLinkBean as it was, since the two-argument version
    // assigns it only on a match.
    cacheLinkedProjects(userProjectLinkArray, null);
  }

  public void cacheLinkedProjects(UserProjectLinkDTO[] userProjectLinkArray,
      UserProjectLinkDTO selectedUserProjectLinkDTO) throws Exception {
    ArrayList projectLinkBeanList = new ArrayList();
    Iterator links = Arrays.asList(userProjectLinkArray).iterator();
    while (links.hasNext()) {
      UserProjectLinkDTO linkDTO = (UserProjectLinkDTO) links.next();
      UserProjectLinkWebBean projectLinkBean = new UserProjectLinkWebBean(locale, linkDTO);

      // Matching is by project id. The selection points at the same bean instance that goes into
      // the array, and if several links share the id the last one wins. If none matches, the
      // previous selection is kept.
      if (selectedUserProjectLinkDTO != null
          && linkDTO.getProjectId().equals(selectedUserProjectLinkDTO.getProjectId())) {
        selectedProjectLinkBean = projectLinkBean;
      }

      projectLinkBeanList.add(projectLinkBean);
    }

    projectLinkBeanArray = (UserProjectLinkWebBean[]) projectLinkBeanList.toArray(new UserProjectLinkWebBean[0]);
  }

  public void cacheLinkedProjects(UserProjectLinkDTO selectedUserProjectLinkDTO) throws Exception {
    // Sets only the selection, to a new bean not held in projectLinkBeanArray; the link array is
    // untouched.
    selectedProjectLinkBean = new UserProjectLinkWebBean(locale, selectedUserProjectLinkDTO);
  }

  public SessionRecordWebBean getCurrentSessionBean() {
    return currentSessionBean;
  }

  public void setCurrentSessionBean(SessionRecordWebBean currentSessionBean) {
    this.currentSessionBean = currentSessionBean;
  }

  public String getGeneralMailAddress() {
    return generalMailAddress;
  }

  public void setGeneralMailAddress(String generalMailAddress) {
    this.generalMailAddress = generalMailAddress;
  }

  public SessionRecordWebBean getPreviousSessionBean() {
    return previousSessionBean;
  }

  public void setPreviousSessionBean(SessionRecordWebBean previousSessionBean) {
    this.previousSessionBean = previousSessionBean;
  }

  public UserActivationRecordWebBean getUserActivationRecordBean() {
    return userActivationRecordBean;
  }

  public void setUserActivationRecordBean(UserActivationRecordWebBean userActivationRecordBean) {
    this.userActivationRecordBean = userActivationRecordBean;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public Locale getLocale() {
    return locale;
  }

  /**
   * Only the field changes; beans already built keep the locale they were created with.
   */
  public void setLocale(Locale locale) {
    this.locale = locale;
  }

  public String getLocaleLang() {
    // Returns the language code alone, e.g. "de" for a German locale with any country.
    return locale.getLanguage();
  }

  public UserRoleWebBean[] getUserRoleBeanArray() {
    return userRoleBeanArray;
  }

  public void setUserRoleBeanArray(UserRoleWebBean[] userRoleBeanArray) {
    this.userRoleBeanArray = userRoleBeanArray;
  }

  public UserProjectLinkWebBean[] getProjectLinkBeanArray() {
    return projectLinkBeanArray;
  }

  public void setProjectLinkBeanArray(UserProjectLinkWebBean[] projectLinkBeanArray) {
    this.projectLinkBeanArray = projectLinkBeanArray;
  }

  public int getUserProjectLinkCount() {
    // Needs cacheLinkedProjects with an array to have run first, since the array field starts out
    // null.
    return projectLinkBeanArray.length;
  }

  public UserProjectLinkWebBean getSelectedProjectLinkBean() {
    return selectedProjectLinkBean;
  }

  public void setSelectedProjectLinkBean(UserProjectLinkWebBean selectedProjectLinkBean) {
    this.selectedProjectLinkBean = selectedProjectLinkBean;
  }

  public PaymentAccountWebBean getPaymentAccountBean() {
    return paymentAccountBean;
  }

  public void setPaymentAccountBean(PaymentAccountWebBean paymentAccountBean) {
    this.paymentAccountBean = paymentAccountBean;
  }
}
