/*
 * Carries one incident over the web service as a serializable bean: two dates as millisecond
 * values, a message, a project version, and wrapped arrays of properties and attachments. The DTO
 * constructor turns every attachment DTO into an AttachmentBean and every property DTO into a
 * PrimitivePropertyBean. Each kind is first gathered in a list and then copied into its array
 * wrapper. The no-argument constructor keeps both wrapper objects non-null, so the bean can be
 * filled field by field through the setters.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.project.ticket.pojo.PrimitivePropertyBean;

/**
 * This is the wire-friendly wrapper of an incident. There isn't any
 * real logic going on.
 */
public class IncidentBean implements Serializable {

    /**
     * Holds the value of getTime() on the DTO's date, as a plain long.
     */
    protected long occurrenceDate;
    protected long reportedDate;
    protected String message;
    protected String projectVersion;
    /**
     * Created here so that getProperties and getAttachments return a non-null wrapper unless a
     * setter is passed null.
     */
    protected PropertyBeanArray properties = new PropertyBeanArray();
    protected AttachmentBeanArray attachments = new AttachmentBeanArray();

    public IncidentBean() {
    	super();
    }
    
    public IncidentBean(final IncidentDTO dto) {
        super();
        // Both dates on the DTO must be non-null, or the conversion throws NullPointerException.
        occurrenceDate = dto.getOccurrenceDate().getTime();
        reportedDate = dto.getReportedDate().getTime();
        message = dto.getMessage();
        projectVersion = dto.getProjectVersion();

        List<AttachmentBean> tmp = new ArrayList<AttachmentBean>();

        Iterator<AttachmentDTO> it = dto.getAttachmentSet().iterator();
        while (it.hasNext()) {
            tmp.add(new AttachmentBean(it.next()));
        }
        // toArray with a zero-length array returns a correctly sized AttachmentBean[]; an empty
        // attachment set gives an empty array.
        attachments.setAttachments(tmp.toArray(new AttachmentBean[0]));
        
        // Clearing the list does not change the array already built from it.
        tmp.clear();

        List<PrimitivePropertyBean> propertyList = new ArrayList<PrimitivePropertyBean>();
        Iterator<IncidentPropertyDTO> propertyIterator = dto.getIncidentPropertySet().iterator();
        while (propertyIterator.hasNext()) {
        	propertyList.add(new PrimitivePropertyBean(propertyIterator.next()));
        }
        properties.setProperties(propertyList.toArray(new PrimitivePropertyBean[0]));
    }
    
    public AttachmentBeanArray getAttachments() {
        return attachments;
    }
    
    public void setAttachments(final AttachmentBeanArray attachments) {
        this.attachments = attachments;
    }

    public long getReportedDate() {
        return reportedDate;
    }

    public void setReportedDate(final long reportedDate) {
        this.reportedDate = reportedDate;
    }

    public PropertyBeanArray getProperties() {
        return properties;
    }

    public void setProperties(final PropertyBeanArray properties) {
        this.properties = properties;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public String getProjectVersion() {
        return projectVersion;
    }

    public void setProjectVersion(final String productVersion) {
        projectVersion = productVersion;
    }

    public long getOccurrenceDate() {
        return occurrenceDate;
    }

    public void setOccurrenceDate(final long occurrenceDate) {
        this.occurrenceDate = occurrenceDate;
    }

    @Override
    public String toString() {
        // The project version is shown under the label "product version".
        return new ToStringBuilder(this)
            .append("occurrence date", occurrenceDate)
            .append("reported date", reportedDate)
            .append("properties", properties)
            .append("message", message)
            .append("product version", projectVersion)
            .append("attachments", attachments)
            .toString();
    }
}
