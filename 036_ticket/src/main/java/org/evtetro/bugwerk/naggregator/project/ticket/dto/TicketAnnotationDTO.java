/*
 * Wraps a ticket annotation bean as a DTO. Both non-default constructors leave an
 * AnnotationTypeDTO as the annotation type, and the getters only return the inherited values.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean;

/**
 * DTO for TicketAnnotationBean.
 */
public class TicketAnnotationDTO extends TicketAnnotationBean {
	
	
	/**
	 * Default Konstruktor
	 */
	public TicketAnnotationDTO() {
	}

	public TicketAnnotationDTO(TicketAnnotationBean bean) {
		super(bean);
		// The type is swapped for a DTO copy after super(bean), so the nested type is a DTO as
		// well.
		setAnnotationType(new AnnotationTypeDTO(bean.getAnnotationType()));
	}
	
	public TicketAnnotationDTO(AnnotationTypeBean annotationType,
			String messageShort, int affectedItems) {
		super(annotationType, messageShort, affectedItems);
		// Replaces whatever type super stored with an AnnotationTypeDTO built from the same
		// argument.
		setAnnotationType(new AnnotationTypeDTO(annotationType));
	}

	public Long getTicketAnnotationId() {
		return super.getTicketAnnotationId();
	}

	public Long getTicketId() {
		return super.getTicketId();
	}

	public int getAffectedItems() {
		return super.getAffectedItems();
	}

	public String getMessage() {
		return super.getMessage();
	}

	public AnnotationTypeBean getAnnotationType() {
		return super.getAnnotationType();
	}

}
