/*
 * Keeps one ticket as a map of string attributes (signature, state, type, component, project name
 * and group, and optionally a stack trace), plus a separate insertion-ordered map of incidents
 * keyed by incident id. The constructors fill the attribute map. Each set method validates a value
 * where it has a check, stores it and then notifies every registered TicketChangeListener through
 * fireTicketChangeEvent. putIncident and removeIncident notify the same listeners through the
 * incident event methods. Equality and hash code read only the signature entry, so the other
 * attributes and the incidents never affect them.
 */
package org.evtetro.bugwerk.bugtrap.base.queue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.model.BaseData;
import org.evtetro.bugwerk.blueprint.model.Incident;
import org.evtetro.bugwerk.blueprint.model.Ticket;
import org.evtetro.bugwerk.blueprint.util.ContractViolationException;
import org.evtetro.bugwerk.bugtrap.base.util.ToolBox;

/**
 * This class implements a database of incidents with the same signature.
 */
public class TicketImpl extends HashMap implements Ticket {

	private static final long serialVersionUID = -5201087268839573883L;

	private static final Log logger = LogFactory.getLog(TicketImpl.class);

	/**
	 * Listeners are held in registration order; adding an equal listener a second time is ignored,
	 * so each one is notified at most once per event.
	 */
	private final LinkedHashSet tcListeners = new LinkedHashSet();

	/**
	 * Incidents keyed by getId(), kept in the order they were first stored, which is the order
	 * getIncidents returns them in.
	 */
	private final LinkedHashMap incidentMap = new LinkedHashMap();

	/**
	 * Creates an empty ticket by given properties.
	 * 
	 * @param _props
	 */
	public TicketImpl(final Properties _props) {
		// Copies every property as given, with no validation, no log entry and no default state or
		// type; the ticket starts with no incidents.
		this.putAll(_props);
	}

	/**
	 * Creates a ticket by setting the following preconditions:
	 * State = New, Type = bug.
	 * 
	 * @param _signature A valid signature. Not allowed to be null.
	 * @param _component A valid component. Not allowed to be null.
	 * @throws IllegalArgumentException If signature is invalid.
	 */
	public TicketImpl(final String _signature, final String _projectGroup,
			final String _projectName, final String _component)
			throws IllegalArgumentException, ContractViolationException {
		super();
		// Both checks run before anything is stored, so a rejected argument leaves no half-filled
		// ticket; this constructor checks component before signature.
		BaseData.Component.validate(_component);
		BaseData.Signature.validate(_signature);
		this.put(BaseData.Signature.KEY, _signature);
		this.put(Ticket.State.KEY, Ticket.State.NEW_STATE);
		this.put(BaseData.Type.KEY, BaseData.Type.BUG_TYPE);
		this.put(BaseData.Component.KEY, _component);
		this.put(BaseData.ProjectName.KEY, _projectName);
		this.put(BaseData.ProjectGroup.KEY, _projectGroup);
		TicketImpl.logger.debug(new StringBuffer()
				.append("Created ticket '").append(this.getSignature()).append(
						"'.").toString());
	}

	/**
	 * Creates a ticket by setting the following preconditions:
	 * State = New, Type = bug.
	 * 
	 * @param _signature A valid signature. Not allowed to be null.
	 * @param _component A valid component. Not allowed to be null.
	 * @throws IllegalArgumentException If signature is invalid.
	 */
	public TicketImpl(final String _signature, final String _projectGroup,
			final String _projectName, final Throwable _throwable,
			final String _component) throws IllegalArgumentException,
			ContractViolationException {
		super();
		// A null throwable is rejected before the signature and component checks and before
		// anything is stored.
		if (_throwable == null) {
			throw new IllegalArgumentException("given throwable is null");
		}
		BaseData.Signature.validate(_signature);
		BaseData.Component.validate(_component);
		this.put(BaseData.Signature.KEY, _signature);
		this.put(Ticket.State.KEY, Ticket.State.NEW_STATE);
		this.put(BaseData.Type.KEY, BaseData.Type.BUG_TYPE);
		// Stored under a literal key rather than a BaseData constant, so it is reachable only by
		// that exact string or through getAsMap.
		this.put("Stacktrace", ToolBox.getTrace(_throwable));
		this.put(BaseData.Component.KEY, _component);
		this.put(BaseData.ProjectName.KEY, _projectName);
		this.put(BaseData.ProjectGroup.KEY, _projectGroup);
		TicketImpl.logger.debug(new StringBuffer()
				.append("Created ticket '").append(this.getSignature()).append(
						"'.").toString());
	}

