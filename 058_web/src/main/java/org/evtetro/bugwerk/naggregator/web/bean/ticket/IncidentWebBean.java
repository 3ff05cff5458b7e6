/*
 * Carries one incident of a ticket to the page: its message, project version, id, reported and
 * occurrence dates, and arrays of properties, attachments and synchronization log records. The
 * count getters let a view read array sizes without iterating. Each date comes both as a Date
 * value and as a separate preformatted string, and the two are set independently.
 */
package org.evtetro.bugwerk.naggregator.web.bean.ticket;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.ticket.web.bean.AttachmentWebBean;
import org.evtetro.bugwerk.naggregator.ticket.web.bean.IncidentPropertyWebBean;
import org.evtetro.bugwerk.naggregator.web.bean.sync.TicketSynchronizationSessionLogRecordWebBean;

/**
 * Has no constructor of its own, so every field starts null until its setter runs.
 */
public class IncidentWebBean
{
    private String message;
    private String projectVersion;
    private Long incidentId;
    private Date reportedDate;
    /**
     * Text shown for the occurrence date. It is not derived from occurrenceDate, so the two can
     * disagree if only one of them is set.
     */
    private String occurrenceDateVisual;
    private Date occurrenceDate;
    private IncidentPropertyWebBean[] propertyBeanArray;
    private String reportedDateVisual;
    /**
     * One attachment chosen for the view. Nothing here checks that it is an element of
     * attachmentBeanArray.
     */
    private AttachmentWebBean selectedAttachmentBean;
    private AttachmentWebBean[] attachmentBeanArray;
    private TicketSynchronizationSessionLogRecordWebBean[] sessionLogBeanArray;

    
    /**
     * Requires attachmentBeanArray to have been set; while the array is still null the length
     * lookup throws NullPointerException, and an empty array gives 0.
     */
    public int getAttachmentCount()
    {
        return attachmentBeanArray.length;
    }

    /**
     * Same precondition as getAttachmentCount, applied to propertyBeanArray.
     */
    public int getPropertyCount()
    {
        return propertyBeanArray.length;
    }

    /**
     * Same precondition, applied to sessionLogBeanArray; returns the number of synchronization log
     * records held.
     */
    public int getSyncRecordCount()
    {
        return sessionLogBeanArray.length;
    }

    
    public AttachmentWebBean[] getAttachmentBeanArray()
    {
        return attachmentBeanArray;
    }

    
    public void setAttachmentBeanArray( 
            AttachmentWebBean[] attachmentBeanArray )
    {
        this.attachmentBeanArray = attachmentBeanArray;
    }

    
    public Long getIncidentId()
    {
        return incidentId;
    }

    
    public void setIncidentId( Long incidentId )
    {
        this.incidentId = incidentId;
    }

    
    public String getMessage()
    {
        return message;
    }

    
    public void setMessage( String message )
    {
        this.message = message;
    }

    public String getOccurrenceDateVisual()
    {
        return occurrenceDateVisual;
    }

    public void setOccurrenceDateVisual( String occurrenceDateVisual )
    {
        this.occurrenceDateVisual = occurrenceDateVisual;
    }

    
    public String getProjectVersion()
    {
        return projectVersion;
    }

    
    public void setProjectVersion( String projectVersion )
    {
        this.projectVersion = projectVersion;
    }

    
    public IncidentPropertyWebBean[] getPropertyBeanArray()
    {
        return propertyBeanArray;
    }

    
    public void setPropertyBeanArray(
            IncidentPropertyWebBean[] propertyBeanArray )
    {
        this.propertyBeanArray = propertyBeanArray;
    }

    
    public String getReportedDateVisual()
    {
        return reportedDateVisual;
    }

    
    public void setReportedDateVisual( String reportedDateVisual )
    {
        this.reportedDateVisual = reportedDateVisual;
    }

    
    public AttachmentWebBean getSelectedAttachmentBean()
    {
        return selectedAttachmentBean;
    }

    
    public void setSelectedAttachmentBean( 
            AttachmentWebBean selectedAttachmentBean )
    {
        this.selectedAttachmentBean = selectedAttachmentBean;
    }

    
    public TicketSynchronizationSessionLogRecordWebBean[] getSessionLogBeanArray()
    {
        return sessionLogBeanArray;
    }

    
    public void setSessionLogBeanArray( 
            TicketSynchronizationSessionLogRecordWebBean[] sessionLogBeanArray )
    {
        this.sessionLogBeanArray = sessionLogBeanArray;
    }

    
    public Date getReportedDate()
    {
        return reportedDate;
    }

    
    public void setReportedDate( Date reportedDate )
    {
        this.reportedDate = reportedDate;
    }

    
    public Date getOccurrenceDate()
    {
        return occurrenceDate;
    }

    
    public void setOccurrenceDate( Date occurrenceDate )
    {
        this.occurrenceDate = occurrenceDate;
    }
}
