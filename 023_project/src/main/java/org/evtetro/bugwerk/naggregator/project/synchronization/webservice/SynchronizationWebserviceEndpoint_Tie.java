/*
 * Dispatches SOAP requests to a SynchronizationWebserviceEndpoint target through the JAX-RPC
 * streaming TieBase. peekFirstBodyElement maps the first body element's qualified name to an
 * opcode from 0 to 20 and stores it on the request. readFirstBodyElement switches on that opcode
 * to a deserialize_ method, which reads the request struct into the request body. processingHook
 * switches on it again to an invoke_ method, which calls the target and writes a response or SOAP
 * fault block. The numbering must match across these methods, getOpcodeForFirstBodyElementName and
 * the reflective method map. Serializers are resolved once, in the constructor, and reused for
 * every request.
 */
package org.evtetro.bugwerk.naggregator.project.synchronization.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import java.lang.reflect.Method;
import java.util.Date;

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.util.SynchronizationConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationConnectorBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationProfileBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationRegulationRecordBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationSessionItemBeanArray;
import org.evtetro.bugwerk.naggregator.project.synchronization.webservice._arrays.org.evtetro.bugwerk.naggregator.project.synchronization.bean.SynchronizationTargetTypeBeanArray;
import org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException;
import org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException;

/**
 * Each of the 21 operations owns a request element QName, a response element QName, a request
 * literal serializer, a response literal serializer and a fault serializer. All of them are
 * declared as fields after the dispatch methods.
 */
