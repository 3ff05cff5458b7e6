package org.evtetro.bugwerk.bugtrap.base.queue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.event.IncidentChangeListener;
import org.evtetro.bugwerk.blueprint.model.Attachment;
import org.evtetro.bugwerk.blueprint.model.BaseData;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.util.ContractViolationException;

/**
 * <p>
 * Used internally to connote an Incident.
 * </p>
 * @see org.evtetro.bugwerk.blueprint.model.Incident
 */
public class IncidentImpl implements Incident {

	// logger

	private static final Log logger = LogFactory
			.getLog(IncidentImpl.class);

	// instance 

	private final HashMap dataMap = new HashMap();
	/**
	 * A listener added twice is registered once. HashSet gives no notification order.
	 */
	private final HashSet icListeners = new HashSet();
	/**
	 * Duplicates are decided by the attachment's own equals.
	 */
	private final HashSet attachments = new HashSet();

	// constructor

	/**
	 * Creates the incident.
	 */
	public IncidentImpl(BaseData baseData, Properties properties)
			throws IllegalArgumentException, ContractViolationException {
		// Validation runs before anything is stored. A null properties object throws
		// NullPointerException.
		IncidentId.validate(properties.getProperty(IncidentId.KEY));
		OccurrenceDate.validate(properties.getProperty(OccurrenceDate.KEY));

		// putAll(properties) below writes these two keys again with the same values. Base data is
		// added last, so its entries win over any property with the same key.
		this.dataMap.put(OccurrenceDate.KEY, properties.getProperty(OccurrenceDate.KEY));
		this.dataMap.put(IncidentId.KEY, properties.getProperty(IncidentId.KEY));
		// add the remaining parameters:
		this.dataMap.putAll(properties);
		// add base data, possible overwriting other ones:
		this.dataMap.putAll(baseData.getAsMap());

		logger.debug(new StringBuffer().append("Created incident '").append(
				getIncidentSignature()).append("'.").toString());
	}

	/**
	 * Creates the incident.
	 * 
	 * @param idGenerator
	 *            {@link IncidentIdGenerator}
	 * @param baseData
	 *            contains the basic data of component/type/project
	 * @param message
	 *            {@link Incident.Message}
	 * @param projectVersion
	 *            {@link Incident.ProjectVersion}
	 * @throws IllegalArgumentException
	 *             if any of the parameters are not valid
	 */
	public IncidentImpl(IncidentIdGenerator idGenerator, BaseData baseData,
			String message, String projectVersion)
			throws IllegalArgumentException, ContractViolationException {
		// The id is drawn before validation, so a rejected message or version still uses up an id
		// from the generator.
		Long incidentId = idGenerator.nextLongIdentifier();

		Message.validate(message);
		ProjectVersion.validate(projectVersion);
		IncidentId.validate(incidentId);

		// The occurrence time is stored as a decimal millisecond string. getOccurrenceDate parses
		// it back with new Long.
		this.dataMap.put(OccurrenceDate.KEY, System.currentTimeMillis() + "");
		this.dataMap.put(IncidentId.KEY, incidentId.toString());
		this.dataMap.put(ProjectVersion.KEY, projectVersion);
		this.dataMap.put(Message.KEY, message);
		// Base data comes last and overrides any of the four entries above if it holds the same
		// keys.
		this.dataMap.putAll(baseData.getAsMap());

		logger.debug(new StringBuffer().append("Created incident '").append(
				getIncidentSignature()).append("'.").toString());
	}

	// specials

	/**
	 * Adds an attachment to the incident.
	 * 
	 * @param attachment
	 *            the attachment
	 */
	public void addAttachment(Attachment attachment) {
		// The added event fires even when the attachment was already present and the set did not
		// change.
		this.attachments.add(attachment);
		fireAttachmentAddedRCEvent(this, attachment);
	}

	/**
	 * Adds a change listener.
	 * 
	 * @param icListener
	 *            the listener
	 * @throws IllegalArgumentException
	 *             if the listener is null
	 */
	public void addIncidentChangeListener(IncidentChangeListener icListener) {
		if (icListener == null)
			throw new IllegalArgumentException("Listener is null");
		this.icListeners.add(icListener);
	}

	/**
	 * Checks whether this incident contains the given property.
	 * 
	 * @param key
	 *            the key to check
	 * @return true if it exists, false otherwise
	 */
	public boolean containsKey(String key) {
		return this.dataMap.containsKey(key);
	}

	/**
	 * Is equal to if it's an IncidentImpl with the same id and signature.
	 */
	public boolean equals(Object o) {
		// Incidents are equal only when both id and signature match. Other properties are ignored.
		return ((o instanceof IncidentImpl)
				&& ((IncidentImpl) o).getId().equals(this.getId()) && ((IncidentImpl) o)
				.getSignature().equals(this.getSignature()));
	}