	public void addTicketChangeListener(final TicketChangeListener tcListener) {
		if (tcListener == null) {
			throw new IllegalArgumentException("Listener is null");
		}
		this.tcListeners.add(tcListener);
	}

	public boolean containsIncident(final Incident _incident)
			throws IllegalArgumentException {
		if (_incident == null) {
			throw new IllegalArgumentException("Given incident is null.");
		}
		// Matches by incident equality across the stored values, not by id key, so this is a
		// linear scan over all incidents.
		return this.incidentMap.containsValue(_incident);
	}

	/**
	 * Ticket equality is performed via signature comparison.
	 * 
	 * @param _object
	 */
	@Override
	public boolean equals(Object _object) {
		// Only the signature entry is compared, so two tickets with equal signatures but different
		// states, components or incidents are equal; any argument that is not a TicketImpl,
		// including null, gives false.
		return (!(_object instanceof TicketImpl)) ? false : (((TicketImpl) _object)
				.getSignature().toString().equals(this.getSignature()
				.toString()));
	}

	/**
	 * The hash code is derived from the signature only, matching equals.
	 */
	@Override
	public int hashCode() {
		final String signature = this.getSignature();
		// A missing signature hashes to 0; otherwise two tickets that equals treats as equal get
		// the same value, which HashMap and HashSet lookups rely on.
		return (signature == null) ? 0 : signature.hashCode();
	}

	/**
	 * Support method fires an incident added event. 
	 * 
	 * @param _data
	 */
	protected void fireIncidentAddedRCEvent(final Incident _data) {
		final TicketChangeListener.IncidentEvent event = new TicketChangeListener.IncidentEvent(this, _data);
		// Iterates a snapshot array of the listeners, so a listener may add or remove listeners
		// while handling the event without disturbing this loop; the one event object goes to each
		// listener in registration order.
		final Iterator itTCListeners = Arrays.asList(
				this.getTicketChangeListeners()).iterator();
		while (itTCListeners.hasNext()) {
			((TicketChangeListener) itTCListeners.next())
					.performIncidentAddedEvent(event);
		}
	}

	/**
	 * Support method fires an incident removed event.
	 * 
	 * @param _data
	 */
	protected void fireIncidentRemovedRCEvent(final Incident _data) {
		final TicketChangeListener.IncidentEvent event = new TicketChangeListener.IncidentEvent(this, _data);
		final Iterator itTCListeners = Arrays.asList(
				this.getTicketChangeListeners()).iterator();
		while (itTCListeners.hasNext()) {
			((TicketChangeListener) itTCListeners.next())
					.performIncidentRemovedEvent(event);
		}
	}

	protected void fireTicketChangeEvent(final String _key, final String _value) {
		final TicketChangeListener.TicketChangeEvent event = new TicketChangeListener.TicketChangeEvent(this, _key, _value);
		// Same snapshot dispatch as the incident events, carrying the changed key and its new
		// value.
		final Iterator itTCListeners = Arrays.asList(
				this.getTicketChangeListeners()).iterator();
		while (itTCListeners.hasNext()) {
			((TicketChangeListener) itTCListeners.next())
					.performTicketChangedEvent(event);
		}
	}

	public Map getAsMap() {
		// Returns the ticket itself, not a copy; writes through this map bypass validation and
		// fire no change events.
		return this;
	}

	public String getComponent() {
		return (String) this.get(BaseData.Component.KEY);
	}

	public int getIncidentCount() {
		return this.incidentMap.size();
	}

	public Incident[] getIncidents() {
		// A new array on each call; replacing an incident under an existing id keeps that id's
		// original position.
		return (Incident[]) this.incidentMap.values().toArray(
				new Incident[0]);
	}

