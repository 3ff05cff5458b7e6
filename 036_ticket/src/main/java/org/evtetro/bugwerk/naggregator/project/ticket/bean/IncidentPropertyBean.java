package org.evtetro.bugwerk.naggregator.project.ticket.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * An incident can be extended by properties: free form key/value pairs
 * with a key of 1-32 characters and a value of at most 2048 characters.
 * Each property can carry annotations.
 */
public class IncidentPropertyBean implements Serializable {

	private Long incidentPropertyId;
	private Long incidentId;
	private String key;
	private String value;
	
	/**
	 * Starts as an empty array so new beans can be cloned without a null check.
	 * setIncidentPropertyAnnotations can still store null, and clone throws on a source holding
	 * null.
	 */
	private IncidentPropertyAnnotationBean[] incidentPropertyAnnotations = new IncidentPropertyAnnotationBean[]{};
	
	
	
	public IncidentPropertyBean() {
		// do nothing
	}
	
	
	
	public IncidentPropertyBean(IncidentPropertyBean source) {
		clone(source, null);
	}
	
	
	
	public IncidentPropertyBean(IncidentPropertyBean source, Locale locale) {
		clone(source, locale);
	}
	
	
	
	public IncidentPropertyBean(String key, String value)
		throws IllegalArgumentException {
		
		// The key is checked before any field is assigned. A null, empty or over-32-character key
		// throws and leaves the bean unpopulated.
		checkKey(key);
		
		if (value != null && value.length() > 2048) {
			setValue(value.substring(0, 2048));
		} else {
			setValue(value);
		}
		
		// setKey performs no check itself. Only this constructor and validateAndSanitize enforce
		// the 1-32 length.
		setKey(key);
	}
	
	
	
	/**
	 * Take the values from the original object and populate this objects 
	 * fields. The annotations are copied, localised if a locale is given.
	 * 
	 * @param source				the object this method takes its values from.
	 * @param locale				the locale for the annotation copies, or null.
	 */
	protected void clone(IncidentPropertyBean source, Locale locale) {

		// Ids, key and value are copied as they are. Since setKey does not validate, a source with
		// an invalid key is copied without error.
		setIncidentPropertyId(source.getIncidentPropertyId());
		setIncidentId(source.getIncidentId());
		setKey(source.getKey());
		setValue(source.getValue());
		
		List<IncidentPropertyAnnotationBean> annotations = new ArrayList<IncidentPropertyAnnotationBean>();
		// Each annotation is copied into a new bean, so the copy shares no annotation objects with
		// the source.
		for (IncidentPropertyAnnotationBean a : Arrays.asList(source.getIncidentPropertyAnnotations())) {
			if (locale != null) {
				annotations.add(new IncidentPropertyAnnotationBean(a, locale));
			} else {
				annotations.add(new IncidentPropertyAnnotationBean(a));
			}
		}
		setIncidentPropertyAnnotations(annotations.toArray(new IncidentPropertyAnnotationBean[]{}));
	}
	
	
	
	/**
	 * Sanity checks on the key member field.
	 * 
	 * @param key				the incident property key - 1-32 characters
	 * @throws IllegalArgumentException	if it is invalid.
	 */
	private void checkKey(String key) throws IllegalArgumentException {
		
		if (key == null || key.length() == 0 || key.length() > 32) {
			throw new IllegalArgumentException("Incident property key '" + key + "' is invalid (length 1-32).");
		}
	}



	/**
	 * Validates the key of this incident property and crops a value
	 * that exceeds the maximum length.
	 * 
	 * @throws IllegalArgumentException	if the key is invalid.
	 * @return					true if the value was cropped.
	 */
	public boolean validateAndSanitize() throws IllegalArgumentException {
		
		// The key is checked first, so an invalid key throws before the value is examined or
		// cropped.
		checkKey(this.key);
		
		// Overlong values are cropped rather than rejected.
		if (getValue() != null && getValue().length() > 2048) {
			setValue(getValue().substring(0, 2048));
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * @return the unique incident property id
	 */
	public Long getIncidentPropertyId() {
		return incidentPropertyId;
	}
	
	
	
	/**
	 * @param incidentPropertyId the incidentPropertyId to set
	 */
	public void setIncidentPropertyId(Long incidentPropertyId) {
		this.incidentPropertyId = incidentPropertyId;
	}
	
	
	
	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}
	
	
	
	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}
	
	
	
	/**
	 * @return the id of the incident owning this property.
	 */
	public Long getIncidentId() {
		return incidentId;
	}
	
	
	
	/**
	 * @param incidentId the incidentId to set
	 */
	public void setIncidentId(Long incidentId) {
		this.incidentId = incidentId;
	}



	/**
	 * @return the value
	 */
	public String getValue() {
		return value;
	}



	/**
	 * @param value the value to set
	 */
	public void setValue(String value) {
		
		// Values over 2048 characters keep only their first 2048, e.g. a 3000-character value
		// loses its last 952. Null is stored as null.
		if (value != null && value.length() > 2048) {
			value = value.substring(0, 2048);
		}
		
		this.value = value;
	}



	/**
	 * @return the annotations to this incident property, if any.
	 */
	public IncidentPropertyAnnotationBean[] getIncidentPropertyAnnotations() {
		return incidentPropertyAnnotations;
	}



	/**
	 * Set annotations.
	 *  
	 * @param incidentPropertyAnnotations	the annoations this property will now have.
	 */
	public void setIncidentPropertyAnnotations(
			IncidentPropertyAnnotationBean[] incidentPropertyAnnotations) {
		this.incidentPropertyAnnotations = incidentPropertyAnnotations;
	}
	
	
	
	public String toString() {
		
		ToStringBuilder builder = new ToStringBuilder(this);
		builder.append("incidentPropertyId", getIncidentPropertyId());
		builder.append("incidentId", getIncidentId());
		builder.append("key", getKey());
		builder.append("value", getValue());
		builder.append("incidentPropertyAnnotations", getIncidentPropertyAnnotations());
		
		return builder.toString();
	}
}
