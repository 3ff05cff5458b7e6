/*
 * Holds a user's account data: name, password, mail address, role references, activation record
 * and locale link. The three-argument constructor and the name and mail setters run format checks
 * and throw IllegalArgumentException on bad input. The password and linked beans are stored as
 * given. The copy constructor, also reached through cloneType, duplicates each linked bean through
 * that bean's own copy constructor.
 */
package org.evtetro.bugwerk.naggregator.user.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Central and most important value bean of the
 * user module.
 * 
 */
public class UserBean implements Serializable {

    private static final Log logger = LogFactory.getLog(UserBean.class);

    private String userName;
    private String password;
    private String generalMailAddress;
    private UserRoleReferenceBean[] userRoleReferences;
    private UserActivationRecordBean userActivationRecord;
    private UserLocaleLinkBean localeLink;


    public UserBean() {
    }

    /**
     * Safe copy constructor sets internal state
     * of the user correctly.
     * 
     * @param original
     */
    public UserBean(UserBean original) {
        // Going through the setters reruns the name and mail checks, so copying a bean whose name
        // was never set, e.g. one built with the no-argument constructor, throws
        // IllegalArgumentException.
        setUserName(original.getUserName());
        setPassword(original.getPassword());
        setGeneralMailAddress(original.getGeneralMailAddress());
        // The activation record, locale link and role-reference array must all be non-null, or the
        // sub-copy constructors and Arrays.asList throw NullPointerException.
        setUserActivationRecord(new UserActivationRecordBean(original.getUserActivationRecord()));
        setLocaleLink(new UserLocaleLinkBean(original.getLocaleLink()));

        // Each role reference is copied one by one into a new array of the same length; an empty
        // array yields an empty copy.
        ArrayList refList = new ArrayList();
        Iterator refs = Arrays.asList(original.getUserRoleReferences()).iterator();
        while (refs.hasNext()) {
            refList.add(new UserRoleReferenceBean((UserRoleReferenceBean) refs.next()));
        }
        setUserRoleReferences((UserRoleReferenceBean[]) refList.toArray(new UserRoleReferenceBean[0]));
    }

    public UserBean(String userName, String scrambledPassword, String generalMailAddress) throws IllegalArgumentException {
        checkUserName(userName);
        checkGeneralMailAddress(generalMailAddress);

        this.userName = userName;
        // The password is stored as passed, with no check, unlike the name and mail address.
        this.password = scrambledPassword;
        this.generalMailAddress = generalMailAddress;
    }


    private void checkUserName(String userName) throws IllegalArgumentException {
         // Accepts 5 to 32 letters, digits, underscores or dots: jdoe.x passes, jdoe fails for
         // length at 4, and john doe fails on the space.
         if (userName == null || (userName.length() < 5 || userName.length() > 32) || !userName.matches("[a-zA-Z_.0-9]+")) {
             throw new IllegalArgumentException("Given user name '" + userName + "' is invalid (length 5-32, [a-zA-Z_.0-9]+).");
         }
    }


    private void checkGeneralMailAddress(String mailAddress) throws IllegalArgumentException {
        if (mailAddress == null
                || mailAddress.length() > 256
                || !mailAddress.matches("[\\w-.&&[^\\s]]+@.+\\.[a-z]+")
        ) {
            throw new IllegalArgumentException("Given mail address '" + mailAddress + "' is invalid (length below 257, [\\w-.&&[^\\s]]+@.+\\.[a-z]+).");
        }
    }


    public String getUserName() {
        return userName;
    }


    public void setUserName(String name) throws IllegalArgumentException {
        checkUserName(name);
        this.userName = name;
    }


    public String getGeneralMailAddress() {
        return generalMailAddress;
    }


    public void setGeneralMailAddress(String generalMailAddress) throws IllegalArgumentException {
        checkGeneralMailAddress(generalMailAddress);
        this.generalMailAddress = generalMailAddress;
    }


    public String getPassword() {
        return password;
    }


    public void setPassword(String password) throws IllegalArgumentException {
        this.password = password;
    }


    public UserActivationRecordBean getUserActivationRecord() {
        return userActivationRecord;
    }


    public void setUserActivationRecord(UserActivationRecordBean userActivationRecord) {
        this.userActivationRecord = userActivationRecord;
    }


    public UserRoleReferenceBean[] getUserRoleReferences() {
        return userRoleReferences;
    }


    public void setUserRoleReferences(UserRoleReferenceBean[] userRoleReferences) {
        this.userRoleReferences = userRoleReferences;
    }


    public UserLocaleLinkBean getLocaleLink() {
        return localeLink;
    }


    public void setLocaleLink(UserLocaleLinkBean locale) {
        this.localeLink = locale;
    }

    /**
     * Shortcut for the copy constructor, so it has the same preconditions.
     */
    public UserBean cloneType() {
        return new UserBean(this);
    }

    public String toString() {
        return new ToStringBuilder(this)
           .append("userName", getUserName())
           .append("password", getPassword())
           .append("mailAddress", getGeneralMailAddress())
           .append("userActivationRecord", getUserActivationRecord())
           .append("userRoleReferences", getUserRoleReferences())
           .append("localeLink", getLocaleLink())
           .toString();
    }
}
