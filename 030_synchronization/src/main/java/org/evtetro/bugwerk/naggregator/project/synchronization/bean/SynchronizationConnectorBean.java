/*
 * Holds one synchronization connector's settings: the owning project, tracker credentials and URL,
 * a second user/password pair, the last error text, the state, the target type and the remote
 * properties. Setters enforce a few hard rules: a non-null project id, a non-null target type and
 * a parseable URL. checkNewEntityIntegrity and checkExistingEntityIntegrity check that the
 * required values are present, then pass the check on to the state, the target type and each
 * remote property. Copies are built by duplicate, which rebuilds the nested beans, optionally
 * localized, instead of sharing them. toString masks both passwords.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.bean;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.MappingValidationException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityCheckException;
import org.evtetro.bugwerk.naggregator.system.util.IntegrityRevisableBean;

/**
 * All synchronization connector-related data. Each synchronization connector
 * exactly belongs to exactly one project, remote system properties inherently
 * depend on the configured remote system.
 */
public class SynchronizationConnectorBean implements Serializable, IntegrityRevisableBean {
	private Long synchronizationConnectorId;
	private Long projectId;
	private String trackerUserName;
	private String trackerPassword;
	private String htUser;
	private String htPassword;
	private String trackerURL;
	private String errorMessage;
	private SynchronizationConnectorStateBean synchronizationConnectorState;
	private SynchronizationTargetTypeBean synchronizationTargetType;
	/**
	 * Starts as an empty array, not null, so the copy loop, checkMapping and toString can iterate
	 * a fresh bean without a null check.
	 */
	private IndependentRemotePropertyBean[] remoteProperties = new IndependentRemotePropertyBean[0];
	
	public SynchronizationConnectorBean(){}
	
	/**
	 * Deep clone the given synchronization connector w/o any locale.
	 */
	public SynchronizationConnectorBean(SynchronizationConnectorBean connector) {
		duplicate(connector, null);
	}
	
	/**
	 * Deep clone the given connector with the specified locale. IOW, the
	 * connector state and target type will receive the specified locale.
	 */
	public SynchronizationConnectorBean(SynchronizationConnectorBean connector, Locale localeSet) {
		duplicate(connector, localeSet);
	}

	/**
	 * Copies every field through the setters, so their checks apply to the source values: a null
	 * project id or a tracker URL that does not parse throws IllegalArgumentException. The second
	 * user/password pair, the URL and the error message are turned from null into empty strings.
	 * The copy holds newly built state, target type and remote property objects rather than the
	 * source's own.
	 */
	protected void duplicate(SynchronizationConnectorBean connector,
			Locale localeSet) {
		setSynchronizationConnectorId(connector.getSynchronizationConnectorId());
		setProjectId(connector.getProjectId());
		setTrackerUserName(connector.getTrackerUserName());
		setTrackerPassword(connector.getTrackerPassword());
		setHtUser(connector.getHtUser() == null ? "" : connector.getHtUser());
		setHtPassword(connector.getHtPassword() == null ? "" : connector.getHtPassword());
		setTrackerURL(connector.getTrackerURL() == null ? "" : connector.getTrackerURL());
		setErrorMessage(connector.getErrorMessage() == null ? "" : connector.getErrorMessage());
		
		// With a locale, the state and target type get localized copies; without one, plain
		// copies. The state copy constructor reads from the source state, so the source must have
		// a non-null state.
		if(localeSet != null){
			setSynchronizationConnectorState(new SynchronizationConnectorStateBean(connector.getSynchronizationConnectorState(), localeSet));
			setSynchronizationTargetType(new SynchronizationTargetTypeBean(connector.getSynchronizationTargetType(), localeSet));
		} else {
			setSynchronizationConnectorState(new SynchronizationConnectorStateBean(connector.getSynchronizationConnectorState()));
			setSynchronizationTargetType(new SynchronizationTargetTypeBean(connector.getSynchronizationTargetType()));
		}
		// Rebuilt into a fresh array even when the source's array is empty, which gives a
		// zero-length array rather than null.
		List<IndependentRemotePropertyBean> properties = new ArrayList<IndependentRemotePropertyBean>();
		for(Iterator<IndependentRemotePropertyBean> it = Arrays.asList(connector.getRemoteProperties()).iterator(); it.hasNext(); ){
			properties.add(new IndependentRemotePropertyBean(it.next()));
		}
		setRemoteProperties(properties.toArray(new IndependentRemotePropertyBean[0]));
	}
	