	/**
	 * Consistent with equals: based on id and signature.
	 */
	public int hashCode() {
		String id = getId();
		String signature = getSignature();
		return 31 * (id == null ? 0 : id.hashCode())
				+ (signature == null ? 0 : signature.hashCode());
	}

	/**
	 * Fires an instance of {@link IncidentChangeListener.AttachmentEvent} to
	 * notify users of attached attachments.
	 * 
	 * @param incident
	 *            the incident to which the attachment was attached
	 * @param attachment
	 *            the added attachment
	 */
	protected void fireAttachmentAddedRCEvent(Incident incident,
			Attachment attachment) {
		IncidentChangeListener.AttachmentEvent event = new IncidentChangeListener.AttachmentEvent(
				incident, attachment);

		// Notification iterates over an array copy of the listener set, so a listener may add or
		// remove listeners during the callback without a ConcurrentModificationException.
		Iterator i = Arrays.asList(getIncidentChangeListeners()).iterator();
		while (i.hasNext())
			((IncidentChangeListener) i.next())
					.performAttachementAddedEvent(event);
	}

	/**
	 * Fires an instance of {@link IncidentChangeListener.AttachmentEvent} to
	 * notify users of removed attachments.
	 * 
	 * @param incident
	 *            the incident from which the attachment was removed
	 * @param attachment
	 *            the removed attachment
	 */
	protected void fireAttachmentRemovedRCEvent(Incident incident,
			Attachment attachment) {
		IncidentChangeListener.AttachmentEvent event = new IncidentChangeListener.AttachmentEvent(
				incident, attachment);

		Iterator i = Arrays.asList(getIncidentChangeListeners()).iterator();
		while (i.hasNext())
			((IncidentChangeListener) i.next())
					.performAttachmentRemovedEvent(event);
	}

	/**
	 * Fires an instance of {@link IncidentChangeListener.IncidentChangeEvent}
	 * to notify users of property changes.
	 * 
	 * @param incident
	 *            the changed incident
	 * @param property
	 *            the property key
	 * @param value
	 *            the property value
	 */
	protected void fireIncidentChangedRCEvent(Incident incident,
			String property, String value) {
		IncidentChangeListener.IncidentChangeEvent event = new IncidentChangeListener.IncidentChangeEvent(
				incident, property, value);

		Iterator i = Arrays.asList(getIncidentChangeListeners()).iterator();
		while (i.hasNext())
			((IncidentChangeListener) i.next())
					.performIncidentChangedEvent(event);
	}

	/**
	 * @return all the incident's properties: a map
	 */
	public Map getAsMap() {
		// This is a shallow copy. Adding or removing entries in it does not affect the incident.
		return (Map) this.dataMap.clone();
	}

	/**
	 * @return the number of attachments
	 */
	public int getAttachmentCount() {
		return this.attachments.size();
	}

	/**
	 * @return the attachments
	 */
	public Attachment[] getAttachments() {
		// Only AttachmentImpl instances can be returned. Any other Attachment type in the set
		// makes toArray throw ArrayStoreException.
		return (AttachmentImpl[]) this.attachments
				.toArray(new AttachmentImpl[0]);
	}

	/**
	 * @return incident component or null
	 */
	public String getComponent() {
		return (String) this.dataMap.get(BaseData.Component.KEY);
	}

	/**
	 * @return the incident id
	 */
	public String getId() {
		return (String) this.dataMap.get(IncidentId.KEY);
	}

	/**
	 * @return the map representation, omitting some base data
	 */
	public Map getIncidentAsMap() {
		// Besides the four base properties, Project Group and Signature are also dropped from this
		// view.
		Map m = (Map) this.dataMap.clone();
		m.remove(BaseData.Component.KEY);
		m.remove(BaseData.ProjectName.KEY);
		m.remove(BaseData.ProjectGroup.KEY);
		m.remove(BaseData.Signature.KEY);
		m.remove(Ticket.State.KEY);
		m.remove(BaseData.Type.KEY);
		return m;
	}

	/**
	 * @return the registered IC listeners
	 */
	public final IncidentChangeListener[] getIncidentChangeListeners() {
		return (IncidentChangeListener[]) this.icListeners
				.toArray(new IncidentChangeListener[0]);
	}

	/**
	 * @return the incident signature
	 */
	public String getIncidentSignature() {
		return new StringBuffer().append(getSignature()).append("/").append(
				getId()).toString();
	}

