/*
 * Carries the result of one synchronization run: its date, a success flag, a message and an array
 * of per-ticket items. The copy constructor makes a deep copy of the item array. It copies each
 * item through its own copy constructor, so the copy and the original never share item objects.
 * Equality and hashing depend only on the database id, so two unsaved beans are equal only when
 * they are the same instance.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This is a bean representing a synchronization "session",
 * that is one synchronization run. The bean contains information
 * about time, success, a message and the session items.
 */
public class SynchronizationSessionBean implements Serializable {

    private Long synchronizationSessionId;

    private Date synchronizationDate;

    private boolean success;

    private String message;

    /**
     * Starts as an empty array so a new bean can be copied or printed without a null check; the
     * copy constructor would throw NullPointerException if the setter had stored null.
     */
    private SynchronizationSessionItemBean[] synchronizationSessionItems = new SynchronizationSessionItemBean[0];



    public SynchronizationSessionBean() {
    }


    /**
     * The date is shared by reference, while the items are rebuilt one by one.
     */
    public SynchronizationSessionBean(SynchronizationSessionBean orig) {
        setSynchronizationSessionId(orig.getSynchronizationSessionId());
        setSynchronizationDate(orig.getSynchronizationDate());
        setMessage(orig.getMessage());
        setSuccess(orig.isSuccess());

        ArrayList list = new ArrayList();
        Iterator it = Arrays.asList(orig.getSynchronizationSessionItems()).iterator();
        while (it.hasNext()) {
            list.add(new SynchronizationSessionItemBean((SynchronizationSessionItemBean)it.next()));
        }
        // Passing a zero-length typed array makes toArray return a new
        // SynchronizationSessionItemBean array sized to the list, for example length 3 for three
        // copied items.
        setSynchronizationSessionItems((SynchronizationSessionItemBean[])list.toArray(new SynchronizationSessionItemBean[] {}));
    }


    /**
     * The id stays null and the item array stays empty.
     */
    public SynchronizationSessionBean(Date syncDate, String message, boolean success) {
        setSynchronizationDate(syncDate);
        setMessage(message);
        setSuccess(success);
    }



    public SynchronizationSessionItemBean[] getSynchronizationSessionItems() {
        return synchronizationSessionItems;
    }

    /**
     * Stores the given array itself, not a copy, so later changes to the caller's array show
     * through this bean.
     */
    public void setSynchronizationSessionItems(
            SynchronizationSessionItemBean[] synchronizationLogRecords) {
        synchronizationSessionItems = synchronizationLogRecords;
    }


    public Long getSynchronizationSessionId() {
        return synchronizationSessionId;
    }

    public void setSynchronizationSessionId(Long id) {
        synchronizationSessionId = id;
    }

    public Date getSynchronizationDate() {
        return synchronizationDate;
    }

    public void setSynchronizationDate(Date synchronizationDate) {
        this.synchronizationDate = synchronizationDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Ids 5 and 5 make two beans equal even when their dates and messages differ, while a null id
     * makes a bean equal only to itself.
     */
    public boolean equals(Object o) {
        return o == this || (o instanceof SynchronizationSessionBean && getSynchronizationSessionId() != null &&
               getSynchronizationSessionId().equals(((SynchronizationSessionBean)o).getSynchronizationSessionId()));
    }

    /**
     * Matches equals: beans with equal ids hash alike, and a null id hashes to 0.
     */
    public int hashCode() {
        return getSynchronizationSessionId() == null ? 0 : getSynchronizationSessionId().hashCode();
    }

    public String toString() {
        return new ToStringBuilder(this)
            .append("synchronizationSessionId", getSynchronizationSessionId())
            .append("synchronizationDate", getSynchronizationDate())
            .append("success", isSuccess())
            .append("message", getMessage())
            .append("synchronizationSessionItems", getSynchronizationSessionItems())
            .toString();
    }

}
