/*
 * Dispatches SOAP requests to a TicketWebserviceEndpoint target and writes the result or a fault
 * into the response. For each request, peekFirstBodyElement maps the name of the first body
 * element to an opcode and stores it on the request. readFirstBodyElement uses that opcode to read
 * the element into a request struct, which it places in the request body. processingHook uses the
 * same opcode to run the matching invoke_ method. The opcode constants, QName fields and
 * serializer fields are shared by all three stages, so they must change together. The constructor
 * looks up every serializer before any request can be handled.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.webservice;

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

import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBean;
import org.evtetro.bugwerk.naggregator.project.ticket.util.TicketConfigurationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaProfileBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.QuotaRegulationRecordBeanArray;
import org.evtetro.bugwerk.naggregator.project.ticket.webservice._arrays.org.evtetro.bugwerk.naggregator.project.ticket.bean.TicketBeanArray;

/**
 * Keeps no per-request state in fields. Everything about a call travels in the
 * StreamingHandlerState passed to each hook. The fields are static QNames and opcodes, serializers
 * fixed at construction, and the lazily filled methodMap. Sixteen operations are handled, numbered
 * 0 through 15. The same number identifies an operation in peekFirstBodyElement,
 * readFirstBodyElement, processingHook, getOpcodeForFirstBodyElementName and getMethodForOpcode.
 * Adding or renumbering an operation therefore touches all five, plus its QName, serializer and
 * fault-serializer fields and initialize.
 */
public class TicketWebserviceEndpoint_Tie extends TieBase implements SerializerConstants {

