/*
 * Serializable transport form of an incident, holding its two dates as millisecond numbers, its
 * message, its project version, and its attachments and properties in array wrappers. The DTO
 * constructor builds an AttachmentBean from each attachment DTO and a PrimitivePropertyBean from
 * each property DTO, then puts them into the wrappers created when the fields are initialised. The
 * no-arg constructor leaves both wrappers empty, the dates zero and the strings null.
 */
package org.evtetro.bugwerk.naggregator.channel.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.ticket.dto.AttachmentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentDTO;
import org.evtetro.bugwerk.naggregator.ticket.dto.IncidentPropertyDTO;
import org.evtetro.bugwerk.naggregator.ticket.pojo.PrimitivePropertyBean;

public class IncidentBean implements Serializable {

	/**
	 * Holds the long returned by getTime() on the DTO's date, not a date object.
	 */
	protected long occurrenceDate;
	
	protected long reportedDate;
	
	/**
	 * Created here so that a bean from either constructor starts with a wrapper whose array is
	 * empty rather than a null field.
	 */
	protected PropertyBeanArray properties = new PropertyBeanArray();
	
	protected AttachmentBeanArray attachments = new AttachmentBeanArray();
	
	protected String message; 
	
	protected String projectVersion;

	public IncidentBean() {
	}

	public IncidentBean(IncidentDTO incidentDTO) {
		
		// Both DTO dates must be non-null, otherwise getTime throws a NullPointerException before
		// any other field is copied.
		this.occurrenceDate = incidentDTO.getOccurrenceDate().getTime();
		this.reportedDate = incidentDTO.getReportedDate().getTime();
		this.message = incidentDTO.getMessage();
		this.projectVersion = incidentDTO.getProjectVersion();
		
		List<AttachmentBean> attachmentBeans = new ArrayList<AttachmentBean>();
		// Array order follows the iteration order of the DTO's attachment set.
		Iterator<AttachmentDTO> dtos = incidentDTO.getAttachmentSet().iterator();
		while(dtos.hasNext()) {
			attachmentBeans.add(new AttachmentBean(dtos.next()));
		}
		// Replaces the wrapper's default array; with no attachment DTOs the result is still an
		// empty array, not null.
		this.attachments.setAttachments(attachmentBeans.toArray(new AttachmentBean[0]));
		attachmentBeans.clear();
		
		List<PrimitivePropertyBean> propertyBeans = new ArrayList<PrimitivePropertyBean>();
		Iterator<IncidentPropertyDTO> propertyDtos = incidentDTO.getPropertySet().iterator();
		while(propertyDtos.hasNext()) {
			propertyBeans.add(new PrimitivePropertyBean(propertyDtos.next()));
		}
		// Properties are kept as PrimitivePropertyBean objects, while attachments use this
		// package's own AttachmentBean.
		this.properties.setProperties(propertyBeans.toArray(new PrimitivePropertyBean[0]));
	}
	
	public AttachmentBeanArray getAttachments() {
		return attachments;
	}

	/**
	 * Replaces the wrapper object itself, so passing null makes getAttachments return null.
	 */
	public void setAttachments(AttachmentBeanArray attachements) {
		this.attachments = attachements;
	}

	public long getReportedDate() {
		return reportedDate;
	}

	public void setReportedDate(long reportedDate) {
		this.reportedDate = reportedDate;
	}

	public PropertyBeanArray getProperties() {
		return properties;
	}

	public void setProperties(PropertyBeanArray properties) {
		this.properties = properties;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getProjectVersion() {
		return projectVersion;
	}

	public void setProjectVersion(String productVersion) {
		this.projectVersion = productVersion;
	}
	
	public long getOccurrenceDate() {
		return occurrenceDate;
	}

	public void setOccurrenceDate(long occurrenceDate) {
		this.occurrenceDate = occurrenceDate;
	}
	
	public String toString(){
		return new ToStringBuilder(this)
			.append("occurrence date", this.occurrenceDate)
			.append("reported date", this.reportedDate)
			.append("properties", this.properties)
			.append("message", this.message)
			.append("product version", this.projectVersion)
			.append("attachments", this.attachments)
			.toString();
	}
}