	/**
	 * Critical. Must be provided within all projects.
	 */
	public Long getProjectId() {
		return projectId;
	}
	
	public void setProjectId(Long projectId) {
		if(projectId == null){
			throw new IllegalArgumentException("Given project Id is null.");
		}
		this.projectId = projectId;
	}
	
	public Long getSynchronizationConnectorId() {
		return synchronizationConnectorId;
	}
	
	public void setSynchronizationConnectorId(Long synchronizationConnectorId) {
		this.synchronizationConnectorId = synchronizationConnectorId;
	}
	
	public String getTrackerPassword() {
		return trackerPassword;
	}
	
	public void setTrackerPassword(String password) {
		this.trackerPassword = password;
	}
	
	public String getTrackerURL() {
		return trackerURL;
	}
	
	public void setTrackerURL(String trackerURL) {
		// Parsing with java.net.URL only checks the format, and the resulting object is dropped. A
		// string with a known protocol such as http passes, while one without a protocol prefix
		// fails, and the MalformedURLException is kept as the cause.
		try {
			new URL(trackerURL);
		}
		catch (MalformedURLException murle) {
			throw new IllegalArgumentException(murle);
		}
		this.trackerURL = trackerURL;
	}
	
	public String getTrackerUserName() {
		return trackerUserName;
	}
	
	public void setTrackerUserName(String trackerUserName) {
		this.trackerUserName = trackerUserName;
	}
	
	/**
	 * Text explaining the latest erroneous synchronization connector state,
	 * if present.
	 */
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public void setErrorMessage(String message) {
		this.errorMessage = message;
	}
	
	/**
	 * Actual state of the synchronization connector. Compare to ACTIVE,
	 * SYNC_RUNNING, LOOKUP_RUNNING, CONF_INVALID.
	 */
	public SynchronizationConnectorStateBean getSynchronizationConnectorState() {
		return synchronizationConnectorState;
	}
	
	public void setSynchronizationConnectorState(
			SynchronizationConnectorStateBean synchronizationConnectorState) {
		this.synchronizationConnectorState = synchronizationConnectorState;
	}
	
	/**
	 * Critical. Every connector must have a synchronization target.
	 */
	public SynchronizationTargetTypeBean getSynchronizationTargetType() {
		return synchronizationTargetType;
	}
	
	public void setSynchronizationTargetType(
			SynchronizationTargetTypeBean synchronizationTargetType) {
		// Guarded so that the target type cannot be replaced by null; a fresh bean still holds
		// null until this is called.
		if(synchronizationTargetType == null){
			throw new IllegalArgumentException("No connector target type given.");
		}
		this.synchronizationTargetType = synchronizationTargetType;
	}
	
	public String getHtPassword() {
		return htPassword;
	}
	
	public void setHtPassword(String htPassword) {
		this.htPassword = htPassword;
	}
	
	public String getHtUser() {
		return htUser;
	}
	
	public void setHtUser(String htUser) {
		this.htUser = htUser;
	}

	public IndependentRemotePropertyBean[] getRemoteProperties() {
		return remoteProperties;
	}

	public void setRemoteProperties(
			IndependentRemotePropertyBean[] remoteProperties) {
		this.remoteProperties = remoteProperties;
	}

	@Override
	public boolean equals(Object property) {
		// Equality rests on the connector id alone and ignores every other field; when the other
		// bean's id is null the result is false.
		if(!(property instanceof SynchronizationConnectorBean)){
			return false;
		}
		Long otherId = ((SynchronizationConnectorBean)property).getSynchronizationConnectorId();
		if(otherId != null && otherId.equals(getSynchronizationConnectorId())){
			return true;
		}
		return false;
	}
	
