package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Tickets can have annotations attached - a typed message of at most
 * 256 characters together with a count of affected items.
 */
public class TicketAnnotationBean implements Serializable {

	private Long ticketAnnotationId;
	private Long ticketId;
	
	private String message;
	/**
	 * A primitive, so it defaults to 0 and can never be null.
	 */
	private int affectedItemCount;
	
	private AnnotationTypeBean annotationType;
	
	
	
	public TicketAnnotationBean() {
		// do nothing
	}
	
	
	
	public TicketAnnotationBean(TicketAnnotationBean source) {
		setTicketAnnotationId(source.getTicketAnnotationId());
		setTicketId(source.getTicketId());
		setMessage(source.getMessage());
		setAffectedItems(source.getAffectedItems());
		// The annotation type is copied into a new AnnotationTypeBean rather than shared with the
		// source.
		setAnnotationType(new AnnotationTypeBean(source.getAnnotationType()));
	}
	
	
	
	public TicketAnnotationBean(TicketAnnotationBean source, Locale locale) {
		
		setTicketAnnotationId(source.getTicketAnnotationId());
		setTicketId(source.getTicketId());
		setMessage(source.getMessage());
		setAffectedItems(source.getAffectedItems());
		setAnnotationType(new AnnotationTypeBean(source.getAnnotationType(), locale));
	}
	
	
	
	public TicketAnnotationBean(AnnotationTypeBean type, String message, int affectedItemCount) {
		
		// The type is stored as given, with no copy and no null check.
		setAnnotationType(type);
		// Messages over 256 characters keep their first 256, e.g. 300 characters lose the last 44.
		// Null stays null. setMessage applies the same rule.
		this.message = (message != null && message.length() > 256) ? message.substring(0, 256) : message;
		this.affectedItemCount = affectedItemCount;
	}
	
	
	
	public Long getTicketAnnotationId() {
		return ticketAnnotationId;
	}



	/**
	 * @param ticketAnnotationId the ticket annotation id to set
	 */
	public void setTicketAnnotationId(Long ticketAnnotationId) {
		this.ticketAnnotationId = ticketAnnotationId;
	}



	/**
	 * @return the id of the owning ticket
	 */
	public Long getTicketId() {
		return ticketId;
	}



	/**
	 * @param ticketId the id of the owning ticket
	 */
	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}



	/**
	 * @return the number of affected items
	 */
	public int getAffectedItems() {
		return affectedItemCount;
	}



	/**
	 * @param affectedItems the affectedItems to set
	 */
	public void setAffectedItems(int affectedItems) {
		this.affectedItemCount = affectedItems;
	}



	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}



	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		this.message = (message != null && message.length() > 256) ? message.substring(0, 256) : message;
	}
	
	
	
	/**
	 * @return the type
	 */
	public AnnotationTypeBean getAnnotationType() {
		return annotationType;
	}



	/**
	 * @param type the type to set
	 */
	public void setAnnotationType(AnnotationTypeBean type) {
		annotationType = type;
	}



	public String toString() {
		
		ToStringBuilder builder = new ToStringBuilder(this);
		
		builder.append("ticketAnnotationId", getTicketAnnotationId());
		builder.append("ticketId", getTicketId());
		builder.append("message", getMessage());
		builder.append("annotationType", getAnnotationType());
		
		return builder.toString();
	}
}