    /**
     * Runs createQuotaProfile on a request body filled by deserialize_createQuotaProfile. It
     * unwraps the request struct, passes its single QuotaProfileBean to the target, and answers
     * with an empty createQuotaProfileResponse. Two application exceptions and SOAPFaultException
     * become SOAP faults in the response. Any other exception leaves through the throws clause,
     * including a ClassCastException from a body value of the wrong type.
     */
    private void invoke_createQuotaProfile(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        // This block is the one deserialize_createQuotaProfile stored as the request body during
        // readFirstBodyElement, and getValue returns the object that method set on it.
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_createQuotaProfile_RequestStruct _soapReq;

        // The body value is whatever the request literal serializer returned. When it is a
        // SOAPDeserializationState rather than the struct itself, getInstance yields the struct it
        // holds, so both shapes end up in _soapReq. These casts sit outside the try, so a body of
        // another type is not turned into a fault.
        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_createQuotaProfile_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_createQuotaProfile_RequestStruct)_b;
        }

        try {
            // getTarget supplies the implementation object bound to this tie. It is fetched and
            // cast on every request rather than kept in a field of this class.
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The endpoint is called before the response struct exists. If it throws, no success
            // body is built and only the matching catch writes a body.
            endpoint.createQuotaProfile(_soapReq.getQuotaProfileBean_1());
            
            TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct _response = new TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct();

            // The success block is named with the response element QName and paired with the
            // response literal serializer that initialize looked up; without initialize this field
            // would still be null.
            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(createQuotaProfileResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(createQuotaProfileResponseStruct_LiteralSerializer);

            // Setting the body is the last step of the success path, so the response is untouched
            // if anything above throws.
            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            // InvalidCommandArgumentException becomes a fault with the server fault code. Its
            // fault string is the exception's fully qualified class name, it has no actor, and the
            // exception object is the detail value. The block is written by the per-operation
            // createQuotaProfileFault_SOAPSerializer.
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(createQuotaProfileFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            // Besides replacing the body with the fault block, the response is flagged as a
            // failure. Every catch clause in the invoke_ methods does both, so a new catch clause
            // should keep the pair together.
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            // UnexpectedCommandExecutionException is mapped exactly like the argument exception
            // above, except for the class name used as fault string. A client can tell the two
            // apart by that string alone.
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(createQuotaProfileFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            // A SOAPFaultException from the endpoint carries its own fault code, string, actor and
            // detail. These are copied unchanged, instead of using the server code and a class
            // name.
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            // This fault gets a fresh SOAPFaultInfoSerializer rather than the per-operation field.
            // Its second argument is true exactly when the exception has no detail, so a
            // detail-less exception produces new SOAPFaultInfoSerializer(false, true).
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getTicketBySignature. The request struct supplies a long and a String, in that order,
     * which go straight to the endpoint, and the returned value becomes the result of a
     * getTicketBySignatureResponse struct. The same three fault mappings as in
     * invoke_createQuotaProfile apply, with getTicketBySignatureFault_SOAPSerializer for the two
     * application exceptions.
     */
    private void invoke_getTicketBySignature(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getTicketBySignature_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getTicketBySignature_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getTicketBySignature_RequestStruct)_b;
        }

        try {
            // Unlike the operations with no result, the response struct is created before the
            // endpoint call. If the call throws, the struct is dropped and a catch clause writes
            // the body.
            TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct _response = new TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The order of the arguments follows the numeric suffixes of the getters, getLong_1
            // then getString_2. This matches the long, String parameter list that
            // internalGetMethodForOpcode reflects for this opcode.
            _response.setResult(endpoint.getTicketBySignature(_soapReq.getLong_1(), _soapReq.getString_2()));

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getTicketBySignatureResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getTicketBySignatureResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            // For this operation the argument exception is written through
            // getTicketBySignatureFault_SOAPSerializer, the field initialize prepared for
            // getTicketBySignature. The fault code, string and detail are built as in
            // invoke_createQuotaProfile.
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketBySignatureFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketBySignatureFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getTicketPage with three arguments from the request struct, a long followed by two
     * ints, and returns the TicketBean array the endpoint produces. The raw array is not set on
     * the response directly. It is first wrapped in a TicketBeanArray, the holder type that the
     * response struct's setResult takes.
     */
    private void invoke_getTicketPage(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getTicketPage_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getTicketPage_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getTicketPage_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getTicketPage_ResponseStruct _response = new TicketWebserviceEndpoint_getTicketPage_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();

            // The getter suffixes 1, 2 and 3 fix the order of the arguments, matching the long,
            // int, int signature used for this opcode in internalGetMethodForOpcode. Swapping the
            // two int getters would still compile but would hand the endpoint its two int values
            // in reverse order.
            TicketBean[] result = endpoint.getTicketPage(_soapReq.getLong_1(), _soapReq.getInt_2(), _soapReq.getInt_3());
            // The wrapper is built from the array reference the endpoint returned, with no null
            // check or copy in this method before wrapping.
            TicketBeanArray array = new TicketBeanArray(result);
            _response.setResult(array);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getTicketPageResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getTicketPageResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketPageFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketPageFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs requestRegulation. It passes the request's single QuotaRegulationRecordBean to the
     * endpoint and, once the call returns, answers with an empty requestRegulationResponse. Its
     * request and fault shape is the same as modifyRegulation, and only the QNames and serializers
     * differ, so they must not be mixed up when code is copied between the two.
     */
    private void invoke_requestRegulation(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_requestRegulation_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_requestRegulation_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_requestRegulation_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The call has no return value that is used. Success is signalled only by the empty
            // response built after it.
            endpoint.requestRegulation(_soapReq.getQuotaRegulationRecordBean_1());
            
            TicketWebserviceEndpoint_requestRegulation_ResponseStruct _response = new TicketWebserviceEndpoint_requestRegulation_ResponseStruct();

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(requestRegulationResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(requestRegulationResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(requestRegulationFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(requestRegulationFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs modifyRegulation with the single QuotaRegulationRecordBean from the request struct, and
     * returns an empty modifyRegulationResponse after the endpoint call finishes. Both application
     * exceptions use modifyRegulationFault_SOAPSerializer, and a SOAPFaultException is copied
     * through field by field.
     */
    private void invoke_modifyRegulation(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_modifyRegulation_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_modifyRegulation_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_modifyRegulation_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // As in requestRegulation, the bean comes from getQuotaRegulationRecordBean_1 and is
            // handed over without any check in this method.
            endpoint.modifyRegulation(_soapReq.getQuotaRegulationRecordBean_1());
            
            TicketWebserviceEndpoint_modifyRegulation_ResponseStruct _response = new TicketWebserviceEndpoint_modifyRegulation_ResponseStruct();

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(modifyRegulationResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(modifyRegulationResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(modifyRegulationFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(modifyRegulationFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getQuotaProfiles, which takes no arguments. The request struct is still unwrapped and
     * cast, so a body of another type fails with a ClassCastException before the endpoint is
     * reached, but nothing is read from it. The returned QuotaProfileBean array is wrapped in a
     * QuotaProfileBeanArray for the response.
     */
    private void invoke_getQuotaProfiles(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct _response = new TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();

            QuotaProfileBean[] result = endpoint.getQuotaProfiles();
            // This wrapping step is shared with invoke_getTicketPage and
            // invoke_getRegulationRecords, the other operations whose endpoint method returns an
            // array.
            QuotaProfileBeanArray array = new QuotaProfileBeanArray(result);
            _response.setResult(array);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getQuotaProfilesResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getQuotaProfilesResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getQuotaProfilesFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getTicketById with the request's single long, and stores the endpoint's return value,
     * unchanged, as the response result. The response struct is built first, as in the other
     * operations that return a value.
     */
    private void invoke_getTicketById(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getTicketById_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getTicketById_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getTicketById_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getTicketById_ResponseStruct _response = new TicketWebserviceEndpoint_getTicketById_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // Whatever the endpoint returns, including null, goes straight into the response
            // struct with no check in this method.
            _response.setResult(endpoint.getTicketById(_soapReq.getLong_1()));

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getTicketByIdResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getTicketByIdResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketByIdFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketByIdFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getActiveRegulationRecord with one long from the request, and returns the endpoint's
     * result directly in a getActiveRegulationRecordResponse struct. Both application exceptions
     * are written through getActiveRegulationRecordFault_SOAPSerializer.
     */
    private void invoke_getActiveRegulationRecord(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct _response = new TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The single long comes from getLong_1, matching the one-long signature reflected for
            // opcode 7.
            _response.setResult(endpoint.getActiveRegulationRecord(_soapReq.getLong_1()));

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getActiveRegulationRecordResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getActiveRegulationRecordResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getActiveRegulationRecordFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getActiveRegulationRecordFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getModifiedTicketCountByDate with a long and a Date, taken from getLong_1 and
     * getDate_2, and returns the endpoint's result in the response struct. The Date arrives
     * already converted by the request literal serializer, and nothing here adjusts it.
     */
    private void invoke_getModifiedTicketCountByDate(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct _response = new TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The Date is passed as the second argument, matching the long, Date parameter list
            // that internalGetMethodForOpcode uses for opcode 8.
            _response.setResult(endpoint.getModifiedTicketCountByDate(_soapReq.getLong_1(), _soapReq.getDate_2()));

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getModifiedTicketCountByDateResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getModifiedTicketCountByDateResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getModifiedTicketCountByDateFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getModifiedTicketCountByDateFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs setConfiguration. The TicketConfigurationBean from the request struct is handed to the
     * endpoint, and an empty setConfigurationResponse is written only after that call returns. The
     * application exceptions use setConfigurationFault_SOAPSerializer.
     */
    private void invoke_setConfiguration(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_setConfiguration_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_setConfiguration_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_setConfiguration_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The bean from getTicketConfigurationBean_1 is the only argument, matching the
            // TicketConfigurationBean parameter reflected for opcode 9.
            endpoint.setConfiguration(_soapReq.getTicketConfigurationBean_1());
            
            TicketWebserviceEndpoint_setConfiguration_ResponseStruct _response = new TicketWebserviceEndpoint_setConfiguration_ResponseStruct();

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(setConfigurationResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(setConfigurationResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(setConfigurationFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(setConfigurationFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getModifiedTicketCount with one long argument and returns the endpoint's value as the
     * response result. It differs from invoke_getModifiedTicketCountByDate only in lacking the
     * Date argument and in having its own QNames and serializers.
     */
    private void invoke_getModifiedTicketCount(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getModifiedTicketCount_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getModifiedTicketCount_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getModifiedTicketCount_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct _response = new TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // getLong_1 is the only value read from the request struct for this operation.
            _response.setResult(endpoint.getModifiedTicketCount(_soapReq.getLong_1()));

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getModifiedTicketCountResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getModifiedTicketCountResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getModifiedTicketCountFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getModifiedTicketCountFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getTicketCount with the single long from getLong_1, and returns the endpoint's answer
     * in a getTicketCountResponse struct. Its opcode is 11, the value that both
     * peekFirstBodyElement and getOpcodeForFirstBodyElementName assign to its request element.
     */
    private void invoke_getTicketCount(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getTicketCount_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getTicketCount_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getTicketCount_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getTicketCount_ResponseStruct _response = new TicketWebserviceEndpoint_getTicketCount_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The result is stored without conversion. Its type is whatever setResult of the
            // response struct accepts from the endpoint method.
            _response.setResult(endpoint.getTicketCount(_soapReq.getLong_1()));

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getTicketCountResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getTicketCountResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketCountFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getTicketCountFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs getRegulationRecords with one long. The returned QuotaRegulationRecordBean array is
     * wrapped in a QuotaRegulationRecordBeanArray before it is set as the result.
     */
    private void invoke_getRegulationRecords(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_getRegulationRecords_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_getRegulationRecords_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_getRegulationRecords_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct _response = new TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();

            QuotaRegulationRecordBean[] result = endpoint.getRegulationRecords(_soapReq.getLong_1());
            // The wrapper holds the array reference as returned; the response literal serializer
            // looked up in initialize writes it later from the response body.
            QuotaRegulationRecordBeanArray array = new QuotaRegulationRecordBeanArray(result);
            _response.setResult(array);

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(getRegulationRecordsResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(getRegulationRecordsResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getRegulationRecordsFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(getRegulationRecordsFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs isProjectDeletable with one long and returns the endpoint's answer as the response
     * result. It maps only UnexpectedCommandExecutionException and SOAPFaultException, as do
     * getQuotaProfiles and revalidateGlobalRegulationRecords. These three are the only operations
     * without an InvalidCommandArgumentException clause.
     */
    private void invoke_isProjectDeletable(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_isProjectDeletable_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_isProjectDeletable_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_isProjectDeletable_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct _response = new TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct();
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The long from getLong_1 is the only argument, matching the one-long signature
            // reflected for opcode 13.
            _response.setResult(endpoint.isProjectDeletable(_soapReq.getLong_1()));

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(isProjectDeletableResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(isProjectDeletableResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(isProjectDeletableFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs revalidateGlobalRegulationRecords, which has no arguments and no return value. The
     * request struct is unwrapped and cast but not read, the endpoint is called, and an empty
     * response follows. It is the only operation with neither parameters nor a result.
     */
    private void invoke_revalidateGlobalRegulationRecords(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // Nothing from the request reaches this call. A body whose element name matched
            // revalidateGlobalRegulationRecords_QNAME is enough to trigger it.
            endpoint.revalidateGlobalRegulationRecords();
            
            TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct _response = new TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct();

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(revalidateGlobalRegulationRecordsResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(revalidateGlobalRegulationRecordsResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(revalidateGlobalRegulationRecordsFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }

    /**
     * Runs modifyQuotaProfile with the QuotaProfileBean from the request struct, the same argument
     * type as createQuotaProfile. The two differ only in the endpoint method called and in their
     * QNames and serializers. Both answer with an empty response struct after a successful call.
     */
    private void invoke_modifyQuotaProfile(StreamingHandlerState handlerState) throws Exception {
        Object _retVal = null;
        SOAPBlockInfo _builder = handlerState.getRequest().getBody();
        Object _b = _builder.getValue();

        TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct _soapReq;

        if (_b instanceof SOAPDeserializationState) {
            _soapReq = (TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct)((SOAPDeserializationState)_b).getInstance();
        } else {
            _soapReq = (TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct)_b;
        }

        try {
            TicketWebserviceEndpoint endpoint = (TicketWebserviceEndpoint)getTarget();
            // The endpoint call comes before the response struct is built, so a thrown exception
            // leaves no partial success body behind.
            endpoint.modifyQuotaProfile(_soapReq.getQuotaProfileBean_1());
            
            TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct _response = new TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct();

            SOAPBlockInfo _bodyBlock = new SOAPBlockInfo(modifyQuotaProfileResponse_QNAME);
            _bodyBlock.setValue(_response);
            _bodyBlock.setSerializer(modifyQuotaProfileResponseStruct_LiteralSerializer);

            handlerState.getResponse().setBody(_bodyBlock);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.InvalidCommandArgumentException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(modifyQuotaProfileFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, "org.evtetro.bugwerk.naggregator.system.util.UnexpectedCommandExecutionException", null, e);
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(modifyQuotaProfileFault_SOAPSerializer);

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
        catch (SOAPFaultException e) {
            SOAPFaultInfo _fault = new SOAPFaultInfo(e.getFaultCode(), e.getFaultString(), e.getFaultActor(), e.getDetail());
            SOAPBlockInfo _faultBody = new SOAPBlockInfo(SOAPConstants.QNAME_SOAP_FAULT);
            _faultBody.setValue(_fault);
            _faultBody.setSerializer(new SOAPFaultInfoSerializer(false, e.getDetail() == null));

            handlerState.getResponse().setBody(_faultBody);
            handlerState.getResponse().setFailure(true);
        }
    }
    
    /**
     * Chooses the operation from the name of the first body element alone, before its content is
     * read, and stores the result as the request's operation code. readFirstBodyElement and
     * processingHook both read that code back, so this must run first for every request. The
     * branches follow the opcode numbering, though their order does not change the outcome because
     * the sixteen QNames are distinct.
     */
    protected void peekFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState)
        throws Exception {
        // QName.equals compares both namespace and local part. A request element named
        // getTicketPage in the service namespace selects getTicketPage_OPCODE, which is 2, while
        // the same local name in any other namespace falls through to the final throw.
        if (bodyReader.getName().equals(createQuotaProfile_QNAME)) {
            handlerState.getRequest().setOperationCode(createQuotaProfile_OPCODE);
        } else
        if (bodyReader.getName().equals(getTicketBySignature_QNAME)) {
            handlerState.getRequest().setOperationCode(getTicketBySignature_OPCODE);
        } else
        if (bodyReader.getName().equals(getTicketPage_QNAME)) {
            handlerState.getRequest().setOperationCode(getTicketPage_OPCODE);
        } else
        if (bodyReader.getName().equals(requestRegulation_QNAME)) {
            handlerState.getRequest().setOperationCode(requestRegulation_OPCODE);
        } else
        if (bodyReader.getName().equals(modifyRegulation_QNAME)) {
            handlerState.getRequest().setOperationCode(modifyRegulation_OPCODE);
        } else
        if (bodyReader.getName().equals(getQuotaProfiles_QNAME)) {
            handlerState.getRequest().setOperationCode(getQuotaProfiles_OPCODE);
        } else
        if (bodyReader.getName().equals(getTicketById_QNAME)) {
            handlerState.getRequest().setOperationCode(getTicketById_OPCODE);
        } else
        if (bodyReader.getName().equals(getActiveRegulationRecord_QNAME)) {
            handlerState.getRequest().setOperationCode(getActiveRegulationRecord_OPCODE);
        } else
        if (bodyReader.getName().equals(getModifiedTicketCountByDate_QNAME)) {
            handlerState.getRequest().setOperationCode(getModifiedTicketCountByDate_OPCODE);
        } else
        if (bodyReader.getName().equals(setConfiguration_QNAME)) {
            handlerState.getRequest().setOperationCode(setConfiguration_OPCODE);
        } else
        if (bodyReader.getName().equals(getModifiedTicketCount_QNAME)) {
            handlerState.getRequest().setOperationCode(getModifiedTicketCount_OPCODE);
        } else
        if (bodyReader.getName().equals(getTicketCount_QNAME)) {
            handlerState.getRequest().setOperationCode(getTicketCount_OPCODE);
        } else
        if (bodyReader.getName().equals(getRegulationRecords_QNAME)) {
            handlerState.getRequest().setOperationCode(getRegulationRecords_OPCODE);
        } else
        if (bodyReader.getName().equals(isProjectDeletable_QNAME)) {
            handlerState.getRequest().setOperationCode(isProjectDeletable_OPCODE);
        } else
        if (bodyReader.getName().equals(revalidateGlobalRegulationRecords_QNAME)) {
            handlerState.getRequest().setOperationCode(revalidateGlobalRegulationRecords_OPCODE);
        } else
        if (bodyReader.getName().equals(modifyQuotaProfile_QNAME)) {
            handlerState.getRequest().setOperationCode(modifyQuotaProfile_OPCODE);
        } else {
            // An element matching none of the sixteen request names is rejected with the name in
            // its string form. The throw happens before setOperationCode, so this method stores no
            // opcode for such a request.
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", bodyReader.getName().toString());
        }
    }

    /**
     * Reads the first body element for the operation already chosen by peekFirstBodyElement, by
     * delegating to the matching deserialize_ method. That method leaves the request struct in the
     * request body for processingHook. Each deserialize_ method passes the reader unchanged to a
     * literal serializer.
     */
    protected void readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState)
        throws Exception {
        // The opcode comes from the request rather than from the reader, so it is whatever
        // peekFirstBodyElement stored earlier.
        int opcode = handlerState.getRequest().getOperationCode();
        switch (opcode) {
            case createQuotaProfile_OPCODE:
                deserialize_createQuotaProfile(bodyReader, context, handlerState);
                break;
            case getTicketBySignature_OPCODE:
                deserialize_getTicketBySignature(bodyReader, context, handlerState);
                break;
            case getTicketPage_OPCODE:
                deserialize_getTicketPage(bodyReader, context, handlerState);
                break;
            case requestRegulation_OPCODE:
                deserialize_requestRegulation(bodyReader, context, handlerState);
                break;
            case modifyRegulation_OPCODE:
                deserialize_modifyRegulation(bodyReader, context, handlerState);
                break;
            case getQuotaProfiles_OPCODE:
                deserialize_getQuotaProfiles(bodyReader, context, handlerState);
                break;
            case getTicketById_OPCODE:
                deserialize_getTicketById(bodyReader, context, handlerState);
                break;
            case getActiveRegulationRecord_OPCODE:
                deserialize_getActiveRegulationRecord(bodyReader, context, handlerState);
                break;
            case getModifiedTicketCountByDate_OPCODE:
                deserialize_getModifiedTicketCountByDate(bodyReader, context, handlerState);
                break;
            case setConfiguration_OPCODE:
                deserialize_setConfiguration(bodyReader, context, handlerState);
                break;
            case getModifiedTicketCount_OPCODE:
                deserialize_getModifiedTicketCount(bodyReader, context, handlerState);
                break;
            case getTicketCount_OPCODE:
                deserialize_getTicketCount(bodyReader, context, handlerState);
                break;
            case getRegulationRecords_OPCODE:
                deserialize_getRegulationRecords(bodyReader, context, handlerState);
                break;
            case isProjectDeletable_OPCODE:
                deserialize_isProjectDeletable(bodyReader, context, handlerState);
                break;
            case revalidateGlobalRegulationRecords_OPCODE:
                deserialize_revalidateGlobalRegulationRecords(bodyReader, context, handlerState);
                break;
            case modifyQuotaProfile_OPCODE:
                deserialize_modifyQuotaProfile(bodyReader, context, handlerState);
                break;
            default:
                // Reached only for an opcode outside 0 to 15, which peekFirstBodyElement itself
                // never stores. The message carries the number as text, for example "16".
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(opcode));
        }
    }

    /**
     * Reads the createQuotaProfile request element into its request struct with the literal
     * serializer from initialize. It stores the result as the request body, wrapped in a block
     * named by the request QName, for invoke_createQuotaProfile to unwrap later.
     */
    private void deserialize_createQuotaProfile(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        // The serializer receives the expected element QName along with the reader and context.
        // The value it returns may be the struct or a SOAPDeserializationState, and it is stored
        // as is, so unwrapping is left to the invoke_ method.
        Object instance = createQuotaProfileRequestStruct_LiteralSerializer.deserialize(createQuotaProfile_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(createQuotaProfile_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getTicketBySignature element, which carries a long and a String, into its request
     * struct, and stores it as the request body for invoke_getTicketBySignature.
     */
    private void deserialize_getTicketBySignature(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getTicketBySignatureRequestStruct_LiteralSerializer.deserialize(getTicketBySignature_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getTicketBySignature_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getTicketPage element, with its long and two ints, into the matching request
     * struct. The block set here replaces the request body that invoke_getTicketPage reads.
     */
    private void deserialize_getTicketPage(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getTicketPageRequestStruct_LiteralSerializer.deserialize(getTicketPage_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getTicketPage_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the requestRegulation element into a struct holding one QuotaRegulationRecordBean, and
     * stores it under the requestRegulation request QName.
     */
    private void deserialize_requestRegulation(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = requestRegulationRequestStruct_LiteralSerializer.deserialize(requestRegulation_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(requestRegulation_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Same steps for modifyRegulation, whose request struct also holds a
     * QuotaRegulationRecordBean. It must use modifyRegulationRequestStruct_LiteralSerializer and
     * the modifyRegulation QName, not those of requestRegulation.
     */
    private void deserialize_modifyRegulation(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = modifyRegulationRequestStruct_LiteralSerializer.deserialize(modifyRegulation_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(modifyRegulation_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the argument-free getQuotaProfiles element. The struct is still built and stored,
     * because invoke_getQuotaProfiles casts the body to that struct type.
     */
    private void deserialize_getQuotaProfiles(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getQuotaProfilesRequestStruct_LiteralSerializer.deserialize(getQuotaProfiles_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getQuotaProfiles_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getTicketById element and its single long into a request struct for
     * invoke_getTicketById.
     */
    private void deserialize_getTicketById(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getTicketByIdRequestStruct_LiteralSerializer.deserialize(getTicketById_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getTicketById_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getActiveRegulationRecord element into its struct, which holds the one long that
     * invoke_getActiveRegulationRecord passes on.
     */
    private void deserialize_getActiveRegulationRecord(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getActiveRegulationRecordRequestStruct_LiteralSerializer.deserialize(getActiveRegulationRecord_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getActiveRegulationRecord_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getModifiedTicketCountByDate element. The literal serializer called here turns its
     * date content into the Date that getDate_2 later returns.
     */
    private void deserialize_getModifiedTicketCountByDate(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getModifiedTicketCountByDateRequestStruct_LiteralSerializer.deserialize(getModifiedTicketCountByDate_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getModifiedTicketCountByDate_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the setConfiguration element into a struct holding a TicketConfigurationBean, and
     * makes it the request body.
     */
    private void deserialize_setConfiguration(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = setConfigurationRequestStruct_LiteralSerializer.deserialize(setConfiguration_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(setConfiguration_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getModifiedTicketCount element and its long into the request struct for
     * invoke_getModifiedTicketCount.
     */
    private void deserialize_getModifiedTicketCount(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getModifiedTicketCountRequestStruct_LiteralSerializer.deserialize(getModifiedTicketCount_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getModifiedTicketCount_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getTicketCount element. The block is named with getTicketCount_QNAME, the same
     * name peekFirstBodyElement matched to pick opcode 11.
     */
    private void deserialize_getTicketCount(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getTicketCountRequestStruct_LiteralSerializer.deserialize(getTicketCount_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getTicketCount_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the getRegulationRecords element and its long argument into the request struct used by
     * invoke_getRegulationRecords.
     */
    private void deserialize_getRegulationRecords(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = getRegulationRecordsRequestStruct_LiteralSerializer.deserialize(getRegulationRecords_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(getRegulationRecords_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the isProjectDeletable element into its struct. The long it carries is what
     * invoke_isProjectDeletable passes to the endpoint.
     */
    private void deserialize_isProjectDeletable(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = isProjectDeletableRequestStruct_LiteralSerializer.deserialize(isProjectDeletable_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(isProjectDeletable_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the argument-free revalidateGlobalRegulationRecords element, so that
     * invoke_revalidateGlobalRegulationRecords finds a body of the struct type it casts to.
     */
    private void deserialize_revalidateGlobalRegulationRecords(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = revalidateGlobalRegulationRecordsRequestStruct_LiteralSerializer.deserialize(revalidateGlobalRegulationRecords_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(revalidateGlobalRegulationRecords_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Reads the modifyQuotaProfile element into a struct with one QuotaProfileBean. It is the last
     * of the sixteen per-operation readers, which all share this read, wrap and store pattern.
     */
    private void deserialize_modifyQuotaProfile(XMLReader bodyReader, SOAPDeserializationContext context, StreamingHandlerState handlerState) throws Exception {
        Object instance = modifyQuotaProfileRequestStruct_LiteralSerializer.deserialize(modifyQuotaProfile_QNAME, bodyReader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(modifyQuotaProfile_QNAME);
        bodyBlock.setValue(instance);
        handlerState.getRequest().setBody(bodyBlock);
    }

    /**
     * Runs the operation for the current request. It switches on the opcode that
     * peekFirstBodyElement stored and calls the matching invoke_ method, which writes either a
     * success body or a fault body into the response. It relies on readFirstBodyElement having
     * already put the request struct in the request body.
     */
    protected void processingHook(StreamingHandlerState handlerState) throws Exception {
        int opcode = handlerState.getRequest().getOperationCode();
        switch (opcode) {
            case createQuotaProfile_OPCODE:
                invoke_createQuotaProfile(handlerState);
                break;
            case getTicketBySignature_OPCODE:
                invoke_getTicketBySignature(handlerState);
                break;
            case getTicketPage_OPCODE:
                invoke_getTicketPage(handlerState);
                break;
            case requestRegulation_OPCODE:
                invoke_requestRegulation(handlerState);
                break;
            case modifyRegulation_OPCODE:
                invoke_modifyRegulation(handlerState);
                break;
            case getQuotaProfiles_OPCODE:
                invoke_getQuotaProfiles(handlerState);
                break;
            case getTicketById_OPCODE:
                invoke_getTicketById(handlerState);
                break;
            case getActiveRegulationRecord_OPCODE:
                invoke_getActiveRegulationRecord(handlerState);
                break;
            case getModifiedTicketCountByDate_OPCODE:
                invoke_getModifiedTicketCountByDate(handlerState);
                break;
            case setConfiguration_OPCODE:
                invoke_setConfiguration(handlerState);
                break;
            case getModifiedTicketCount_OPCODE:
                invoke_getModifiedTicketCount(handlerState);
                break;
            case getTicketCount_OPCODE:
                invoke_getTicketCount(handlerState);
                break;
            case getRegulationRecords_OPCODE:
                invoke_getRegulationRecords(handlerState);
                break;
            case isProjectDeletable_OPCODE:
                invoke_isProjectDeletable(handlerState);
                break;
            case revalidateGlobalRegulationRecords_OPCODE:
                invoke_revalidateGlobalRegulationRecords(handlerState);
                break;
            case modifyQuotaProfile_OPCODE:
                invoke_modifyQuotaProfile(handlerState);
                break;
            default:
                // Unlike readFirstBodyElement, the message here reads the opcode from the request
                // again instead of using the local copy; the number is the same.
                throw new SOAPProtocolViolationException("soap.operation.unrecognized", Integer.toString(handlerState.getRequest().getOperationCode()));
        }
    }

    /**
     * Returns null for the default envelope encoding style. Every body serializer this class looks
     * up in initialize is a literal one.
     */
    protected String getDefaultEnvelopeEncodingStyle() {
        return null;
    }
    
    /**
     * Returns an empty string rather than null. initialize passes the same empty string as the
     * encoding-style argument for every serializer lookup.
     */
    public String getImplicitEnvelopeEncodingStyle() {
        return "";
    }

    /**
     * Builds the type mapping registry from TicketWebservice_SerializerRegistry, hands it to
     * TieBase, and then fills the serializer fields through initialize. A failure in either step
     * is thrown from the constructor, so no instance is produced with partly filled serializer
     * fields.
     */
    public TicketWebserviceEndpoint_Tie() throws java.lang.Exception {
	    // A new TicketWebservice_SerializerRegistry is created for each tie, and only the registry
	    // it returns is kept, by the superclass.
	    super(new TicketWebservice_SerializerRegistry().getRegistry());
        // Java runs the field initializers after super returns and before this line. The sixteen
        // fault serializer fields and methodMap therefore already exist when initialize uses them.
        // internalTypeMappingRegistry is an inherited field passed straight to initialize.
        initialize(internalTypeMappingRegistry);
    }
    
    /**
     * Maps a body element QName to an opcode without touching any request state. The numbers
     * returned must equal the _OPCODE constants; for example, getTicketPage_QNAME gives 2 here and
     * getTicketPage_OPCODE is 2. If they differed, this lookup and the dispatch switches would
     * disagree.
     */
    public int getOpcodeForFirstBodyElementName(QName name) {
        // A null name gives -1 at once, a value getMethodForOpcode treats as out of range and
        // answers with null.
        if (name == null) return -1;
        if (name.equals(createQuotaProfile_QNAME)) return 0;
        if (name.equals(getTicketBySignature_QNAME)) return 1;
        if (name.equals(getTicketPage_QNAME)) return 2;
        if (name.equals(requestRegulation_QNAME)) return 3;
        // The checks run in opcode order, one equals test per operation, so a name costs at most
        // sixteen comparisons before the fallback.
        if (name.equals(modifyRegulation_QNAME)) return 4;
        if (name.equals(getQuotaProfiles_QNAME)) return 5;
        if (name.equals(getTicketById_QNAME)) return 6;
        if (name.equals(getActiveRegulationRecord_QNAME)) return 7;
        if (name.equals(getModifiedTicketCountByDate_QNAME)) return 8;
        if (name.equals(setConfiguration_QNAME)) return 9;
        if (name.equals(getModifiedTicketCount_QNAME)) return 10;
        if (name.equals(getTicketCount_QNAME)) return 11;
        if (name.equals(getRegulationRecords_QNAME)) return 12;
        if (name.equals(isProjectDeletable_QNAME)) return 13;
        if (name.equals(revalidateGlobalRegulationRecords_QNAME)) return 14;
        if (name.equals(modifyQuotaProfile_QNAME)) return 15;
        // Names matching none of the sixteen request elements are handed to TieBase, so the result
        // for them comes from the superclass rather than from an exception here.
        return super.getOpcodeForFirstBodyElementName(name); 
    }
    
    /**
     * Finds the endpoint interface method for an opcode by reflection, naming each method and its
     * exact parameter types. These parameter lists must match the arguments the invoke_ methods
     * pass. An opcode not covered by the switch leaves method null.
     */
    private Method internalGetMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        Method method = null;
        switch (opcode) {
            case createQuotaProfile_OPCODE:
                // getMethod searches public methods only. It throws NoSuchMethodException if the
                // name or parameter types no longer match the endpoint interface, for example
                // after a parameter type changes.
                method = TicketWebserviceEndpoint.class.getMethod("createQuotaProfile", new Class[] { QuotaProfileBean.class });
                break;
            case getTicketBySignature_OPCODE:
                // Primitive parameters are given as their primitive Class objects, so long.class
                // matches a long parameter and would not match a Long one.
                method = TicketWebserviceEndpoint.class.getMethod("getTicketBySignature", new Class[] { long.class, String.class });
                break;
            case getTicketPage_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("getTicketPage", new Class[] { long.class, int.class, int.class });
                break;
            case requestRegulation_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("requestRegulation", new Class[] { QuotaRegulationRecordBean.class });
                break;
            case modifyRegulation_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("modifyRegulation", new Class[] { QuotaRegulationRecordBean.class });
                break;
            case getQuotaProfiles_OPCODE:
                // An empty Class array selects the no-argument method, matching
                // invoke_getQuotaProfiles, which passes nothing from its request struct.
                method = TicketWebserviceEndpoint.class.getMethod("getQuotaProfiles", new Class[] {  });
                break;
            case getTicketById_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("getTicketById", new Class[] { long.class });
                break;
            case getActiveRegulationRecord_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("getActiveRegulationRecord", new Class[] { long.class });
                break;
            case getModifiedTicketCountByDate_OPCODE:
                // Date here is java.util.Date from the imports, the type getDate_2 supplies in
                // invoke_getModifiedTicketCountByDate.
                method = TicketWebserviceEndpoint.class.getMethod("getModifiedTicketCountByDate", new Class[] { long.class, Date.class });
                break;
            case setConfiguration_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("setConfiguration", new Class[] { TicketConfigurationBean.class });
                break;
            case getModifiedTicketCount_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("getModifiedTicketCount", new Class[] { long.class });
                break;
            case getTicketCount_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("getTicketCount", new Class[] { long.class });
                break;
            case getRegulationRecords_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("getRegulationRecords", new Class[] { long.class });
                break;
            case isProjectDeletable_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("isProjectDeletable", new Class[] { long.class });
                break;
            case revalidateGlobalRegulationRecords_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("revalidateGlobalRegulationRecords", new Class[] {  });
                break;
            case modifyQuotaProfile_OPCODE:
                method = TicketWebserviceEndpoint.class.getMethod("modifyQuotaProfile", new Class[] { QuotaProfileBean.class });
                break;
            // Not reached through getMethodForOpcode, which rejects opcodes outside 0 to 15 before
            // calling this private method.
            default:
                break;
        }
        return method;
    }
    
    /**
     * Caches reflected endpoint methods by opcode. Its 16 entries hold slots 0 through 15, and a
     * slot stays null until getMethodForOpcode first asks for it.
     */
    private Method[] methodMap = new Method[16];

    /**
     * Returns the reflected endpoint method for an opcode, computing it on first use and reusing
     * the cached Method afterwards. For example, getMethodForOpcode(2) resolves
     * getTicketPage(long, int, int) once and returns the same Method on later calls, while -1 or
     * 16 return null without any reflection.
     */
    public Method getMethodForOpcode(int opcode) throws java.lang.ClassNotFoundException, java.lang.NoSuchMethodException {
        // The two bounds checks keep the array index within 0 to 15, so an unknown opcode yields
        // null instead of an ArrayIndexOutOfBoundsException.
        if (opcode <= -1) return null;
        if (opcode >= 16) return null;
        // A null slot means not yet resolved. Every in-range case of internalGetMethodForOpcode
        // either returns a Method or throws, so a slot once filled is not computed again.
        if (methodMap[opcode] == null) {
            methodMap[opcode] = internalGetMethodForOpcode(opcode);
        }
        return methodMap[opcode];
    }
    
    /**
     * Returns the static namespaceDeclarations array itself on every call, not a copy.
     */
    protected String[] getNamespaceDeclarations() {
        return namespaceDeclarations;
    }
    
    /**
     * Returns the empty understoodHeaderNames array, so this tie lists no SOAP header blocks as
     * understood.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }

    /**
     * Looks up one request and one response literal serializer per operation, thirty-two in all,
     * from the registry by Java class and type QName. It then passes the same registry to each of
     * the sixteen fault serializers through Initializable. Every deserialize_ and invoke_ method
     * reads these fields, so this must finish before any request is handled. The lookups are
     * independent of each other, so their order here does not matter.
     */
    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // The empty string is the encoding-style argument for every lookup. Request structs are
        // keyed by type QNames in the types namespace, and response structs by type QNames with an
        // empty namespace. The cast to CombinedSerializer fails if the registry returns a
        // serializer of another type.
        isProjectDeletableRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_isProjectDeletable_RequestStruct.class, isProjectDeletable_TYPE_QNAME);
        getTicketPageResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketPage_ResponseStruct.class, getTicketPageResponse_TYPE_QNAME);
        revalidateGlobalRegulationRecordsResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_ResponseStruct.class, revalidateGlobalRegulationRecordsResponse_TYPE_QNAME);
        getRegulationRecordsResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getRegulationRecords_ResponseStruct.class, getRegulationRecordsResponse_TYPE_QNAME);
        getTicketByIdResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketById_ResponseStruct.class, getTicketByIdResponse_TYPE_QNAME);
        getRegulationRecordsRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getRegulationRecords_RequestStruct.class, getRegulationRecords_TYPE_QNAME);
        getQuotaProfilesResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getQuotaProfiles_ResponseStruct.class, getQuotaProfilesResponse_TYPE_QNAME);
        getActiveRegulationRecordResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getActiveRegulationRecord_ResponseStruct.class, getActiveRegulationRecordResponse_TYPE_QNAME);
        getTicketBySignatureResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketBySignature_ResponseStruct.class, getTicketBySignatureResponse_TYPE_QNAME);
        requestRegulationRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_requestRegulation_RequestStruct.class, requestRegulation_TYPE_QNAME);
        getTicketCountRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketCount_RequestStruct.class, getTicketCount_TYPE_QNAME);
        modifyRegulationResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_modifyRegulation_ResponseStruct.class, modifyRegulationResponse_TYPE_QNAME);
        modifyRegulationRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_modifyRegulation_RequestStruct.class, modifyRegulation_TYPE_QNAME);
        getTicketByIdRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketById_RequestStruct.class, getTicketById_TYPE_QNAME);
        getModifiedTicketCountResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getModifiedTicketCount_ResponseStruct.class, getModifiedTicketCountResponse_TYPE_QNAME);
        getTicketCountResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketCount_ResponseStruct.class, getTicketCountResponse_TYPE_QNAME);
        getQuotaProfilesRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getQuotaProfiles_RequestStruct.class, getQuotaProfiles_TYPE_QNAME);
        getModifiedTicketCountRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getModifiedTicketCount_RequestStruct.class, getModifiedTicketCount_TYPE_QNAME);
        setConfigurationResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_setConfiguration_ResponseStruct.class, setConfigurationResponse_TYPE_QNAME);
        getTicketBySignatureRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketBySignature_RequestStruct.class, getTicketBySignature_TYPE_QNAME);
        getActiveRegulationRecordRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getActiveRegulationRecord_RequestStruct.class, getActiveRegulationRecord_TYPE_QNAME);
        getModifiedTicketCountByDateRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getModifiedTicketCountByDate_RequestStruct.class, getModifiedTicketCountByDate_TYPE_QNAME);
        createQuotaProfileRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_createQuotaProfile_RequestStruct.class, createQuotaProfile_TYPE_QNAME);
        setConfigurationRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_setConfiguration_RequestStruct.class, setConfiguration_TYPE_QNAME);
        isProjectDeletableResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_isProjectDeletable_ResponseStruct.class, isProjectDeletableResponse_TYPE_QNAME);
        getModifiedTicketCountByDateResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getModifiedTicketCountByDate_ResponseStruct.class, getModifiedTicketCountByDateResponse_TYPE_QNAME);
        createQuotaProfileResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_createQuotaProfile_ResponseStruct.class, createQuotaProfileResponse_TYPE_QNAME);
        modifyQuotaProfileResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_modifyQuotaProfile_ResponseStruct.class, modifyQuotaProfileResponse_TYPE_QNAME);
        revalidateGlobalRegulationRecordsRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_RequestStruct.class, revalidateGlobalRegulationRecords_TYPE_QNAME);
        requestRegulationResponseStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_requestRegulation_ResponseStruct.class, requestRegulationResponse_TYPE_QNAME);
        modifyQuotaProfileRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_modifyQuotaProfile_RequestStruct.class, modifyQuotaProfile_TYPE_QNAME);
        getTicketPageRequestStruct_LiteralSerializer = (CombinedSerializer) registry.getSerializer("", TicketWebserviceEndpoint_getTicketPage_RequestStruct.class, getTicketPage_TYPE_QNAME);
        ((Initializable)createQuotaProfileFault_SOAPSerializer).initialize(registry);
        ((Initializable)getTicketBySignatureFault_SOAPSerializer).initialize(registry);
        ((Initializable)getTicketPageFault_SOAPSerializer).initialize(registry);
        ((Initializable)requestRegulationFault_SOAPSerializer).initialize(registry);
        ((Initializable)modifyRegulationFault_SOAPSerializer).initialize(registry);
        ((Initializable)getQuotaProfilesFault_SOAPSerializer).initialize(registry);
        ((Initializable)getTicketByIdFault_SOAPSerializer).initialize(registry);
        ((Initializable)getActiveRegulationRecordFault_SOAPSerializer).initialize(registry);
        ((Initializable)getModifiedTicketCountByDateFault_SOAPSerializer).initialize(registry);
        ((Initializable)setConfigurationFault_SOAPSerializer).initialize(registry);
        ((Initializable)getModifiedTicketCountFault_SOAPSerializer).initialize(registry);
        ((Initializable)getTicketCountFault_SOAPSerializer).initialize(registry);
        ((Initializable)getRegulationRecordsFault_SOAPSerializer).initialize(registry);
        ((Initializable)isProjectDeletableFault_SOAPSerializer).initialize(registry);
        ((Initializable)revalidateGlobalRegulationRecordsFault_SOAPSerializer).initialize(registry);
        ((Initializable)modifyQuotaProfileFault_SOAPSerializer).initialize(registry);
    }
     
    /**
     * QName of the port, in the service namespace that every request and response element QName
     * below also uses.
     */
    private static final QName portName = new QName("http://www.ticketservice.example/ws/project/ticket", "TicketWebserviceEndpoint");
    /**
     * Operation numbers 0 through 15. They index methodMap and must equal the numbers returned by
     * getOpcodeForFirstBodyElementName. A new operation needs the next free number in both places
     * and a larger methodMap.
     */
    private static final int createQuotaProfile_OPCODE = 0;
    private static final int getTicketBySignature_OPCODE = 1;
    private static final int getTicketPage_OPCODE = 2;
    private static final int requestRegulation_OPCODE = 3;
    private static final int modifyRegulation_OPCODE = 4;
    private static final int getQuotaProfiles_OPCODE = 5;
    private static final int getTicketById_OPCODE = 6;
    private static final int getActiveRegulationRecord_OPCODE = 7;
    private static final int getModifiedTicketCountByDate_OPCODE = 8;
    private static final int setConfiguration_OPCODE = 9;
    private static final int getModifiedTicketCount_OPCODE = 10;
    private static final int getTicketCount_OPCODE = 11;
    private static final int getRegulationRecords_OPCODE = 12;
    private static final int isProjectDeletable_OPCODE = 13;
    private static final int revalidateGlobalRegulationRecords_OPCODE = 14;
    private static final int modifyQuotaProfile_OPCODE = 15;
    /**
     * Fault serializer for createQuotaProfile, created during field initialization by wrapping the
     * operation's own fault serializer in a ReferenceableSerializerImpl. The field is final, and
     * initialize later passes the registry to the wrapper through Initializable.
     */
    private final CombinedSerializer createQuotaProfileFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_createQuotaProfile_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getTicketBySignatureFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getTicketBySignature_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getTicketPageFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getTicketPage_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer requestRegulationFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_requestRegulation_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer modifyRegulationFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_modifyRegulation_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getQuotaProfilesFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getQuotaProfiles_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getTicketByIdFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getTicketById_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getActiveRegulationRecordFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getActiveRegulationRecord_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getModifiedTicketCountByDateFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getModifiedTicketCountByDate_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer setConfigurationFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_setConfiguration_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getModifiedTicketCountFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getModifiedTicketCount_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getTicketCountFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getTicketCount_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer getRegulationRecordsFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_getRegulationRecords_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer isProjectDeletableFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_isProjectDeletable_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer revalidateGlobalRegulationRecordsFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_revalidateGlobalRegulationRecords_Fault_SOAPSerializer(true, false));    
    private final CombinedSerializer modifyQuotaProfileFault_SOAPSerializer = new ReferenceableSerializerImpl(false,
        new TicketWebserviceEndpoint_modifyQuotaProfile_Fault_SOAPSerializer(true, false));    
    /**
     * Element name of the createQuotaProfile request, in the service namespace.
     * peekFirstBodyElement and getOpcodeForFirstBodyElementName match incoming elements against
     * it, and deserialize_createQuotaProfile uses it both to read and to label the body.
     */
    private static final QName createQuotaProfile_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "createQuotaProfile");
    /**
     * Type QName of the request struct, in the separate types namespace. It serves only as the
     * lookup key in initialize.
     */
    private static final QName createQuotaProfile_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "createQuotaProfile");
    /**
     * Set once by initialize and not changed afterwards; it is null until then.
     */
    private CombinedSerializer createQuotaProfileRequestStruct_LiteralSerializer;
    /**
     * Element name written for a successful createQuotaProfile reply, in the same namespace as the
     * request element.
     */
    private static final QName createQuotaProfileResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "createQuotaProfileResponse");
    /**
     * Unlike the request type QName above, the response type QName has an empty namespace.
     * initialize must look up the response serializer with exactly this key.
     */
    private static final QName createQuotaProfileResponse_TYPE_QNAME = new QName("", "createQuotaProfileResponse");
    /**
     * Writes the empty response struct in invoke_createQuotaProfile; initialize sets it.
     */
    private CombinedSerializer createQuotaProfileResponseStruct_LiteralSerializer;
    private static final QName getTicketBySignature_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketBySignature");
    private static final QName getTicketBySignature_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketBySignature");
    private CombinedSerializer getTicketBySignatureRequestStruct_LiteralSerializer;
    private static final QName getTicketBySignatureResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketBySignatureResponse");
    private static final QName getTicketBySignatureResponse_TYPE_QNAME = new QName("", "getTicketBySignatureResponse");
    private CombinedSerializer getTicketBySignatureResponseStruct_LiteralSerializer;
    private static final QName getTicketPage_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketPage");
    private static final QName getTicketPage_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketPage");
    private CombinedSerializer getTicketPageRequestStruct_LiteralSerializer;
    private static final QName getTicketPageResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketPageResponse");
    private static final QName getTicketPageResponse_TYPE_QNAME = new QName("", "getTicketPageResponse");
    private CombinedSerializer getTicketPageResponseStruct_LiteralSerializer;
    private static final QName requestRegulation_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "requestRegulation");
    private static final QName requestRegulation_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "requestRegulation");
    private CombinedSerializer requestRegulationRequestStruct_LiteralSerializer;
    private static final QName requestRegulationResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "requestRegulationResponse");
    private static final QName requestRegulationResponse_TYPE_QNAME = new QName("", "requestRegulationResponse");
    private CombinedSerializer requestRegulationResponseStruct_LiteralSerializer;
    private static final QName modifyRegulation_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "modifyRegulation");
    private static final QName modifyRegulation_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "modifyRegulation");
    private CombinedSerializer modifyRegulationRequestStruct_LiteralSerializer;
    private static final QName modifyRegulationResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "modifyRegulationResponse");
    private static final QName modifyRegulationResponse_TYPE_QNAME = new QName("", "modifyRegulationResponse");
    private CombinedSerializer modifyRegulationResponseStruct_LiteralSerializer;
    private static final QName getQuotaProfiles_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getQuotaProfiles");
    private static final QName getQuotaProfiles_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getQuotaProfiles");
    private CombinedSerializer getQuotaProfilesRequestStruct_LiteralSerializer;
    private static final QName getQuotaProfilesResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getQuotaProfilesResponse");
    private static final QName getQuotaProfilesResponse_TYPE_QNAME = new QName("", "getQuotaProfilesResponse");
    private CombinedSerializer getQuotaProfilesResponseStruct_LiteralSerializer;
    private static final QName getTicketById_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketById");
    private static final QName getTicketById_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketById");
    private CombinedSerializer getTicketByIdRequestStruct_LiteralSerializer;
    private static final QName getTicketByIdResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketByIdResponse");
    private static final QName getTicketByIdResponse_TYPE_QNAME = new QName("", "getTicketByIdResponse");
    private CombinedSerializer getTicketByIdResponseStruct_LiteralSerializer;
    private static final QName getActiveRegulationRecord_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getActiveRegulationRecord");
    private static final QName getActiveRegulationRecord_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getActiveRegulationRecord");
    private CombinedSerializer getActiveRegulationRecordRequestStruct_LiteralSerializer;
    private static final QName getActiveRegulationRecordResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getActiveRegulationRecordResponse");
    private static final QName getActiveRegulationRecordResponse_TYPE_QNAME = new QName("", "getActiveRegulationRecordResponse");
    private CombinedSerializer getActiveRegulationRecordResponseStruct_LiteralSerializer;
    private static final QName getModifiedTicketCountByDate_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getModifiedTicketCountByDate");
    private static final QName getModifiedTicketCountByDate_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getModifiedTicketCountByDate");
    private CombinedSerializer getModifiedTicketCountByDateRequestStruct_LiteralSerializer;
    private static final QName getModifiedTicketCountByDateResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getModifiedTicketCountByDateResponse");
    private static final QName getModifiedTicketCountByDateResponse_TYPE_QNAME = new QName("", "getModifiedTicketCountByDateResponse");
    private CombinedSerializer getModifiedTicketCountByDateResponseStruct_LiteralSerializer;
    private static final QName setConfiguration_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "setConfiguration");
    private static final QName setConfiguration_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "setConfiguration");
    private CombinedSerializer setConfigurationRequestStruct_LiteralSerializer;
    private static final QName setConfigurationResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "setConfigurationResponse");
    private static final QName setConfigurationResponse_TYPE_QNAME = new QName("", "setConfigurationResponse");
    private CombinedSerializer setConfigurationResponseStruct_LiteralSerializer;
    private static final QName getModifiedTicketCount_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getModifiedTicketCount");
    private static final QName getModifiedTicketCount_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getModifiedTicketCount");
    private CombinedSerializer getModifiedTicketCountRequestStruct_LiteralSerializer;
    private static final QName getModifiedTicketCountResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getModifiedTicketCountResponse");
    private static final QName getModifiedTicketCountResponse_TYPE_QNAME = new QName("", "getModifiedTicketCountResponse");
    private CombinedSerializer getModifiedTicketCountResponseStruct_LiteralSerializer;
    private static final QName getTicketCount_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketCount");
    private static final QName getTicketCount_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getTicketCount");
    private CombinedSerializer getTicketCountRequestStruct_LiteralSerializer;
    private static final QName getTicketCountResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getTicketCountResponse");
    private static final QName getTicketCountResponse_TYPE_QNAME = new QName("", "getTicketCountResponse");
    private CombinedSerializer getTicketCountResponseStruct_LiteralSerializer;
    private static final QName getRegulationRecords_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getRegulationRecords");
    private static final QName getRegulationRecords_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "getRegulationRecords");
    private CombinedSerializer getRegulationRecordsRequestStruct_LiteralSerializer;
    private static final QName getRegulationRecordsResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "getRegulationRecordsResponse");
    private static final QName getRegulationRecordsResponse_TYPE_QNAME = new QName("", "getRegulationRecordsResponse");
    private CombinedSerializer getRegulationRecordsResponseStruct_LiteralSerializer;
    private static final QName isProjectDeletable_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "isProjectDeletable");
    private static final QName isProjectDeletable_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "isProjectDeletable");
    private CombinedSerializer isProjectDeletableRequestStruct_LiteralSerializer;
    private static final QName isProjectDeletableResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "isProjectDeletableResponse");
    private static final QName isProjectDeletableResponse_TYPE_QNAME = new QName("", "isProjectDeletableResponse");
    private CombinedSerializer isProjectDeletableResponseStruct_LiteralSerializer;
    private static final QName revalidateGlobalRegulationRecords_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "revalidateGlobalRegulationRecords");
    private static final QName revalidateGlobalRegulationRecords_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "revalidateGlobalRegulationRecords");
    private CombinedSerializer revalidateGlobalRegulationRecordsRequestStruct_LiteralSerializer;
    private static final QName revalidateGlobalRegulationRecordsResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "revalidateGlobalRegulationRecordsResponse");
    private static final QName revalidateGlobalRegulationRecordsResponse_TYPE_QNAME = new QName("", "revalidateGlobalRegulationRecordsResponse");
    private CombinedSerializer revalidateGlobalRegulationRecordsResponseStruct_LiteralSerializer;
    private static final QName modifyQuotaProfile_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "modifyQuotaProfile");
    private static final QName modifyQuotaProfile_TYPE_QNAME = new QName("http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types", "modifyQuotaProfile");
    private CombinedSerializer modifyQuotaProfileRequestStruct_LiteralSerializer;
    private static final QName modifyQuotaProfileResponse_QNAME = new QName("http://www.ticketservice.example/ws/project/ticket", "modifyQuotaProfileResponse");
    private static final QName modifyQuotaProfileResponse_TYPE_QNAME = new QName("", "modifyQuotaProfileResponse");
    private CombinedSerializer modifyQuotaProfileResponseStruct_LiteralSerializer;


    /**
     * Holds alternating prefix and namespace entries. The single pair binds the prefix ns0 to the
     * types namespace used by the request type QNames.
     */
    private static final String[] namespaceDeclarations = {"ns0", "http://www.evtetro.org/bugwerk/naggregator/ws/project/ticket/types"};

    
    /**
     * An empty array listing no header QNames; getUnderstoodHeaders returns this same instance.
     */
    private static final QName[] understoodHeaderNames = {
    };


}
