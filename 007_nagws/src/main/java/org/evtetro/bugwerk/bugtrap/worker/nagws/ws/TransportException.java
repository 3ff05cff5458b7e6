package org.evtetro.bugwerk.bugtrap.worker.nagws.ws;

/**
 * Exception denoting a problem that interrupted the distribution
 * of a ticket.
 * 
 */
public class
TransportException extends Exception {

  private static final long serialVersionUID = 1903268815074552994L;

  /**
   * Wraps the Axis or RMI failure as the cause, so the original stack trace reaches callers.
   */
  public
  TransportException(
  String _msg,
  Throwable _throwable) {
    
    super(_msg, _throwable);
  }
}
