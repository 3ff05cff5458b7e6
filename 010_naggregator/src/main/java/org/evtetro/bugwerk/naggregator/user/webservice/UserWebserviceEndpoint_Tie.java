/*
 * Connects SOAP requests to a UserWebserviceEndpoint target on the JAX-RPC streaming runtime, for
 * eleven operations that each have an integer opcode from 0 to 10. peekFirstBodyElement turns the
 * qualified name of the first body element into an opcode and stores it on the request.
 * readFirstBodyElement uses that opcode to deserialize the matching request struct into the
 * request body. processingHook then uses the same opcode to call an invoke_ method, which unpacks
 * the struct, calls the target and writes either a response struct or a SOAP fault as the response
 * body. The serializers all of these use are instance fields filled by initialize during
 * construction, and getMethodForOpcode keeps a lazily filled cache of reflective Method lookups
 * indexed by opcode.
 */
package org.evtetro.bugwerk.naggregator.user.webservice;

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

import javax.xml.namespace.QName;
import javax.xml.rpc.soap.SOAPFaultException;

import org.evtetro.bugwerk.naggregator.user.bean.UserBean;
import org.evtetro.bugwerk.naggregator.user.webservice._arrays.org.evtetro.bugwerk.naggregator.user.bean.UserBeanArray;

/**
 * Builds on TieBase, which supplies getTarget, the request and response state plumbing and the
 * inherited type-mapping registry. Per-instance state is limited to the serializer fields and the
 * methodMap cache. The QNames, opcodes and namespace arrays are static and shared by all
 * instances.
 */
public class UserWebserviceEndpoint_Tie extends TieBase implements SerializerConstants {

