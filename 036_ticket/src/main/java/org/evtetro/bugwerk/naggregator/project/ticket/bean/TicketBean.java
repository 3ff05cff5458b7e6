package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.blueprint.model.BaseData;

/**
 * A ticket groups incidents of a project under a signature and a
 * component. It also contains the annotations added to it.
 */
public class TicketBean implements Serializable {

	// general id
	private Long ticketId;
	
	// naggregator bean integration
	private Long projectId;
	
	// classifiers
	private String signature;
	private String component;
	
	private TypeBean ticketType;
	
	// children
	private IncidentBean[] incidents = new IncidentBean[]{};
	private TicketAnnotationBean[] ticketAnnotations = new TicketAnnotationBean[]{};
	
	
	
	public TicketBean() {
		// do nothing
	}
	
	
	
	public TicketBean(TicketBean source) {
		clone(source, null);
	}
	
	
	
	public TicketBean(TicketBean source, Locale locale) {
		clone(source, locale);
	}
	
	
	
	public TicketBean(Long projectId, String signature, String component, TypeBean type) {

		// Both are validated before any field is set, so an invalid signature or component throws
		// and leaves the bean empty. projectId and type are not checked here, but validate
		// requires them.
		checkSignature(signature);
		checkComponent(component);
		
		this.signature = signature;
		this.component = component;
		
		this.projectId = projectId;
		
		this.ticketType = type;
	}
	
	
	
	/**
	 * Takes the values from the source ticket bean and copies its children,
	 * localised if a locale is given.
	 * 
	 * @param source				the object this method takes its values from.
	 * @param locale				the locale for the copied children, or null.
	 * @throws IllegalArgumentException	if the signature or component of the source is invalid.
	 */
	protected void clone(TicketBean source, Locale locale) {
		
		setTicketId(source.getTicketId());
		setProjectId(source.getProjectId());
		// The setters validate, so cloning a source with an invalid signature or component throws
		// partway through, after the ids are copied.
		setSignature(source.getSignature());
		setComponent(source.getComponent());
		// The ticket type is shared with the source, while the incidents and annotations below are
		// copied.
		setTicketType(source.getTicketType());
		
		List<IncidentBean> incidentList = new ArrayList<IncidentBean>();
		// A null incidents or annotations array on the source throws here. The field default is an
		// empty array.
		for (IncidentBean i : Arrays.asList(source.getIncidents())) {
				if (locale != null) {
					incidentList.add(new IncidentBean(i, locale));
				} else {
					incidentList.add(new IncidentBean(i));
				}
		}
		setIncidents(incidentList.toArray(new IncidentBean[]{}));
		
		// toArray has already produced a separate array, so clearing the list does not affect the
		// incidents just set.
		incidentList.clear();
		
		List<TicketAnnotationBean> operationIssueList = new ArrayList<TicketAnnotationBean>();
		for (TicketAnnotationBean i : Arrays.asList(source.getTicketAnnotations())) {
			if (locale != null) {
				operationIssueList.add(new TicketAnnotationBean(i, locale));
			} else {
				operationIssueList.add(new TicketAnnotationBean(i));
			}
		}
		setTicketAnnotations(operationIssueList.toArray(new TicketAnnotationBean[]{}));
		
		operationIssueList.clear();
	}



	/**
	 * Checks the signature for valid syntax.
	 * 
	 * @param signature				the signature to check.
	 * @throws IllegalArgumentException	if the signature is invalid.
	 */
	private void checkSignature(String signature)
		throws IllegalArgumentException {
		
		BaseData.Signature.validate(signature);
	}
	
	
	
	/**
	 * Checks the component for valid syntax.
	 * 
	 * @param component				the component to check.
	 * @throws IllegalArgumentException	if the component is invalid.
	 */
	private void checkComponent(String component)
		throws IllegalArgumentException {
		
		BaseData.Component.validate(component);
	}
	
	
	
