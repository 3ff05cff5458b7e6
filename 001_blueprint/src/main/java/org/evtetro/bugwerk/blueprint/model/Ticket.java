package org.evtetro.bugwerk.blueprint.model;

import org.evtetro.bugwerk.blueprint.event.TicketChangeListener;
import org.evtetro.bugwerk.blueprint.util.ContractViolationException;

/**
 * A ticket groups incidents and shares the BaseData fields and their validators.
 */
public interface Ticket extends BaseData {

  /**
   * Holds the KEY label and the two accepted state names used by validate.
   */
  public static class State {
    public final static String KEY = "State";

    public final static String NEW_STATE = "New";
    public final static String REPORTED_STATE = "Reported";

    /**
     * Matching ignores case, so "new" and "REPORTED" pass. Any other state throws
     * ContractViolationException.
     */
    public static boolean validate(String state) throws IllegalArgumentException, ContractViolationException {
      if (null == state || 0 == state.length()) {
        throw new IllegalArgumentException("Given state is null or empty.");
      } else if (!NEW_STATE.equalsIgnoreCase(state) && !REPORTED_STATE.equalsIgnoreCase(state)) {
        throw new ContractViolationException("Illegal ticket state, allowed are '" + NEW_STATE + "' and '" + REPORTED_STATE + "'.");
      }
      return true;
    }
  }

  public Incident[] getIncidents();

  public boolean containsIncident(Incident incident);

  public int getIncidentCount();

  /**
   * Puts the incident into the ticket's signature path.
   *
   * @param incident to put into the data store's signature path.
   * @return the incident as reference found in the ticket after the put is done.
   */
  public Incident putIncident(Incident incident);

  /**
   * Use only if you know what you're doing. Setting the project name explicitely is a matter for ticket factories!
   */
  public void setProjectName(String projectName) throws IllegalArgumentException;

  /**
   * Use only if you know what you're doing. Setting the project group explicitely is a matter for ticket factories!
   */
  public void setProjectGroup(String projectGroup) throws IllegalArgumentException;

  /**
   * Use only if you know what you're doing. Setting the component explicitely is a matter for ticket factories!
   */
  public void setComponent(String component) throws IllegalArgumentException;

  /**
   * Use only if you know what you're doing. Setting the type explicitely is a matter for ticket factories!
   */
  public void setType(String type) throws IllegalArgumentException;

  public void setState(String state);

  public String getState();

  public void addTicketChangeListener(TicketChangeListener listener);

  public boolean removeTicketChangeListener(TicketChangeListener listener);

  public TicketChangeListener[] getTicketChangeListeners();
}