	/**
	 * Validates the mapping of all remote properties, running every
	 * property's check with false first and with true afterwards.
	 * 
	 * @throws MappingValidationException
	 */
	public boolean checkMapping() throws MappingValidationException {
		// A MappingValidationException from the first pass stops the method before the second pass
		// starts, so the result is either true or an exception, never false.
		for(Iterator<IndependentRemotePropertyBean> it = Arrays.asList(getRemoteProperties()).iterator(); it.hasNext(); ){
			IndependentRemotePropertyBean property = it.next();
			property.checkMapping(false);
		}
		for(Iterator<IndependentRemotePropertyBean> it = Arrays.asList(getRemoteProperties()).iterator(); it.hasNext(); ){
			IndependentRemotePropertyBean property = it.next();
			property.checkMapping(true);
		}
		return true;
	}
	
	public void checkExistingEntityIntegrity() throws IntegrityCheckException {
		// The new-entity rules run first, so a missing project id is reported before a missing
		// connector id.
		checkNewEntityIntegrity();
		
		if(getSynchronizationConnectorId() == null){
			throw new IntegrityCheckException("Synchronization connector: no connector id specified.");
		}
		else if(getSynchronizationConnectorState() == null){
			throw new IntegrityCheckException("Synchronization connector: no state specified.");
		}
		// The nested checks come after the null checks above. The target type was already checked
		// once inside checkNewEntityIntegrity and is checked again here.
		getSynchronizationConnectorState().checkExistingEntityIntegrity();
		getSynchronizationTargetType().checkExistingEntityIntegrity();
		
		// Null and empty arrays are both skipped, so a connector with no remote properties passes.
		if(getRemoteProperties() != null && getRemoteProperties().length > 0){
			for(Iterator<IndependentRemotePropertyBean> it = Arrays.asList(getRemoteProperties()).iterator(); it.hasNext(); ){
				it.next().checkExistingEntityIntegrity();
			}
		}
	}

	public void checkNewEntityIntegrity() throws IntegrityCheckException {
		// The checks run in this order and the first missing value decides the message. Only nulls
		// fail, so empty strings pass. The id, state, second user pair, error message and remote
		// properties are not required here.
		if(getProjectId() == null){
			throw new IntegrityCheckException("Synchronization connector: no project id specified.");
		}
		else if(getTrackerUserName() == null){
			throw new IntegrityCheckException("Synchronization connector: no tracker user name specified.");
		}
		else if(getTrackerPassword() == null){
			throw new IntegrityCheckException("Synchronization connector: no tracker user password specified.");
		}
		else if(getTrackerURL() == null){
			throw new IntegrityCheckException("Synchronization connector: no tracker URL specified.");
		}
		else if(getSynchronizationTargetType() == null){
			throw new IntegrityCheckException("Synchronization connector: no target system type specified.");
		}
		// Even a new connector's target type is held to the existing-entity rules.
		getSynchronizationTargetType().checkExistingEntityIntegrity();
	}
	
	@Override
	public String toString() {
		// Passwords show as **** when set and as null when not, so their values never appear in
		// this output; user names, the URL and the error text appear unchanged.
		return new ToStringBuilder(this)
		.append("synchronizationConnectorId", getSynchronizationConnectorId())
		.append("trackerUserName", getTrackerUserName())
		.append("trackerPassword", getTrackerPassword() == null ? null : "****")
		.append("htUser", getHtUser())
		.append("htPassword", getHtPassword() == null ? null : "****")
		.append("trackerURL", getTrackerURL())
		.append("errorMessage", getErrorMessage())
		.append("synchronizationConnectorState", getSynchronizationConnectorState())
		.append("synchronizationTargetType", getSynchronizationTargetType())
		.append("remoteProperties", getRemoteProperties())
		.toString();
	}
}
