/*
 * Transfer object for a user built on UserBean. The copy constructor turns the activation record,
 * locale link and each role reference into DTOs tied to this user. Role references live in a
 * transient HashSet that the overridden array accessors read and write, so the array is a fresh
 * snapshot and the set is the store that commands change in place. Contact data is held only in
 * this class.
 */
package org.evtetro.bugwerk.naggregator.user.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.user.bean.UserActivationRecordBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserLocaleLinkBean;
import org.evtetro.bugwerk.naggregator.user.bean.UserRoleReferenceBean;

public class UserDTO extends UserBean {

    /*
     * Makes the role references a set.
     */
    private transient Set userRoleReferencesSet = new HashSet();

    /**
     * Contact data of the user; null until set.
     */
    private UserContactDataDTO userContactData;

    public UserDTO() {
    }

    /**
     * The user name is set first because the activation record and locale link copies take it from
     * getUserName().
     */
    public UserDTO(UserBean original) {
        setUserName(original.getUserName());
        setPassword(original.getPassword());
        setGeneralMailAddress(original.getGeneralMailAddress());
        setUserActivationRecord(new UserActivationRecordDTO(getUserName(), original.getUserActivationRecord()));
        setLocaleLink(new UserLocaleLinkDTO(getUserName(), original.getLocaleLink()));
        ArrayList refList = new ArrayList();
        Iterator i = Arrays.asList(original.getUserRoleReferences()).iterator();
        while (i.hasNext()) {
            // Each copied reference gets this DTO as its owner, not the original bean.
            refList.add(new UserRoleReferenceDTO(this, (UserRoleReferenceBean) i.next()));
        }
        setUserRoleReferences((UserRoleReferenceDTO[]) refList.toArray(new UserRoleReferenceDTO[0]));
    }

    public UserDTO(String userName, String scrambledPassword, String generalMailAddress) throws IllegalArgumentException {
        super(userName, scrambledPassword, generalMailAddress);
    }

    public String getUserName() {
        return super.getUserName();
    }

    public String getGeneralMailAddress() {
        return super.getGeneralMailAddress();
    }

    public String getPassword() {
        return super.getPassword();
    }

    public UserActivationRecordDTO getUserActivationRecord() {
        return (UserActivationRecordDTO) super.getUserActivationRecord();
    }

    /**
     * Returns the live set, not a copy, so callers that clear or add to it change this user's
     * roles directly.
     */
    public Set getUserRoleReferencesSet() {
        return userRoleReferencesSet;
    }

    /**
     * The given set becomes the store itself, and setUserRoleReferences then clears it and adds
     * back its own elements. Passing null leaves a new empty HashSet, so a later
     * getUserRoleReferencesSet returns an empty set, not null.
     */
    public void setUserRoleReferencesSet(Set userRoleReferencesSet) {
        this.userRoleReferencesSet = userRoleReferencesSet;
        setUserRoleReferences(
            (userRoleReferencesSet != null)
                ? (UserRoleReferenceBean[]) userRoleReferencesSet.toArray(new UserRoleReferenceBean[0])
                : new UserRoleReferenceBean[0]);
    }

    /**
     * A null store yields an empty array, and each call returns a new array.
     */
    public UserRoleReferenceBean[] getUserRoleReferences() {
        return userRoleReferencesSet == null
            ? new UserRoleReferenceBean[0]
            : (UserRoleReferenceBean[]) userRoleReferencesSet.toArray(new UserRoleReferenceBean[0]);
    }

    /**
     * Replaces the contents rather than the set object, so a set that callers obtained earlier
     * stays in use; duplicates in refs collapse in the set.
     */
    public void setUserRoleReferences(UserRoleReferenceBean[] refs) {
        if (userRoleReferencesSet == null) {
            userRoleReferencesSet = new HashSet();
        }
        userRoleReferencesSet.clear();
        userRoleReferencesSet.addAll(Arrays.asList(refs));
    }

    public UserLocaleLinkBean getLocaleLink() {
        return super.getLocaleLink();
    }

    public UserLocaleLinkDTO getLocaleLinkDTO() {
        return (UserLocaleLinkDTO) super.getLocaleLink();
    }

    public UserContactDataDTO getUserContactData() {
        return userContactData;
    }

    public void setUserContactData(UserContactDataDTO userContactData) {
        this.userContactData = userContactData;
    }
}