	/**
	 * Performs a basic consistency check on this bean:
	 * 
	 *  - signature and component must be valid
	 *  - the ticket must specify a project id and a ticket type
	 *  - the incident list must contain at least ONE entry
	 *  - every incident must pass its own integrity check
	 * 
	 * @throws IllegalArgumentException	if there is a problem with the data bean.
	 */
	public void validate()
		throws IllegalArgumentException {
		
		// Checks run in this order, so a bad signature is reported before a missing project id,
		// type or incident.
		checkSignature(getSignature());
		checkComponent(getComponent());
		
		if (getProjectId() == null) {
			throw new IllegalArgumentException("No project id set.");
		}
		if (ticketType == null) {
			throw new IllegalArgumentException("No ticket type set.");
		}
 		// getIncidentCount counts a null array as 0, so a null incidents array is rejected here
 		// before the loop below would dereference it.
 		if (getIncidentCount() == 0) {
			throw new IllegalArgumentException("No incident attached - empty tickets violate the data model.");
		}
 		for (IncidentBean i : Arrays.asList(getIncidents())) {
 			i.checkIntegrity();
 		}
	}
	
	
	
	/**
	 * Retrieves number of incidents for this ticket.
	 */
	public int getIncidentCount() {
		// A null array counts as no incidents. Read through getIncidents(), which TicketDTO answers
		// from its stored incident set, so the count of a stored ticket is its stored incidents.
		return (getIncidents() != null) ? getIncidents().length : 0;
	}
	
	
	
	/**
	 * @return the ticket type, if any.
	 */
	public TypeBean getTicketType() {
		return ticketType;
	}



	/**
	 * @param ticketType the ticketType to set
	 */
	public void setTicketType(TypeBean ticketType) {
		this.ticketType = ticketType;
	}



	/**
	 * @return id of the ticket
	 */
	public Long getTicketId() {
		return ticketId;
	}
	
	
	
	/**
	 * @param ticketId id of the ticket
	 */
	public void setTicketId(Long ticketId) {
		this.ticketId = ticketId;
	}
	
	
	
	/**
	 * @return the projectId
	 */
	public Long getProjectId() {
		return projectId;
	}



	/**
	 * @param projectId the projectId to set
	 */
	public void setProjectId(Long projectId) {
		this.projectId = projectId;
	}



	/**
	 * @return the signature
	 */
	public String getSignature() {
		return signature;
	}

	
	
	/**
	 * @param signature 			the signature to set
	 * @throws IllegalArgumentException	if the signature is not valid
	 */
	public void setSignature(String signature) 
		throws IllegalArgumentException {
		checkSignature(signature);
		this.signature = signature;
	}


	
	/**
	 * @return the component
	 */
	public String getComponent() {
		return component;
	}



	/**
	 * @param component 		the component to set
	 * @throws IllegalArgumentException	if the component is not valid
	 */
	public void setComponent(String component)
		throws IllegalArgumentException {
		checkComponent(component);
		this.component = component;
	}



	/**
	 * @return the array of incidents connected to this ticket
	 */
	public IncidentBean[] getIncidents() {
		return incidents;
	}


	/**
	 * Set incidents
	 * 
	 * @param incidents the connected incidents
	 */
	public void setIncidents(IncidentBean[] incidents) {
		// Stored as given. validate and getIncidentCount treat null as empty, but clone throws on
		// a source holding null.
		this.incidents = incidents;
	}



	public TicketAnnotationBean[] getTicketAnnotations() {
		return ticketAnnotations;
	}



	public void setTicketAnnotations(TicketAnnotationBean[] ticketAnnotations) {
		this.ticketAnnotations = ticketAnnotations;
	}



	public String toString() {
		
		ToStringBuilder builder = new ToStringBuilder(this);
		
		builder.append("ticketId", getTicketId());
		builder.append("projectId", getProjectId());
		builder.append("signature", getSignature());
		builder.append("component", getComponent());
		builder.append("ticketType", getTicketType());
		builder.append("ticketAnnotations", getTicketAnnotations());
		builder.append("incidents", getIncidents());
		
		return builder.toString();
	}
}