	/**
	 * @return incident message
	 */
	public String getMessage() {
		return (String) this.dataMap.get(Message.KEY);
	}

	/**
	 * @return incident occurrence date, directly from its data entry
	 */
	public Long getOccurrenceDate() {
		// A value that is not numeric makes this throw NumberFormatException. A missing key yields
		// null.
		return (containsKey(OccurrenceDate.KEY)) ? new Long((String) this.dataMap
				.get(OccurrenceDate.KEY))
				: null;
	}

	/**
	 * @return group in which project resides
	 */
	public String getProjectGroup() {
		return (String) this.dataMap.get(BaseData.ProjectGroup.KEY);
	}

	/**
	 * @return the project name
	 */
	public String getProjectName() {
		return (String) this.dataMap.get(BaseData.ProjectName.KEY);
	}

	/**
	 * @return the project version
	 */
	public String getProjectVersion() {
		return (String) this.dataMap.get(ProjectVersion.KEY);
	}

	/**
	 * @param key
	 *            the property
	 * @return the value of the property, may be null
	 */
	public String getProperty(String key) {
		return (String) this.dataMap.get(key);
	}

	/**
	 * @return incident last reported date directly from its data entry
	 */
	public Long getReportedDate() {
		return containsKey(ReportedDate.KEY) ? new Long(
				(String) this.dataMap.get(ReportedDate.KEY)) : null;
	}

	/**
	 * @return incident signature
	 */
	public String getSignature() {
		return (String) this.dataMap.get(BaseData.Signature.KEY);
	}

	/**
	 * @return incident type
	 */
	public String getType() {
		return (String) this.dataMap.get(BaseData.Type.KEY);
	}

	/**
	 * @return true if the key is a base property (which has to be set via the
	 *         base data), false otherwise
	 */
	private boolean isBaseProperty(String key) {
		// Project Group and Project Version are in neither list, so setProperty accepts them.
		return (BaseData.Type.KEY.equals(key) || BaseData.Component.KEY.equals(key)
				|| BaseData.ProjectName.KEY.equals(key) || Ticket.State.KEY.equals(key));
	}

	/**
	 * @return true if the key is a constant property, false otherwise
	 */
	private boolean isConstantProperty(String key) {
		return (OccurrenceDate.KEY.equals(key) || BaseData.Signature.KEY.equals(key)
				|| IncidentId.KEY.equals(key) || Message.KEY.equals(key));
	}

	/**
	 * Removes the attachment from the incident.
	 * 
	 * @param attachment
	 *            the attachment
	 */
	public boolean removeAttachment(Attachment attachment) {
		// The removed event fires only when the attachment was actually in the set.
		if (this.attachments.remove(attachment)) {
			fireAttachmentRemovedRCEvent(this, attachment);
			return true;
		}
		return false;
	}

	/**
	 * Removes a change listener.
	 * 
	 * @return true if the ic listener was removed, false otherwise
	 * @throws IllegalArgumentException
	 *             if the listener is null
	 */
	public boolean removeIncidentChangeListener(IncidentChangeListener icListener) {
		if (icListener == null)
			throw new IllegalArgumentException("Listener is null");
		return this.icListeners.remove(icListener);
	}

	/**
	 * @param projectVersion
	 *            project version
	 * @throws IllegalArgumentException
	 *             if the version is not valid
	 */
	public void setProjectVersion(String projectVersion)
			throws IllegalArgumentException {
		// Unlike setProperty, this setter fires no change event.
		ProjectVersion.validate(projectVersion);
		this.dataMap.put(ProjectVersion.KEY, projectVersion);
	}

	/**
	 * <p>
	 * Sets the property to the desired value.
	 * </p>
	 * 
	 * @param key
	 *            the property
	 * @param value
	 *            the desired value
	 * @return the old value, null if there was none
	 * @throws IllegalArgumentException
	 *             if it attempts to alter a constant or base property
	 */
	public String setProperty(String key, String value)
			throws IllegalArgumentException {
		// A rejected key leaves the map untouched and fires no event. The constant check comes
		// first, so a key in both lists reports as protected.
		if (isConstantProperty(key)) {
			throw new IllegalArgumentException(new StringBuffer().append(key)
					.append(" is protected and cannot be altered!").toString());
		}

		if (isBaseProperty(key)) {
			throw new IllegalArgumentException(
					new StringBuffer()
							.append(key)
							.append(
									" is a base property, use the appropriate setter in the ticket.")
							.toString());
		}

		// A null value is stored as is. The change event fires even when the new value equals the
		// old one.
		String property = (String) this.dataMap.put(key, value);
		fireIncidentChangedRCEvent(this, key, value);
		return property;
	}

}
