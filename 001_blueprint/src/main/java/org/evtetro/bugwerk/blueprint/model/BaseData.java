/*
 * Common metadata shared by tickets and incidents, plus nested helper classes that each hold the
 * map key and a static validate check for one field. Every validate here throws
 * IllegalArgumentException for null or empty input and ContractViolationException, its subclass,
 * when a length, character or value rule is broken. Otherwise it returns true, so callers learn of
 * a failure only through the exception, never through a false result.
 */
package org.evtetro.bugwerk.blueprint.model;

import java.util.Map;

import org.evtetro.bugwerk.blueprint.util.ContractViolationException;

public interface BaseData {

  public String getSignature();

  public String getType();

  public String getComponent();

  public String getProjectName();

  public String getProjectGroup();

  /**
   * @return flat map containing all relevant information from the object.
   */
  public Map getAsMap();

  public static class ProjectName {
    public final static String KEY = "Project";

    /**
     * The protected constructor stops instantiation outside the package and subclasses; the class
     * is used through its static members.
     */
    protected ProjectName() {
    }

    /**
     * Accepts 1 to 32 characters drawn only from ASCII letters, digits, underscore, dot and
     * hyphen. For example, "my-app_1.0" passes, "my app" fails the pattern because of the space,
     * and a 33-character name fails on length before the pattern is tried.
     */
    public static boolean validate(String projectName) throws IllegalArgumentException, ContractViolationException {
      if (null == projectName || 0 == projectName.length()) {
        throw new IllegalArgumentException("Given project name is null or empty.");
      } else if (projectName.length() > 32) {
        throw new ContractViolationException("Project names must not be longer than 32 characters.");
      } else if (!projectName.matches("[a-zA-Z_.0-9-]+")) {
        throw new ContractViolationException("Project name contains illegal characters (a-zA-Z_.0-9-).");
      }
      return true;
    }
  }

  public static class ProjectGroup {
    public final static String KEY = "Project Group";

    protected ProjectGroup() {
    }

    /**
     * Uses the same character rule as project names but allows up to 256 characters.
     */
    public static boolean validate(String projectGroup) throws IllegalArgumentException, ContractViolationException {
      if (null == projectGroup || 0 == projectGroup.length()) {
        throw new IllegalArgumentException("Given project group is null or empty.");
      } else if (projectGroup.length() > 256) {
        throw new ContractViolationException("Project group identifier must not be longer than 256 characters.");
      } else if (!projectGroup.matches("[a-zA-Z_.0-9-]+")) {
        throw new ContractViolationException("Project group contains illegal characters (a-zA-Z_.0-9-).");
      }
      return true;
    }
  }

  public static class Component {
    public final static String KEY = "Component";

    /**
     * Checks only the length, 1 to 64 characters; any characters are allowed.
     */
    public static boolean validate(String component) throws IllegalArgumentException, ContractViolationException {
      if (null == component || 0 == component.length()) {
        throw new IllegalArgumentException("Given component name is null or empty.");
      } else if (component.length() > 64) {
        throw new ContractViolationException("Component names must not be longer than 64 characters.");
      }
      return true;
    }
  }

  public static class Type {

    public final static String KEY = "Type";

    public final static String BUG_TYPE = "bug";
    public final static String WISH_TYPE = "wish";
    public final static String EXTERNALIZED_TYPE = "externalized";

    /**
     * The comparison ignores case, so "BUG" or "Wish" pass, but the input is not converted to the
     * lower-case constants here.
     */
    public static boolean validate(String type) throws IllegalArgumentException, ContractViolationException {
      if (null == type || 0 == type.length()) {
        throw new IllegalArgumentException("Given type is null or empty.");
      } else if (!BUG_TYPE.equalsIgnoreCase(type) && !WISH_TYPE.equalsIgnoreCase(type) && !EXTERNALIZED_TYPE.equalsIgnoreCase(type)) {
        throw new ContractViolationException("Illegal ticket type, allowed are '" + BUG_TYPE + "', '" + WISH_TYPE + "' and '" + EXTERNALIZED_TYPE + "'.");
      }
      return true;
    }
  }

  public static class Signature {

    public final static String KEY = "Signature";

    /**
     * Accepts 1 to 128 characters; the content itself is not checked.
     */
    public static boolean validate(String signature) throws IllegalArgumentException, ContractViolationException {
      if (null == signature || 0 == signature.length()) {
        throw new IllegalArgumentException("Given signature is null or empty.");
      } else if (signature.length() > 128) {
        throw new ContractViolationException("Signatures must not be longer than 128 characters.");
      }
      return true;
    }
  }
}