public class SynchronizationWebserviceEndpoint_Tie
  extends TieBase
  implements SerializerConstants
{
  /**
   * Construction fails with an exception, and no usable tie results, if the serializer registry
   * cannot be built or if any serializer lookup or fault serializer initialization in initialize
   * throws.
   */
  public SynchronizationWebserviceEndpoint_Tie()
    throws Exception
  {
    // The registry comes from a new SynchronizationWebservice_SerializerRegistry and is handed to
    // TieBase before anything else in this class runs. This is required because a constructor must
    // call super first.
    super(new SynchronizationWebservice_SerializerRegistry().getRegistry());
    // Java has already run the instance field initializers by this point. So the final fault
    // serializer fields and methodMap exist when initialize casts each fault serializer to
    // Initializable. The literal serializer fields stay null until this call returns, and every
    // deserialize_ and invoke_ method depends on them.
    initialize(internalTypeMappingRegistry);
  }
  
  /**
   * Handles opcode 0. It reads the long argument from the request struct, asks the target for
   * regulation records and answers with them in an array bean, or with a SOAP fault. Only the
   * three caught exception types are turned into faults. Any other exception, including a
   * ClassCastException from an unexpected body value, leaves the method through its throws clause
   * to the TieBase caller.
   */
  private void invoke_getRegulationRecords(
    StreamingHandlerState state)
    throws Exception
  {
    // Both branches below assign this variable, so its null start value never reaches the target
    // call.
    SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct instance = null;
    
    // deserialize_getRegulationRecords put this value into the request body during
    // readFirstBodyElement. This method therefore depends on that call having run for the same
    // opcode on the same state.
    Object param = state.getRequest().getBody().getValue();
    // The request serializer may return a SOAPDeserializationState instead of the struct itself.
    // In that case the struct is taken from getInstance(), so both forms reach the target the same
    // way.
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      // Otherwise the body value is expected to be the request struct itself. If the body type
      // does not match the opcode, the cast fails here with ClassCastException before the target
      // is touched.
      instance = (SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct)param;
    }
    try
    {
      // The response struct is created before the target call. If the target throws, this object
      // is simply dropped, and only the fault block from the matching catch is set.
      SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct result = new SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct();
      
      // Casts the object from the inherited getTarget() to the endpoint interface and passes the
      // struct's long_1 value unchanged. The tie performs no range or sign check, so validation is
      // left to the target, which may answer with InvalidCommandArgumentException.
      SynchronizationRegulationRecordBean[] tmpResult = ((SynchronizationWebserviceEndpoint)getTarget()).getRegulationRecords(instance.getLong_1());
      // The returned array is not stored directly. It is first placed in a
      // SynchronizationRegulationRecordBeanArray, which is the value handed to setResult.
      result.setResult(new SynchronizationRegulationRecordBeanArray(tmpResult));
      
      // The response block uses the operation's response element name,
      // getRegulationRecordsResponse, in the same namespace as the request element. It does not
      // reuse the request element name.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getRegulationRecords_getRegulationRecordsResponse_QNAME);
      
      responseBlock.setValue(result);
      // Pairs the block with the response serializer that initialize resolved for this struct.
      // Without that earlier lookup this field would be null when the response is written.
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer);
      
      // Results leave this method only through state.getResponse(). Setting the body is the whole
      // success output, and the method returns nothing.
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // A checked InvalidCommandArgumentException becomes a SOAP fault with the Server fault code.
      // Its fault string is the exception's fully qualified class name, it has no actor, and the
      // caught exception is the detail.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      // The fault block is named with the standard SOAP Fault element, so it stands in the body
      // where the response element would otherwise be.
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // Uses the getRegulationRecords fault serializer, which initialize set up against the
      // registry, to write the fault together with its exception detail.
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      // Flags the response as failed in addition to giving it the fault body. Every fault branch
      // in this class sets both.
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException is reported exactly like the invalid-argument case.
      // The fault string naming the class is the only difference a client sees between the two.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      // A SOAPFaultException is passed through. Its own fault code, string, actor and detail are
      // copied into the fault info, instead of being replaced by the Server code and a class name.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // A new SOAPFaultInfoSerializer is built for each such fault, not taken from a field. Its
      // second flag is true only when the exception has no detail, so a detail-less exception gets
      // new SOAPFaultInfoSerializer(false, true).
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 1. It passes the request's long_1 value to isProjectDeletable and puts the
   * returned value straight into the response struct, with no wrapper bean. Only
   * UnexpectedCommandExecutionException and SOAPFaultException become faults here, because this
   * operation has no InvalidCommandArgumentException branch.
   */
  private void invoke_isProjectDeletable(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct instance = null;
    
    // Reads the struct that deserialize_isProjectDeletable stored. The same two-way unwrapping as
    // in the other invoke_ methods follows.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct result = new SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct();
      
      // The target's answer goes straight into setResult in one expression. If isProjectDeletable
      // throws, setResult never runs and the response struct is discarded.
      result.setResult(((SynchronizationWebserviceEndpoint)getTarget()).isProjectDeletable(instance.getLong_1()));
      
      // The response element for opcode 1 is isProjectDeletableResponse. It is distinct from the
      // isProjectDeletable request element checked in peekFirstBodyElement.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_isProjectDeletable_isProjectDeletableResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // The fault string is the fully qualified name of UnexpectedCommandExecutionException, and
      // the caught exception travels as the fault detail.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // Selects the isProjectDeletable fault serializer rather than any other operation's. Each
      // operation's fault branches use only their own serializer field.
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      // Code, string, actor and detail come from the SOAPFaultException itself. Nothing here maps
      // it to the Server code.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 2 and returns the sessions the target finds for two long arguments, long_1 and
   * long_2, passed in that order. Trace: an element named getSessionsForTicket gets opcode 2 in
   * peekFirstBodyElement and is read by deserialize_getSessionsForTicket, and the call lands here.
   * The returned array is wrapped in SynchronizationSessionBeanArray under
   * getSessionsForTicketResponse.
   */
  private void invoke_getSessionsForTicket(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct instance = null;
    
    // This value holds the two-argument request struct read by deserialize_getSessionsForTicket.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct)param;
    }
    try
    {
      // The result struct is built before the target call, as in the other operations that return
      // a value.
      SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct();
      
      // internalGetMethodForOpcode records both parameters as Long for this operation. Because the
      // types are the same, the compiler would not catch getLong_1 and getLong_2 being swapped, so
      // their order here carries meaning.
      SynchronizationSessionBean[] tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSessionsForTicket(instance.getLong_1(), instance.getLong_2());
      // Uses the same SynchronizationSessionBeanArray wrapper as getSynchronizationSessionsPaged,
      // since both operations return session bean arrays.
      result.setResult(new SynchronizationSessionBeanArray(tmpResult));
      
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSessionsForTicket_getSessionsForTicketResponse_QNAME);
      
      responseBlock.setValue(result);
      // The getSessionsForTicket response struct serializer comes from initialize, where it was
      // looked up under the getSessionsForTicketResponse type name.
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // Maps an invalid-argument exception from the session lookup to a Server-coded fault whose
      // string is the exception's class name.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // The unexpected-execution case produces the same fault shape, and only the class name in
      // the fault string differs.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      // The detail-null test decides the second constructor flag, for example true for a
      // SOAPFaultException built without detail.
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 3. It sends the connector bean from the request to
   * modifySynchronizationConnector and answers with an empty response struct once the call
   * returns. Both checked exception types and SOAPFaultException become faults.
   */
  private void invoke_modifySynchronizationConnector(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct instance = null;
    
    // Reads the connector-carrying struct that deserialize_modifySynchronizationConnector stored
    // as the request body.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).modifySynchronizationConnector(instance.getSynchronizationConnectorBean_1());
      // Built only after modifySynchronizationConnector has returned normally. This operation
      // returns nothing, so the response struct has no result to fill.
      SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct();
      
      // Response element for opcode 3, named modifySynchronizationConnectorResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_modifySynchronizationConnector_modifySynchronizationConnectorResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // An InvalidCommandArgumentException from the connector update becomes a Server fault naming
      // that class, with the exception as detail.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // An UnexpectedCommandExecutionException from the update is reported the same way under its
      // own class name.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      // A SOAPFaultException raised while modifying the connector keeps its own fault fields.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 4. It calls triggerSynchronization with the request's long_1 value and returns
   * an empty response struct once that call completes. The reflective lookup for this opcode uses
   * a boxed Long parameter, unlike the primitive long used for opcodes 0, 1 and 13.
   */
  private void invoke_triggerSynchronization(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct instance = null;
    
    // The opcode 4 request body holds a single long argument.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).triggerSynchronization(instance.getLong_1());
      // Reached only if triggerSynchronization returned normally. The empty struct serves as the
      // acknowledgement.
      SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct();
      
      // Response element for opcode 4, named triggerSynchronizationResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_triggerSynchronization_triggerSynchronizationResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // The invalid-argument branch for triggerSynchronization uses its own fault serializer
      // field, set a few statements below.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // An unexpected execution failure while triggering is likewise turned into a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      // Passes the target's own SOAP fault fields through unchanged.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 5. It hands the SynchronizationConfigurationBean from the request to
   * setConfiguration. Its counterpart getConfiguration is opcode 14. A successful call yields an
   * empty setConfigurationResponse block.
   */
  private void invoke_setConfiguration(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct instance = null;
    
    // The value is the setConfiguration request struct, whose only content is the configuration
    // bean.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).setConfiguration(instance.getSynchronizationConfigurationBean_1());
      // Created after the configuration has been handed to the target, so a rejected configuration
      // never produces this struct.
      SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct();
      
      // Response element for opcode 5, named setConfigurationResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_setConfiguration_setConfigurationResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // A configuration rejected with InvalidCommandArgumentException becomes a Server fault under
      // that class name.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException while storing the configuration is mapped in the same
      // way.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      // A SOAPFaultException thrown while setting the configuration is copied field by field into
      // the fault info.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 6. It passes the long_1 value to deleteSynchronizationConnector and replies
   * with an empty response struct. The reflective lookup for this opcode records a boxed Long
   * parameter.
   */
  private void invoke_deleteSynchronizationConnector(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct instance = null;
    
    // The opcode 6 body carries one long argument.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).deleteSynchronizationConnector(instance.getLong_1());
      // Only reached once the target has finished the deletion without throwing.
      SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct();
      
      // Response element for opcode 6, named deleteSynchronizationConnectorResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_deleteSynchronizationConnector_deleteSynchronizationConnectorResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // InvalidCommandArgumentException from the deletion becomes a Server fault naming the
      // exception class.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from the deletion is reported the same way, using the
      // deleteSynchronizationConnector fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 7. It calls getSynchronizationTargets with no arguments and returns the target
   * type array wrapped in SynchronizationTargetTypeBeanArray. Only
   * UnexpectedCommandExecutionException and SOAPFaultException are mapped to faults here.
   */
  private void invoke_getSynchronizationTargets(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct instance = null;
    
    // The request body is still unwrapped and cast. A body of another type would fail with
    // ClassCastException, even though the call below takes no arguments.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct();
      
      // The target type array is wrapped in SynchronizationTargetTypeBeanArray. The single-target
      // operation, opcode 19, returns a bare bean instead.
      SynchronizationTargetTypeBean[] tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSynchronizationTargets();
      result.setResult(new SynchronizationTargetTypeBeanArray(tmpResult));
      
      // Response element for opcode 7, named getSynchronizationTargetsResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSynchronizationTargets_getSynchronizationTargetsResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // There is no invalid-argument branch for this operation, so only the unexpected-execution
      // exception becomes a Server fault here.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationTargets_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 8, the only operation with four arguments. It passes long_1, date_2, int_3 and
   * int_4 in that order. The reflective signature recorded for opcode 8 is (Long, Date, int, int),
   * so the first argument is boxed and the last two are primitives.
   */
  private void invoke_getSynchronizationSessionsPaged(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct instance = null;
    
    // The request body holds the four-field struct that
    // deserialize_getSynchronizationSessionsPaged read.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct();
      
      // The four values are forwarded unchanged, with no null, range or ordering check in this
      // tie. Any validation falls to the target, which can answer with
      // InvalidCommandArgumentException.
      SynchronizationSessionBean[] tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSynchronizationSessionsPaged(instance.getLong_1(), instance.getDate_2(), instance.getInt_3(), instance.getInt_4());
      // The session array goes into a SynchronizationSessionBeanArray, the same wrapper that
      // opcode 2 uses.
      result.setResult(new SynchronizationSessionBeanArray(tmpResult));
      
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSynchronizationSessionsPaged_getSynchronizationSessionsPagedResponse_QNAME);
      
      responseBlock.setValue(result);
      // Serializer for the paged response struct, resolved in initialize under the
      // getSynchronizationSessionsPagedResponse type name.
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // Invalid paging arguments reported by the target become a Server fault naming
      // InvalidCommandArgumentException.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // An unexpected failure during the paged query becomes a Server fault naming
      // UnexpectedCommandExecutionException.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 9. It looks up one connector by the long_1 value and stores the bean directly
   * in the response struct. Compare opcode 12, which returns connectors as an array wrapped in
   * SynchronizationConnectorBeanArray.
   */
  private void invoke_getSynchronizationConnector(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct instance = null;
    
    // The opcode 9 body holds one long argument.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct();
      
      SynchronizationConnectorBean tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSynchronizationConnector(instance.getLong_1());
      // A single bean needs no array wrapper. A null return from the target is stored as it is.
      result.setResult(tmpResult);
      
      // Response element for opcode 9, named getSynchronizationConnectorResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSynchronizationConnector_getSynchronizationConnectorResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // InvalidCommandArgumentException from the single-connector lookup becomes a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from the lookup is mapped using the
      // getSynchronizationConnector fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 10. It takes no arguments and returns the profile array wrapped in
   * SynchronizationProfileBeanArray. Only UnexpectedCommandExecutionException and
   * SOAPFaultException are mapped to faults.
   */
  private void invoke_getSynchronizationProfiles(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct instance = null;
    
    // The body is unwrapped for consistency with the other operations, but none of its content is
    // passed on.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct();
      
      // The target is called without arguments, matching the empty parameter list recorded for
      // opcode 10 in internalGetMethodForOpcode.
      SynchronizationProfileBean[] tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSynchronizationProfiles();
      // Profiles are returned inside SynchronizationProfileBeanArray rather than as the raw array.
      result.setResult(new SynchronizationProfileBeanArray(tmpResult));
      
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSynchronizationProfiles_getSynchronizationProfilesResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // The only checked exception mapped for the profile listing is
      // UnexpectedCommandExecutionException.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 11. It fetches one session bean for the long_1 value and returns it unwrapped,
   * whereas the session list operations 2 and 8 wrap arrays.
   */
  private void invoke_getMostRecentSynchronizationSession(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct instance = null;
    
    // The opcode 11 body carries one long argument.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct();
      
      // The single SynchronizationSessionBean from the target is used as is. A null result is
      // stored without any check.
      SynchronizationSessionBean tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getMostRecentSynchronizationSession(instance.getLong_1());
      result.setResult(tmpResult);
      
      // Response element for opcode 11, named getMostRecentSynchronizationSessionResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getMostRecentSynchronizationSession_getMostRecentSynchronizationSessionResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // InvalidCommandArgumentException from the latest-session lookup becomes a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from the lookup goes through the
      // getMostRecentSynchronizationSession fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 12. It lists connectors for the long_1 value and returns them in a
   * SynchronizationConnectorBeanArray. Both checked exception types and SOAPFaultException become
   * faults.
   */
  private void invoke_getSynchronizationConnectors(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct instance = null;
    
    // The opcode 12 body carries one long argument, which the reflective map records as a boxed
    // Long.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct();
      
      // The returned SynchronizationConnectorBean array is kept in a local variable only long
      // enough to be wrapped on the next statement.
      SynchronizationConnectorBean[] tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSynchronizationConnectors(instance.getLong_1());
      // Wraps the connector array in SynchronizationConnectorBeanArray. The single-connector
      // operation, opcode 9, skips this step.
      result.setResult(new SynchronizationConnectorBeanArray(tmpResult));
      
      // Response element for opcode 12, named getSynchronizationConnectorsResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSynchronizationConnectors_getSynchronizationConnectorsResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // InvalidCommandArgumentException from the connector listing is turned into a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from the listing is handled the same way.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 13. It returns the single active regulation record for the long_1 value,
   * unwrapped. Its reflective lookup uses primitive long, like opcodes 0 and 1, whereas the other
   * single-long operations use boxed Long.
   */
  private void invoke_getActiveRegulationRecord(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct instance = null;
    
    // The opcode 13 body carries one long argument.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct();
      
      // One SynchronizationRegulationRecordBean comes back. Opcode 0 instead returns an array of
      // such beans for the same kind of argument.
      SynchronizationRegulationRecordBean tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getActiveRegulationRecord(instance.getLong_1());
      // Stored directly as the result, with no wrapper.
      result.setResult(tmpResult);
      
      // Response element for opcode 13, named getActiveRegulationRecordResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getActiveRegulationRecord_getActiveRegulationRecordResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // InvalidCommandArgumentException from the active-record lookup becomes a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from the lookup uses the getActiveRegulationRecord
      // fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 14. It calls getConfiguration with no arguments and returns the
   * SynchronizationConfigurationBean directly. Only UnexpectedCommandExecutionException and
   * SOAPFaultException are mapped, and the write side of the pair is opcode 5.
   */
  private void invoke_getConfiguration(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct instance = null;
    
    // The opcode 14 body is still read and cast, even though its content is not used by the call
    // below.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct();
      
      // The returned configuration bean is the same type that setConfiguration accepts.
      SynchronizationConfigurationBean tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getConfiguration();
      // Stored as the result without wrapping.
      result.setResult(tmpResult);
      
      // Response element for opcode 14, named getConfigurationResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getConfiguration_getConfigurationResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // The configuration read maps only the unexpected-execution exception to a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 15. It passes a SynchronizationRegulationRecordBean to modifyRegulation and
   * answers with an empty response struct. Opcode 16 takes the same argument type but calls
   * requestRegulation instead.
   */
  private void invoke_modifyRegulation(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct instance = null;
    
    // The opcode 15 body holds the regulation record bean to modify.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).modifyRegulation(instance.getSynchronizationRegulationRecordBean_1());
      // Created only after modifyRegulation returns normally.
      SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct();
      
      // Response element for opcode 15, named modifyRegulationResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_modifyRegulation_modifyRegulationResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // An invalid regulation record reported by the target becomes a Server fault naming
      // InvalidCommandArgumentException.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_modifyRegulation_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from the modification is mapped in the same way.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_modifyRegulation_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 16. It passes a regulation record bean to requestRegulation and replies with an
   * empty response struct. It differs from opcode 15 only in the target method, the element names
   * and the serializers.
   */
  private void invoke_requestRegulation(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct instance = null;
    
    // The opcode 16 body holds a regulation record bean, the same type that modifyRegulation
    // receives.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).requestRegulation(instance.getSynchronizationRegulationRecordBean_1());
      // Reached only after requestRegulation has returned without an exception.
      SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct();
      
      // Response element for opcode 16, named requestRegulationResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_requestRegulation_requestRegulationResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // InvalidCommandArgumentException from requestRegulation becomes a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from requestRegulation uses the requestRegulation
      // fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 17. It passes a SynchronizationConnectorBean to createSynchronizationConnector
   * and answers with an empty response struct, so no identifier or bean is returned to the caller.
   * Opcode 3 takes the same bean type for modifySynchronizationConnector.
   */
  private void invoke_createSynchronizationConnector(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct instance = null;
    
    // The opcode 17 body holds the connector bean to create.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).createSynchronizationConnector(instance.getSynchronizationConnectorBean_1());
      // Built only after createSynchronizationConnector returned normally.
      SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct();
      
      // Response element for opcode 17, named createSynchronizationConnectorResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_createSynchronizationConnector_createSynchronizationConnectorResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // A connector rejected with InvalidCommandArgumentException becomes a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // An unexpected failure while creating the connector becomes a Server fault naming
      // UnexpectedCommandExecutionException.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 18. Like opcode 2, it passes two long arguments, long_1 then long_2, but it
   * returns session items, wrapped in SynchronizationSessionItemBeanArray, rather than sessions.
   */
  private void invoke_getSessionItemsForTicket(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct instance = null;
    
    // The opcode 18 body holds the same two-long shape as the getSessionsForTicket request.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct();
      
      // As with opcode 2, both parameters are recorded as Long, so only the getter order fixes
      // which value goes where.
      SynchronizationSessionItemBean[] tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSessionItemsForTicket(instance.getLong_1(), instance.getLong_2());
      // Session items are wrapped in SynchronizationSessionItemBeanArray before being stored.
      result.setResult(new SynchronizationSessionItemBeanArray(tmpResult));
      
      // Response element for opcode 18, named getSessionItemsForTicketResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSessionItemsForTicket_getSessionItemsForTicketResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (InvalidCommandArgumentException e)
    {
      // InvalidCommandArgumentException from the item lookup becomes a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // UnexpectedCommandExecutionException from the item lookup uses the getSessionItemsForTicket
      // fault serializer.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 19, the only operation with a String argument, which is read with getString_1.
   * It returns one SynchronizationTargetTypeBean unwrapped. Only
   * UnexpectedCommandExecutionException and SOAPFaultException are mapped to faults.
   */
  private void invoke_getSynchronizationTarget(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct instance = null;
    
    // The opcode 19 body holds one string argument.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct)param;
    }
    try
    {
      SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct();
      
      // The string is forwarded unchanged, and a null value would reach the target as null.
      SynchronizationTargetTypeBean tmpResult = 
      

        ((SynchronizationWebserviceEndpoint)getTarget()).getSynchronizationTarget(instance.getString_1());
      // The single target type bean is stored directly, unlike the array from opcode 7.
      result.setResult(tmpResult);
      
      // Response element for opcode 19, named getSynchronizationTargetResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_getSynchronizationTarget_getSynchronizationTargetResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // Only the unexpected-execution exception is mapped for this lookup.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Handles opcode 20. It takes no arguments, returns no result and answers with an empty response
   * struct once revalidateGlobalRegulationRecords completes. Only
   * UnexpectedCommandExecutionException and SOAPFaultException are mapped to faults.
   */
  private void invoke_revalidateGlobalRegulationRecords(StreamingHandlerState state)
    throws Exception
  {
    SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct instance = null;
    
    // The opcode 20 body is cast to its struct type, although nothing from it reaches the call.
    Object param = state.getRequest().getBody().getValue();
    if ((param instanceof SOAPDeserializationState)) {
      instance = 
      
        (SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct)((SOAPDeserializationState)param).getInstance();
    } else {
      instance = (SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct)param;
    }
    try
    {
      ((SynchronizationWebserviceEndpoint)getTarget()).revalidateGlobalRegulationRecords();
      // Created only after the revalidation call has returned normally.
      SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct result = 
      

        new SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct();
      
      // Response element for opcode 20, named revalidateGlobalRegulationRecordsResponse.
      SOAPBlockInfo responseBlock = new SOAPBlockInfo(ns1_revalidateGlobalRegulationRecords_revalidateGlobalRegulationRecordsResponse_QNAME);
      
      responseBlock.setValue(result);
      responseBlock.setSerializer(ns2_mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer);
      
      state.getResponse().setBody(responseBlock);
      return;
    }
    catch (UnexpectedCommandExecutionException e)
    {
      // A revalidation failure of type UnexpectedCommandExecutionException becomes a Server fault.
      SOAPFaultInfo fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, 
      
        "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer);
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
    catch (SOAPFaultException e)
    {
      // A SOAPFaultException from the revalidation is passed through with its own fault fields.
      SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
      
      SOAPBlockInfo faultBlock = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
      faultBlock.setValue(fault);
      faultBlock.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
      
      state.getResponse().setBody(faultBlock);
      state.getResponse().setFailure(true);
      return;
    }
  }
  
  /**
   * Inspects only the qualified name of the element the reader is on and stores the matching
   * opcode, leaving the element's content to readFirstBodyElement. The checks run in opcode order
   * and stop at the first match. QName equality compares namespace URI and local part, so the
   * right local name in another namespace does not match.
   */
  protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // All request element names here live in the service namespace, which differs from the
    // namespace of the request type names used as registry keys.
    if (bodyReader.getName().equals(ns1_getRegulationRecords_getRegulationRecords_QNAME))
    {
      // Example: an element named getRegulationRecords in the service namespace sets opcode 0 and
      // returns at once, so no later name is compared.
      state.getRequest().setOperationCode(0);return;
    }
    if (bodyReader.getName().equals(ns1_isProjectDeletable_isProjectDeletable_QNAME))
    {
      state.getRequest().setOperationCode(1);return;
    }
    if (bodyReader.getName().equals(ns1_getSessionsForTicket_getSessionsForTicket_QNAME))
    {
      state.getRequest().setOperationCode(2);return;
    }
    if (bodyReader.getName().equals(ns1_modifySynchronizationConnector_modifySynchronizationConnector_QNAME))
    {
      state.getRequest().setOperationCode(3);return;
    }
    if (bodyReader.getName().equals(ns1_triggerSynchronization_triggerSynchronization_QNAME))
    {
      state.getRequest().setOperationCode(4);return;
    }
    if (bodyReader.getName().equals(ns1_setConfiguration_setConfiguration_QNAME))
    {
      state.getRequest().setOperationCode(5);return;
    }
    if (bodyReader.getName().equals(ns1_deleteSynchronizationConnector_deleteSynchronizationConnector_QNAME))
    {
      state.getRequest().setOperationCode(6);return;
    }
    if (bodyReader.getName().equals(ns1_getSynchronizationTargets_getSynchronizationTargets_QNAME))
    {
      state.getRequest().setOperationCode(7);return;
    }
    if (bodyReader.getName().equals(ns1_getSynchronizationSessionsPaged_getSynchronizationSessionsPaged_QNAME))
    {
      // Example: a getSynchronizationSessionsPaged element yields 8, which later routes to the
      // four-argument handler.
      state.getRequest().setOperationCode(8);return;
    }
    if (bodyReader.getName().equals(ns1_getSynchronizationConnector_getSynchronizationConnector_QNAME))
    {
      state.getRequest().setOperationCode(9);return;
    }
    if (bodyReader.getName().equals(ns1_getSynchronizationProfiles_getSynchronizationProfiles_QNAME))
    {
      state.getRequest().setOperationCode(10);return;
    }
    if (bodyReader.getName().equals(ns1_getMostRecentSynchronizationSession_getMostRecentSynchronizationSession_QNAME))
    {
      state.getRequest().setOperationCode(11);return;
    }
    if (bodyReader.getName().equals(ns1_getSynchronizationConnectors_getSynchronizationConnectors_QNAME))
    {
      state.getRequest().setOperationCode(12);return;
    }
    if (bodyReader.getName().equals(ns1_getActiveRegulationRecord_getActiveRegulationRecord_QNAME))
    {
      state.getRequest().setOperationCode(13);return;
    }
    if (bodyReader.getName().equals(ns1_getConfiguration_getConfiguration_QNAME))
    {
      state.getRequest().setOperationCode(14);return;
    }
    if (bodyReader.getName().equals(ns1_modifyRegulation_modifyRegulation_QNAME))
    {
      state.getRequest().setOperationCode(15);return;
    }
    if (bodyReader.getName().equals(ns1_requestRegulation_requestRegulation_QNAME))
    {
      state.getRequest().setOperationCode(16);return;
    }
    if (bodyReader.getName().equals(ns1_createSynchronizationConnector_createSynchronizationConnector_QNAME))
    {
      state.getRequest().setOperationCode(17);return;
    }
    if (bodyReader.getName().equals(ns1_getSessionItemsForTicket_getSessionItemsForTicket_QNAME))
    {
      state.getRequest().setOperationCode(18);return;
    }
    if (bodyReader.getName().equals(ns1_getSynchronizationTarget_getSynchronizationTarget_QNAME))
    {
      state.getRequest().setOperationCode(19);return;
    }
    if (bodyReader.getName().equals(ns1_revalidateGlobalRegulationRecords_revalidateGlobalRegulationRecords_QNAME))
    {
      // The last known name gives 20, the highest opcode and the last slot of methodMap.
      state.getRequest().setOperationCode(20);return;
    }
    // When no name matches, the request is rejected with a SOAPProtocolViolationException carrying
    // the element's name. This happens before any deserialization or target call.
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader
      .getName().toString());
  }
  
  /**
   * Depends on peekFirstBodyElement having stored this request's opcode. The case numbers must
   * equal those set there and those used by processingHook, because this method picks the request
   * serializer and processingHook picks the handler.
   */
  protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // Read once and reused in the error message below, so both refer to the same number.
    int opCode = state.getRequest().getOperationCode();
    switch (opCode)
    {
    case 0: 
      // Each case deserializes the body and returns at once. Without the return, control would
      // reach the throw below.
      deserialize_getRegulationRecords(bodyReader, deserializationContext, state);return;
    case 1: 
      deserialize_isProjectDeletable(bodyReader, deserializationContext, state);return;
    case 2: 
      deserialize_getSessionsForTicket(bodyReader, deserializationContext, state);return;
    case 3: 
      deserialize_modifySynchronizationConnector(bodyReader, deserializationContext, state);return;
    case 4: 
      deserialize_triggerSynchronization(bodyReader, deserializationContext, state);return;
    case 5: 
      deserialize_setConfiguration(bodyReader, deserializationContext, state);return;
    case 6: 
      deserialize_deleteSynchronizationConnector(bodyReader, deserializationContext, state);return;
    case 7: 
      deserialize_getSynchronizationTargets(bodyReader, deserializationContext, state);return;
    case 8: 
      deserialize_getSynchronizationSessionsPaged(bodyReader, deserializationContext, state);return;
    case 9:
      deserialize_getSynchronizationConnector(bodyReader, deserializationContext, state);return;
    case 10: 
      deserialize_getSynchronizationProfiles(bodyReader, deserializationContext, state);return;
    case 11: 
      deserialize_getMostRecentSynchronizationSession(bodyReader, deserializationContext, state);return;
    case 12: 
      deserialize_getSynchronizationConnectors(bodyReader, deserializationContext, state);return;
    case 13: 
      deserialize_getActiveRegulationRecord(bodyReader, deserializationContext, state);return;
    case 14: 
      deserialize_getConfiguration(bodyReader, deserializationContext, state);return;
    case 15: 
      deserialize_modifyRegulation(bodyReader, deserializationContext, state);return;
    case 16: 
      deserialize_requestRegulation(bodyReader, deserializationContext, state);return;
    case 17: 
      deserialize_createSynchronizationConnector(bodyReader, deserializationContext, state);return;
    case 18: 
      deserialize_getSessionItemsForTicket(bodyReader, deserializationContext, state);return;
    case 19: 
      deserialize_getSynchronizationTarget(bodyReader, deserializationContext, state);return;
    case 20: 
      deserialize_revalidateGlobalRegulationRecords(bodyReader, deserializationContext, state);return;
    }
    // peekFirstBodyElement only sets values from 0 to 20, so this is reached only if the opcode
    // came from somewhere else. The message carries the number, for example "21".
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", 
    

      Integer.toString(opCode));
  }
  
  /**
   * Reads the opcode 0 request struct with the literal serializer resolved in initialize,
   * expecting the getRegulationRecords element. It then stores the result as the request body for
   * invoke_getRegulationRecords. Each deserialize_ method follows these same three steps with its
   * own operation's serializer and element name.
   */
  private void deserialize_getRegulationRecords(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state)
    throws Exception
  {
    // The returned Object may be the struct itself or a SOAPDeserializationState, which is why
    // every invoke_ method tests for both.
    Object value = ns3_mySynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer.deserialize(ns1_getRegulationRecords_getRegulationRecords_QNAME, reader, deserializationContext);
    
    // The body block carries the same element name the value was read under.
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getRegulationRecords_getRegulationRecords_QNAME);
    bodyBlock.setValue(value);
    // Replaces the request body, and processingHook later reads this block's value.
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 1 request struct, whose long_1 value invoke_isProjectDeletable later passes
   * on.
   */
  private void deserialize_isProjectDeletable(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer.deserialize(ns1_isProjectDeletable_isProjectDeletable_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_isProjectDeletable_isProjectDeletable_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 2 struct holding the two long arguments for getSessionsForTicket.
   */
  private void deserialize_getSessionsForTicket(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer.deserialize(ns1_getSessionsForTicket_getSessionsForTicket_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSessionsForTicket_getSessionsForTicket_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 3 struct that carries a SynchronizationConnectorBean for modification.
   */
  private void deserialize_modifySynchronizationConnector(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer.deserialize(ns1_modifySynchronizationConnector_modifySynchronizationConnector_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_modifySynchronizationConnector_modifySynchronizationConnector_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 4 struct with the single long passed to triggerSynchronization.
   */
  private void deserialize_triggerSynchronization(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer.deserialize(ns1_triggerSynchronization_triggerSynchronization_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_triggerSynchronization_triggerSynchronization_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 5 struct wrapping the SynchronizationConfigurationBean to store.
   */
  private void deserialize_setConfiguration(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer.deserialize(ns1_setConfiguration_setConfiguration_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setConfiguration_setConfiguration_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 6 struct with the single long used for deletion.
   */
  private void deserialize_deleteSynchronizationConnector(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer.deserialize(ns1_deleteSynchronizationConnector_deleteSynchronizationConnector_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_deleteSynchronizationConnector_deleteSynchronizationConnector_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 7 request struct, whose content the handler does not pass to the target.
   */
  private void deserialize_getSynchronizationTargets(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer.deserialize(ns1_getSynchronizationTargets_getSynchronizationTargets_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSynchronizationTargets_getSynchronizationTargets_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 8 struct holding long_1, date_2, int_3 and int_4.
   */
  private void deserialize_getSynchronizationSessionsPaged(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer.deserialize(ns1_getSynchronizationSessionsPaged_getSynchronizationSessionsPaged_QNAME, reader, deserializationContext);
    

    // Wraps the paged request under the getSynchronizationSessionsPaged element name.
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSynchronizationSessionsPaged_getSynchronizationSessionsPaged_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 9 struct with the long used to fetch one connector.
   */
  private void deserialize_getSynchronizationConnector(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer.deserialize(ns1_getSynchronizationConnector_getSynchronizationConnector_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSynchronizationConnector_getSynchronizationConnector_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 10 request struct, and the profile listing that follows takes no arguments
   * from it.
   */
  private void deserialize_getSynchronizationProfiles(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer.deserialize(ns1_getSynchronizationProfiles_getSynchronizationProfiles_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSynchronizationProfiles_getSynchronizationProfiles_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 11 struct with the long used to find the most recent session.
   */
  private void deserialize_getMostRecentSynchronizationSession(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer.deserialize(ns1_getMostRecentSynchronizationSession_getMostRecentSynchronizationSession_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getMostRecentSynchronizationSession_getMostRecentSynchronizationSession_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 12 struct with the long used to list connectors.
   */
  private void deserialize_getSynchronizationConnectors(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer.deserialize(ns1_getSynchronizationConnectors_getSynchronizationConnectors_QNAME, reader, deserializationContext);
    

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSynchronizationConnectors_getSynchronizationConnectors_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 13 struct with the long used to find the active regulation record.
   */
  private void deserialize_getActiveRegulationRecord(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer.deserialize(ns1_getActiveRegulationRecord_getActiveRegulationRecord_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getActiveRegulationRecord_getActiveRegulationRecord_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 14 request struct, which getConfiguration does not need.
   */
  private void deserialize_getConfiguration(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer.deserialize(ns1_getConfiguration_getConfiguration_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getConfiguration_getConfiguration_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 15 struct carrying the regulation record bean to modify.
   */
  private void deserialize_modifyRegulation(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer.deserialize(ns1_modifyRegulation_modifyRegulation_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_modifyRegulation_modifyRegulation_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 16 struct carrying the regulation record bean for requestRegulation.
   */
  private void deserialize_requestRegulation(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer.deserialize(ns1_requestRegulation_requestRegulation_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_requestRegulation_requestRegulation_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 17 struct carrying the connector bean to create.
   */
  private void deserialize_createSynchronizationConnector(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer.deserialize(ns1_createSynchronizationConnector_createSynchronizationConnector_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_createSynchronizationConnector_createSynchronizationConnector_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 18 struct holding the two long arguments for the session item lookup.
   */
  private void deserialize_getSessionItemsForTicket(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer.deserialize(ns1_getSessionItemsForTicket_getSessionItemsForTicket_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSessionItemsForTicket_getSessionItemsForTicket_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 19 struct holding the string argument.
   */
  private void deserialize_getSynchronizationTarget(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer.deserialize(ns1_getSynchronizationTarget_getSynchronizationTarget_QNAME, reader, deserializationContext);
    
    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getSynchronizationTarget_getSynchronizationTarget_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Reads the opcode 20 request struct, which is the last one in opcode order.
   */
  private void deserialize_revalidateGlobalRegulationRecords(XMLReader reader, SOAPDeserializationContext deserializationContext, StreamingHandlerState state) throws Exception
  {
    Object value = ns3_mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer.deserialize(ns1_revalidateGlobalRegulationRecords_revalidateGlobalRegulationRecords_QNAME, reader, deserializationContext);
    

    SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_revalidateGlobalRegulationRecords_revalidateGlobalRegulationRecords_QNAME);
    bodyBlock.setValue(value);
    state.getRequest().setBody(bodyBlock);
  }
  
  /**
   * Runs after readFirstBodyElement has stored the request body and dispatches on the same opcode
   * to the matching invoke_ method, which sets the response body itself. Example: opcode 19 calls
   * invoke_getSynchronizationTarget, and opcode 3 calls invoke_modifySynchronizationConnector.
   */
  protected void processingHook(StreamingHandlerState state)
    throws Exception
  {
    // This is the same opcode that peekFirstBodyElement stored and readFirstBodyElement used to
    // pick the request serializer.
    int opCode = state.getRequest().getOperationCode();
    switch (opCode)
    {
    case 0: 
      // Each case returns right after its handler, so exceptions the handler does not catch
      // propagate from here to the caller.
      invoke_getRegulationRecords(state);return;
    case 1: 
      invoke_isProjectDeletable(state);return;
    case 2: 
      invoke_getSessionsForTicket(state);return;
    case 3: 
      invoke_modifySynchronizationConnector(state);return;
    case 4: 
      invoke_triggerSynchronization(state);return;
    case 5: 
      invoke_setConfiguration(state);return;
    case 6: 
      invoke_deleteSynchronizationConnector(state);return;
    case 7: 
      invoke_getSynchronizationTargets(state);return;
    case 8: 
      invoke_getSynchronizationSessionsPaged(state);return;
    case 9: 
      invoke_getSynchronizationConnector(state);return;
    case 10: 
      invoke_getSynchronizationProfiles(state);return;
    case 11: 
      invoke_getMostRecentSynchronizationSession(state);return;
    case 12: 
      invoke_getSynchronizationConnectors(state);return;
    case 13: 
      invoke_getActiveRegulationRecord(state);return;
    case 14: 
      invoke_getConfiguration(state);return;
    case 15: 
      invoke_modifyRegulation(state);return;
    case 16: 
      invoke_requestRegulation(state);return;
    case 17: 
      invoke_createSynchronizationConnector(state);return;
    case 18: 
      invoke_getSessionItemsForTicket(state);return;
    case 19: 
      invoke_getSynchronizationTarget(state);return;
    case 20: 
      invoke_revalidateGlobalRegulationRecords(state);return;
    }
    // Reads the opcode from the request again rather than from opCode. Both are the same number
    // here, so an opcode of 25 would be reported as "25".
    throw new SOAPProtocolViolationException("soap.operation.unrecognized", 
    

      Integer.toString(state.getRequest().getOperationCode()));
  }
  
  protected String getDefaultEnvelopeEncodingStyle()
  {
    // Returns null, so this tie supplies no default envelope encoding style itself. What null
    // leads to is decided by the base class.
    return null;
  }
  
  public String getImplicitEnvelopeEncodingStyle()
  {
    // Returns an empty string rather than null, unlike getDefaultEnvelopeEncodingStyle.
    return "";
  }
  
  /**
   * Does the same name checks as peekFirstBodyElement but returns the opcode instead of storing
   * it. Unknown names are passed to TieBase rather than rejected. Example: the
   * getSynchronizationTarget element name returns 19.
   */
  public int getOpcodeForFirstBodyElementName(QName name)
  {
    // The checks below call equals on name, which would throw NullPointerException for null, so a
    // null name returns -1 first.
    if (name == null) {
      return -1;
    }
    if (name.equals(ns1_getRegulationRecords_getRegulationRecords_QNAME)) {
      return 0;
    }
    if (name.equals(ns1_isProjectDeletable_isProjectDeletable_QNAME)) {
      return 1;
    }
    if (name.equals(ns1_getSessionsForTicket_getSessionsForTicket_QNAME)) {
      return 2;
    }
    if (name.equals(ns1_modifySynchronizationConnector_modifySynchronizationConnector_QNAME)) {
      return 3;
    }
    if (name.equals(ns1_triggerSynchronization_triggerSynchronization_QNAME)) {
      return 4;
    }
    if (name.equals(ns1_setConfiguration_setConfiguration_QNAME)) {
      return 5;
    }
    if (name.equals(ns1_deleteSynchronizationConnector_deleteSynchronizationConnector_QNAME)) {
      return 6;
    }
    if (name.equals(ns1_getSynchronizationTargets_getSynchronizationTargets_QNAME)) {
      return 7;
    }
    if (name.equals(ns1_getSynchronizationSessionsPaged_getSynchronizationSessionsPaged_QNAME)) {
      return 8;
    }
    if (name.equals(ns1_getSynchronizationConnector_getSynchronizationConnector_QNAME)) {
      return 9;
    }
    if (name.equals(ns1_getSynchronizationProfiles_getSynchronizationProfiles_QNAME)) {
      return 10;
    }
    if (name.equals(ns1_getMostRecentSynchronizationSession_getMostRecentSynchronizationSession_QNAME)) {
      return 11;
    }
    if (name.equals(ns1_getSynchronizationConnectors_getSynchronizationConnectors_QNAME)) {
      return 12;
    }
    if (name.equals(ns1_getActiveRegulationRecord_getActiveRegulationRecord_QNAME)) {
      return 13;
    }
    if (name.equals(ns1_getConfiguration_getConfiguration_QNAME)) {
      return 14;
    }
    if (name.equals(ns1_modifyRegulation_modifyRegulation_QNAME)) {
      return 15;
    }
    if (name.equals(ns1_requestRegulation_requestRegulation_QNAME)) {
      return 16;
    }
    if (name.equals(ns1_createSynchronizationConnector_createSynchronizationConnector_QNAME)) {
      return 17;
    }
    if (name.equals(ns1_getSessionItemsForTicket_getSessionItemsForTicket_QNAME)) {
      return 18;
    }
    if (name.equals(ns1_getSynchronizationTarget_getSynchronizationTarget_QNAME)) {
      return 19;
    }
    if (name.equals(ns1_revalidateGlobalRegulationRecords_revalidateGlobalRegulationRecords_QNAME)) {
      return 20;
    }
    // Names outside this table go to the superclass, and its answer is returned unchanged.
    return super.getOpcodeForFirstBodyElementName(name);
  }
  
  /**
   * Resolves the endpoint interface method for an opcode by name and exact parameter types.
   * getMethod throws NoSuchMethodException if SynchronizationWebserviceEndpoint has no public
   * method with that signature. Opcodes outside 0 to 20 match no case and return null.
   */
  private Method internalGetMethodForOpcode(int opCode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    Method m = null;
    switch (opCode)
    {
    case 0: 
      // Long.TYPE is the primitive long class, so this matches getRegulationRecords(long) and not
      // an overload taking Long. Opcodes 1 and 13 are looked up the same way.
      m = SynchronizationWebserviceEndpoint.class.getMethod("getRegulationRecords", new Class[] { Long.TYPE });break;
    case 1: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("isProjectDeletable", new Class[] { Long.TYPE });break;
    case 2: 
      // Long.class is the boxed type, and getMethod needs both parameters declared exactly as
      // Long.
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSessionsForTicket", new Class[] { Long.class, Long.class });break;
    case 3: 
      // Matches a single SynchronizationConnectorBean parameter, the same signature used for
      // opcode 17 on createSynchronizationConnector.
      m = SynchronizationWebserviceEndpoint.class.getMethod("modifySynchronizationConnector", new Class[] { SynchronizationConnectorBean.class });break;
    case 4: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("triggerSynchronization", new Class[] { Long.class });break;
    case 5: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("setConfiguration", new Class[] { SynchronizationConfigurationBean.class });break;
    case 6: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("deleteSynchronizationConnector", new Class[] { Long.class });break;
    case 7: 
      // An empty Class array matches only the no-argument method. Opcodes 10, 14 and 20 use it
      // too.
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSynchronizationTargets", new Class[0]);break;
    case 8: 
      // Mixed types in declaration order: a boxed Long, a java.util.Date and two primitive ints.
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSynchronizationSessionsPaged", new Class[] { Long.class, Date.class, Integer.TYPE, Integer.TYPE });break;
    case 9: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSynchronizationConnector", new Class[] { Long.class });break;
    case 10: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSynchronizationProfiles", new Class[0]);break;
    case 11: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("getMostRecentSynchronizationSession", new Class[] { Long.class });break;
    case 12: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSynchronizationConnectors", new Class[] { Long.class });break;
    case 13: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("getActiveRegulationRecord", new Class[] { Long.TYPE });break;
    case 14: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("getConfiguration", new Class[0]);break;
    case 15: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("modifyRegulation", new Class[] { SynchronizationRegulationRecordBean.class });break;
    case 16: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("requestRegulation", new Class[] { SynchronizationRegulationRecordBean.class });break;
    case 17: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("createSynchronizationConnector", new Class[] { SynchronizationConnectorBean.class });break;
    case 18: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSessionItemsForTicket", new Class[] { Long.class, Long.class });break;
    case 19: 
      // The single String parameter matches getSynchronizationTarget(String).
      m = SynchronizationWebserviceEndpoint.class.getMethod("getSynchronizationTarget", new Class[] { String.class });break;
    case 20: 
      m = SynchronizationWebserviceEndpoint.class.getMethod("revalidateGlobalRegulationRecords", new Class[0]);break;
    }
    // Stays null for any opcode without a case, and getMethodForOpcode's bounds checks keep such
    // opcodes from reaching this method.
    return m;
  }
  
  /**
   * Cache of resolved Method objects indexed by opcode. Its length of 21 equals the number of
   * opcodes, 0 to 20. Entries start null and are filled one by one by getMethodForOpcode.
   */
  private Method[] methodMap = new Method[21];
  
  /**
   * Checks the bounds, then resolves and caches the Method on first use. Example:
   * getMethodForOpcode(8) looks up getSynchronizationSessionsPaged once and returns the stored
   * Method on later calls. getMethodForOpcode(21) or getMethodForOpcode(-1) returns null without
   * reflection.
   */
  public Method getMethodForOpcode(int opCode)
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Negative opcodes, such as the -1 that getOpcodeForFirstBodyElementName returns for a null
    // name, give null instead of an ArrayIndexOutOfBoundsException.
    if (opCode <= -1) {
      return null;
    }
    // 21 is both the array length and one past the highest opcode, so this check keeps the index
    // in range.
    if (opCode >= 21) {
      return null;
    }
    // If the lookup throws, nothing is stored, so the slot stays null and the next call tries
    // again.
    if (methodMap[opCode] == null) {
      methodMap[opCode] = internalGetMethodForOpcode(opCode);
    }
    return methodMap[opCode];
  }
  
  protected String[] getNamespaceDeclarations()
  {
    // Returns the static array itself, so every caller sees the same instance. Its two entries
    // bind the prefix ns0 to the namespace of the request type names.
    return myNamespace_declarations;
  }
  
  public QName[] getUnderstoodHeaders()
  {
    // The returned array is empty, so this tie declares no SOAP header names as understood.
    return understoodHeaderNames;
  }
  
  /**
   * Resolves one request and one response literal serializer per operation from the registry, then
   * initializes every fault serializer against that same registry. Each lookup passes the same
   * encoding-style argument and names its serializer by Java class and XML type name. Request type
   * names use the types namespace, while response type names have an empty namespace URI.
   */
  private void initialize(InternalTypeMappingRegistry registry)
    throws Exception
  {
    // The cast throws ClassCastException, which aborts construction, if the registry returns a
    // serializer that is not a CombinedSerializer. The same holds for every lookup in this method.
    ns3_mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct.class, ns3_getSynchronizationProfiles_TYPE_QNAME);
    
    // This is the serializer deserialize_getSynchronizationSessionsPaged uses to read the
    // four-argument request.
    ns3_mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct.class, ns3_getSynchronizationSessionsPaged_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getConfiguration_RequestStruct.class, ns3_getConfiguration_TYPE_QNAME);
    
    // Response serializers are keyed by the ns2 type names, which have an empty namespace URI,
    // unlike the ns3 request type names.
    ns2_mySynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct.class, ns2_getConfigurationResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct.class, ns3_getSessionItemsForTicket_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_requestRegulation_RequestStruct.class, ns3_requestRegulation_TYPE_QNAME);
    
    // Request serializer for opcode 0. The lookups are not in opcode order, and each one simply
    // fills its own field.
    ns3_mySynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct.class, ns3_getRegulationRecords_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct.class, ns2_requestRegulationResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct.class, ns2_getRegulationRecordsResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct.class, ns2_getMostRecentSynchronizationSessionResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct.class, ns3_modifySynchronizationConnector_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct.class, ns3_revalidateGlobalRegulationRecords_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct.class, ns2_getActiveRegulationRecordResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct.class, ns2_getSynchronizationProfilesResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct.class, ns2_triggerSynchronizationResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_setConfiguration_RequestStruct.class, ns3_setConfiguration_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct.class, ns3_getSessionsForTicket_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct.class, ns3_getSynchronizationConnectors_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct.class, ns2_getSynchronizationConnectorResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct.class, ns2_getSynchronizationTargetsResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct.class, ns2_setConfigurationResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct.class, ns3_deleteSynchronizationConnector_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct.class, ns2_getSynchronizationTargetResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct.class, ns3_getSynchronizationTarget_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct.class, ns3_modifyRegulation_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct.class, ns2_getSynchronizationSessionsPagedResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct.class, ns3_getSynchronizationTargets_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct.class, ns3_getMostRecentSynchronizationSession_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct.class, ns2_revalidateGlobalRegulationRecordsResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct.class, ns3_isProjectDeletable_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct.class, ns2_getSessionItemsForTicketResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct.class, ns2_deleteSynchronizationConnectorResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct.class, ns3_triggerSynchronization_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct.class, ns2_modifyRegulationResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct.class, ns2_getSynchronizationConnectorsResponse_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct.class, ns3_getActiveRegulationRecord_TYPE_QNAME);
    
    ns3_mySynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct.class, ns3_getSynchronizationConnector_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct.class, ns2_isProjectDeletableResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct.class, ns2_modifySynchronizationConnectorResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct.class, ns2_getSessionsForTicketResponse_TYPE_QNAME);
    
    ns2_mySynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct.class, ns2_createSynchronizationConnectorResponse_TYPE_QNAME);
    
    // This is the last literal lookup, and a null return from the registry would leave its field
    // null. The fault serializers are then initialized against the same registry, which needs the
    // final fault fields built by their field initializers.
    ns3_mySynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("", SynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct.class, ns3_createSynchronizationConnector_TYPE_QNAME);
    
    ((Initializable)mySynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSynchronizationTargets_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_modifyRegulation_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPSerializer).initialize(registry);
    ((Initializable)mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer).initialize(registry);
  }
  
  /**
   * Qualified name of the port. It shares the service namespace used by every request and response
   * element name.
   */
  private static final QName portName = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "SynchronizationWebserviceEndpoint");
  /**
   * Named opcode values. The dispatch switches and name checks use the same numbers as literals,
   * so changing a value here alone does not change dispatch.
   */
  private static final int getRegulationRecords_OPCODE = 0;
  private static final int isProjectDeletable_OPCODE = 1;
  private static final int getSessionsForTicket_OPCODE = 2;
  private static final int modifySynchronizationConnector_OPCODE = 3;
  private static final int triggerSynchronization_OPCODE = 4;
  private static final int setConfiguration_OPCODE = 5;
  private static final int deleteSynchronizationConnector_OPCODE = 6;
  private static final int getSynchronizationTargets_OPCODE = 7;
  private static final int getSynchronizationSessionsPaged_OPCODE = 8;
  private static final int getSynchronizationConnector_OPCODE = 9;
  private static final int getSynchronizationProfiles_OPCODE = 10;
  private static final int getMostRecentSynchronizationSession_OPCODE = 11;
  private static final int getSynchronizationConnectors_OPCODE = 12;
  private static final int getActiveRegulationRecord_OPCODE = 13;
  private static final int getConfiguration_OPCODE = 14;
  private static final int modifyRegulation_OPCODE = 15;
  private static final int requestRegulation_OPCODE = 16;
  private static final int createSynchronizationConnector_OPCODE = 17;
  private static final int getSessionItemsForTicket_OPCODE = 18;
  private static final int getSynchronizationTarget_OPCODE = 19;
  /**
   * The highest opcode, 20, which is why methodMap has 21 slots and getMethodForOpcode rejects 21
   * and above.
   */
  private static final int revalidateGlobalRegulationRecords_OPCODE = 20;
  /**
   * Each fault serializer wraps an operation-specific fault serializer in a
   * ReferenceableSerializerImpl. As field initializers they exist before the constructor body
   * calls initialize, which casts each to Initializable and initializes it.
   */
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSessionsForTicket_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_modifySynchronizationConnector_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_triggerSynchronization_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_deleteSynchronizationConnector_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSynchronizationTargets_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSynchronizationTargets_Fault_SOAPSerializer(true, false));
  
  /**
   * Fault serializer shared by both checked-exception branches of the paged session query.
   */
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSynchronizationConnector_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSynchronizationProfiles_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSynchronizationConnectors_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getConfiguration_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_modifyRegulation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_modifyRegulation_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_createSynchronizationConnector_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSessionItemsForTicket_Fault_SOAPSerializer(true, false));
  
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_getSynchronizationTarget_Fault_SOAPSerializer(true, false));
  
  /**
   * Last fault serializer. Every invoke_ method's checked-exception branches use only the field
   * for their own operation.
   */
  private final CombinedSerializer mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new SynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer(true, false));
  /**
   * Request element name for opcode 0. peekFirstBodyElement and getOpcodeForFirstBodyElementName
   * compare against it, and deserialize_getRegulationRecords uses it to read and wrap the body.
   */
  private static final QName ns1_getRegulationRecords_getRegulationRecords_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getRegulationRecords");
  

  /**
   * XML type name of the opcode 0 request struct, in the namespace bound to ns0. It is used only
   * as a registry key in initialize.
   */
  private static final QName ns3_getRegulationRecords_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getRegulationRecords");
  
  /**
   * Request deserializer for opcode 0, null until initialize assigns it.
   */
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getRegulationRecords_RequestStruct_LiteralSerializer;
  
  /**
   * Element name written around the opcode 0 response struct.
   */
  private static final QName ns1_getRegulationRecords_getRegulationRecordsResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getRegulationRecordsResponse");
  

  /**
   * Registry key for the opcode 0 response struct type, with an empty namespace URI.
   */
  private static final QName ns2_getRegulationRecordsResponse_TYPE_QNAME = new QName("", "getRegulationRecordsResponse");
  
  /**
   * Response serializer for opcode 0, assigned in initialize and used by
   * invoke_getRegulationRecords.
   */
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getRegulationRecords_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 1, isProjectDeletable.
   */
  private static final QName ns1_isProjectDeletable_isProjectDeletable_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "isProjectDeletable");
  

  private static final QName ns3_isProjectDeletable_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "isProjectDeletable");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_isProjectDeletable_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name wrapping the isProjectDeletable result.
   */
  private static final QName ns1_isProjectDeletable_isProjectDeletableResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "isProjectDeletableResponse");
  

  private static final QName ns2_isProjectDeletableResponse_TYPE_QNAME = new QName("", "isProjectDeletableResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_isProjectDeletable_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 2, the two-long getSessionsForTicket call.
   */
  private static final QName ns1_getSessionsForTicket_getSessionsForTicket_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSessionsForTicket");
  

  private static final QName ns3_getSessionsForTicket_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSessionsForTicket");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSessionsForTicket_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the getSessionsForTicket session array.
   */
  private static final QName ns1_getSessionsForTicket_getSessionsForTicketResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSessionsForTicketResponse");
  

  private static final QName ns2_getSessionsForTicketResponse_TYPE_QNAME = new QName("", "getSessionsForTicketResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSessionsForTicket_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 3, which carries a connector bean.
   */
  private static final QName ns1_modifySynchronizationConnector_modifySynchronizationConnector_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "modifySynchronizationConnector");
  

  private static final QName ns3_modifySynchronizationConnector_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "modifySynchronizationConnector");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty modifySynchronizationConnector reply.
   */
  private static final QName ns1_modifySynchronizationConnector_modifySynchronizationConnectorResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "modifySynchronizationConnectorResponse");
  

  private static final QName ns2_modifySynchronizationConnectorResponse_TYPE_QNAME = new QName("", "modifySynchronizationConnectorResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_modifySynchronizationConnector_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 4, triggerSynchronization.
   */
  private static final QName ns1_triggerSynchronization_triggerSynchronization_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "triggerSynchronization");
  

  private static final QName ns3_triggerSynchronization_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "triggerSynchronization");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_triggerSynchronization_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty triggerSynchronization reply.
   */
  private static final QName ns1_triggerSynchronization_triggerSynchronizationResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "triggerSynchronizationResponse");
  

  private static final QName ns2_triggerSynchronizationResponse_TYPE_QNAME = new QName("", "triggerSynchronizationResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_triggerSynchronization_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 5, which carries the configuration bean.
   */
  private static final QName ns1_setConfiguration_setConfiguration_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "setConfiguration");
  

  private static final QName ns3_setConfiguration_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "setConfiguration");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_setConfiguration_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty setConfiguration reply.
   */
  private static final QName ns1_setConfiguration_setConfigurationResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "setConfigurationResponse");
  

  private static final QName ns2_setConfigurationResponse_TYPE_QNAME = new QName("", "setConfigurationResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_setConfiguration_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 6, deleteSynchronizationConnector.
   */
  private static final QName ns1_deleteSynchronizationConnector_deleteSynchronizationConnector_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "deleteSynchronizationConnector");
  

  private static final QName ns3_deleteSynchronizationConnector_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "deleteSynchronizationConnector");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty deleteSynchronizationConnector reply.
   */
  private static final QName ns1_deleteSynchronizationConnector_deleteSynchronizationConnectorResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "deleteSynchronizationConnectorResponse");
  

  private static final QName ns2_deleteSynchronizationConnectorResponse_TYPE_QNAME = new QName("", "deleteSynchronizationConnectorResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_deleteSynchronizationConnector_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 7, the argument-free target type listing.
   */
  private static final QName ns1_getSynchronizationTargets_getSynchronizationTargets_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationTargets");
  

  private static final QName ns3_getSynchronizationTargets_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationTargets");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSynchronizationTargets_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the target type array.
   */
  private static final QName ns1_getSynchronizationTargets_getSynchronizationTargetsResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationTargetsResponse");
  

  private static final QName ns2_getSynchronizationTargetsResponse_TYPE_QNAME = new QName("", "getSynchronizationTargetsResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSynchronizationTargets_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 8, the four-argument paged session query.
   */
  private static final QName ns1_getSynchronizationSessionsPaged_getSynchronizationSessionsPaged_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationSessionsPaged");
  

  private static final QName ns3_getSynchronizationSessionsPaged_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationSessionsPaged");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the paged session array.
   */
  private static final QName ns1_getSynchronizationSessionsPaged_getSynchronizationSessionsPagedResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationSessionsPagedResponse");
  

  private static final QName ns2_getSynchronizationSessionsPagedResponse_TYPE_QNAME = new QName("", "getSynchronizationSessionsPagedResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSynchronizationSessionsPaged_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 9, the single-connector lookup.
   */
  private static final QName ns1_getSynchronizationConnector_getSynchronizationConnector_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationConnector");
  

  private static final QName ns3_getSynchronizationConnector_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationConnector");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSynchronizationConnector_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the single connector bean.
   */
  private static final QName ns1_getSynchronizationConnector_getSynchronizationConnectorResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationConnectorResponse");
  

  private static final QName ns2_getSynchronizationConnectorResponse_TYPE_QNAME = new QName("", "getSynchronizationConnectorResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSynchronizationConnector_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 10, the argument-free profile listing.
   */
  private static final QName ns1_getSynchronizationProfiles_getSynchronizationProfiles_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationProfiles");
  

  private static final QName ns3_getSynchronizationProfiles_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationProfiles");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the profile array.
   */
  private static final QName ns1_getSynchronizationProfiles_getSynchronizationProfilesResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationProfilesResponse");
  

  private static final QName ns2_getSynchronizationProfilesResponse_TYPE_QNAME = new QName("", "getSynchronizationProfilesResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSynchronizationProfiles_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 11, the most recent session lookup.
   */
  private static final QName ns1_getMostRecentSynchronizationSession_getMostRecentSynchronizationSession_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getMostRecentSynchronizationSession");
  

  private static final QName ns3_getMostRecentSynchronizationSession_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getMostRecentSynchronizationSession");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the single most recent session bean.
   */
  private static final QName ns1_getMostRecentSynchronizationSession_getMostRecentSynchronizationSessionResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getMostRecentSynchronizationSessionResponse");
  

  private static final QName ns2_getMostRecentSynchronizationSessionResponse_TYPE_QNAME = new QName("", "getMostRecentSynchronizationSessionResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getMostRecentSynchronizationSession_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 12, the connector listing.
   */
  private static final QName ns1_getSynchronizationConnectors_getSynchronizationConnectors_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationConnectors");
  

  private static final QName ns3_getSynchronizationConnectors_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationConnectors");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the connector array.
   */
  private static final QName ns1_getSynchronizationConnectors_getSynchronizationConnectorsResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationConnectorsResponse");
  

  private static final QName ns2_getSynchronizationConnectorsResponse_TYPE_QNAME = new QName("", "getSynchronizationConnectorsResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSynchronizationConnectors_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 13, the active regulation record lookup.
   */
  private static final QName ns1_getActiveRegulationRecord_getActiveRegulationRecord_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getActiveRegulationRecord");
  

  private static final QName ns3_getActiveRegulationRecord_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getActiveRegulationRecord");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the single active regulation record.
   */
  private static final QName ns1_getActiveRegulationRecord_getActiveRegulationRecordResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getActiveRegulationRecordResponse");
  

  private static final QName ns2_getActiveRegulationRecordResponse_TYPE_QNAME = new QName("", "getActiveRegulationRecordResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 14, the argument-free configuration read.
   */
  private static final QName ns1_getConfiguration_getConfiguration_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getConfiguration");
  

  private static final QName ns3_getConfiguration_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getConfiguration");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getConfiguration_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the configuration bean.
   */
  private static final QName ns1_getConfiguration_getConfigurationResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getConfigurationResponse");
  

  private static final QName ns2_getConfigurationResponse_TYPE_QNAME = new QName("", "getConfigurationResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getConfiguration_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 15, which carries a regulation record to modify.
   */
  private static final QName ns1_modifyRegulation_modifyRegulation_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "modifyRegulation");
  

  private static final QName ns3_modifyRegulation_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "modifyRegulation");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_modifyRegulation_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty modifyRegulation reply.
   */
  private static final QName ns1_modifyRegulation_modifyRegulationResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "modifyRegulationResponse");
  

  private static final QName ns2_modifyRegulationResponse_TYPE_QNAME = new QName("", "modifyRegulationResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_modifyRegulation_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 16, which carries a regulation record for requestRegulation.
   */
  private static final QName ns1_requestRegulation_requestRegulation_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "requestRegulation");
  

  private static final QName ns3_requestRegulation_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "requestRegulation");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_requestRegulation_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty requestRegulation reply.
   */
  private static final QName ns1_requestRegulation_requestRegulationResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "requestRegulationResponse");
  

  private static final QName ns2_requestRegulationResponse_TYPE_QNAME = new QName("", "requestRegulationResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_requestRegulation_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 17, which carries a connector bean to create.
   */
  private static final QName ns1_createSynchronizationConnector_createSynchronizationConnector_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "createSynchronizationConnector");
  

  private static final QName ns3_createSynchronizationConnector_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "createSynchronizationConnector");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_createSynchronizationConnector_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty createSynchronizationConnector reply.
   */
  private static final QName ns1_createSynchronizationConnector_createSynchronizationConnectorResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "createSynchronizationConnectorResponse");
  

  private static final QName ns2_createSynchronizationConnectorResponse_TYPE_QNAME = new QName("", "createSynchronizationConnectorResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_createSynchronizationConnector_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 18, the two-long session item lookup.
   */
  private static final QName ns1_getSessionItemsForTicket_getSessionItemsForTicket_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSessionItemsForTicket");
  

  private static final QName ns3_getSessionItemsForTicket_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSessionItemsForTicket");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the session item array.
   */
  private static final QName ns1_getSessionItemsForTicket_getSessionItemsForTicketResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSessionItemsForTicketResponse");
  

  private static final QName ns2_getSessionItemsForTicketResponse_TYPE_QNAME = new QName("", "getSessionItemsForTicketResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSessionItemsForTicket_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 19, the only operation with a string argument.
   */
  private static final QName ns1_getSynchronizationTarget_getSynchronizationTarget_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationTarget");
  

  private static final QName ns3_getSynchronizationTarget_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "getSynchronizationTarget");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_getSynchronizationTarget_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the single target type bean.
   */
  private static final QName ns1_getSynchronizationTarget_getSynchronizationTargetResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "getSynchronizationTargetResponse");
  

  private static final QName ns2_getSynchronizationTargetResponse_TYPE_QNAME = new QName("", "getSynchronizationTargetResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_getSynchronizationTarget_ResponseStruct_LiteralSerializer;
  
  /**
   * Request element name for opcode 20, the argument-free revalidation.
   */
  private static final QName ns1_revalidateGlobalRegulationRecords_revalidateGlobalRegulationRecords_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "revalidateGlobalRegulationRecords");
  

  private static final QName ns3_revalidateGlobalRegulationRecords_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types", "revalidateGlobalRegulationRecords");
  
  private CombinedSerializer ns3_mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct_LiteralSerializer;
  
  /**
   * Response element name for the empty revalidation reply.
   */
  private static final QName ns1_revalidateGlobalRegulationRecords_revalidateGlobalRegulationRecordsResponse_QNAME = new QName("http://www.vendor.example/bugwerk/naggregator/ws/project/synchronization", "revalidateGlobalRegulationRecordsResponse");
  

  private static final QName ns2_revalidateGlobalRegulationRecordsResponse_TYPE_QNAME = new QName("", "revalidateGlobalRegulationRecordsResponse");
  
  private CombinedSerializer ns2_mySynchronizationWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct_LiteralSerializer;
  
  /**
   * Prefix first, then namespace URI. The URI equals the namespace of every ns3 request type name.
   */
  private static final String[] myNamespace_declarations = { "ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/project/synchronization/types" };
  
  /**
   * Empty and shared, so getUnderstoodHeaders always reports no header names.
   */
  private static final QName[] understoodHeaderNames = new QName[0];
}