    /**
     * Handles issueUserDeletionByName. It reads the single String argument from the request
     * struct, calls the target and, on normal return, answers with an empty response struct under
     * the issueUserDeletionByNameResponse element. InvalidCommandArgumentException,
     * UnexpectedCommandExecutionException and SOAPFaultException become SOAP faults. Any other
     * exception leaves through the throws clause.
     */
    private void invoke_issueUserDeletionByName(StreamingHandlerState _state)
            throws Exception {
        // Depends on readFirstBodyElement having stored this operation's deserialized request
        // struct as the request body before processingHook calls this method.
        Object _request = _state.getRequest().getBody().getValue();
        // When the body value is a SOAPDeserializationState rather than the struct itself, its
        // instance is taken so that the cast below sees the struct.
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // The cast sits outside the try. A body of another type therefore throws
        // ClassCastException, which propagates to the caller and never becomes a mapped fault.
        UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct _params = (UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct) _request;

        // One slot per target parameter. Slot 0 receives getString_1 and is cast back to String at
        // the call.
        Object[] _args = new Object[1];
        Object _response = null;
        try {

        // collect arguments

        _args[0] = _params.getString_1();

        // invoke target method

        ((UserWebserviceEndpoint) getTarget()).issueUserDeletionByName((java.lang.String) _args[0]);
        // Built only after the target returns, so a thrown exception skips the normal response and
        // goes to a fault branch.
        UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct _result = new UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct();
        // The block is named by the operation's response element QName, and the literal response
        // serializer set next writes the empty struct under that name.
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_issueUserDeletionByName_issueUserDeletionByNameResponse_QNAME);
        bi.setValue(_result);
        // The field is assigned in initialize, which the constructor runs, so it is set by the
        // time requests arrive through a constructed instance.
        bi.setSerializer(ns2_myUserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
	// Maps the domain exception to a fault. The code is the SOAP Server fault code, the fault
	// string is the exception's fully qualified class name, the actor is null, and the exception
	// object itself is the detail for the fault serializer to write.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	// _response only relays the fault info into the block's value.
	_response = e_info;
	sfbi.setValue(_response);
	// Domain faults use this operation's own fault serializer, whereas the SOAPFaultException
	// branch builds a generic one.
	sfbi.setSerializer(myUserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	// Every fault branch in this class does both steps: it puts a fault body on the response and
	// flags the response as a failure.
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// Same mapping as the branch above. Only the class name used as the fault string differs.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// A SOAPFaultException raised by the target already carries a code, string, actor and detail,
	// and these are copied unchanged into the fault.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	// A new SOAPFaultInfoSerializer is built for each fault. Its second argument is true exactly
	// when the exception has no detail.
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles getUsersByFilter. It passes three Strings, taken in order from getString_1,
     * getString_2 and getString_3, and returns the target's UserBean array wrapped in a
     * UserBeanArray. Faults are mapped the same way as in invoke_issueUserDeletionByName.
     */
    private void invoke_getUsersByFilter(StreamingHandlerState _state)
            throws Exception {
        // Reads the body stored by deserialize_getUsersByFilter.
        Object _request = _state.getRequest().getBody().getValue();
        // A SOAPDeserializationState is replaced by its instance before the cast.
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // A mismatched body type throws ClassCastException outside the try.
        UserWebserviceEndpoint_getUsersByFilter_RequestStruct _params = (UserWebserviceEndpoint_getUsersByFilter_RequestStruct) _request;

        // Three slots, one per String parameter, so index i holds getString_(i+1). For example,
        // index 2 holds getString_3.
        Object[] _args = new Object[3];
        Object _response = null;
        try {

        // collect arguments

        _args[0] = _params.getString_1();
        // The order matters: the target receives the slots positionally, so swapping two getters
        // would swap the filter arguments.
        _args[1] = _params.getString_2();
        _args[2] = _params.getString_3();

        // invoke target method
        UserWebserviceEndpoint_getUsersByFilter_ResponseStruct _result = new UserWebserviceEndpoint_getUsersByFilter_ResponseStruct();
        // Kept in its own variable because the array is wrapped before it goes into the response
        // struct.
        UserBean[] _result_result;
        // Each slot is cast back to String to match the target's three-String signature.
        _result_result = ((UserWebserviceEndpoint) getTarget()).getUsersByFilter(
                (java.lang.String) _args[0], (java.lang.String) _args[1], (java.lang.String) _args[2]);
        // The response struct holds a UserBeanArray, not a raw array. Whatever the target
        // returned, including null or an empty array, is handed to the holder as is.
        UserBeanArray holder = new UserBeanArray(_result_result);
        _result.setResult(holder);
        // Named by the getUsersByFilterResponse element QName.
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_getUsersByFilter_getUsersByFilterResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_getUsersByFilter_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
	// InvalidCommandArgumentException becomes a Server fault with the class name as its string,
	// written by the getUsersByFilter fault serializer.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_getUsersByFilter_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException gets the same Server-code mapping.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_getUsersByFilter_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// Target-raised SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles the parameterless sanitizeUserRecords and answers with an empty response struct. The
     * exceptions mapped to faults here are UnexpectedCommandExecutionException and
     * SOAPFaultException. Others propagate.
     */
    private void invoke_sanitizeUserRecords(StreamingHandlerState _state)
            throws Exception {
        // Reads the body stored by deserialize_sanitizeUserRecords.
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // The cast still checks that the body is this operation's request struct. A mismatch
        // throws ClassCastException outside the try.
        UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct _params = (UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct) _request;

        Object[] _args = new Object[0];
        Object _response = null;
        try {

        // invoke target method

        ((UserWebserviceEndpoint) getTarget()).sanitizeUserRecords();
        // Created only after the target returns normally.
        UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct _result = new UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct();
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_sanitizeUserRecords_sanitizeUserRecordsResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException becomes a Server fault whose string is the class name,
	// written by the sanitizeUserRecords fault serializer.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles updateUser. It passes the UserBean read from getUserBean_1 to the target and answers
     * with an empty response struct once the target returns. The bean reaches the target exactly
     * as deserialized, and this method checks none of its fields.
     */
    private void invoke_updateUser(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // A mismatched body type throws ClassCastException before the try.
        UserWebserviceEndpoint_updateUser_RequestStruct _params = (UserWebserviceEndpoint_updateUser_RequestStruct) _request;

        // One slot, holding the deserialized UserBean.
        Object[] _args = new Object[1];
        Object _response = null;
        try {

        // collect arguments

        _args[0] = _params.getUserBean_1();

        // invoke target method

        ((UserWebserviceEndpoint) getTarget()).updateUser((org.evtetro.bugwerk.naggregator.user.bean.UserBean) _args[0]);
        // Reached only when updateUser returns without throwing.
        UserWebserviceEndpoint_updateUser_ResponseStruct _result = new UserWebserviceEndpoint_updateUser_ResponseStruct();
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_updateUser_updateUserResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
	// InvalidCommandArgumentException becomes a Server fault with the class name as its string.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_updateUser_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException is mapped the same way.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_updateUser_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles getUserModuleConfiguration. It stores the target's return value directly in the
     * response struct. The faults mapped are UnexpectedCommandExecutionException and
     * SOAPFaultException.
     */
    private void invoke_getUserModuleConfiguration(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // The cast still checks the body type even though no field of the struct is read.
        UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct _params = (UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct) _request;

        Object[] _args = new Object[0];
        Object _response = null;
        try {

        // invoke target method
        UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct _result = new UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct();
        // The response struct already exists before the call. If the target throws, the struct is
        // dropped and a fault body is set instead.
        _result.setResult(((UserWebserviceEndpoint) getTarget()).getUserModuleConfiguration());
        // Named by the getUserModuleConfigurationResponse element QName.
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_getUserModuleConfiguration_getUserModuleConfigurationResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException becomes a Server fault with the class name as its
	// string.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles getUserCount and returns the target's count as an int result. Since the value is a
     * primitive, every normal return puts a number in the response struct. The faults mapped are
     * UnexpectedCommandExecutionException and SOAPFaultException.
     */
    private void invoke_getUserCount(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // A mismatched body type throws ClassCastException outside the try.
        UserWebserviceEndpoint_getUserCount_RequestStruct _params = (UserWebserviceEndpoint_getUserCount_RequestStruct) _request;

        Object[] _args = new Object[0];
        Object _response = null;
        try {

        // invoke target method
        UserWebserviceEndpoint_getUserCount_ResponseStruct _result = new UserWebserviceEndpoint_getUserCount_ResponseStruct();
        // Primitive int, so the value cannot be null. A count of zero is sent like any other
        // value.
        int _result_result;
        _result_result = ((UserWebserviceEndpoint) getTarget()).getUserCount();
        // Stored before the block is built, so the serializer writes the finished struct.
        _result.setResult(_result_result);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_getUserCount_getUserCountResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_getUserCount_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException becomes a Server fault with the class name as its
	// string.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_getUserCount_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles createUser with the UserBean from getUserBean_1 and answers with an empty response
     * struct. It is the only operation here that also maps FunctionDisabledException to a fault,
     * alongside InvalidCommandArgumentException, UnexpectedCommandExecutionException and
     * SOAPFaultException.
     */
    private void invoke_createUser(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // A mismatched body type throws ClassCastException outside the try.
        UserWebserviceEndpoint_createUser_RequestStruct _params = (UserWebserviceEndpoint_createUser_RequestStruct) _request;

        // One slot, holding the deserialized UserBean.
        Object[] _args = new Object[1];
        Object _response = null;
        try {

        // collect arguments

        _args[0] = _params.getUserBean_1();

        // invoke target method

        ((UserWebserviceEndpoint) getTarget()).createUser((org.evtetro.bugwerk.naggregator.user.bean.UserBean) _args[0]);
        // Created only after createUser returns normally.
        UserWebserviceEndpoint_createUser_ResponseStruct _result = new UserWebserviceEndpoint_createUser_ResponseStruct();
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_createUser_createUserResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException e) {
	// FunctionDisabledException gets the same Server code and class-name fault string as the other
	// domain exceptions and is written by the createUser fault serializer.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.FunctionDisabledException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_createUser_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
	// InvalidCommandArgumentException is mapped the same way.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_createUser_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException is mapped the same way.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_createUser_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles getUser with no arguments and puts the target's return value straight into the
     * response struct. The faults mapped are UnexpectedCommandExecutionException and
     * SOAPFaultException.
     */
    private void invoke_getUser(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // The cast still checks the body type.
        UserWebserviceEndpoint_getUser_RequestStruct _params = (UserWebserviceEndpoint_getUser_RequestStruct) _request;

        Object[] _args = new Object[0];
        Object _response = null;
        try {

        // invoke target method
        UserWebserviceEndpoint_getUser_ResponseStruct _result = new UserWebserviceEndpoint_getUser_ResponseStruct();
        // The return value goes into the struct without any check, so a null result is stored as
        // null.
        _result.setResult(((UserWebserviceEndpoint) getTarget()).getUser());
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_getUser_getUserResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_getUser_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException becomes a Server fault with the class name as its
	// string.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_getUser_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles getUserByName. It passes the String from getString_1 to the target and returns the
     * single UserBean it gives back. Invalid-argument, unexpected-execution and SOAPFaultException
     * cases become faults.
     */
    private void invoke_getUserByName(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // A mismatched body type throws ClassCastException outside the try.
        UserWebserviceEndpoint_getUserByName_RequestStruct _params = (UserWebserviceEndpoint_getUserByName_RequestStruct) _request;

        // One slot, holding the name String.
        Object[] _args = new Object[1];
        Object _response = null;
        try {

        // collect arguments

        _args[0] = _params.getString_1();

        // invoke target method
        UserWebserviceEndpoint_getUserByName_ResponseStruct _result = new UserWebserviceEndpoint_getUserByName_ResponseStruct();
        // Kept in a local variable, and stored as is, with no null check.
        UserBean _result_result;
        _result_result = ((UserWebserviceEndpoint) getTarget()).getUserByName((java.lang.String) _args[0]);
        _result.setResult(_result_result);
        // Named by the getUserByNameResponse element QName.
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_getUserByName_getUserByNameResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_getUserByName_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
	// InvalidCommandArgumentException becomes a Server fault with the class name as its string.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_getUserByName_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException is mapped the same way.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_getUserByName_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles the parameterless issueUserDeletion and answers with an empty response struct.
     * Unlike the other parameterless operations, it also maps InvalidCommandArgumentException to a
     * fault.
     */
    private void invoke_issueUserDeletion(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // The cast still checks the body type.
        UserWebserviceEndpoint_issueUserDeletion_RequestStruct _params = (UserWebserviceEndpoint_issueUserDeletion_RequestStruct) _request;

        Object[] _args = new Object[0];
        Object _response = null;
        try {

        // invoke target method

        ((UserWebserviceEndpoint) getTarget()).issueUserDeletion();
        // Created only after issueUserDeletion returns normally.
        UserWebserviceEndpoint_issueUserDeletion_ResponseStruct _result = new UserWebserviceEndpoint_issueUserDeletion_ResponseStruct();
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_issueUserDeletion_issueUserDeletionResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_issueUserDeletion_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
	// InvalidCommandArgumentException becomes a Server fault with the class name as its string.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_issueUserDeletion_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException is mapped the same way.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_issueUserDeletion_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Handles setUserModuleConfiguration. It passes the UserModuleConfigurationBean from
     * getUserModuleConfigurationBean_1 to the target and answers with an empty response struct.
     */
    private void invoke_setUserModuleConfiguration(StreamingHandlerState _state)
            throws Exception {
        Object _request = _state.getRequest().getBody().getValue();
        if (_request instanceof SOAPDeserializationState)
            _request = ((SOAPDeserializationState) _request).getInstance();

        // A mismatched body type throws ClassCastException outside the try.
        UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct _params = (UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct) _request;

        // One slot, holding the configuration bean, which is cast back to
        // UserModuleConfigurationBean at the call.
        Object[] _args = new Object[1];
        Object _response = null;
        try {

        // collect arguments

        _args[0] = _params.getUserModuleConfigurationBean_1();

        // invoke target method

        ((UserWebserviceEndpoint) getTarget()).setUserModuleConfiguration((org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean) _args[0]);
        // Created only after the target returns normally.
        UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct _result = new UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct();
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_setUserModuleConfiguration_setUserModuleConfigurationResponse_QNAME);
        bi.setValue(_result);
        bi.setSerializer(ns2_myUserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct_LiteralSerializer);
        _state.getResponse().setBody(bi);

    }catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
	// InvalidCommandArgumentException becomes a Server fault with the class name as its string.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
	// UnexpectedCommandExecutionException is mapped the same way.
	SOAPFaultInfo e_info = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(myUserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPSerializer);
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
        catch (SOAPFaultException e) {
	// SOAPFaultException fields are copied unchanged.
	SOAPFaultInfo e_info = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
	SOAPBlockInfo sfbi = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
	_response = e_info;
	sfbi.setValue(_response);
	sfbi.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));
	_state.getResponse().setBody(sfbi);
	_state.getResponse().setFailure(true);
    }
    }

    /**
     * Picks the operation from the qualified name of the first body element and stores its opcode
     * on the request, where readFirstBodyElement and processingHook switch on it. QName.equals
     * compares namespace and local part, so an element named getUserCount in the service namespace
     * yields opcode 5, while the same local name in another namespace matches nothing. This method
     * only calls getName on the reader.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
        // The first match returns at once. The eleven element QNames have distinct local parts, so
        // at most one branch can match.
        if (bodyReader.getName().equals(ns1_issueUserDeletionByName_issueUserDeletionByName_QNAME)) {
            _state.getRequest().setOperationCode(issueUserDeletionByName_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_getUsersByFilter_getUsersByFilter_QNAME)) {
            _state.getRequest().setOperationCode(getUsersByFilter_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_sanitizeUserRecords_sanitizeUserRecords_QNAME)) {
            _state.getRequest().setOperationCode(sanitizeUserRecords_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_updateUser_updateUser_QNAME)) {
            _state.getRequest().setOperationCode(updateUser_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME)) {
            _state.getRequest().setOperationCode(getUserModuleConfiguration_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_getUserCount_getUserCount_QNAME)) {
            _state.getRequest().setOperationCode(getUserCount_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_createUser_createUser_QNAME)) {
            _state.getRequest().setOperationCode(createUser_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_getUser_getUser_QNAME)) {
            _state.getRequest().setOperationCode(getUser_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_getUserByName_getUserByName_QNAME)) {
            _state.getRequest().setOperationCode(getUserByName_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_issueUserDeletion_issueUserDeletion_QNAME)) {
            _state.getRequest().setOperationCode(issueUserDeletion_OPCODE);
            return;
        }
        else if (bodyReader.getName().equals(ns1_setUserModuleConfiguration_setUserModuleConfiguration_QNAME)) {
            _state.getRequest().setOperationCode(setUserModuleConfiguration_OPCODE);
            return;
        }
            // Any other element name stops handling with SOAPProtocolViolationException, and the
            // unmatched name is passed as its argument.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                bodyReader.getName().toString());
        }

    /**
     * Deserializes the request struct for the opcode stored by peekFirstBodyElement, delegating to
     * the matching deserialize_ method. peekFirstBodyElement itself stores only opcodes 0 to 10
     * and throws on unknown names.
     */
    protected void readFirstBodyElement(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
        // The case order matches peekFirstBodyElement and processingHook. A new operation needs a
        // case in all three.
        switch (_state.getRequest().getOperationCode()) {
        case issueUserDeletionByName_OPCODE:
            deserialize_issueUserDeletionByName(bodyReader, context, _state);
            break;
        case getUsersByFilter_OPCODE:
            deserialize_getUsersByFilter(bodyReader, context, _state);
            break;
        case sanitizeUserRecords_OPCODE:
            deserialize_sanitizeUserRecords(bodyReader, context, _state);
            break;
        case updateUser_OPCODE:
            deserialize_updateUser(bodyReader, context, _state);
            break;
        case getUserModuleConfiguration_OPCODE:
            deserialize_getUserModuleConfiguration(bodyReader, context, _state);
            break;
        case getUserCount_OPCODE:
            deserialize_getUserCount(bodyReader, context, _state);
            break;
        case createUser_OPCODE:
            deserialize_createUser(bodyReader, context, _state);
            break;
        case getUser_OPCODE:
            deserialize_getUser(bodyReader, context, _state);
            break;
        case getUserByName_OPCODE:
            deserialize_getUserByName(bodyReader, context, _state);
            break;
        case issueUserDeletion_OPCODE:
            deserialize_issueUserDeletion(bodyReader, context, _state);
            break;
        case setUserModuleConfiguration_OPCODE:
            deserialize_setUserModuleConfiguration(bodyReader, context, _state);
            break;
        default:
            // An opcode outside 0 to 10 is reported as its decimal string, so opcode 11 is
            // reported as "11".
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                Integer.toString(_state.getRequest().getOperationCode()));
        }
    }

    /**
     * Reads the issueUserDeletionByName element with its literal request serializer and stores the
     * result as the request body, wrapped in a block named by the same element QName.
     * invoke_issueUserDeletionByName later takes the result back out.
     */
    private void deserialize_issueUserDeletionByName(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                // The value may be a SOAPDeserializationState rather than the finished struct,
                // which the invoke_ method checks for before casting.
                Object value = ns3_myUserWebserviceEndpoint_issueUserDeletionByName_RequestStruct_LiteralSerializer.deserialize(ns1_issueUserDeletionByName_issueUserDeletionByName_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_issueUserDeletionByName_issueUserDeletionByName_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for getUsersByFilter: its request struct serializer reads the element whose
     * QName peekFirstBodyElement matched.
     */
    private void deserialize_getUsersByFilter(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_getUsersByFilter_RequestStruct_LiteralSerializer.deserialize(ns1_getUsersByFilter_getUsersByFilter_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getUsersByFilter_getUsersByFilter_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for sanitizeUserRecords. The struct is read even though the invoke_ method
     * passes no arguments.
     */
    private void deserialize_sanitizeUserRecords(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_sanitizeUserRecords_RequestStruct_LiteralSerializer.deserialize(ns1_sanitizeUserRecords_sanitizeUserRecords_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sanitizeUserRecords_sanitizeUserRecords_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for updateUser. The struct carries the UserBean that invoke_updateUser reads
     * through getUserBean_1.
     */
    private void deserialize_updateUser(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer.deserialize(ns1_updateUser_updateUser_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_updateUser_updateUser_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for getUserModuleConfiguration.
     */
    private void deserialize_getUserModuleConfiguration(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer.deserialize(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for getUserCount.
     */
    private void deserialize_getUserCount(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_getUserCount_RequestStruct_LiteralSerializer.deserialize(ns1_getUserCount_getUserCount_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getUserCount_getUserCount_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for createUser. The struct carries the UserBean later passed to createUser.
     */
    private void deserialize_createUser(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer.deserialize(ns1_createUser_createUser_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_createUser_createUser_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for getUser.
     */
    private void deserialize_getUser(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_getUser_RequestStruct_LiteralSerializer.deserialize(ns1_getUser_getUser_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getUser_getUser_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for getUserByName. The struct carries the name read through getString_1.
     */
    private void deserialize_getUserByName(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_getUserByName_RequestStruct_LiteralSerializer.deserialize(ns1_getUserByName_getUserByName_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getUserByName_getUserByName_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for issueUserDeletion.
     */
    private void deserialize_issueUserDeletion(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_issueUserDeletion_RequestStruct_LiteralSerializer.deserialize(ns1_issueUserDeletion_issueUserDeletion_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_issueUserDeletion_issueUserDeletion_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Same pattern for setUserModuleConfiguration. The struct carries the configuration bean.
     */
    private void deserialize_setUserModuleConfiguration(XMLReader bodyReader,
            SOAPDeserializationContext context, StreamingHandlerState _state)
            throws Exception {
                Object value = ns3_myUserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct_LiteralSerializer.deserialize(ns1_setUserModuleConfiguration_setUserModuleConfiguration_QNAME, bodyReader, context);
                SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setUserModuleConfiguration_setUserModuleConfiguration_QNAME);
                bodyBlock.setValue(value);
                _state.getRequest().setBody(bodyBlock);
    }

    /**
     * Runs the operation for the stored opcode through its invoke_ method. Each invoke_ method
     * reads the body left by readFirstBodyElement and replaces the response body with a result or
     * a fault.
     */
    protected void processingHook(StreamingHandlerState _state)
            throws Exception {
        switch (_state.getRequest().getOperationCode()) {
        case issueUserDeletionByName_OPCODE:
            invoke_issueUserDeletionByName(_state);
            break;
        case getUsersByFilter_OPCODE:
            invoke_getUsersByFilter(_state);
            break;
        case sanitizeUserRecords_OPCODE:
            invoke_sanitizeUserRecords(_state);
            break;
        case updateUser_OPCODE:
            invoke_updateUser(_state);
            break;
        case getUserModuleConfiguration_OPCODE:
            invoke_getUserModuleConfiguration(_state);
            break;
        case getUserCount_OPCODE:
            invoke_getUserCount(_state);
            break;
        case createUser_OPCODE:
            invoke_createUser(_state);
            break;
        case getUser_OPCODE:
            invoke_getUser(_state);
            break;
        case getUserByName_OPCODE:
            invoke_getUserByName(_state);
            break;
        case issueUserDeletion_OPCODE:
            invoke_issueUserDeletion(_state);
            break;
        case setUserModuleConfiguration_OPCODE:
            invoke_setUserModuleConfiguration(_state);
            break;
        default:
            // Reached only for opcodes outside 0 to 10, which are reported as their decimal
            // string.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized",
                Integer.toString(_state.getRequest().getOperationCode()));
        }
    }

    protected String getDefaultEnvelopeEncodingStyle() {
        return null;
    }

    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Gives the same name-to-opcode mapping as peekFirstBodyElement, but as a return value with no
     * side effects and no exception. For example, the getUserByName element QName returns 8.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name yields -1, which getMethodForOpcode also turns into a null Method.
        if (name == null) {
            return -1;
        }

        if (name.equals(ns1_issueUserDeletionByName_issueUserDeletionByName_QNAME)) {
            return issueUserDeletionByName_OPCODE;
        }
        if (name.equals(ns1_getUsersByFilter_getUsersByFilter_QNAME)) {
            return getUsersByFilter_OPCODE;
        }
        if (name.equals(ns1_sanitizeUserRecords_sanitizeUserRecords_QNAME)) {
            return sanitizeUserRecords_OPCODE;
        }
        if (name.equals(ns1_updateUser_updateUser_QNAME)) {
            return updateUser_OPCODE;
        }
        if (name.equals(ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME)) {
            return getUserModuleConfiguration_OPCODE;
        }
        if (name.equals(ns1_getUserCount_getUserCount_QNAME)) {
            return getUserCount_OPCODE;
        }
        if (name.equals(ns1_createUser_createUser_QNAME)) {
            return createUser_OPCODE;
        }
        if (name.equals(ns1_getUser_getUser_QNAME)) {
            return getUser_OPCODE;
        }
        if (name.equals(ns1_getUserByName_getUserByName_QNAME)) {
            return getUserByName_OPCODE;
        }
        if (name.equals(ns1_issueUserDeletion_issueUserDeletion_QNAME)) {
            return issueUserDeletion_OPCODE;
        }
        if (name.equals(ns1_setUserModuleConfiguration_setUserModuleConfiguration_QNAME)) {
            return setUserModuleConfiguration_OPCODE;
        }
        // Names that match none of the eleven operations are decided by TieBase.
        return super.getOpcodeForFirstBodyElementName(name);
    }
    /**
     * Finds the public UserWebserviceEndpoint method for an opcode by name and exact parameter
     * types. For example, opcode 1 resolves to getUsersByFilter(String, String, String). If the
     * interface has no method with that signature, getMethod throws NoSuchMethodException, so a
     * changed parameter type must also be changed here.
     */
    private Method internalGetMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        Method m = null;

        switch (opcode) {
        case issueUserDeletionByName_OPCODE:
            {
                // The single String parameter of issueUserDeletionByName.
                Class[] ptypes = { java.lang.String.class };
                m = UserWebserviceEndpoint.class.getMethod("issueUserDeletionByName", ptypes);
                break;
            }
        case getUsersByFilter_OPCODE:
            {
                Class[] ptypes = { java.lang.String.class, java.lang.String.class, java.lang.String.class };
                m = UserWebserviceEndpoint.class.getMethod("getUsersByFilter", ptypes);
                break;
            }
        case sanitizeUserRecords_OPCODE:
            {
                // An empty parameter array selects the no-argument method.
                Class[] ptypes = { };
                m = UserWebserviceEndpoint.class.getMethod("sanitizeUserRecords", ptypes);
                break;
            }
        case updateUser_OPCODE:
            {
                // UserBean matches the parameter type that invoke_updateUser casts to.
                Class[] ptypes = { org.evtetro.bugwerk.naggregator.user.bean.UserBean.class };
                m = UserWebserviceEndpoint.class.getMethod("updateUser", ptypes);
                break;
            }
        case getUserModuleConfiguration_OPCODE:
            {
                Class[] ptypes = { };
                m = UserWebserviceEndpoint.class.getMethod("getUserModuleConfiguration", ptypes);
                break;
            }
        case getUserCount_OPCODE:
            {
                Class[] ptypes = { };
                m = UserWebserviceEndpoint.class.getMethod("getUserCount", ptypes);
                break;
            }
        case createUser_OPCODE:
            {
                Class[] ptypes = { org.evtetro.bugwerk.naggregator.user.bean.UserBean.class };
                m = UserWebserviceEndpoint.class.getMethod("createUser", ptypes);
                break;
            }
        case getUser_OPCODE:
            {
                Class[] ptypes = { };
                m = UserWebserviceEndpoint.class.getMethod("getUser", ptypes);
                break;
            }
        case getUserByName_OPCODE:
            {
                Class[] ptypes = { java.lang.String.class };
                m = UserWebserviceEndpoint.class.getMethod("getUserByName", ptypes);
                break;
            }
        case issueUserDeletion_OPCODE:
            {
                Class[] ptypes = { };
                m = UserWebserviceEndpoint.class.getMethod("issueUserDeletion", ptypes);
                break;
            }
        case setUserModuleConfiguration_OPCODE:
            {
                // UserModuleConfigurationBean matches the cast in
                // invoke_setUserModuleConfiguration.
                Class[] ptypes = { org.evtetro.bugwerk.naggregator.user.bean.UserModuleConfigurationBean.class };
                m = UserWebserviceEndpoint.class.getMethod("setUserModuleConfiguration", ptypes);
                break;
            }
        // Opcodes without a case fall through with m still null.
        default:
        }
return m;
        }
    /**
     * Cache indexed by opcode and sized from the highest opcode: 10 + 1 = 11 slots, for opcodes 0
     * to 10. An opcode above 10 would need this size to change, or getMethodForOpcode would return
     * null for it.
     */
    private java.lang.reflect.Method [] methodMap = new java.lang.reflect.Method[setUserModuleConfiguration_OPCODE+1];
    /**
     * Returns the cached Method for an opcode and looks it up on first use. Later calls with the
     * same opcode reuse the stored result.
     */
    public java.lang.reflect.Method getMethodForOpcode(int opcode)
        throws ClassNotFoundException, NoSuchMethodException
    {
        
        // Negative opcodes, such as the -1 returned for a null element name, have no method.
        if (opcode <= -1) {
            return null;
        }
        // Opcodes of 11 or more fall outside the cache and return null without a lookup.
        if (opcode >=  methodMap.length) {
            return null;
        }
        // If the lookup throws, nothing is stored, so the next call for that opcode tries again.
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
    return methodMap[opcode];
}

/**
 * Returns the static array of prefix and namespace pairs shared by all instances.
 */
protected String [] getNamespaceDeclarations() {
    return myNamespace_declarations;
}

/**
 * The array is empty and shared, so no header is reported as understood.
 */
public QName [] getUnderstoodHeaders() {
    return understoodHeaderNames;
}

/**
 * Fills every request and response struct serializer field from the registry, then passes the same
 * registry to each of the eleven fault serializers through Initializable. Request serializers are
 * looked up by the request struct class and a type QName in the types namespace. Response
 * serializers are looked up by the response struct class and a type QName with an empty namespace.
 * Until this runs, the non-final serializer fields are null.
 */
private void initialize(InternalTypeMappingRegistry _registry)
        throws Exception {
    // Each assignment is independent and none reads another field set here, so the order of these
    // lookups does not matter.
    ns3_myUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct.class, ns3_getUserModuleConfiguration_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct.class, ns2_setUserModuleConfigurationResponse_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_issueUserDeletion_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_ResponseStruct.class, ns2_issueUserDeletionResponse_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_getUsersByFilter_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_RequestStruct.class, ns3_getUsersByFilter_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_ResponseStruct.class, ns2_createUserResponse_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct.class, ns3_setUserModuleConfiguration_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_getUser_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_ResponseStruct.class, ns2_getUserResponse_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_getUser_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_RequestStruct.class, ns3_getUser_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_issueUserDeletionByName_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_RequestStruct.class, ns3_issueUserDeletionByName_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_getUserCount_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_RequestStruct.class, ns3_getUserCount_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_getUsersByFilter_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_ResponseStruct.class, ns2_getUsersByFilterResponse_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct.class, ns2_getUserModuleConfigurationResponse_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct.class, ns2_sanitizeUserRecordsResponse_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_sanitizeUserRecords_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_RequestStruct.class, ns3_sanitizeUserRecords_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_getUserCount_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_ResponseStruct.class, ns2_getUserCountResponse_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_RequestStruct.class, ns3_updateUser_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_getUserByName_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_RequestStruct.class, ns3_getUserByName_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_getUserByName_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_ResponseStruct.class, ns2_getUserByNameResponse_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_RequestStruct.class, ns3_createUser_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_ResponseStruct.class, ns2_updateUserResponse_TYPE_QNAME);
    ns2_myUserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct.class, ns2_issueUserDeletionByNameResponse_TYPE_QNAME);
    ns3_myUserWebserviceEndpoint_issueUserDeletion_RequestStruct_LiteralSerializer = (CombinedSerializer) _registry.getSerializer("", org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_RequestStruct.class, ns3_issueUserDeletion_TYPE_QNAME);
    ((Initializable) myUserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_getUsersByFilter_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_updateUser_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_getUserCount_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_createUser_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_getUser_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_getUserByName_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_issueUserDeletion_Fault_SOAPSerializer).initialize(_registry);
    ((Initializable) myUserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPSerializer).initialize(_registry);
}

/**
 * Qualified name of the port, in the same namespace as the operation element QNames.
 */
private final static javax.xml.namespace.QName portName = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "UserWebserviceEndpoint");
/**
 * Opcodes 0 to 10 select cases in every switch and index methodMap. They must stay distinct and no
 * larger than setUserModuleConfiguration_OPCODE, from which methodMap's size is taken.
 */
private final static int issueUserDeletionByName_OPCODE = 0;
private final static int getUsersByFilter_OPCODE = 1;
private final static int sanitizeUserRecords_OPCODE = 2;
private final static int updateUser_OPCODE = 3;
private final static int getUserModuleConfiguration_OPCODE = 4;
private final static int getUserCount_OPCODE = 5;
private final static int createUser_OPCODE = 6;
private final static int getUser_OPCODE = 7;
private final static int getUserByName_OPCODE = 8;
private final static int issueUserDeletion_OPCODE = 9;
private final static int setUserModuleConfiguration_OPCODE = 10;
/**
 * Each fault serializer wraps the operation's own fault serializer in a
 * ReferenceableSerializerImpl and is built when the instance is created. initialize later hands
 * each one the registry.
 */
private final CombinedSerializer myUserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletionByName_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_getUsersByFilter_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUsersByFilter_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_sanitizeUserRecords_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_updateUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_updateUser_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserModuleConfiguration_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_getUserCount_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserCount_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_createUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_createUser_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_getUser_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUser_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_getUserByName_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_getUserByName_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_issueUserDeletion_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_issueUserDeletion_Fault_SOAPSerializer(true, false));
private final CombinedSerializer myUserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPSerializer = new ReferenceableSerializerImpl(false, new org.evtetro.bugwerk.naggregator.user.webservice.UserWebserviceEndpoint_setUserModuleConfiguration_Fault_SOAPSerializer(true, false));
/**
 * Each operation has a request element QName matched by peekFirstBodyElement and used by the
 * deserialize_ method, plus a request type QName used only for the registry lookup in initialize.
 */
private final static javax.xml.namespace.QName ns1_issueUserDeletionByName_issueUserDeletionByName_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "issueUserDeletionByName");
private final static javax.xml.namespace.QName ns3_issueUserDeletionByName_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "issueUserDeletionByName");
/**
 * Assigned only in initialize and null before it runs.
 */
private CombinedSerializer ns3_myUserWebserviceEndpoint_issueUserDeletionByName_RequestStruct_LiteralSerializer;
/**
 * The response element QName names the block that the invoke_ method sends on normal return.
 */
private final static javax.xml.namespace.QName ns1_issueUserDeletionByName_issueUserDeletionByNameResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "issueUserDeletionByNameResponse");
/**
 * Response type QNames have an empty namespace, unlike the request type QNames.
 */
private final static javax.xml.namespace.QName ns2_issueUserDeletionByNameResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "issueUserDeletionByNameResponse");
/**
 * Assigned only in initialize. Used by invoke_issueUserDeletionByName to write its empty response
 * struct.
 */
private CombinedSerializer ns2_myUserWebserviceEndpoint_issueUserDeletionByName_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUsersByFilter_getUsersByFilter_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUsersByFilter");
private final static javax.xml.namespace.QName ns3_getUsersByFilter_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUsersByFilter");
private CombinedSerializer ns3_myUserWebserviceEndpoint_getUsersByFilter_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUsersByFilter_getUsersByFilterResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUsersByFilterResponse");
private final static javax.xml.namespace.QName ns2_getUsersByFilterResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getUsersByFilterResponse");
/**
 * Writes the struct that holds the UserBeanArray.
 */
private CombinedSerializer ns2_myUserWebserviceEndpoint_getUsersByFilter_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_sanitizeUserRecords_sanitizeUserRecords_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "sanitizeUserRecords");
private final static javax.xml.namespace.QName ns3_sanitizeUserRecords_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "sanitizeUserRecords");
private CombinedSerializer ns3_myUserWebserviceEndpoint_sanitizeUserRecords_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_sanitizeUserRecords_sanitizeUserRecordsResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "sanitizeUserRecordsResponse");
private final static javax.xml.namespace.QName ns2_sanitizeUserRecordsResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "sanitizeUserRecordsResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_sanitizeUserRecords_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_updateUser_updateUser_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "updateUser");
private final static javax.xml.namespace.QName ns3_updateUser_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "updateUser");
private CombinedSerializer ns3_myUserWebserviceEndpoint_updateUser_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_updateUser_updateUserResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "updateUserResponse");
private final static javax.xml.namespace.QName ns2_updateUserResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "updateUserResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_updateUser_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUserModuleConfiguration_getUserModuleConfiguration_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUserModuleConfiguration");
private final static javax.xml.namespace.QName ns3_getUserModuleConfiguration_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserModuleConfiguration");
private CombinedSerializer ns3_myUserWebserviceEndpoint_getUserModuleConfiguration_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUserModuleConfiguration_getUserModuleConfigurationResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUserModuleConfigurationResponse");
private final static javax.xml.namespace.QName ns2_getUserModuleConfigurationResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getUserModuleConfigurationResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_getUserModuleConfiguration_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUserCount_getUserCount_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUserCount");
private final static javax.xml.namespace.QName ns3_getUserCount_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserCount");
private CombinedSerializer ns3_myUserWebserviceEndpoint_getUserCount_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUserCount_getUserCountResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUserCountResponse");
private final static javax.xml.namespace.QName ns2_getUserCountResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getUserCountResponse");
/**
 * Writes the struct holding the int count.
 */
private CombinedSerializer ns2_myUserWebserviceEndpoint_getUserCount_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_createUser_createUser_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "createUser");
private final static javax.xml.namespace.QName ns3_createUser_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "createUser");
private CombinedSerializer ns3_myUserWebserviceEndpoint_createUser_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_createUser_createUserResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "createUserResponse");
private final static javax.xml.namespace.QName ns2_createUserResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "createUserResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_createUser_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUser_getUser_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUser");
private final static javax.xml.namespace.QName ns3_getUser_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUser");
private CombinedSerializer ns3_myUserWebserviceEndpoint_getUser_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUser_getUserResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUserResponse");
private final static javax.xml.namespace.QName ns2_getUserResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getUserResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_getUser_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUserByName_getUserByName_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUserByName");
private final static javax.xml.namespace.QName ns3_getUserByName_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "getUserByName");
private CombinedSerializer ns3_myUserWebserviceEndpoint_getUserByName_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_getUserByName_getUserByNameResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "getUserByNameResponse");
private final static javax.xml.namespace.QName ns2_getUserByNameResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "getUserByNameResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_getUserByName_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_issueUserDeletion_issueUserDeletion_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "issueUserDeletion");
private final static javax.xml.namespace.QName ns3_issueUserDeletion_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "issueUserDeletion");
private CombinedSerializer ns3_myUserWebserviceEndpoint_issueUserDeletion_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_issueUserDeletion_issueUserDeletionResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "issueUserDeletionResponse");
private final static javax.xml.namespace.QName ns2_issueUserDeletionResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "issueUserDeletionResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_issueUserDeletion_ResponseStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_setUserModuleConfiguration_setUserModuleConfiguration_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "setUserModuleConfiguration");
private final static javax.xml.namespace.QName ns3_setUserModuleConfiguration_TYPE_QNAME = new javax.xml.namespace.QName("http://www.evtetro.org/bugwerk/naggregator/ws/user/types", "setUserModuleConfiguration");
private CombinedSerializer ns3_myUserWebserviceEndpoint_setUserModuleConfiguration_RequestStruct_LiteralSerializer;
private final static javax.xml.namespace.QName ns1_setUserModuleConfiguration_setUserModuleConfigurationResponse_QNAME = new javax.xml.namespace.QName("http://www.naggregator.example/ws/user", "setUserModuleConfigurationResponse");
private final static javax.xml.namespace.QName ns2_setUserModuleConfigurationResponse_TYPE_QNAME = new javax.xml.namespace.QName("", "setUserModuleConfigurationResponse");
private CombinedSerializer ns2_myUserWebserviceEndpoint_setUserModuleConfiguration_ResponseStruct_LiteralSerializer;
/**
 * A flat pair: the prefix ns0, then the namespace used by the request type QNames. Returned by
 * getNamespaceDeclarations.
 */
private final static String [] myNamespace_declarations = {"ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/user/types"};
/**
 * Empty, so getUnderstoodHeaders reports no headers.
 */
private final static javax.xml.namespace.QName [] understoodHeaderNames = {};

/**
 * Creates a UserWebservice_SerializerRegistry, passes its registry to TieBase, then runs
 * initialize so that every serializer field is set before the constructor returns. A failed
 * serializer lookup surfaces as the constructor's Exception.
 */
public UserWebserviceEndpoint_Tie()
    throws Exception {
    super((((UserWebservice_SerializerRegistry) (new UserWebservice_SerializerRegistry()))).getRegistry());
    // Uses internalTypeMappingRegistry, a field this class does not declare and so inherits from
    // TieBase, rather than the local registry object.
    initialize(internalTypeMappingRegistry);
}
}