	public String getProjectName() {
		return (String) this.get(BaseData.ProjectName.KEY);
	}

	public String getSignature() {
		return (String) this.get(BaseData.Signature.KEY);
	}

	public String getState() {
		return (String) this.get(Ticket.State.KEY);
	}

	public final TicketChangeListener[] getTicketChangeListeners() {
		return (TicketChangeListener[]) this.tcListeners
				.toArray(new TicketChangeListener[0]);
	}

	public String getType() {
		return (String) this.get(BaseData.Type.KEY);
	}

	public String getProjectGroup() {
		return (String) this.get(BaseData.ProjectGroup.KEY);
	}

	public Incident putIncident(final Incident _incident) {
		if (_incident == null) {
			throw new IllegalArgumentException("Given incident is null.");
		}
		// Only incidents with exactly this ticket's signature are accepted; for example, an
		// incident signed "B" offered to ticket "A" is rejected, and nothing is stored or fired.
		if (!_incident.getSignature().equals(this.getSignature())) {
			throw new IllegalArgumentException(new StringBuffer().append(
					"Foreign incident '").append(_incident.getSignature())
					.append("' could not be added to '").append(
							this.getSignature()).append("'.").toString());
		}
		// An incident whose id is already stored replaces the earlier one, and the added event
		// fires either way.
		this.incidentMap.put(_incident.getId(), _incident);
		this.fireIncidentAddedRCEvent(_incident);
		return _incident;
	}

	public Incident removeIncident(Incident _incident)
			throws IllegalStateException {
		if (_incident == null) {
			throw new IllegalArgumentException("Given incident is null.");
		}
		// Refuses whenever exactly one incident is stored, even if the argument is not that
		// incident, so a ticket that has incidents never drops to zero this way.
		if (this.getIncidentCount() == 1) {
			throw new IllegalStateException(
					"At least one incident has to be present at a ticket - remove the ticket from the queue instead!");
		}
		// Removal is by id, so the result is the stored incident for that id, or null if there is
		// none; only an actual removal fires an event.
		_incident = (Incident) this.incidentMap.remove(_incident.getId());
		if (_incident != null) {
			this.fireIncidentRemovedRCEvent(_incident);
		}
		return _incident;
	}

	public boolean removeTicketChangeListener(
			final TicketChangeListener tcListener) {
		if (tcListener == null) {
			throw new IllegalArgumentException("Listener is null");
		}
		return this.tcListeners.remove(tcListener);
	}

	public void setComponent(final String _component)
			throws IllegalArgumentException {
		// Validation runs before put, so a rejected value leaves the ticket unchanged and no event
		// fires; the other validated setters follow the same order.
		BaseData.Component.validate(_component);
		this.put(BaseData.Component.KEY, _component);
		this.fireTicketChangeEvent(BaseData.Component.KEY, _component);
	}

	public void setProjectName(final String _projectName)
			throws IllegalArgumentException {
		BaseData.ProjectName.validate(_projectName);
		this.put(BaseData.ProjectName.KEY, _projectName);
		this.fireTicketChangeEvent(BaseData.ProjectName.KEY, _projectName);
	}

	public void setProjectGroup(final String _projectGroup)
			throws IllegalArgumentException {
		BaseData.ProjectGroup.validate(_projectGroup);
		this.put(BaseData.ProjectGroup.KEY, _projectGroup);
		this.fireTicketChangeEvent(BaseData.ProjectGroup.KEY, _projectGroup);
	}

	public void setState(final String _state) throws IllegalArgumentException {
		Ticket.State.validate(_state);
		this.put(Ticket.State.KEY, _state);
		this.fireTicketChangeEvent(Ticket.State.KEY, _state);
	}

	public void setType(final String _type) throws IllegalArgumentException {
		// Unlike the other setters, no validation runs here; any value, including null, is stored
		// and announced.
		this.put(BaseData.Type.KEY, _type);
		this.fireTicketChangeEvent(BaseData.Type.KEY, _type);
	}
}
