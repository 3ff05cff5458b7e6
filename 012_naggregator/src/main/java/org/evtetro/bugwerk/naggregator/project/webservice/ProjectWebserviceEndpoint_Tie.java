/*
 * Serves fifteen project operations over SOAP: it maps the first body element of a request to an
 * operation code, reads that element into a request struct, calls the matching method on the
 * ProjectWebserviceEndpoint target, and writes either a response struct or a fault back into the
 * handler state. The operation code that peekFirstBodyElement stores on the request is the shared
 * key, because readFirstBodyElement and processingHook both switch on it, so the three must run in
 * that order. Each invoke method reads the body that its deserialize method left on the request.
 * Serializers for request and response structs are fetched from the type mapping registry once,
 * during construction, and kept in instance fields, while getMethodForOpcode resolves and caches
 * the reflective Method for codes 0 to 14.
 */
package org.evtetro.bugwerk.naggregator.project.webservice;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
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

import java.lang.reflect.Method;

import javax.xml.namespace.QName;

import org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectBean;
import org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBean;
import org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBean;
import org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBean;
import org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBean;
import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectAccessLevelBeanArray;
import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.ProjectGroupIdentifierBeanArray;
import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.RegulationRecordStateBeanArray;
import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.SoftwareLicenseBeanArray;
import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectLinkBeanArray;
import org.evtetro.bugwerk.naggregator.project.webservice._arrays.org.evtetro.bugwerk.naggregator.project.bean.UserProjectRoleTypeBeanArray;

/**
 * Extends TieBase, which receives the serializer registry in the constructor and supplies
 * getTarget(); every invoke method casts that target to ProjectWebserviceEndpoint before calling
 * it.
 */
public class ProjectWebserviceEndpoint_Tie extends TieBase implements SerializerConstants {

   /**
    * Java runs the final fault-serializer field initializers after super(...) returns and before
    * the call to initialize, so initialize finds those fields already built. Any exception from
    * the registry lookups or fault-serializer setup propagates out, and then no tie instance is
    * returned.
    */
   public ProjectWebserviceEndpoint_Tie() throws Exception {      
      // A new ProjectWebservice_SerializerRegistry is built for each tie instance, and the
      // registry it returns is handed to the base constructor.
      super(new ProjectWebservice_SerializerRegistry().getRegistry());
      // Passes the inherited internalTypeMappingRegistry field, not a local, to initialize, which
      // caches every serializer the request and response paths need.
      initialize(this.internalTypeMappingRegistry);

   }

