/*
 * Adds incident data to the shared metadata: message, project version, occurrence and report
 * timestamps held as Long, an id, free-form string properties, attachments and registered
 * IncidentChangeListeners. The nested helpers give each field's map key and a static validate
 * method. The date and id checks accept a string only if Long.parseLong can read it, and they turn
 * the parse failure into IllegalArgumentException.
 */
package org.evtetro.bugwerk.blueprint.model;

import java.util.Map;

import org.evtetro.bugwerk.blueprint.event.IncidentChangeListener;
import org.evtetro.bugwerk.blueprint.util.ContractViolationException;

public interface Incident extends BaseData {

  public static class ProjectVersion {
    public final static String KEY = "Project Version";

    /**
     * Null or empty input throws plain IllegalArgumentException, while more than 32 characters
     * throws ContractViolationException; any characters are allowed.
     */
    public static boolean validate(String projectVersion) throws IllegalArgumentException, ContractViolationException {
      if (null == projectVersion || 0 == projectVersion.length()) {
        throw new IllegalArgumentException("Given project version is null or empty.");
      } else if (projectVersion.length() > 32) {
        throw new ContractViolationException("Project versions must not be longer than 32 characters.");
      }
      return true;
    }
  }

  public static class Message {
    public final static String KEY = "Message";

    /**
     * Rejects only null, so an empty message is valid, unlike the other fields.
     */
    public static boolean validate(String message) throws IllegalArgumentException {
      if (null == message) {
        throw new IllegalArgumentException("Given message is null.");
      }
      return true;
    }
  }

  public static class ReportedDate {

    public final static String KEY = "Report Date";

    /**
     * Accepts any text Long.parseLong reads: "12345" and "-5" pass, but "12.5" or " 12" with a
     * leading space fail.
     */
    public static boolean validate(String timestamp) throws IllegalArgumentException {
      if (null == timestamp || 0 == timestamp.length()) {
        throw new IllegalArgumentException("Given reported date is null or empty.");
      }
      try {
        // The parsed value is thrown away; the call only checks the format, and its
        // NumberFormatException is rethrown so callers see one exception type.
        Long.parseLong(timestamp);
      } catch (NumberFormatException nfe) {
        throw new IllegalArgumentException("Given reported date is not of type long.");
      }
      return true;
    }
  }

  public static class OccurrenceDate {

    public final static String KEY = "Occurrence Date";

    /**
     * Follows the same rules as the reported date: non-empty, and readable by Long.parseLong.
     */
    public static boolean validate(String timestamp) throws IllegalArgumentException {
      if (null == timestamp || 0 == timestamp.length()) {
        throw new IllegalArgumentException("Given occurrence date is null or empty.");
      }
      try {
        Long.parseLong(timestamp);
      } catch (NumberFormatException nfe) {
        throw new IllegalArgumentException("Given occurrence date is not of type long.");
      }
      return true;
    }
  }

  public static class IncidentId {

    public final static String KEY = "Incident Id";

    /**
     * There is no separate empty check, but "" still fails because Long.parseLong throws for it,
     * giving the "not of type long" message.
     */
    public static boolean validate(String id) throws IllegalArgumentException {
      if (null == id) {
        throw new IllegalArgumentException("Given incident id  is null.");
      }
      try {
        Long.parseLong(id);
      } catch (NumberFormatException nfe) {
        throw new IllegalArgumentException("Given incident id is not of type long.");
      }
      return true;
    }

    /**
     * The Long overload rejects only null; any value, including zero or a negative one, passes.
     */
    public static boolean validate(Long id) throws IllegalArgumentException {
      if (null == id) {
        throw new IllegalArgumentException("Given incident id is null.");
      }
      return true;
    }
  }

  public String getMessage();

  public String getProjectVersion();

  public Long getOccurrenceDate();

  public Long getReportedDate();

  public String getId();

  public String getProperty(String key);

  public String setProperty(String key, String value);

  public boolean containsKey(String key);

  public Attachment[] getAttachments();

  public int getAttachmentCount();

  public void addAttachment( Attachment attachment );

  public boolean removeAttachment( Attachment attachment );

  public void setProjectVersion(String projectVersion);

  public String getIncidentSignature();

  /**
   * @return flat map containing all relevant information from the object.
   */
  public Map getAsMap();

  /**
   * Same as getAsMap but the base meta data is omitted
   *
   * @return flat map containing all relevant information from the object.
   */
  public Map getIncidentAsMap();

  /**
   * Registered listeners are of the type whose events carry property changes and attachment
   * additions and removals.
   */
  public void addIncidentChangeListener(IncidentChangeListener listener);

  public boolean removeIncidentChangeListener(IncidentChangeListener listener);

  public IncidentChangeListener[] getIncidentChangeListeners();
}
