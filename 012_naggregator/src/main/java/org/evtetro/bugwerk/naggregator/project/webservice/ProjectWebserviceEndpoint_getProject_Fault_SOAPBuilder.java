/*
 * Collects a decoded fault detail and attaches it to a SOAPFaultInfo. setInstance must supply the
 * fault before initialize runs. initialize copies the detail recorded by setMember into the fault
 * only when the recorded index is 0 or 1. With no setMember call the index stays -1, and the
 * fault's detail is left as it was.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.SOAPInstanceBuilder;

/**
 * This class is used for deserialization of 
 * Fault types.
 */
public final class ProjectWebserviceEndpoint_getProject_Fault_SOAPBuilder implements SOAPInstanceBuilder  {
  private com.sun.xml.rpc.soap.message.SOAPFaultInfo instance = null;
  private Object detail;
  private int index = -1;
  private static final int UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX = 0;
  private static final int INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX = 1;
  public ProjectWebserviceEndpoint_getProject_Fault_SOAPBuilder() { }

  public int memberGateType(int index) {
    return 18;
  }

  public void construct() {
  }

  /**
   * Each call overwrites the previous index and detail, so only the last member passed in counts.
   */
  public void setMember(int index, Object member) {
    this.index = index;
    detail = member;
  }

  public void initialize() {
    switch (index) {
    case UNEXPECTED_COMMAND_EXECUTION_EXCEPTION_INDEX:
      instance.setDetail(detail);
      break;
    case INVALID_COMMAND_ARGUMENT_EXCEPTION_INDEX:
      instance.setDetail(detail);
      break;
    default:
    }
  }

  public void setInstance(Object obj) {
    instance = (com.sun.xml.rpc.soap.message.SOAPFaultInfo)obj;
  }

  public Object getInstance() {
    return instance;
  }
} // end ProjectWebserviceEndpoint_getProject_Fault_SOAPBuilder
