/*
 * Carries a ticket as a DTO whose incidents and annotations live in two transient sets, with the
 * array getters and setters built on those sets. The copy constructor wraps the bean's type, each
 * incident and each annotation in their DTO classes. The set setters adopt the given set and then
 * re-feed its contents through the array setters. Array getters return fresh copies, so edits to a
 * returned array never reach the ticket.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TypeBean;

/**
 * Data Transfer Objekt des TicketBean.
 */
public class TicketDTO extends TicketBean {
	
	/**
	 * Initialised here so the constructors and array setters can clear and fill them without a
	 * null check, because field initialisers run before any constructor body.
	 */
	private transient Set incidentSet = new HashSet();
	private transient Set ticketAnnotationSet = new HashSet();
	
	/**
	 * Default Konstruktor
	 */
	public TicketDTO() {
	}
	
	public TicketDTO(TicketBean bean) {
		clone(bean, null);
		
		// copy the type
		setTicketType(new TypeDTO(bean.getTicketType()));
		
		// copy the incidents 
		ArrayList incidentDTOList = new ArrayList();
		// Arrays.asList throws NullPointerException if the bean returns a null array, so the
		// source ticket must supply arrays, possibly empty.
		Iterator it = Arrays.asList(bean.getIncidents()).iterator();
		while (it.hasNext()) {
			IncidentBean inc = (IncidentBean) it.next();
			incidentDTOList.add(new IncidentDTO(inc));
		}
		setIncidents((IncidentDTO[]) incidentDTOList.toArray(new IncidentDTO[0]));
		incidentDTOList.clear();
		
		// copy the annotations 
		it = Arrays.asList(bean.getTicketAnnotations()).iterator();
		while (it.hasNext()) {
			TicketAnnotationBean annotationBean = (TicketAnnotationBean) it.next();
			// The incident list is reused for annotations after clear(). Each element becomes a
			// TicketAnnotationDTO, which getTicketAnnotations later requires.
			incidentDTOList.add(new TicketAnnotationDTO(annotationBean));
		}
		setIncidentAnnotations((TicketAnnotationDTO[]) incidentDTOList.toArray(new TicketAnnotationDTO[0]));
		incidentDTOList.clear();
	}
	
	public TicketDTO(Long projectId, String signature, String component, TypeBean ticketType) {
		super(projectId, signature, component, ticketType);
		
		setTicketType(new TypeDTO(ticketType));
	}
	
	/**
	 * @hibernate.many-to-one column = "typeFK" class="org.evtetro.bugwerk.naggregator.project.ticket.dto.TypeDTO" cascade="save-update"
	 */
	public TypeBean getTicketType() {
		return super.getTicketType();
	}

	/**
	 * @see org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean#getTicketId()
	 * @hibernate.id generator-class="native"
	 */
	public Long getTicketId() {
		return super.getTicketId();
	}

	/**
	 * @hibernate.property
	 */
	public Long getProjectId() {
		return super.getProjectId();
	}


	public String getSignature() {
		return super.getSignature();
	}
	
	public String getComponent() {
		return super.getComponent();
	}
	
	/**
	 * @hibernate.set cascade="save-update" lazy="true"
	 * @hibernate.collection-one-to-many class="org.evtetro.bugwerk.naggregator.project.ticket.dto.IncidentDTO"
	 */
	public Set getIncidentSet() {
		return incidentSet;
	}

	/**
	 * @param incidentSet The incidents to set.
	 */
	public void setIncidentSet(Set incidentSet) {
		this.incidentSet = incidentSet == null ? new HashSet() : incidentSet;
		// The set was just stored, so setIncidents clears and refills that same object from an
		// array taken beforehand. Elements must be IncidentBean instances or toArray throws
		// ArrayStoreException.
		setIncidents(incidentSet == null ? new IncidentBean[0] : (IncidentBean[]) incidentSet.toArray(new IncidentBean[0]));
	}

	/**
	 * @hibernate.property access="field" cascade="all"
	 */
	public IncidentBean[] getIncidents() {
		return incidentSet == null ? new IncidentBean[0] : (IncidentBean[]) incidentSet.toArray(new IncidentBean[0]);
	}
	
	/**
	 * Duplicates collapse under equals/hashCode when the set is a HashSet; for example, passing
	 * [a, a] leaves one element. A null array throws NullPointerException.
	 */
	public void setIncidents(IncidentBean[] incidents) {
		incidentSet.clear();
		incidentSet.addAll(Arrays.asList(incidents));
	}
	
	/**
	 * @hibernate.set table="TicketAnnotations" lazy="false" cascade="all"
	 * @hibernate.collection-key column="ticketFK"
	 * @hibernate.collection-many-to-many column="ticketAnnotationFK" class="org.evtetro.bugwerk.naggregator.project.ticket.dto.TicketAnnotationDTO"
	 */
	public Set getTicketAnnotationSet() {
		return ticketAnnotationSet;
	}

	public void setTicketAnnotationSet(Set ticketAnnotationSet) {
		this.ticketAnnotationSet = ticketAnnotationSet == null ? new HashSet() : ticketAnnotationSet;
		// Every element must be a TicketAnnotationDTO, because the set is copied into a
		// TicketAnnotationDTO array here and in getTicketAnnotations.
		setIncidentAnnotations(ticketAnnotationSet == null ? new TicketAnnotationDTO[0] : (TicketAnnotationDTO[]) ticketAnnotationSet.toArray(new TicketAnnotationDTO[0]));
	}

	/**
	 * @hibernate.property access="field" cascade="all"
	 */
	public TicketAnnotationBean[] getTicketAnnotations() {
		return ticketAnnotationSet == null ? new TicketAnnotationDTO[0] : (TicketAnnotationDTO[]) ticketAnnotationSet.toArray(new TicketAnnotationDTO[0]);
	}
	

	/**
	 * Clears and refills the annotation set. Adding a plain TicketAnnotationBean rather than a DTO
	 * makes later getTicketAnnotations calls throw ArrayStoreException.
	 */
	public void setIncidentAnnotations(TicketAnnotationBean[] annotations) {
		ticketAnnotationSet.clear();
		ticketAnnotationSet.addAll(Arrays.asList(annotations));
	}
}