   /**
    * Handles opcode 0. It takes the request struct that deserialize_getProjectLinksForUser stored
    * as the body, passes its one string to the target's getProjectLinksForUser, and wraps the
    * returned UserProjectLinkBean[] in the response struct. InvalidCommandArgumentException,
    * UnexpectedCommandExecutionException and SOAPFaultException become a fault body with the
    * failure flag set. Any other exception propagates out of this method to the caller.
    */
   private void invoke_getProjectLinksForUser(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct request = null;
      // The body value is whatever the request literal serializer returned during
      // readFirstBodyElement, and the branch below handles both forms it can take here.
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // If deserialization returned a SOAPDeserializationState rather than the object itself,
      // getInstance() supplies the struct; otherwise the value is cast directly. A body of any
      // other type fails with ClassCastException before the target is called.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct) tmp;
      }
      try{    
         // The response struct is created before the target call, so when the call throws it is
         // simply dropped and a fault body is written instead.
         ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct response = new ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct();
         // getString_1 carries the only argument. Whatever the target returns, including null,
         // goes straight to the UserProjectLinkBeanArray constructor without a check here.
         UserProjectLinkBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getProjectLinksForUser(
            request.getString_1()); 
         // The response struct holds the result through the UserProjectLinkBeanArray holder type
         // rather than through the raw array.
         response.setResult(new UserProjectLinkBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProjectLinksForUser_getProjectLinksForUserResponse_QNAME);
         // The block is named by the response element QName in the service namespace, and its
         // value is the struct filled above.
         responseBlockInfo.setValue(response);
         // This literal response serializer is assigned once in initialize from the registry; the
         // struct and the serializer have to agree, or writing the reply fails.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct_LiteralSerializer);
         // On success, setting the body is the only change to the response; the failure flag is
         // left as it was.
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // The fault built above carries the server fault code, the fully qualified exception
         // class name as its fault string, no actor, and the exception object itself as detail. It
         // is wrapped in a block named by the standard SOAP Fault QName.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // The operation's own fault serializer is used here: a final field built at construction
         // and then initialized with the registry in initialize.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         // Marks the response as failed after the fault body is in place; the success path never
         // sets this flag.
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // The UnexpectedCommandExecutionException branch has the same shape as the one above;
         // only the fault string differs, and it names this exception class.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Both application-exception branches share the same per-operation fault serializer
         // field.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         // As in the other fault branches, the failure flag is set only after the fault body is
         // set.
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // A SOAPFaultException raised by the target supplies its own code, string, actor and
         // detail, and these are passed into the SOAPFaultInfo as they are, not replaced with
         // server defaults.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // A fresh SOAPFaultInfoSerializer is built for each such fault instead of the operation's
         // fault serializer. Its second argument is true exactly when getDetail() returns null, so
         // a fault with no detail is flagged that way.
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         // Sets the same failure flag as the application-exception branches, so callers see one
         // signal for every kind of fault.
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 1. It calls the target's no-argument getAllProjectRoles and wraps the
    * UserProjectRoleTypeBean[] result in a UserProjectRoleTypeBeanArray. It catches only
    * UnexpectedCommandExecutionException and SOAPFaultException; every other exception leaves the
    * method unchanged.
    */
   private void invoke_getAllProjectRoles(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // A body that is still a SOAPDeserializationState is unwrapped the same way as in
      // invoke_getProjectLinksForUser.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct) tmp;
      }
      try{    
         // As in the other value-returning operations, the response struct exists before the call,
         // so a throwing target leaves it unused.
         ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct response = new ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct();
         // No argument is read from the request, and the role array is wrapped whatever its
         // length, empty included.
         UserProjectRoleTypeBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getAllProjectRoles(); 
         response.setResult(new UserProjectRoleTypeBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getAllProjectRoles_getAllProjectRolesResponse_QNAME);
         // The response block uses the getAllProjectRolesResponse element name paired with its own
         // literal serializer, both fixed per operation.
         responseBlockInfo.setValue(response);
         // The serializer must match ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct,
         // the class it was looked up for in initialize.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // Server-code fault naming UnexpectedCommandExecutionException, the only application
         // exception this operation maps.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the getAllProjectRoles fault serializer, initialized with the registry during
         // construction.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // A SOAPFaultException's own code, string, actor and detail go into the fault unchanged.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // The detail-less flag is e.getDetail() == null, evaluated again here while building the
         // serializer.
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 2. It reads one value with getLong_1, passes it to the target's getProject,
    * and stores the returned value straight in the response struct, with no array holder. Both
    * application exceptions and SOAPFaultException are turned into faults.
    */
   private void invoke_getProject(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getProject_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // Same two-way unwrap as the other invoke methods: a SOAPDeserializationState yields its
      // instance, and anything else is cast.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getProject_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getProject_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getProject_ResponseStruct response = new ProjectWebserviceEndpoint_getProject_ResponseStruct();
         // The target's return value goes directly into setResult. For this opcode
         // internalGetMethodForOpcode looks getProject up with a Long wrapper parameter type.
         response.setResult(((ProjectWebserviceEndpoint) getTarget()).getProject(
            request.getLong_1()));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProject_getProjectResponse_QNAME);
         // The response block is named by the getProjectResponse element in the service namespace.
         responseBlockInfo.setValue(response);
         // The getProject response literal serializer writes the struct that holds the target's
         // return value.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getProject_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // An invalid-argument failure from getProject becomes a server-code fault whose string is
         // the exception's class name.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Both application exceptions share the getProject fault serializer.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProject_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // An unexpected execution failure is reported the same way, with its own class name as
         // the fault string.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProject_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // A SOAPFaultException passes its own fields through rather than using the server fault
         // code.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // A serializer is built for each fault, flagged by whether the detail is missing.
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 3. It calls the no-argument getProjectCount and stores its return value
    * directly in the response struct. Only UnexpectedCommandExecutionException and
    * SOAPFaultException are mapped to faults.
    */
   private void invoke_getProjectCount(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getProjectCount_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // The request is unwrapped or cast like the others, so a body of the wrong type fails here
      // with ClassCastException.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getProjectCount_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getProjectCount_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getProjectCount_ResponseStruct response = new ProjectWebserviceEndpoint_getProjectCount_ResponseStruct();
         // The count goes into setResult without a holder type and without any range check in this
         // code.
         response.setResult(((ProjectWebserviceEndpoint) getTarget()).getProjectCount());
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProjectCount_getProjectCountResponse_QNAME);
         responseBlockInfo.setValue(response);
         // Pairs the getProjectCountResponse block with the literal serializer looked up for its
         // response struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getProjectCount_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // Fault named by UnexpectedCommandExecutionException's class name, with the exception as
         // detail.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the getProjectCount fault serializer built as a field and initialized in
         // initialize.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectCount_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // The client-facing fault data comes entirely from the SOAPFaultException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 4. It passes getString_1 and then getString_2 to the target's lookupProjectId,
    * in that order, and stores the result directly in the response struct. Both application
    * exceptions and SOAPFaultException are mapped to faults.
    */
   private void invoke_lookupProjectId(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_lookupProjectId_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // Unwraps a deferred SOAPDeserializationState, otherwise casts the body to the
      // lookupProjectId request struct.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_lookupProjectId_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_lookupProjectId_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct response = new ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct();
         // The argument order matters: the first string field goes first and the second goes
         // second, matching the (String, String) signature resolved in internalGetMethodForOpcode.
         response.setResult(((ProjectWebserviceEndpoint) getTarget()).lookupProjectId(
            request.getString_1(), 
            request.getString_2()));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_lookupProjectId_lookupProjectIdResponse_QNAME);
         // The lookupProjectIdResponse block carries the struct that holds the looked-up value.
         responseBlockInfo.setValue(response);
         // The response literal serializer for lookupProjectId, set in initialize.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // InvalidCommandArgumentException from lookupProjectId becomes a server fault whose fault
         // string is the class name.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // The lookupProjectId fault serializer handles both application-exception branches.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // UnexpectedCommandExecutionException follows the same pattern with its own class name.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are copied across as they are.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // The serializer's detail flag is true only for a SOAPFaultException without detail.
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 5. It calls the no-argument getAllProjectAccessLevels and wraps the
    * ProjectAccessLevelBean[] result in a ProjectAccessLevelBeanArray. It catches
    * UnexpectedCommandExecutionException and SOAPFaultException only.
    */
   private void invoke_getAllProjectAccessLevels(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // Deferred SOAPDeserializationState or direct struct, handled as in every invoke method.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct response = new ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct();
         // The target takes no arguments, and its array result is wrapped without inspection.
         ProjectAccessLevelBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getAllProjectAccessLevels(); 
         // A ProjectAccessLevelBeanArray holder carries the array in the response struct.
         response.setResult(new ProjectAccessLevelBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getAllProjectAccessLevels_getAllProjectAccessLevelsResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The literal serializer for the getAllProjectAccessLevels response struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // Server fault for UnexpectedCommandExecutionException, with the exception as detail and
         // no actor.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the getAllProjectAccessLevels fault serializer.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getAllProjectAccessLevels_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are passed through to the fault.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 6. It calls the no-argument getRegulationRecordStates and wraps the
    * RegulationRecordStateBean[] result in a RegulationRecordStateBeanArray. Only
    * UnexpectedCommandExecutionException and SOAPFaultException are turned into faults.
    */
   private void invoke_getRegulationRecordStates(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // The same unwrap-or-cast step as the other invoke methods.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct response = new ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct();
         // No request fields are read; the array is wrapped in the RegulationRecordStateBeanArray
         // holder next.
         RegulationRecordStateBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getRegulationRecordStates(); 
         response.setResult(new RegulationRecordStateBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getRegulationRecordStates_getRegulationRecordStatesResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The response literal serializer for getRegulationRecordStates, assigned first among the
         // lookups in initialize.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // Server fault whose fault string names UnexpectedCommandExecutionException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the getRegulationRecordStates fault serializer.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getRegulationRecordStates_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // Fault data comes from the SOAPFaultException itself.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 7. It passes getProjectBean_1 to the target's issueProjectCreation, which
    * returns nothing, then sends an empty response struct. Both application exceptions and
    * SOAPFaultException are mapped to faults.
    */
   private void invoke_issueProjectCreation(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // Unwraps the request struct that carries the ProjectBean, whether deferred or direct.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct) tmp;
      }
      // Unlike the value-returning operations, the call runs before any response struct exists,
      // and the struct is created only if the call returns normally.
      try{          
         ((ProjectWebserviceEndpoint) getTarget()).issueProjectCreation(
            request.getProjectBean_1()); 
         // The response struct has nothing set on it; its presence alone tells the client the call
         // succeeded.
         ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct response = new ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct();
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_issueProjectCreation_issueProjectCreationResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The literal serializer for the issueProjectCreation response struct writes the empty
         // reply.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // A rejected creation argument becomes a server fault whose fault string is the
         // InvalidCommandArgumentException class name.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Both application-exception branches share the issueProjectCreation fault serializer.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_issueProjectCreation_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // UnexpectedCommandExecutionException is reported with its own class name as the fault
         // string.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_issueProjectCreation_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // A SOAPFaultException passes its own fields through.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 8. It passes getProjectBean_1 to the target's updateProject, which returns
    * nothing, then replies with an empty response struct. Both application exceptions and
    * SOAPFaultException become faults.
    */
   private void invoke_updateProject(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_updateProject_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // Deferred-or-direct unwrap of the updateProject request struct.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_updateProject_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_updateProject_RequestStruct) tmp;
      }
      // The target is called first; the empty response is built only after it returns without
      // throwing.
      try{          
         ((ProjectWebserviceEndpoint) getTarget()).updateProject(
            request.getProjectBean_1()); 
         // No result is set, because updateProject returns nothing.
         ProjectWebserviceEndpoint_updateProject_ResponseStruct response = new ProjectWebserviceEndpoint_updateProject_ResponseStruct();
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_updateProject_updateProjectResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The updateProject response literal serializer writes the empty struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_updateProject_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // InvalidCommandArgumentException becomes a server fault named by its class.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the updateProject fault serializer for both application exceptions.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_updateProject_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // UnexpectedCommandExecutionException is handled the same way with its own class name.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_updateProject_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are used as they are.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 9. It calls the no-argument getAllSoftwareLicenses and wraps the
    * SoftwareLicenseBean[] result in a SoftwareLicenseBeanArray. Only
    * UnexpectedCommandExecutionException and SOAPFaultException are mapped.
    */
   private void invoke_getAllSoftwareLicenses(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // Same unwrap step as the other operations.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct response = new ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct();
         // The license array goes unchanged into its holder type.
         SoftwareLicenseBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getAllSoftwareLicenses(); 
         response.setResult(new SoftwareLicenseBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getAllSoftwareLicenses_getAllSoftwareLicensesResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The response literal serializer for getAllSoftwareLicenses.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // Server fault for UnexpectedCommandExecutionException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the getAllSoftwareLicenses fault serializer.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getAllSoftwareLicenses_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // Fault fields come from the SOAPFaultException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 10. It calls the no-argument getProjectGroups and wraps the
    * ProjectGroupIdentifierBean[] result in a ProjectGroupIdentifierBeanArray. Only
    * UnexpectedCommandExecutionException and SOAPFaultException become faults.
    */
   private void invoke_getProjectGroups(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getProjectGroups_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // The same deferred-or-direct request unwrap.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getProjectGroups_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getProjectGroups_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct response = new ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct();
         // Uses the same element type and holder as getProjectGroupsForUser, but takes no user
         // argument.
         ProjectGroupIdentifierBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getProjectGroups(); 
         response.setResult(new ProjectGroupIdentifierBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProjectGroups_getProjectGroupsResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The literal serializer for the getProjectGroups response struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getProjectGroups_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // Server fault whose string names UnexpectedCommandExecutionException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the getProjectGroups fault serializer.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectGroups_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are passed through.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 11. It passes getString_1 to the target's getProjectGroupsForUser and wraps
    * the ProjectGroupIdentifierBean[] result in a ProjectGroupIdentifierBeanArray. Both
    * application exceptions and SOAPFaultException are mapped to faults.
    */
   private void invoke_getProjectGroupsForUser(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // Deferred-or-direct unwrap of the request struct that holds the user string.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct response = new ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct();
         // The single string argument comes from getString_1, matching the String parameter
         // resolved for opcode 11.
         ProjectGroupIdentifierBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getProjectGroupsForUser(
            request.getString_1()); 
         // The ProjectGroupIdentifierBeanArray holder, the same type used by getProjectGroups.
         response.setResult(new ProjectGroupIdentifierBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProjectGroupsForUser_getProjectGroupsForUserResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The literal serializer for the getProjectGroupsForUser response struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // An invalid argument becomes a server fault named by InvalidCommandArgumentException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // The getProjectGroupsForUser fault serializer is shared by both application-exception
         // branches.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectGroupsForUser_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // UnexpectedCommandExecutionException follows the same pattern.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectGroupsForUser_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are passed through.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 12. It passes getLong_1 to the target's getProjectLink and stores the result
    * directly in the response struct. Both application exceptions and SOAPFaultException are
    * mapped to faults.
    */
   private void invoke_getProjectLink(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getProjectLink_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // The same deferred-or-direct unwrap.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getProjectLink_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getProjectLink_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getProjectLink_ResponseStruct response = new ProjectWebserviceEndpoint_getProjectLink_ResponseStruct();
         // The reflective lookup for this opcode uses a primitive long parameter type, while the
         // call here passes getLong_1 directly.
         response.setResult(((ProjectWebserviceEndpoint) getTarget()).getProjectLink(
            request.getLong_1()));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProjectLink_getProjectLinkResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The literal serializer for the getProjectLink response struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getProjectLink_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // An invalid argument becomes a server fault named by InvalidCommandArgumentException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the getProjectLink fault serializer for both application exceptions.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectLink_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // UnexpectedCommandExecutionException is reported by class name.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectLink_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are used unchanged.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 13. It passes getLong_1 to the target's issueProjectDeletion, which returns
    * nothing, and then sends an empty response struct. Both application exceptions and
    * SOAPFaultException become faults.
    */
   private void invoke_issueProjectDeletion(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // The same deferred-or-direct unwrap.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct) tmp;
      }
      // The deletion runs before the response struct exists, so the empty reply is built only
      // after the target returns normally.
      try{          
         ((ProjectWebserviceEndpoint) getTarget()).issueProjectDeletion(
            request.getLong_1()); 
         // An empty struct; its arrival alone tells the client the deletion call completed.
         ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct response = new ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct();
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_issueProjectDeletion_issueProjectDeletionResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The literal serializer for the issueProjectDeletion response struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // An invalid argument becomes a server fault named by InvalidCommandArgumentException.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // Uses the issueProjectDeletion fault serializer.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // UnexpectedCommandExecutionException is handled the same way.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are passed through.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Handles opcode 14. It calls the no-argument getProjectLinks and wraps the
    * UserProjectLinkBean[] result in the same UserProjectLinkBeanArray holder that
    * getProjectLinksForUser uses. Both application exceptions and SOAPFaultException are mapped to
    * faults.
    */
   private void invoke_getProjectLinks(StreamingHandlerState handlerState) throws Exception {
      ProjectWebserviceEndpoint_getProjectLinks_RequestStruct request = null;
      Object tmp =  handlerState.getRequest().getBody().getValue();
      // The same deferred-or-direct unwrap.
      if (tmp instanceof SOAPDeserializationState) {
        request =(ProjectWebserviceEndpoint_getProjectLinks_RequestStruct)((SOAPDeserializationState)tmp).getInstance();
      }else {
        request =(ProjectWebserviceEndpoint_getProjectLinks_RequestStruct) tmp;
      }
      try{    
         ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct response = new ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct();
         // No request fields are read, and the array is wrapped as returned.
         UserProjectLinkBean[] result = 
            ((ProjectWebserviceEndpoint) getTarget()).getProjectLinks(); 
         response.setResult(new UserProjectLinkBeanArray(result));
         // return the response.
         SOAPBlockInfo responseBlockInfo = new SOAPBlockInfo(ns1_getProjectLinks_getProjectLinksResponse_QNAME);
         responseBlockInfo.setValue(response);
         // The literal serializer for the getProjectLinks response struct.
         responseBlockInfo.setSerializer(ns2_myProjectWebserviceEndpoint_getProjectLinks_ResponseStruct_LiteralSerializer);
         handlerState.getResponse().setBody(responseBlockInfo);
      } catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException",
                                                   null,
                                                   e);
         // InvalidCommandArgumentException becomes a server fault named by its class.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         // The getProjectLinks fault serializer is shared by both application-exception branches.
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectLinks_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(
                                                   SOAPConstants.FAULT_CODE_SERVER,
                                                   "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException",
                                                   null,
                                                   e);
         // UnexpectedCommandExecutionException follows the same pattern.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(myProjectWebserviceEndpoint_getProjectLinks_Fault_SOAPSerializer);
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);

      } catch (javax.xml.rpc.soap.SOAPFaultException e) {
         // return fault
         SOAPFaultInfo fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(),e.getDetail());
         // SOAPFaultException fields are used unchanged.
         SOAPBlockInfo faultBlockInfo = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
         faultBlockInfo.setValue(fault);
         faultBlockInfo.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
         handlerState.getResponse().setBody(faultBlockInfo);
         handlerState.getResponse().setFailure(true);
      }
   }

   /**
    * Compares the reader's current element name against the fifteen request element QNames and
    * stores the matching opcode on the request. readFirstBodyElement and processingHook both
    * switch on that stored code, so this must run first. An unrecognised name throws, so neither
    * later step runs for that request.
    */
   protected void peekFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      // Matching uses QName equality, so the namespace and the local part must both agree. For
      // example, a getProject element in another namespace matches nothing and ends in the
      // exception below.
      if(bodyReader.getName().equals(ns1_getProjectLinksForUser_getProjectLinksForUser_QNAME)) {
         handlerState.getRequest().setOperationCode(getProjectLinksForUser_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getAllProjectRoles_getAllProjectRoles_QNAME)) {
         handlerState.getRequest().setOperationCode(getAllProjectRoles_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getProject_getProject_QNAME)) {
         handlerState.getRequest().setOperationCode(getProject_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getProjectCount_getProjectCount_QNAME)) {
         handlerState.getRequest().setOperationCode(getProjectCount_OPCODE);
      } else if(bodyReader.getName().equals(ns1_lookupProjectId_lookupProjectId_QNAME)) {
         handlerState.getRequest().setOperationCode(lookupProjectId_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getAllProjectAccessLevels_getAllProjectAccessLevels_QNAME)) {
         handlerState.getRequest().setOperationCode(getAllProjectAccessLevels_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getRegulationRecordStates_getRegulationRecordStates_QNAME)) {
         handlerState.getRequest().setOperationCode(getRegulationRecordStates_OPCODE);
      } else if(bodyReader.getName().equals(ns1_issueProjectCreation_issueProjectCreation_QNAME)) {
         handlerState.getRequest().setOperationCode(issueProjectCreation_OPCODE);
      } else if(bodyReader.getName().equals(ns1_updateProject_updateProject_QNAME)) {
         handlerState.getRequest().setOperationCode(updateProject_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getAllSoftwareLicenses_getAllSoftwareLicenses_QNAME)) {
         handlerState.getRequest().setOperationCode(getAllSoftwareLicenses_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getProjectGroups_getProjectGroups_QNAME)) {
         handlerState.getRequest().setOperationCode(getProjectGroups_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getProjectGroupsForUser_getProjectGroupsForUser_QNAME)) {
         handlerState.getRequest().setOperationCode(getProjectGroupsForUser_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getProjectLink_getProjectLink_QNAME)) {
         handlerState.getRequest().setOperationCode(getProjectLink_OPCODE);
      } else if(bodyReader.getName().equals(ns1_issueProjectDeletion_issueProjectDeletion_QNAME)) {
         handlerState.getRequest().setOperationCode(issueProjectDeletion_OPCODE);
      } else if(bodyReader.getName().equals(ns1_getProjectLinks_getProjectLinks_QNAME)) {
         handlerState.getRequest().setOperationCode(getProjectLinks_OPCODE);
      } else {
         // Passes the message key and the unmatched name's string form to the exception. By
         // contrast, getOpcodeForFirstBodyElementName hands unknown names to the base class
         // instead of throwing.
         throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
      }

   }

   /**
    * Dispatches on the opcode stored by peekFirstBodyElement to the deserialize method for that
    * operation; each one reads the element and stores a request body for the matching invoke
    * method.
    */
   protected void readFirstBodyElement(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      switch(handlerState.getRequest().getOperationCode()) {
         case getProjectLinksForUser_OPCODE:
            deserialize_getProjectLinksForUser(bodyReader, context, handlerState);
            break;
         case getAllProjectRoles_OPCODE:
            deserialize_getAllProjectRoles(bodyReader, context, handlerState);
            break;
         case getProject_OPCODE:
            deserialize_getProject(bodyReader, context, handlerState);
            break;
         case getProjectCount_OPCODE:
            deserialize_getProjectCount(bodyReader, context, handlerState);
            break;
         case lookupProjectId_OPCODE:
            deserialize_lookupProjectId(bodyReader, context, handlerState);
            break;
         case getAllProjectAccessLevels_OPCODE:
            deserialize_getAllProjectAccessLevels(bodyReader, context, handlerState);
            break;
         case getRegulationRecordStates_OPCODE:
            deserialize_getRegulationRecordStates(bodyReader, context, handlerState);
            break;
         case issueProjectCreation_OPCODE:
            deserialize_issueProjectCreation(bodyReader, context, handlerState);
            break;
         case updateProject_OPCODE:
            deserialize_updateProject(bodyReader, context, handlerState);
            break;
         case getAllSoftwareLicenses_OPCODE:
            deserialize_getAllSoftwareLicenses(bodyReader, context, handlerState);
            break;
         case getProjectGroups_OPCODE:
            deserialize_getProjectGroups(bodyReader, context, handlerState);
            break;
         case getProjectGroupsForUser_OPCODE:
            deserialize_getProjectGroupsForUser(bodyReader, context, handlerState);
            break;
         case getProjectLink_OPCODE:
            deserialize_getProjectLink(bodyReader, context, handlerState);
            break;
         case issueProjectDeletion_OPCODE:
            deserialize_issueProjectDeletion(bodyReader, context, handlerState);
            break;
         case getProjectLinks_OPCODE:
            deserialize_getProjectLinks(bodyReader, context, handlerState);
            break;

         default:
            // Reached only for a code outside 0 to 14. The code is reported as a decimal string,
            // so -1 would appear as "-1".
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(handlerState.getRequest().getOperationCode()));
      }
   }

   /**
    * Reads the getProjectLinksForUser element with its request literal serializer and stores the
    * result as the request body under the same element name. That result can be a finished struct
    * or a SOAPDeserializationState, which is why the invoke method checks for both.
    */
   private void deserialize_getProjectLinksForUser(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      // The serializer is given the element QName from the service namespace, while initialize
      // looked it up under the type QName from the types namespace.
      Object o_0 = ns3_myProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct_LiteralSerializer.deserialize(ns1_getProjectLinksForUser_getProjectLinksForUser_QNAME,
      bodyReader, context);
      // The request block is named after the element that was read, as in every deserialize
      // method.
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getProjectLinksForUser_getProjectLinksForUser_QNAME);
      requestBlockInfo.setValue(o_0);
      // This body is exactly what invoke_getProjectLinksForUser later reads back through
      // getBody().getValue().
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getAllProjectRoles element into its request struct and stores it as the body for
    * invoke_getAllProjectRoles.
    */
   private void deserialize_getAllProjectRoles(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct_LiteralSerializer.deserialize(ns1_getAllProjectRoles_getAllProjectRoles_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getAllProjectRoles_getAllProjectRoles_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getProject element; the resulting struct supplies getLong_1 to invoke_getProject.
    */
   private void deserialize_getProject(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getProject_RequestStruct_LiteralSerializer.deserialize(ns1_getProject_getProject_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getProject_getProject_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getProjectCount element and stores it as the request body.
    */
   private void deserialize_getProjectCount(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getProjectCount_RequestStruct_LiteralSerializer.deserialize(ns1_getProjectCount_getProjectCount_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getProjectCount_getProjectCount_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the lookupProjectId element; its struct carries the two strings that
    * invoke_lookupProjectId passes on in order.
    */
   private void deserialize_lookupProjectId(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer.deserialize(ns1_lookupProjectId_lookupProjectId_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_lookupProjectId_lookupProjectId_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getAllProjectAccessLevels element and stores it as the body.
    */
   private void deserialize_getAllProjectAccessLevels(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct_LiteralSerializer.deserialize(ns1_getAllProjectAccessLevels_getAllProjectAccessLevels_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getAllProjectAccessLevels_getAllProjectAccessLevels_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getRegulationRecordStates element and stores it as the body.
    */
   private void deserialize_getRegulationRecordStates(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct_LiteralSerializer.deserialize(ns1_getRegulationRecordStates_getRegulationRecordStates_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getRegulationRecordStates_getRegulationRecordStates_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the issueProjectCreation element; its struct carries the ProjectBean for the creation
    * call.
    */
   private void deserialize_issueProjectCreation(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_issueProjectCreation_RequestStruct_LiteralSerializer.deserialize(ns1_issueProjectCreation_issueProjectCreation_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_issueProjectCreation_issueProjectCreation_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the updateProject element; its struct carries the ProjectBean for the update call.
    */
   private void deserialize_updateProject(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_updateProject_RequestStruct_LiteralSerializer.deserialize(ns1_updateProject_updateProject_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_updateProject_updateProject_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getAllSoftwareLicenses element and stores it as the body.
    */
   private void deserialize_getAllSoftwareLicenses(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct_LiteralSerializer.deserialize(ns1_getAllSoftwareLicenses_getAllSoftwareLicenses_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getAllSoftwareLicenses_getAllSoftwareLicenses_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getProjectGroups element and stores it as the body.
    */
   private void deserialize_getProjectGroups(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getProjectGroups_RequestStruct_LiteralSerializer.deserialize(ns1_getProjectGroups_getProjectGroups_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getProjectGroups_getProjectGroups_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getProjectGroupsForUser element; its struct carries the user string.
    */
   private void deserialize_getProjectGroupsForUser(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct_LiteralSerializer.deserialize(ns1_getProjectGroupsForUser_getProjectGroupsForUser_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getProjectGroupsForUser_getProjectGroupsForUser_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getProjectLink element; its struct supplies getLong_1.
    */
   private void deserialize_getProjectLink(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getProjectLink_RequestStruct_LiteralSerializer.deserialize(ns1_getProjectLink_getProjectLink_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getProjectLink_getProjectLink_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the issueProjectDeletion element; its struct supplies getLong_1 for the deletion.
    */
   private void deserialize_issueProjectDeletion(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct_LiteralSerializer.deserialize(ns1_issueProjectDeletion_issueProjectDeletion_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_issueProjectDeletion_issueProjectDeletion_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Reads the getProjectLinks element and stores it as the body for the last opcode, 14.
    */
   private void deserialize_getProjectLinks(com.sun.xml.rpc.streaming.XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
      Object o_0 = ns3_myProjectWebserviceEndpoint_getProjectLinks_RequestStruct_LiteralSerializer.deserialize(ns1_getProjectLinks_getProjectLinks_QNAME,
      bodyReader, context);
      SOAPBlockInfo requestBlockInfo = new SOAPBlockInfo(ns1_getProjectLinks_getProjectLinks_QNAME);
      requestBlockInfo.setValue(o_0);
      handlerState.getRequest().setBody(requestBlockInfo);
   }

   /**
    * Runs the invoke method for the stored opcode. It depends on readFirstBodyElement having
    * already set the request body, since each invoke method reads getBody().getValue() without a
    * null check.
    */
   protected void processingHook(StreamingHandlerState handlerState) throws Exception  {
      switch(handlerState.getRequest().getOperationCode()) {
         case getProjectLinksForUser_OPCODE:
            invoke_getProjectLinksForUser(handlerState);
            break;
         case getAllProjectRoles_OPCODE:
            invoke_getAllProjectRoles(handlerState);
            break;
         case getProject_OPCODE:
            invoke_getProject(handlerState);
            break;
         case getProjectCount_OPCODE:
            invoke_getProjectCount(handlerState);
            break;
         case lookupProjectId_OPCODE:
            invoke_lookupProjectId(handlerState);
            break;
         case getAllProjectAccessLevels_OPCODE:
            invoke_getAllProjectAccessLevels(handlerState);
            break;
         case getRegulationRecordStates_OPCODE:
            invoke_getRegulationRecordStates(handlerState);
            break;
         case issueProjectCreation_OPCODE:
            invoke_issueProjectCreation(handlerState);
            break;
         case updateProject_OPCODE:
            invoke_updateProject(handlerState);
            break;
         case getAllSoftwareLicenses_OPCODE:
            invoke_getAllSoftwareLicenses(handlerState);
            break;
         case getProjectGroups_OPCODE:
            invoke_getProjectGroups(handlerState);
            break;
         case getProjectGroupsForUser_OPCODE:
            invoke_getProjectGroupsForUser(handlerState);
            break;
         case getProjectLink_OPCODE:
            invoke_getProjectLink(handlerState);
            break;
         case issueProjectDeletion_OPCODE:
            invoke_issueProjectDeletion(handlerState);
            break;
         case getProjectLinks_OPCODE:
            invoke_getProjectLinks(handlerState);
            break;

         default:
            // The same unrecognised-operation exception as in readFirstBodyElement, used for codes
            // outside 0 to 14.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(handlerState.getRequest().getOperationCode()));
      }
   }

   /**
    * Returns null, so no default envelope encoding style is supplied.
    */
   protected String getDefaultEnvelopeEncodingStyle() {
      return null;
   }

   /**
    * The empty string here is the same style string that initialize passes to
    * registry.getSerializer for every struct serializer.
    */
   public String getImplicitEnvelopeEncodingStyle() {
      return "";
   }

   /**
    * Uses the same name-to-code table as peekFirstBodyElement but returns the code instead of
    * storing it. A null name gives -1, the fifteen known names give 0 to 14, and any other name is
    * handed to the base class's version.
    */
   public int getOpcodeForFirstBodyElementName(QName bodyFirstElementName) {
      // -1 is also a value that getMethodForOpcode answers with null.
      if(bodyFirstElementName == null) {
         return -1;
      } else {
         if(bodyFirstElementName.equals(ns1_getProjectLinksForUser_getProjectLinksForUser_QNAME)) {
            return getProjectLinksForUser_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getAllProjectRoles_getAllProjectRoles_QNAME)) {
            return getAllProjectRoles_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getProject_getProject_QNAME)) {
            return getProject_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getProjectCount_getProjectCount_QNAME)) {
            return getProjectCount_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_lookupProjectId_lookupProjectId_QNAME)) {
            return lookupProjectId_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getAllProjectAccessLevels_getAllProjectAccessLevels_QNAME)) {
            return getAllProjectAccessLevels_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getRegulationRecordStates_getRegulationRecordStates_QNAME)) {
            return getRegulationRecordStates_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_issueProjectCreation_issueProjectCreation_QNAME)) {
            return issueProjectCreation_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_updateProject_updateProject_QNAME)) {
            return updateProject_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getAllSoftwareLicenses_getAllSoftwareLicenses_QNAME)) {
            return getAllSoftwareLicenses_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getProjectGroups_getProjectGroups_QNAME)) {
            return getProjectGroups_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getProjectGroupsForUser_getProjectGroupsForUser_QNAME)) {
            return getProjectGroupsForUser_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getProjectLink_getProjectLink_QNAME)) {
            return getProjectLink_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_issueProjectDeletion_issueProjectDeletion_QNAME)) {
            return issueProjectDeletion_OPCODE;
         } else if(bodyFirstElementName.equals(ns1_getProjectLinks_getProjectLinks_QNAME)) {
            return getProjectLinks_OPCODE;
         } else {
            // Unknown names are not rejected here; the result is whatever the base implementation
            // returns.
            return super.getOpcodeForFirstBodyElementName(bodyFirstElementName);
         }
      }
   }

   /**
    * Resolves the public ProjectWebserviceEndpoint method for an opcode by name and exact
    * parameter types with Class.getMethod. Each code from 0 to 14 has a case, and any other code
    * returns null. NoSuchMethodException propagates if the interface declares no method with the
    * listed types.
    */
   private Method internalGetMethodForOpcode(int opcode) throws ClassNotFoundException, NoSuchMethodException {
      Method result = null;
      switch(opcode){
          case getProjectLinksForUser_OPCODE: {
            // One String parameter; getMethod matches parameter types exactly, so only
            // getProjectLinksForUser(String) is found.
            Class  parameterTypes[]      = new Class[1];
            parameterTypes[0] = String.class;
            result = ProjectWebserviceEndpoint.class.getMethod("getProjectLinksForUser", parameterTypes);

            break;
          }
          case getAllProjectRoles_OPCODE: {
            // An empty type array selects the no-argument getAllProjectRoles.
            Class  parameterTypes[]      = new Class[0];
            result = ProjectWebserviceEndpoint.class.getMethod("getAllProjectRoles", parameterTypes);

            break;
          }
          case getProject_OPCODE: {
            Class  parameterTypes[]      = new Class[1];
            // Long.class is the wrapper type, so this matches getProject(Long) and not a version
            // taking primitive long.
            parameterTypes[0] = Long.class;
            result = ProjectWebserviceEndpoint.class.getMethod("getProject", parameterTypes);

            break;
          }
          case getProjectCount_OPCODE: {
            Class  parameterTypes[]      = new Class[0];
            // No parameters for getProjectCount.
            result = ProjectWebserviceEndpoint.class.getMethod("getProjectCount", parameterTypes);

            break;
          }
          case lookupProjectId_OPCODE: {
            Class  parameterTypes[]      = new Class[2];
            // Two String types in the same order that invoke_lookupProjectId passes getString_1
            // and getString_2.
            parameterTypes[0] = String.class;
            parameterTypes[1] = String.class;
            result = ProjectWebserviceEndpoint.class.getMethod("lookupProjectId", parameterTypes);

            break;
          }
          case getAllProjectAccessLevels_OPCODE: {
            // No parameters for getAllProjectAccessLevels.
            Class  parameterTypes[]      = new Class[0];
            result = ProjectWebserviceEndpoint.class.getMethod("getAllProjectAccessLevels", parameterTypes);

            break;
          }
          case getRegulationRecordStates_OPCODE: {
            // No parameters for getRegulationRecordStates.
            Class  parameterTypes[]      = new Class[0];
            result = ProjectWebserviceEndpoint.class.getMethod("getRegulationRecordStates", parameterTypes);

            break;
          }
          case issueProjectCreation_OPCODE: {
            Class  parameterTypes[]      = new Class[1];
            // ProjectBean, matching the struct field read by getProjectBean_1.
            parameterTypes[0] = ProjectBean.class;
            result = ProjectWebserviceEndpoint.class.getMethod("issueProjectCreation", parameterTypes);

            break;
          }
          case updateProject_OPCODE: {
            Class  parameterTypes[]      = new Class[1];
            // updateProject takes the same ProjectBean parameter type as issueProjectCreation.
            parameterTypes[0] = ProjectBean.class;
            result = ProjectWebserviceEndpoint.class.getMethod("updateProject", parameterTypes);

            break;
          }
          case getAllSoftwareLicenses_OPCODE: {
            // No parameters for getAllSoftwareLicenses.
            Class  parameterTypes[]      = new Class[0];
            result = ProjectWebserviceEndpoint.class.getMethod("getAllSoftwareLicenses", parameterTypes);

            break;
          }
          case getProjectGroups_OPCODE: {
            // No parameters for getProjectGroups.
            Class  parameterTypes[]      = new Class[0];
            result = ProjectWebserviceEndpoint.class.getMethod("getProjectGroups", parameterTypes);

            break;
          }
          case getProjectGroupsForUser_OPCODE: {
            Class  parameterTypes[]      = new Class[1];
            // A single String, as for getProjectLinksForUser.
            parameterTypes[0] = String.class;
            result = ProjectWebserviceEndpoint.class.getMethod("getProjectGroupsForUser", parameterTypes);

            break;
          }
          case getProjectLink_OPCODE: {
            Class  parameterTypes[]      = new Class[1];
            // Long.TYPE is the primitive long class, unlike the Long.class used for getProject and
            // issueProjectDeletion, so getMethod must find getProjectLink(long).
            parameterTypes[0] = Long.TYPE;
            result = ProjectWebserviceEndpoint.class.getMethod("getProjectLink", parameterTypes);

            break;
          }
          case issueProjectDeletion_OPCODE: {
            Class  parameterTypes[]      = new Class[1];
            // The Long wrapper type, the same as for getProject.
            parameterTypes[0] = Long.class;
            result = ProjectWebserviceEndpoint.class.getMethod("issueProjectDeletion", parameterTypes);

            break;
          }
          case getProjectLinks_OPCODE: {
            // No parameters for getProjectLinks.
            Class  parameterTypes[]      = new Class[0];
            result = ProjectWebserviceEndpoint.class.getMethod("getProjectLinks", parameterTypes);

            break;
          }

         // The only caller shown already rejects codes below 0 and from 15 upward, so for it this
         // branch is not reached, and result would stay null if it were.
         default : {
         }
      }
      return result;
   }

  /**
   * A lazy per-instance cache indexed by opcode; its length of 15 matches codes 0 to 14, and each
   * slot stays null until the first lookup for that code.
   */
  private Method[] methodMap  = new Method[15];

   /**
    * Returns null for codes outside 0 to 14; otherwise it fills the cache slot on first use and
    * returns it. For example, opCode 4 resolves lookupProjectId(String, String) once, and later
    * calls return the cached Method. If the lookup throws, the slot stays null and the next call
    * tries again.
    */
   public Method getMethodForOpcode(int opCode) throws ClassNotFoundException, NoSuchMethodException {
      // Negative codes, including the -1 that getOpcodeForFirstBodyElementName returns for a null
      // name, have no method.
      if (opCode <= -1) {          return null;        }
      // 15 is the array length, so this keeps the index in bounds.
      if (opCode >= 15) {          return null;        }

        // Only a null slot triggers reflection; a non-null cached Method is reused as it is.
        if(methodMap[opCode] == null){
          methodMap[opCode] = internalGetMethodForOpcode(opCode);
        }
      return methodMap[opCode];
   }

   /**
    * Returns the shared static array, laid out as alternating prefix and namespace, here only the
    * prefix ns0.
    */
   protected String[] getNamespaceDeclarations() {
      return myNamespace_declarations;
   }

   /**
    * Returns the shared empty array, so no header QNames are declared as understood.
    */
   public QName[] getUnderstoodHeaders() {
      return understoodHeaderNames;
   }

   /**
    * Fills the thirty literal-serializer fields, one request and one response serializer per
    * operation, by asking the registry with an empty encoding style, the struct class and the
    * struct's XML type QName. It then initializes each of the fifteen fault serializers with the
    * same registry. The invoke and deserialize methods use these fields directly, so this must
    * finish before any request is handled.
    */
   private void initialize(InternalTypeMappingRegistry registry) throws Exception {
      // Response structs are looked up under ns2 type names, which have an empty namespace URI;
      // each result is cast to CombinedSerializer.
      ns2_myProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct.class,ns2_getRegulationRecordStatesResponse_TYPE_QNAME);
      // Request structs are looked up under ns3 type names in the types namespace.
      // deserialize_getProject later calls this serializer with the ns1 element name instead.
      ns3_myProjectWebserviceEndpoint_getProject_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProject_RequestStruct.class,ns3_getProject_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct.class,ns2_getAllSoftwareLicensesResponse_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct.class,ns2_getAllProjectRolesResponse_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getProjectLink_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectLink_RequestStruct.class,ns3_getProjectLink_TYPE_QNAME);
      // Serializer for the getProject response struct that invoke_getProject fills with the
      // target's return value.
      ns2_myProjectWebserviceEndpoint_getProject_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProject_ResponseStruct.class,ns2_getProjectResponse_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct.class,ns3_getAllProjectRoles_TYPE_QNAME);
      // Serializer for the opcode 0 request struct that carries the user string.
      ns3_myProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct.class,ns3_getProjectLinksForUser_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct.class,ns3_getRegulationRecordStates_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_updateProject_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_updateProject_ResponseStruct.class,ns2_updateProjectResponse_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct.class,ns2_issueProjectDeletionResponse_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct.class,ns2_getProjectLinksForUserResponse_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getProjectLinks_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectLinks_RequestStruct.class,ns3_getProjectLinks_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_lookupProjectId_ResponseStruct.class,ns2_lookupProjectIdResponse_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getProjectGroups_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectGroups_ResponseStruct.class,ns2_getProjectGroupsResponse_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct.class,ns3_issueProjectDeletion_TYPE_QNAME);
      // Serializer for the lookupProjectId request struct with its two string fields.
      ns3_myProjectWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_lookupProjectId_RequestStruct.class,ns3_lookupProjectId_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getProjectGroups_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectGroups_RequestStruct.class,ns3_getProjectGroups_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct.class,ns3_getAllSoftwareLicenses_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_updateProject_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_updateProject_RequestStruct.class,ns3_updateProject_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct.class,ns3_getProjectGroupsForUser_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getProjectLinks_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectLinks_ResponseStruct.class,ns2_getProjectLinksResponse_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getProjectCount_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectCount_RequestStruct.class,ns3_getProjectCount_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getProjectLink_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectLink_ResponseStruct.class,ns2_getProjectLinkResponse_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct.class,ns2_getProjectGroupsForUserResponse_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct.class,ns2_issueProjectCreationResponse_TYPE_QNAME);
      ns3_myProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct.class,ns3_getAllProjectAccessLevels_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getProjectCount_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getProjectCount_ResponseStruct.class,ns2_getProjectCountResponse_TYPE_QNAME);
      ns2_myProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct.class,ns2_getAllProjectAccessLevelsResponse_TYPE_QNAME);
      // The last struct lookup. The fault serializers initialized next are already non-null final
      // fields, built before the constructor body ran.
      ns3_myProjectWebserviceEndpoint_issueProjectCreation_RequestStruct_LiteralSerializer = (CombinedSerializer)registry.getSerializer("",ProjectWebserviceEndpoint_issueProjectCreation_RequestStruct.class,ns3_issueProjectCreation_TYPE_QNAME);
      ((Initializable)myProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getProject_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getProjectCount_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getAllProjectAccessLevels_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getRegulationRecordStates_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_issueProjectCreation_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_updateProject_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getAllSoftwareLicenses_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getProjectGroups_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getProjectGroupsForUser_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getProjectLink_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPSerializer).initialize(registry);
      ((Initializable)myProjectWebserviceEndpoint_getProjectLinks_Fault_SOAPSerializer).initialize(registry);
   }

                /**
                 * The port's qualified name, in the same namespace as the ns1 request and response
                 * element names.
                 */
                private static final javax.xml.namespace.QName portName = new javax.xml.namespace.QName(
     "http://www.service-host.example/naggregator/ws/project",
     "ProjectWebserviceEndpoint");
              /**
               * Operation codes also index methodMap, so they must stay contiguous from 0 to 14
               * and match its length of 15; the switches in readFirstBodyElement, processingHook
               * and internalGetMethodForOpcode all rely on this numbering.
               */
              private static final int getProjectLinksForUser_OPCODE = 0;
              private static final int getAllProjectRoles_OPCODE = 1;
              private static final int getProject_OPCODE = 2;
              private static final int getProjectCount_OPCODE = 3;
              private static final int lookupProjectId_OPCODE = 4;
              private static final int getAllProjectAccessLevels_OPCODE = 5;
              private static final int getRegulationRecordStates_OPCODE = 6;
              private static final int issueProjectCreation_OPCODE = 7;
              private static final int updateProject_OPCODE = 8;
              private static final int getAllSoftwareLicenses_OPCODE = 9;
              private static final int getProjectGroups_OPCODE = 10;
              private static final int getProjectGroupsForUser_OPCODE = 11;
              private static final int getProjectLink_OPCODE = 12;
              private static final int issueProjectDeletion_OPCODE = 13;
              /**
               * The highest code, 14; one less than the methodMap length and the bound checked in
               * getMethodForOpcode.
               */
              private static final int getProjectLinks_OPCODE = 14;
          /**
           * Each operation has its own fault serializer instance, wrapped in
           * ReferenceableSerializerImpl with false as its first argument; the inner serializer is
           * built with true and false. initialize later calls initialize(registry) on it through
           * Initializable.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinksForUser_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getAllProjectRoles, used only by its
           * UnexpectedCommandExecutionException branch.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectRoles_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getProject, shared by both of its application-exception branches.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getProject_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProject_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getProjectCount.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getProjectCount_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectCount_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for lookupProjectId.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_lookupProjectId_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getAllProjectAccessLevels.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getAllProjectAccessLevels_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllProjectAccessLevels_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getRegulationRecordStates.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getRegulationRecordStates_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getRegulationRecordStates_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for issueProjectCreation.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_issueProjectCreation_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectCreation_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for updateProject.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_updateProject_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_updateProject_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getAllSoftwareLicenses.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getAllSoftwareLicenses_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getAllSoftwareLicenses_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getProjectGroups.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getProjectGroups_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroups_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getProjectGroupsForUser.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getProjectGroupsForUser_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectGroupsForUser_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getProjectLink.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getProjectLink_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLink_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for issueProjectDeletion.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_issueProjectDeletion_Fault_SOAPSerializer(
                true,
                false));
          /**
           * Fault serializer for getProjectLinks, the last of the fifteen.
           */
          private final com.sun.xml.rpc.encoding.CombinedSerializer myProjectWebserviceEndpoint_getProjectLinks_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(
              false,
            new org.evtetro.bugwerk.naggregator.project.webservice.ProjectWebserviceEndpoint_getProjectLinks_Fault_SOAPSerializer(
                true,
                false));

                /**
                 * ns1 element names are in the service namespace. They identify the first body
                 * element in peekFirstBodyElement and getOpcodeForFirstBodyElementName, and they
                 * name request and response blocks.
                 */
                private static final javax.xml.namespace.QName ns1_getProjectLinksForUser_getProjectLinksForUser_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectLinksForUser");
                    /**
                     * ns3 type names are in the types namespace and are used only as keys for the
                     * request-serializer lookups in initialize.
                     */
                    private static final javax.xml.namespace.QName ns3_getProjectLinksForUser_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getProjectLinksForUser");
                /**
                 * Not final and null until initialize assigns it;
                 * deserialize_getProjectLinksForUser reads it.
                 */
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getProjectLinksForUser_RequestStruct_LiteralSerializer;
                        /**
                         * Names the response block that invoke_getProjectLinksForUser writes on
                         * success.
                         */
                        private static final javax.xml.namespace.QName ns1_getProjectLinksForUser_getProjectLinksForUserResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectLinksForUserResponse");
                    /**
                     * Response type names have an empty namespace URI, unlike the request type
                     * names.
                     */
                    private static final javax.xml.namespace.QName ns2_getProjectLinksForUserResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getProjectLinksForUserResponse");
                /**
                 * Assigned in initialize and read by invoke_getProjectLinksForUser to write its
                 * response.
                 */
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getProjectLinksForUser_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_getAllProjectRoles_getAllProjectRoles_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getAllProjectRoles");
                    private static final javax.xml.namespace.QName ns3_getAllProjectRoles_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getAllProjectRoles");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getAllProjectRoles_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getAllProjectRoles_getAllProjectRolesResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getAllProjectRolesResponse");
                    private static final javax.xml.namespace.QName ns2_getAllProjectRolesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getAllProjectRolesResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getAllProjectRoles_ResponseStruct_LiteralSerializer;
                    /**
                     * The element name that selects opcode 2.
                     */
                    private static final javax.xml.namespace.QName ns1_getProject_getProject_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProject");
                    private static final javax.xml.namespace.QName ns3_getProject_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getProject");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getProject_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getProject_getProjectResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectResponse");
                    private static final javax.xml.namespace.QName ns2_getProjectResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getProjectResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getProject_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_getProjectCount_getProjectCount_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectCount");
                    private static final javax.xml.namespace.QName ns3_getProjectCount_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getProjectCount");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getProjectCount_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getProjectCount_getProjectCountResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectCountResponse");
                    private static final javax.xml.namespace.QName ns2_getProjectCountResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getProjectCountResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getProjectCount_ResponseStruct_LiteralSerializer;
                    /**
                     * The element name that selects opcode 4.
                     */
                    private static final javax.xml.namespace.QName ns1_lookupProjectId_lookupProjectId_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "lookupProjectId");
                    private static final javax.xml.namespace.QName ns3_lookupProjectId_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "lookupProjectId");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_lookupProjectId_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_lookupProjectId_lookupProjectIdResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "lookupProjectIdResponse");
                    private static final javax.xml.namespace.QName ns2_lookupProjectIdResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "lookupProjectIdResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_lookupProjectId_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_getAllProjectAccessLevels_getAllProjectAccessLevels_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getAllProjectAccessLevels");
                    private static final javax.xml.namespace.QName ns3_getAllProjectAccessLevels_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getAllProjectAccessLevels");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getAllProjectAccessLevels_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getAllProjectAccessLevels_getAllProjectAccessLevelsResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getAllProjectAccessLevelsResponse");
                    private static final javax.xml.namespace.QName ns2_getAllProjectAccessLevelsResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getAllProjectAccessLevelsResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getAllProjectAccessLevels_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_getRegulationRecordStates_getRegulationRecordStates_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getRegulationRecordStates");
                    private static final javax.xml.namespace.QName ns3_getRegulationRecordStates_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getRegulationRecordStates");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getRegulationRecordStates_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getRegulationRecordStates_getRegulationRecordStatesResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getRegulationRecordStatesResponse");
                    private static final javax.xml.namespace.QName ns2_getRegulationRecordStatesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getRegulationRecordStatesResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getRegulationRecordStates_ResponseStruct_LiteralSerializer;
                    /**
                     * The element name that selects opcode 7, the creation call with no return
                     * value.
                     */
                    private static final javax.xml.namespace.QName ns1_issueProjectCreation_issueProjectCreation_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "issueProjectCreation");
                    private static final javax.xml.namespace.QName ns3_issueProjectCreation_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "issueProjectCreation");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_issueProjectCreation_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_issueProjectCreation_issueProjectCreationResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "issueProjectCreationResponse");
                    private static final javax.xml.namespace.QName ns2_issueProjectCreationResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "issueProjectCreationResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_issueProjectCreation_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_updateProject_updateProject_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "updateProject");
                    private static final javax.xml.namespace.QName ns3_updateProject_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "updateProject");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_updateProject_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_updateProject_updateProjectResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "updateProjectResponse");
                    private static final javax.xml.namespace.QName ns2_updateProjectResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "updateProjectResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_updateProject_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_getAllSoftwareLicenses_getAllSoftwareLicenses_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getAllSoftwareLicenses");
                    private static final javax.xml.namespace.QName ns3_getAllSoftwareLicenses_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getAllSoftwareLicenses");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getAllSoftwareLicenses_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getAllSoftwareLicenses_getAllSoftwareLicensesResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getAllSoftwareLicensesResponse");
                    private static final javax.xml.namespace.QName ns2_getAllSoftwareLicensesResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getAllSoftwareLicensesResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getAllSoftwareLicenses_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_getProjectGroups_getProjectGroups_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectGroups");
                    private static final javax.xml.namespace.QName ns3_getProjectGroups_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getProjectGroups");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getProjectGroups_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getProjectGroups_getProjectGroupsResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectGroupsResponse");
                    private static final javax.xml.namespace.QName ns2_getProjectGroupsResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getProjectGroupsResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getProjectGroups_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_getProjectGroupsForUser_getProjectGroupsForUser_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectGroupsForUser");
                    private static final javax.xml.namespace.QName ns3_getProjectGroupsForUser_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getProjectGroupsForUser");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getProjectGroupsForUser_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getProjectGroupsForUser_getProjectGroupsForUserResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectGroupsForUserResponse");
                    private static final javax.xml.namespace.QName ns2_getProjectGroupsForUserResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getProjectGroupsForUserResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getProjectGroupsForUser_ResponseStruct_LiteralSerializer;
                    /**
                     * The element name that selects opcode 12, whose reflective lookup uses
                     * primitive long.
                     */
                    private static final javax.xml.namespace.QName ns1_getProjectLink_getProjectLink_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectLink");
                    private static final javax.xml.namespace.QName ns3_getProjectLink_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getProjectLink");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getProjectLink_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getProjectLink_getProjectLinkResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectLinkResponse");
                    private static final javax.xml.namespace.QName ns2_getProjectLinkResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getProjectLinkResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getProjectLink_ResponseStruct_LiteralSerializer;
                    private static final javax.xml.namespace.QName ns1_issueProjectDeletion_issueProjectDeletion_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "issueProjectDeletion");
                    private static final javax.xml.namespace.QName ns3_issueProjectDeletion_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "issueProjectDeletion");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_issueProjectDeletion_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_issueProjectDeletion_issueProjectDeletionResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "issueProjectDeletionResponse");
                    private static final javax.xml.namespace.QName ns2_issueProjectDeletionResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "issueProjectDeletionResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_issueProjectDeletion_ResponseStruct_LiteralSerializer;
                    /**
                     * The element name that selects opcode 14.
                     */
                    private static final javax.xml.namespace.QName ns1_getProjectLinks_getProjectLinks_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectLinks");
                    private static final javax.xml.namespace.QName ns3_getProjectLinks_TYPE_QNAME = new javax.xml.namespace.QName(
            "http://www.vendor.example/bugwerk/naggregator/ws/project/types",
            "getProjectLinks");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns3_myProjectWebserviceEndpoint_getProjectLinks_RequestStruct_LiteralSerializer;
                        private static final javax.xml.namespace.QName ns1_getProjectLinks_getProjectLinksResponse_QNAME = new javax.xml.namespace.QName(
            "http://www.service-host.example/naggregator/ws/project",
            "getProjectLinksResponse");
                    private static final javax.xml.namespace.QName ns2_getProjectLinksResponse_TYPE_QNAME = new javax.xml.namespace.QName(
            "",
            "getProjectLinksResponse");
                private com.sun.xml.rpc.encoding.CombinedSerializer ns2_myProjectWebserviceEndpoint_getProjectLinks_ResponseStruct_LiteralSerializer;
      /**
       * Binds prefix ns0 to the same namespace as the ns3 request type names.
       */
      private static final String[] myNamespace_declarations = {"ns0","http://www.vendor.example/bugwerk/naggregator/ws/project/types"};
      /**
       * An empty array, so getUnderstoodHeaders reports no headers.
       */
      private static final javax.xml.namespace.QName[] understoodHeaderNames              =
                                                                     new javax.xml.namespace.QName[] {};

}
