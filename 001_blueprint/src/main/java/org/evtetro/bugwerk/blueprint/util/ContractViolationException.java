/*
 * Marks input that breaks a length, format or value rule; because it subclasses
 * IllegalArgumentException, handlers for the parent type also catch it.
 */
package org.evtetro.bugwerk.blueprint.util;

public class ContractViolationException extends IllegalArgumentException {

  private static final long serialVersionUID = -1131141019067831842L;

  public ContractViolationException(String message) {
    super(message);
  }

  public ContractViolationException() {
  }
}
