/*
 * Places a decoded getTicketCount fault detail into a SOAPFaultInfo. The deserializer records the
 * member with setMember, provides the target with setInstance and then calls initialize, which
 * copies the detail only when the recorded index is 0 or 1.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;

public final class TicketWebserviceEndpoint_getTicketCount_Fault_SOAPBuilder implements SOAPInstanceBuilder {

  private SOAPFaultInfo instance = null;
  
  private Object detail;
  
  /**
   * -1 means no member has been set yet, and in that case initialize changes nothing.
   */
  private int index = -1;

  private final static int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 0;
  
  private final static int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 1;

  public TicketWebserviceEndpoint_getTicketCount_Fault_SOAPBuilder() {
  }

  public int memberGateType(int memberIndex) {
    // Every member index gets the same gate type.
    return 18;
  }

  public void construct() {
  }
  
  /**
   * Only one member is kept; a later call replaces both the index and the value.
   */
  public void setMember(int index, Object value) {
    this.index = index;
    detail = value;
  }
  
  public void initialize() {
    switch (index) {
      case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
        // instance must already be set through setInstance, otherwise this call fails on null.
        instance.setDetail(detail);
        break;
      case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
        instance.setDetail(detail);
        break;
      default:
        break;
    }
  }

  public void setInstance(Object obj) {
    instance = (SOAPFaultInfo)obj;
  }

  public Object getInstance() {
    return instance;
  }

}
